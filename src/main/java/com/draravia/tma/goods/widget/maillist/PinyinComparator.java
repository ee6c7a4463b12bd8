package com.draravia.tma.goods.widget.maillist;

import java.util.Comparator;

/**
 * Orders rows by index letter A-Z, with "#" (and rows without a letter) last.
 */
public class PinyinComparator implements Comparator<MedicineBean> {

    @Override
    public int compare(MedicineBean o1, MedicineBean o2) {
        return key(o1).compareTo(key(o2));
    }

    private static String key(MedicineBean bean) {
        String letter = bean.getLetter();
        return letter == null || "#".equals(letter) ? "\uFFFF" : letter;
    }
}
