/*
 * Holds one pay-bill DataBean with a list of PayBillChildBean entries below it. Both types are
 * Serializable, so the whole tree can be passed on as one object. Field names mix snake_case and
 * camelCase. Reflection-based parsing matches each field by its exact name, so renaming a field
 * changes which key it reads.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class QueryPayBillResponse extends BaseResposeBean {
    private QueryPayBillResponse.DataBean data;
    public QueryPayBillResponse.DataBean getData() { return data; }

    public static class DataBean implements Serializable {
        /**
         * Elements must be Serializable too, or serializing a DataBean with a non-empty list
         * fails; PayBillChildBean meets this.
         */
        private List<QueryPayBillResponse.DataBean.PayBillChildBean> payBillChild;
        private String brokerPeopleTollType;
        private String status;
        private String dump_truck_charge;
        private String if_broker_people_toll_flag;
        /**
         * Most money and weight values here are Strings that callers must parse. transAmount is
         * the exception: a boxed Double that may be null.
         */
        private String pay_amount;
        private String deduct_amount;
        private Double transAmount;
        private String truck_loading_weight;
        private String take_delivery_weight;
        private String loss_weight;
        private String good_price;
        private String price;
        private String settle_weight;
        /**
         * A primitive double, so a missing ratio reads as 0.0 and cannot be told apart from a real
         * zero. brokerPeopleTollAmount, by contrast, is a String and can be null.
         */
        private double brokerPeopleTollRatio;
        private String brokerPeopleTollAmount;
        public List<QueryPayBillResponse.DataBean.PayBillChildBean> getPayBillChild() { return payBillChild; }
        public String getBrokerPeopleTollType() { return brokerPeopleTollType; }
        public String getStatus() { return status; }
        public String getDump_truck_charge() { return dump_truck_charge; }
        public String getIf_broker_people_toll_flag() { return if_broker_people_toll_flag; }
        public String getPay_amount() { return pay_amount; }
        public String getDeduct_amount() { return deduct_amount; }
        public Double getTransAmount() { return transAmount; }
        public String getTruck_loading_weight() { return truck_loading_weight; }
        public String getTake_delivery_weight() { return take_delivery_weight; }
        public String getLoss_weight() { return loss_weight; }
        public String getGood_price() { return good_price; }
        public String getPrice() { return price; }
        public String getSettle_weight() { return settle_weight; }
        public double getBrokerPeopleTollRatio() { return brokerPeopleTollRatio; }
        public String getBrokerPeopleTollAmount() { return brokerPeopleTollAmount; }

        /**
         * One child entry. Every field is a String and there are no setters, so entries come only
         * from parsing.
         */
        public static class PayBillChildBean implements Serializable {
            private String pay_from_type;
            private String rece_bank_name;
            private String rece_bank_num;
            private String rece_bank_owner;
            private String pay_fee_amount;
            private String pay_amount_act;
            private String pay_amount;
            private String transportation_amount;
            private String oilAmount;
            private String child_status;
            public String getPay_from_type() { return pay_from_type; }
            public String getRece_bank_name() { return rece_bank_name; }
            public String getRece_bank_num() { return rece_bank_num; }
            public String getRece_bank_owner() { return rece_bank_owner; }
            public String getPay_fee_amount() { return pay_fee_amount; }
            public String getPay_amount_act() { return pay_amount_act; }
            public String getPay_amount() { return pay_amount; }
            public String getTransportation_amount() { return transportation_amount; }
            public String getOilAmount() { return oilAmount; }
            public String getChild_status() { return child_status; }
        }
    }
}
