/*
 * Exposes one DataBean with a status, a name, an id number, a tax number and four strings named
 * ...PicLocal for the front, back, signature and avatar pictures. All of them are read through
 * getters.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class CompanyInfoResponse extends BaseResposeBean {
    private CompanyInfoResponse.DataBean data;
    public CompanyInfoResponse.DataBean getData() { return data; }

    public static class DataBean {
        private String status;
        /**
         * This pairs with idBackPicLocal. Each getter name matches its field name exactly, so
         * renaming a field means renaming its getter too.
         */
        private String idFontPicLocal;
        private String idBackPicLocal;
        private String signaturePicLocal;
        private String avatarPicLocal;
        private String idNum;
        private String name;
        private String taxNum;
        public String getStatus() { return status; }
        public String getIdFontPicLocal() { return idFontPicLocal; }
        public String getIdBackPicLocal() { return idBackPicLocal; }
        public String getSignaturePicLocal() { return signaturePicLocal; }
        public String getAvatarPicLocal() { return avatarPicLocal; }
        public String getIdNum() { return idNum; }
        public String getName() { return name; }
        public String getTaxNum() { return taxNum; }
    }
}
