// Stand-in for the CamCard vehicle-licence scan SDK's ResultData (proprietary, not served): the fields of a scanned
// vehicle licence. The scan stand-in never produces one.
package com.intsig.vlcardscansdk;

import java.io.Serializable;

public class ResultData implements Serializable {
    private String plateNo, owner, oriImagePath;

    public String getPlateNo() { return plateNo; }
    public String getOwner() { return owner; }
    public String getOriImagePath() { return oriImagePath; }
}
