/*
 * Groups the model, view and presenter roles of the all-transport screen as nested types. Model
 * returns Observables for the transport list, the agent's bank card status and two kinds of
 * dispatch data, each taking a request except the bank card status. View receives the list and
 * bank card results through two callbacks. Presenter is bound to this View and Model through
 * BasePresenter and exposes actions that take either a list request or a chosen transport entry.
 */
package com.draravia.tma.goods.ui.agentui.transportList.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.draravia.tma.goods.bean.agent.requestbean.DiaoDuDataRequest;
import com.draravia.tma.goods.bean.agent.requestbean.TransportListRequest;
import com.draravia.tma.goods.bean.agent.responsebean.DiaoDuDataResponse;
import com.draravia.tma.goods.bean.agent.responsebean.TransportListResponse;
import com.draravia.tma.goods.bean.responsebean.AgentBankCardStatusResponse;

import rx.Observable;

public class AllTransportContract {

    public interface Model extends BaseModel {
        Observable<TransportListResponse> allTransport(TransportListRequest request);

        Observable<AgentBankCardStatusResponse> getBankCardStatus();

        Observable<DiaoDuDataResponse> getDiaoduData(DiaoDuDataRequest request);

        /**
         * Same request and response types as getDiaoduData; the two are kept as separate calls.
         */
        Observable<DiaoDuDataResponse> getDiaoduDataCW(DiaoDuDataRequest request);

     }

    public interface View extends BaseView {
        void CallblackAllTransport(TransportListResponse response);
        void CallbackBankCardStatus(AgentBankCardStatusResponse response);
    }


    /**
     * Subclasses implement each action, usually by calling the matching Model method and passing
     * the result to View.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void allTransportPresenter(TransportListRequest request);

        /**
         * Takes the chosen transport entry even though the Model's getBankCardStatus takes no
         * argument.
         */
        public abstract void getBankCardStatus(TransportListResponse.DataBean mTransportData);

        public abstract void getDiaoduData(TransportListResponse.DataBean mTransportData);

        public abstract void getDiaoduDataCW(TransportListResponse.DataBean mTransportData);

    }
}
