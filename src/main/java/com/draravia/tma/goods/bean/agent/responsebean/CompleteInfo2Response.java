/*
 * Wraps a single DataBean that holds a driver id and two image references, each with a companion
 * value ending in Check. All values are plain strings with no validation. getData returns null
 * until setData stores a bean, so callers must check it before reading fields, or they get a
 * NullPointerException.
 */
package com.draravia.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class CompleteInfo2Response  extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The nested class is static, so a DataBean can be created and filled without an enclosing
     * response instance.
     */
    public static class DataBean {

        private String driverId;
        /**
         * Each image field and its Check companion are stored separately. Setting one never
         * changes the other, and either may be null on its own.
         */
        private String idNavigatePicRemote;
        private String idQualificationPicRemoteCheck;
        private String idNavigatePicRemoteCheck;
        private String idQualificationPicRemote;

        public String getIdNavigatePicRemote() {
            return idNavigatePicRemote;
        }

        public void setIdNavigatePicRemote(String idNavigatePicRemote) {
            this.idNavigatePicRemote = idNavigatePicRemote;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getIdNavigatePicRemoteCheck() {
            return idNavigatePicRemoteCheck;
        }

        public void setIdNavigatePicRemoteCheck(String idNavigatePicRemoteCheck) {
            this.idNavigatePicRemoteCheck = idNavigatePicRemoteCheck;
        }

        public String getIdQualificationPicRemote() {
            return idQualificationPicRemote;
        }

        public void setIdQualificationPicRemote(String idQualificationPicRemote) {
            this.idQualificationPicRemote = idQualificationPicRemote;
        }

        public String getIdQualificationPicRemoteCheck() {
            return idQualificationPicRemoteCheck;
        }

        public void setIdQualificationPicRemoteCheck(String idQualificationPicRemoteCheck) {
            this.idQualificationPicRemoteCheck = idQualificationPicRemoteCheck;
        }
    }
}
