/*
 * Request body pairing a userId with one DriverLicenseBean of two remote picture values and an
 * occupational number.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CompleteInfo2Request extends BaseRequestBean {
    private String userId;
    private CompleteInfo2Request.DriverLicenseBean driverLicense;
    public CompleteInfo2Request(String userId, CompleteInfo2Request.DriverLicenseBean driverLicense) { this.userId = userId; this.driverLicense = driverLicense; }

    public static class DriverLicenseBean {
        private String idNavigatePicRemote;
        private String idQualificationPicRemote;
        private String occupationalNum;
        /**
         * Parameters run idNavigatePicRemote, idQualificationPicRemote, then occupationalNum; all
         * are Strings, so swapping the two pictures still compiles.
         */
        public DriverLicenseBean(String idNavigatePicRemote, String idQualificationPicRemote, String occupationalNum) { this.idNavigatePicRemote = idNavigatePicRemote; this.idQualificationPicRemote = idQualificationPicRemote; this.occupationalNum = occupationalNum; }
    }
}
