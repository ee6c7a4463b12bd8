package com.draravia.tma.goods.widget.maillist;

/**
 * One row of a letter-indexed pick list: id, name, index letter and whether it is picked.
 */
public class MedicineBean {
    private String id;
    private String name;
    private String letter;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
