/*
 * Asks for a row window for one vehicle id. fromRow and toRow default to 0, so a caller that sets
 * only toRow to 20 sends 0 to 20, and nothing checks that fromRow does not exceed toRow.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class TransportDriverRequest extends BaseRequestBean {
    private String vehicleId;
    private int fromRow;
    private int toRow;
    public void setVehicleId(String vehicleId) { this.vehicleId = vehicleId; }
    public void setFromRow(int fromRow) { this.fromRow = fromRow; }
    public void setToRow(int toRow) { this.toRow = toRow; }
}
