// Stand-in for the CamCard driving-licence scan SDK's ResultData (proprietary, not served): the fields of a scanned
// licence. The scan stand-in never produces one.
package com.intsig.dlcardscansdk;

import java.io.Serializable;

public class ResultData implements Serializable {
    private String id, name, drivetype, issuedate, validfrom, validfor, validity, trimImagePath;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getDrivetype() { return drivetype; }
    public String getIssuedate() { return issuedate; }
    public String getValidfrom() { return validfrom; }
    public String getValidfor() { return validfor; }
    public String getValidity() { return validity; }
    public String getTrimImagePath() { return trimImagePath; }
}
