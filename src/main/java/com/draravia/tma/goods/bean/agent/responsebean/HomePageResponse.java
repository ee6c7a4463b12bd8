/*
 * Response for a home page. Its DataBean carries three counts as Strings plus two lists: one of
 * DeliveryListBean entries with route, driver and vehicle details, and one of OrderListBean
 * entries with the full order record. Every class here exposes getters only, so instances can only
 * be read through their methods. Each getter returns the stored value or reference unchanged, so
 * an absent list comes back null rather than empty.
 */
package com.draravia.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import java.util.List;

public class HomePageResponse extends BaseResposeBean {
    private HomePageResponse.DataBean data;
    /**
     * Returns null when no data object was filled in, so callers check it before reading the
     * counts or the lists.
     */
    public HomePageResponse.DataBean getData() { return data; }

    public static class DataBean {
        /**
         * The three sizes are text, not ints. A caller that needs arithmetic must parse them and
         * handle empty or non-numeric text such as "" itself.
         */
        private String awaitDriverSize;
        private String unfinishedSize;
        private String awaitPaySize;
        /**
         * The two lists have different element types. An order and a delivery are not linked by
         * reference, only by matching id values.
         */
        private List<HomePageResponse.DataBean.DeliveryListBean> deliveryList;
        private List<HomePageResponse.DataBean.OrderListBean> orderList;
        public String getAwaitDriverSize() { return awaitDriverSize; }
        public String getUnfinishedSize() { return unfinishedSize; }
        public String getAwaitPaySize() { return awaitPaySize; }
        public List<HomePageResponse.DataBean.DeliveryListBean> getDeliveryList() { return deliveryList; }
        public List<HomePageResponse.DataBean.OrderListBean> getOrderList() { return orderList; }

        /**
         * Summary of one delivery: the start and end plate, each in full and in a Simplify form,
         * the driver name and phone, the vehicle number and the status.
         */
        public static class DeliveryListBean {
            private String startPlateSimplify;
            private String startPlate;
            private String endPlateSimplify;
            private String endPlate;
            private String driverName;
            private String vehicleNum;
            private String driverPhoneNo;
            /**
             * deliveryId is an int here but a String in OrderListBean, so comparing the two needs
             * a conversion; for example, Integer.toString(17) gives "17" to match against.
             */
            private int deliveryId;
            private String status;
            public String getStartPlateSimplify() { return startPlateSimplify; }
            public String getStartPlate() { return startPlate; }
            public String getEndPlateSimplify() { return endPlateSimplify; }
            public String getEndPlate() { return endPlate; }
            public String getDriverName() { return driverName; }
            public String getVehicleNum() { return vehicleNum; }
            public String getDriverPhoneNo() { return driverPhoneNo; }
            public int getDeliveryId() { return deliveryId; }
            public String getStatus() { return status; }
        }

        /**
         * Full order record whose field set largely overlaps TransprotDiaoduMoreRequest. Copying
         * between the two must go field by field, because they share no type.
         */
        public static class OrderListBean {
            private String transId;
            private String public_num;
            private String publishId;
            private String deliveryId;
            private String floor_price;
            private String remark;
            private String consignor;
            /**
             * weight, dispatchWeight, initWeight and the price and amount fields are all Strings.
             * For weight "30" and price "5", any total such as 150 has to be computed by the
             * caller after parsing.
             */
            private String weight;
            private String qty;
            private String price;
            private String dispatchAmount;
            private String amount;
            private String create_date;
            private String update_date;
            private String update_person;
            private String companyId;
            private String company_name;
            private String contact_mobile;
            private String startPlate;
            private String endPlate;
            private String initWeight;
            private String initAmount;
            private String status;
            private String dispatchStatus;
            private String goodTypeDesc;
            private String status_desc;
            private String receiver;
            private String receiverMobile;
            private String billSenderMobile;
            private String billSender;
            private String prodDesc;
            private String iffly;
            private String docu_type;
            /**
             * docu_pri_sec here and docuPriSec below are two independent fields with separate
             * getters. One can be filled while the other stays null, so a caller reading only one
             * may miss the value.
             */
            private String docu_pri_sec;
            private String priPublishId;
            private String combinedNumber;
            /**
             * The owner adjust flag, type and amount are three separate Strings, and nothing here
             * ties the amount to the flag being set.
             */
            private String ownerAdjustFlag;
            private String ownerAdjustType;
            private String ownerAdjustAmt;
            private String brokerType;
            private String brokerAmount;
            private String brokerRatio;
            private String docuPriSec;
            private String docOrigin;
            private String pickupDate;
            /**
             * Because the field itself is named getOrderPlate, its getter is getGetOrderPlate.
             * Renaming the field to drop the prefix would also change the getter name that callers
             * use.
             */
            private String getOrderPlate;
            private String estimateKM;
            private String ifSpecial;
            private String showRate;
            private String showAmount;
            private String robDeliveryType;
            private String businessMode;
            private String fromTypeCode;
            private String startPlateSimplify;
            private String endPlateSimplify;
            /**
             * pickupTimeStamp and pickupDate are separate Strings. Neither is parsed, so their
             * format and time zone are whatever the filled text holds.
             */
            private String pickupTimeStamp;
            private String dispatchWeight;
            public String getTransId() { return transId; }
            public String getPublic_num() { return public_num; }
            public String getPublishId() { return publishId; }
            public String getDeliveryId() { return deliveryId; }
            public String getFloor_price() { return floor_price; }
            public String getRemark() { return remark; }
            public String getConsignor() { return consignor; }
            public String getWeight() { return weight; }
            public String getQty() { return qty; }
            public String getPrice() { return price; }
            public String getDispatchAmount() { return dispatchAmount; }
            public String getAmount() { return amount; }
            public String getCreate_date() { return create_date; }
            public String getUpdate_date() { return update_date; }
            public String getUpdate_person() { return update_person; }
            public String getCompanyId() { return companyId; }
            public String getCompany_name() { return company_name; }
            public String getContact_mobile() { return contact_mobile; }
            public String getStartPlate() { return startPlate; }
            public String getEndPlate() { return endPlate; }
            public String getInitWeight() { return initWeight; }
            public String getInitAmount() { return initAmount; }
            public String getStatus() { return status; }
            public String getDispatchStatus() { return dispatchStatus; }
            public String getGoodTypeDesc() { return goodTypeDesc; }
            public String getStatus_desc() { return status_desc; }
            public String getReceiver() { return receiver; }
            public String getReceiverMobile() { return receiverMobile; }
            public String getBillSenderMobile() { return billSenderMobile; }
            public String getBillSender() { return billSender; }
            public String getProdDesc() { return prodDesc; }
            public String getIffly() { return iffly; }
            public String getDocu_type() { return docu_type; }
            public String getDocu_pri_sec() { return docu_pri_sec; }
            public String getPriPublishId() { return priPublishId; }
            public String getCombinedNumber() { return combinedNumber; }
            public String getOwnerAdjustFlag() { return ownerAdjustFlag; }
            public String getOwnerAdjustType() { return ownerAdjustType; }
            public String getOwnerAdjustAmt() { return ownerAdjustAmt; }
            public String getBrokerType() { return brokerType; }
            public String getBrokerAmount() { return brokerAmount; }
            public String getBrokerRatio() { return brokerRatio; }
            public String getDocuPriSec() { return docuPriSec; }
            public String getDocOrigin() { return docOrigin; }
            public String getPickupDate() { return pickupDate; }
            public String getGetOrderPlate() { return getOrderPlate; }
            public String getEstimateKM() { return estimateKM; }
            public String getIfSpecial() { return ifSpecial; }
            public String getShowRate() { return showRate; }
            public String getShowAmount() { return showAmount; }
            public String getRobDeliveryType() { return robDeliveryType; }
            public String getBusinessMode() { return businessMode; }
            public String getFromTypeCode() { return fromTypeCode; }
            public String getStartPlateSimplify() { return startPlateSimplify; }
            public String getEndPlateSimplify() { return endPlateSimplify; }
            public String getPickupTimeStamp() { return pickupTimeStamp; }
            public String getDispatchWeight() { return dispatchWeight; }
        }
    }
}
