/*
 * Declares the HTTP endpoints the app calls through Retrofit. Every method is a form-encoded POST
 * whose body holds one field, "postdata", carrying a string the caller has already built, such as
 * the object text shown for setUserType. Each relative path, under "carrier/", "owner/" or
 * "driver/", is resolved against the Retrofit instance's base URL. Each call returns an RxJava 1
 * Observable of a typed response bean, so the Retrofit instance needs an RxJava call adapter, and
 * no request goes out until something subscribes. Two paths are each mapped by two methods,
 * "owner/tailAfter.list" and "owner/owner.getInfo", so the same server reply is parsed into
 * different bean types depending on which method the caller picks.
 */
package com.draravia.tma.goods.api.agent;

import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.bean.agent.requestbean.GetIcInfoResponse;
import com.draravia.tma.goods.bean.agent.responsebean.BandDeleteInfoResponse;
import com.draravia.tma.goods.bean.agent.responsebean.CompleteInfo2Response;
import com.draravia.tma.goods.bean.agent.responsebean.DiaoDuDataResponse;
import com.draravia.tma.goods.bean.agent.responsebean.GetAgentInfoResponse;
import com.draravia.tma.goods.bean.agent.responsebean.GetCompanyInfoResponse;
import com.draravia.tma.goods.bean.agent.responsebean.HomePageResponse;
import com.draravia.tma.goods.bean.agent.responsebean.JDispatchListDetailResponse;
import com.draravia.tma.goods.bean.agent.responsebean.JDispatchListResponse;
import com.draravia.tma.goods.bean.agent.responsebean.LuXianResponse;
import com.draravia.tma.goods.bean.agent.responsebean.MyFenRunListResponse;
import com.draravia.tma.goods.bean.agent.responsebean.TransportDriverResponse;
import com.draravia.tma.goods.bean.agent.responsebean.TransportListResponse;
import com.draravia.tma.goods.bean.agent.responsebean.TransportTruckChooseResponse;
import com.draravia.tma.goods.bean.agent.responsebean.XieYiPicResponse;
import com.draravia.tma.goods.bean.agent.responsebean.XieYiResponse;
import com.draravia.tma.goods.bean.responsebean.AgentAddBankCallbackResponse;
import com.draravia.tma.goods.bean.responsebean.AgentBankCardStatusResponse;
import com.draravia.tma.goods.bean.responsebean.AgentBankCardsResponse;
import com.draravia.tma.goods.bean.responsebean.AgentBankIncomeSummaryResponse;
import com.draravia.tma.goods.bean.responsebean.AgentMyDriverQueryResponse;
import com.draravia.tma.goods.bean.responsebean.AgentMyDriverResponse;
import com.draravia.tma.goods.bean.responsebean.AgentOwnerInfoResponse;
import com.draravia.tma.goods.bean.responsebean.AngentVehicleAdmissionResponse;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.bean.responsebean.BankInfoResponse;
import com.draravia.tma.goods.bean.responsebean.BankNameResponse;
import com.draravia.tma.goods.bean.responsebean.CatalogDescriptResponse;
import com.draravia.tma.goods.bean.responsebean.CompleteInfo5Response;
import com.draravia.tma.goods.bean.responsebean.GainVerifyCodeResponse;
import com.draravia.tma.goods.bean.responsebean.LoginRespBean;
import com.draravia.tma.goods.bean.responsebean.QueryPayBillResponse;
import com.draravia.tma.goods.bean.responsebean.ResoureAgentDetailRespose;
import com.draravia.tma.goods.bean.responsebean.ScreenCompanyResponse;
import com.draravia.tma.goods.bean.responsebean.UserTipsResponse;
import com.draravia.tma.goods.bean.responsebean.VehicleFormResponse;
import com.draravia.tma.goods.bean.responsebean.VersionUpdateResponseBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 货主相关
 */
public interface ApiAgentService {

    @POST("carrier/version.query")
    @FormUrlEncoded
    Observable<VersionUpdateResponseBean> versionQuery(@Field("postdata") String data);

    /**
     * Posts to carrier/getVerifyCode and returns only the base BaseResposeBean envelope, so no
     * login data comes back from this call. The LoginRespBean results come from the separate login
     * endpoints, carrier/verifyCarrierLogin and carrier/verifyCode.login. Password-reset and
     * registration codes use different paths, carrier/password.getCode and
     * carrier/getRegisterVerifyCode, so a screen that needs a code must call the method that
     * matches its flow. The Observable is cold: each subscription sends a new request, and
     * subscribing twice sends the code request twice.
     */
    @POST("carrier/getVerifyCode")
    @FormUrlEncoded
    Observable<BaseResposeBean> getVerifyCodeLogin(@Field("postdata") String data);

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("carrier/verifyCarrierLogin")
    Observable<LoginRespBean> verifyCarrierLogin(@Field("postdata") String postdata);


    /**
     * 登录
     */
    @POST("carrier/login")
    @FormUrlEncoded
    Observable<LoginRespBean> passwordLogin(@Field("postdata") String data);


    /**
     * 选择账号类型登录
     */
    @POST("carrier/account.select")
    @FormUrlEncoded
    Observable<LoginRespBean> selectAccountLogin(@Field("postdata") String data);


    /**
     * 验证码登录
     * {username:"",password:""}
     */
    @POST("carrier/verifyCode.login")
    @FormUrlEncoded
    Observable<LoginRespBean> verifyCodeLogin(@Field("postdata") String data);


    /**
     * 跳转类型
     * type:1（1货主会主页，2货运司机司机主页）
     * 关于对象：{"userType": 1}
     */
    @POST("carrier/register.setUserType")
    @FormUrlEncoded
    Observable<BaseResposeBean> setUserType(@Field("postdata") String data);


    /**
     * 获取验证码
     */
    @POST("carrier/password.getCode")
    @FormUrlEncoded
    Observable<BaseResposeBean> getRestPasswordCode(@Field("postdata") String data);

    /**
     * 保存修改密码
     * phoneNum（注册手机号）
     * password（新密码）
     * code(验证码)
     * <p>
     * 对象{phoneNum: userName, code: getLoginCode, password: newPassword}
     */
    @POST("carrier/setPassword")
    @FormUrlEncoded
    Observable<BaseResposeBean> setPassword(@Field("postdata") String data);


    /**
     * 获取注册验证码
     * result 有记录返回1
     *
     * @param data phone verificationCode probability
     */
    @POST("carrier/getRegisterVerifyCode")
    @FormUrlEncoded
    Observable<GainVerifyCodeResponse> getRegisterVerifyCode(@Field("postdata") String data);


    /**
     * 注册验证码验证
     */
    @POST("carrier/register.verifyCode")
    @FormUrlEncoded
    Observable<LoginRespBean> agentRegister(@Field("postdata") String data);


    /**
     * 忘记密码点击下一步
     */
    @POST("carrier/password.verifyCode")
    @FormUrlEncoded
    Observable<LoginRespBean> restPasswordverifyCode(@Field("postdata") String data);

    /**
     * 判断用户的状态
     */
    @POST("carrier/tips")
    @FormUrlEncoded
    Observable<UserTipsResponse> getUserStateTips(@Field("postdata") String data);


    /**
     * 我的中心信息查询
     */
    @POST("owner/owner.query")
    @FormUrlEncoded
    Observable<AgentOwnerInfoResponse> ownerQuery(@Field("postdata") String data);

    /**
     * 完善信息第一步
     */
    @POST("owner/owner.fillInInfo")
    @FormUrlEncoded
    Observable<BaseResposeBean> agentCompleteInfo(@Field("postdata") String data);


    /**
     * 完善信息第三步，上传代理协议
     */
    @POST("owner/owner.signature")
    @FormUrlEncoded
    Observable<BaseResposeBean> agentCompleteInfo5(@Field("postdata") String data);


    /**
     * 司机完善信息，身份信息
     */
    @POST("driver/driver.fillInIdentity")
    @FormUrlEncoded
    Observable<BaseResposeBean> driverCompleteInfo1(@Field("postdata") String data);


    /**
     * 司机完善信息，驾驶证
     */
    @POST("driver/driver.fillInLicense")
    @FormUrlEncoded
    Observable<BaseResposeBean> driverCompleteInfo2(@Field("postdata") String data);


    /**
     * 司机完善信息，车辆基本信息
     */
    @POST("driver/vehicle.fillInBasicInfo")
    @FormUrlEncoded
    Observable<BaseResposeBean> driverCompleteInfo3(@Field("postdata") String data);


    /**
     * 司机完善信息，车辆详细信息
     */
    @POST("driver/vehicle.fillInDetails")
    @FormUrlEncoded
    Observable<BaseResposeBean> driverCompleteInfo4(@Field("postdata") String data);


    /**
     * 司机完善信息，签名
     */
    @POST("driver/driver.signature")
    @FormUrlEncoded
    Observable<CompleteInfo5Response> driverCompleteInfo5(@Field("postdata") String data);


    /**
     * 获取司机驾驶证信息
     */
    @POST("driver/driver.getLicense")
    @FormUrlEncoded
    Observable<CompleteInfo2Response> getDriverCompleteInfo2(@Field("postdata") String data);


    /**
     * 获取车辆基本信息
     */
    @POST("driver/vehicle.getBasicInfo")
    @FormUrlEncoded
    Observable<CompleteInfo2Response> getDriverCompleteInfo3(@Field("postdata") String data);


    /**
     * 车辆准入
     */
    @POST("owner/Driver.form")
    @FormUrlEncoded
    Observable<AngentVehicleAdmissionResponse> driverForm(@Field("postdata") String data);


    /**
     * 驾驶员查询
     * driver(driverName)
     */
    @POST("owner/select.driver")
    @FormUrlEncoded
    Observable<AgentMyDriverResponse> selectDriver(@Field("postdata") String data);


    /***
     * 修改驾驶准入状态
     */
    @POST("owner/updatedriver.status")
    @FormUrlEncoded
    Observable<BaseResposeBean> updatedriverStatus(@Field("postdata") String data);

    /**
     * 车号查询
     */
    @POST("owner/select.car")
    @FormUrlEncoded
    Observable<AgentMyDriverQueryResponse> selectCarDrivar(@Field("postdata") String data);


    /**
     * 挂车准入
     */
    @POST("owner/car.form")
    @FormUrlEncoded
    Observable<BaseResposeBean> carForm(@Field("postdata") String data);


    /**
     * 挂车搜索
     */
    @POST("owner/searh.Extrecar")
    @FormUrlEncoded
    Observable<AgentMyDriverResponse> searhExtrecar(@Field("postdata") String data);


    /***
     * 修改拖车准入状态
     */
    @POST("owner/update.carstatus")
    @FormUrlEncoded
    Observable<BaseResposeBean> updateCarstatus(@Field("postdata") String data);


    /***
     * 获取对应准入的公司
     */
    @POST("owner/searh.ExtreaDriver")
    @FormUrlEncoded
    Observable<VehicleFormResponse> vehicleForm(@Field("postdata") String data);


    /**
     * 筛选归属公司
     */
    @POST("owner/ascription.company")
    @FormUrlEncoded
    Observable<ScreenCompanyResponse> screenCompany(@Field("postdata") String data);


    /**
     * 添加驾驶员
     */
    @POST("owner/insert.car")
    @FormUrlEncoded
    Observable<BaseResposeBean> insertCar(@Field("postdata") String data);


    /**
     * 挂车条件
     * 为拖车下提用的
     */
    @POST("owner/car.formAllDriver")
    @FormUrlEncoded
    Observable<BaseResposeBean> carFormAllDriver(@Field("postdata") String data);


    /**
     * 查询司机
     */
    @POST("owner/delivery_information")
    @FormUrlEncoded
    Observable<TransportDriverResponse> transportDriverChoose(@Field("postdata") String data);

    /**
     * 查询司机
     */
    @POST("owner/searh.driver")
    @FormUrlEncoded
    Observable<TransportDriverResponse> searchDriver(@Field("postdata") String data);

    /**
     * 查询车号
     * menuId(没用)
     */
    @POST("owner/searh.veichnum")
    @FormUrlEncoded
    Observable<TransportTruckChooseResponse> searchTurckNum(@Field("postdata") String data);


    /**
     * 选择司机、车辆
     */
    @POST("owner/Number_information")
    @FormUrlEncoded
    Observable<TransportTruckChooseResponse> transportTruckChoose(@Field("postdata") String data);


    /**
     * 承王查询车号
     */
    @POST("owner/searh.veichnumCw ")
    @FormUrlEncoded
    Observable<TransportTruckChooseResponse> searchTurckNumCW(@Field("postdata") String data);


    /**
     * 承王选择司机、车辆
     */
    @POST("owner/Number_informationCw")
    @FormUrlEncoded
    Observable<TransportTruckChooseResponse> transportTruckChooseCW(@Field("postdata") String data);

    /**
     * 展会运输 ,需要承王签订合同
     */
    @POST("owner/updateAgmInfo")
    @FormUrlEncoded
    Observable<BaseResposeBean> faQiQianYue(@Field("postdata") String data);

    /**
     * 批量发起合同
     */
    @POST("owner/updateAgmBatch")
    @FormUrlEncoded
    Observable<BaseResposeBean> faQiQianYueMore(@Field("postdata") String data);

    /**
     * 有协议的承王指派司机车辆
     */
    @POST("owner/allocationFreightNew")
    @FormUrlEncoded
    Observable<BaseResposeBean> transportDiaodu(@Field("postdata") String data);


    /**
     * 运输,直接完成承王调度
     */
    @POST("owner/dispatchCw")
    @FormUrlEncoded
    Observable<BaseResposeBean> transportDiaoduCW(@Field("postdata") String data);

    /**
     * 运输,承王跑单调度
     */
    @POST("owner/dispatchCwPd")
    @FormUrlEncoded
    Observable<BaseResposeBean> transportDiaoduCwPd(@Field("postdata") String data);


    /**
     * 运输列表
     */
    @POST("owner/transportationm.list")
    @FormUrlEncoded
    Observable<TransportListResponse> allTransport(@Field("postdata") String data);

    /**
     * 全部运输
     */
    @POST("owner/tailAfter.list")
    @FormUrlEncoded
    Observable<JDispatchListResponse> dispatchAll(@Field("postdata") String data);


    /**
     * 调度中，已完成
     */
    @POST("owner/tailAfter.list")
    @FormUrlEncoded
    Observable<JDispatchListDetailResponse> dispatchDetail(@Field("postdata") String data);

    /**
     * 选择运输中的背景图片
     * usertype:1(1货主，2货运）
     */
    @POST("owner/getMenuTab.listNew")
    @FormUrlEncoded
    Observable<CatalogDescriptResponse> catalogLargeClass(@Field("postdata") String data);


    /**
     * 跳转运输
     * menu_id
     * usertype（1货主，2货运）
     */
    @POST("owner/getCatalog.list")
    @FormUrlEncoded
    Observable<CatalogDescriptResponse> catalogDescript(@Field("postdata") String data);


    /**
     * 跳转运输上传回单
     */
    @POST("owner/upload.receipt")
    @FormUrlEncoded
    Observable<BaseResposeBean> receipt(@Field("postdata") String data);


    /**
     * 首页
     * userType(2 是货运，1是货主)
     */
    @POST("owner/broker.appHomePage")
    @FormUrlEncoded
    Observable<HomePageResponse> homePage(@Field("postdata") String data);

    /**
     * 获取营业执照信息
     */
    @POST("owner/broker.getbusinessRegistration")
    @FormUrlEncoded
    Observable<GetIcInfoResponse> getIcInfo(@Field("postdata") String data);

    /**
     * 更新营业执照信息 第一步
     */
    @POST("owner/broker.updatebusinessRegistration")
    @FormUrlEncoded
    Observable<BaseResposeBean> updatebusinessRegistration(@Field("postdata") String data);

    /**
     * 更新营业执照信息 第二步
     */
    @POST("owner/broker.signaturebusinessRegistration")
    @FormUrlEncoded
    Observable<BaseResposeBean> signaturebusinessRegistration(@Field("postdata") String data);

    /**
     * 获取公司信息
     */
    @POST("owner/owner.getInfo")
    @FormUrlEncoded
    Observable<GetCompanyInfoResponse> getCmpanyInfo(@Field("postdata") String data);

    /**
     * 获取代理信息
     */
    @POST("owner/owner.getInfo")
    @FormUrlEncoded
    Observable<GetAgentInfoResponse> getAgentInfo(@Field("postdata") String data);


    /**
     * 撤销承王调度
     * ascriptId
     */
    @POST("owner/cancleDelivery")
    @FormUrlEncoded
    Observable<BaseResposeBean> cancleDiaoDu(@Field("postdata") String data);


    /**
     * 修改调度状态
     */
    @POST("owner/delivery.updateStatus")
    @FormUrlEncoded
    Observable<BaseResposeBean> updateDiaoDuStatus(@Field("postdata") String data);

    /**
     * 修改报价
     */
    @POST("owner/updateDebangPrice")
    @FormUrlEncoded
    Observable<BaseResposeBean> xiuGaiBaoJia(@Field("postdata") String data);


    /**
     * 回单全部删除
     */
    @POST("owner/deleteDeliveryPic")
    @FormUrlEncoded
    Observable<BaseResposeBean> huiDanDelete(@Field("postdata") String data);


    /**
     * 回单全部请求
     */
    @POST("owner/uploadDeliveryPic")
    @FormUrlEncoded
    Observable<BaseResposeBean> huiDanMore(@Field("postdata") String data);


    /**
     * 展会代理签订协议
     */
    @POST("owner/resource.list")
    @FormUrlEncoded
    Observable<ResoureAgentDetailRespose> resourceList(@Field("postdata") String data);


    /**
     * 确认资源提交
     */
    @POST("owner/confirmResource.do")
    @FormUrlEncoded
    Observable<BaseResposeBean> agentResoureSubmit(@Field("postdata") String data);


    /**
     * 获取银行卡提现按钮状态
     */
    @POST("owner/company.bankCardStatus")
    @FormUrlEncoded
    Observable<AgentBankCardStatusResponse> getBankCardStatus(@Field("postdata") String data);


    /**
     * 查询银行卡提现
     */
    @POST("owner/company.queryBankCard")
    @FormUrlEncoded
    Observable<AgentBankCardsResponse> queryBankCard(@Field("postdata") String data);


    /**
     * 绑定银行卡(三方不验证)
     */
    @POST("owner/company.defaultBankCardNoCode")
    @FormUrlEncoded
    Observable<BaseResposeBean> setDefaultBankCardNoCode(@Field("postdata") String data);


    /**
     * 绑定银行卡(三方验证)
     */
    @POST("owner/company.defaultBankCardWithCode")
    @FormUrlEncoded
    Observable<BaseResposeBean> setDefaultBankCardCode(@Field("postdata") String data);


    /**
     * 公司信息
     */
    @POST("owner/company.bankInfo")
    @FormUrlEncoded
    Observable<BaseResposeBean> processBankInfo(@Field("postdata") String data);


    /**
     * 添加银行卡
     */
    @POST("owner/company.addBankCardWithCode")
    @FormUrlEncoded
    Observable<AgentAddBankCallbackResponse> addBankCard(@Field("postdata") String data);


    /**
     * 解绑短信
     */
    @POST("owner/bankVerifyCode.update")
    @FormUrlEncoded
    Observable<BaseResposeBean> gainVerifyCodeUpdate(@Field("postdata") String data);

    /**
     * 解绑 银行卡
     */
    @POST("owner/company.unbindBankCard")
    @FormUrlEncoded
    Observable<BaseResposeBean> unbindBankCard(@Field("postdata") String data);

    /**
     * 解绑查询银行卡
     * companyId
     */
    @POST("owner/company.queryUnbindBankCard")
    @FormUrlEncoded
    Observable<BandDeleteInfoResponse> bankCardDeleteInfo(@Field("postdata") String data);


    /**
     * 获取银行卡委托信息
     */
    @POST("owner/bankConsignation")
    @FormUrlEncoded
    Observable<BankCardConsignationResponse> getConsignationData(@Field("postdata") String data);


    /**
     * 同意银行卡委托
     */
    @POST("owner/saveBankConsignation")
    @FormUrlEncoded
    Observable<BankCardConsignationResponse> agreeConsignation(@Field("postdata") String data);


    /**
     * 更换银行卡
     * table
     */
    @POST("owner/company.querybankInfo")
    @FormUrlEncoded
    Observable<BankInfoResponse> selectBankInfo(@Field("postdata") String data);


    /**
     * 更换银行卡
     */
    @POST("owner/company.updateBankCardWithCode")
    @FormUrlEncoded
    Observable<AgentAddBankCallbackResponse> updateBankCard(@Field("postdata") String data);


    /**
     * 银行卡银行名称
     */
    @POST("owner/queryBankInfo.list")
    @FormUrlEncoded
    Observable<BankNameResponse> queryBankInfo(@Field("postdata") String data);


    /**
     * 公司收入汇总
     */
    @POST("owner/company.incomeSummary")
    @FormUrlEncoded
    Observable<AgentBankIncomeSummaryResponse> getCompanyIncomeSummary(@Field("postdata") String data);


    /**
     * 批量查询协议
     */
    @POST("owner/getAgreementList")
    @FormUrlEncoded
    Observable<XieYiResponse> xieYiList(@Field("postdata") String data);

    /**
     * 查询协议图片
     */
    @POST("carrier/getAgmPic")
    @FormUrlEncoded
    Observable<XieYiPicResponse> xieYiPic(@Field("postdata") String data);

    /**
     * 检查协议签订标记
     */
    @POST("owner/checkAgmFlag")
    @FormUrlEncoded
    Observable<BaseResposeBean> xieYiDialog(@Field("postdata") String data);


    /**
     * 查询路线信息
     */
    @POST("owner/selectBrokerRouteByCompanyId")
    @FormUrlEncoded
    Observable<LuXianResponse> luXian(@Field("postdata") String data);

    /**
     * 删除路线信息
     */
    @POST("owner/delBrokerRoute")
    @FormUrlEncoded
    Observable<BaseResposeBean> deleteLuXian(@Field("postdata") String data);

    /**
     * 同意协议变更
     */
    @POST("carrier/addAgChangeLog")
    @FormUrlEncoded
    Observable<BaseResposeBean> xieYiChangeAgree(@Field("postdata") String data);

    /**
     * 新增路线
     */
    @POST("owner/addBrokerRoute")
    @FormUrlEncoded
    Observable<BaseResposeBean> saveLuXian(@Field("postdata") String data);



    /**
     * 调速查询重量
     */
    @POST("owner/dispatch.weight")
    @FormUrlEncoded
    Observable<DiaoDuDataResponse> getDiaoduData(@Field("postdata") String data);


    /**
     * 承王调度查询重量
     */
    @POST("owner/dispatch.weightCw ")
    @FormUrlEncoded
    Observable<DiaoDuDataResponse> getDiaoduDataCW(@Field("postdata") String data);

    /**
     * 分润对账列表
     */
    @POST("owner/brokerConfig.list")
    @FormUrlEncoded
    Observable<MyFenRunListResponse> fenRunList(@Field("postdata") String data);


    /**
     * 修改分润
     */
    @POST("owner/updataBrokerChargeNew")
    @FormUrlEncoded
    Observable<BankInfoResponse> updateFenRun(@Field("postdata") String data);


    /**
     * 新增分润配置
     */
    @POST("owner/insertBrokerConfigNew")
    @FormUrlEncoded
    Observable<BaseResposeBean> addFenRun(@Field("postdata") String data);

    /**
     * 修改分润开关状态
     */
    @POST("owner/brokerConfig.updateStatus")
    @FormUrlEncoded
    Observable<BaseResposeBean> fenRunKaiGuanStatus(@Field("postdata") String data);

    /**
     * 删除分润
     */
    @POST("owner/brokerConfig.delete")
    @FormUrlEncoded
    Observable<BaseResposeBean> fenRunDelete(@Field("postdata") String data);


    /**
     * 判断userName是否已存在
     */
    @POST("owner/checkIdUsed")
    @FormUrlEncoded
    Observable<BaseResposeBean> checkIdUsed(@Field("postdata") String data);

    /**
     * 查询应收账款详情
     * status 为15进行中 20已完成
     */
    @POST("owner/delivery.queryPayBill")
    @FormUrlEncoded
    Observable<QueryPayBillResponse> queryPayBill(@Field("postdata") String data);

}
