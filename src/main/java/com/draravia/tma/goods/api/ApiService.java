/*
 * Declares the app's HTTP calls as a Retrofit interface. Each method binds one relative path and
 * returns an RxJava 1 Observable of the parsed reply type. Most methods are form-encoded and send
 * a single field named postdata, whose string the caller builds beforehand. A smaller group sends
 * a prepared RequestBody as the whole body, and one method uploads a multipart file. Retrofit
 * sends nothing until the returned Observable is subscribed, and it resolves each path against the
 * base URL the Retrofit instance was built with.
 */
package com.draravia.tma.goods.api;

import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.bean.agent.responsebean.BandDeleteInfoResponse;
import com.draravia.tma.goods.bean.agent.responsebean.XieYiPicResponse;
import com.draravia.tma.goods.bean.responsebean.AgentAddBankCallbackResponse;
import com.draravia.tma.goods.bean.responsebean.AgentBankCardStatusResponse;
import com.draravia.tma.goods.bean.responsebean.AgentBankCardsResponse;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.bean.responsebean.BankInfoResponse;
import com.draravia.tma.goods.bean.responsebean.BankNameResponse;
import com.draravia.tma.goods.bean.responsebean.CarInfoRespose;
import com.draravia.tma.goods.bean.responsebean.CarNumberTypeRespose;
import com.draravia.tma.goods.bean.responsebean.CarTypeRespose;
import com.draravia.tma.goods.bean.responsebean.CatalogDescriptResponse;
import com.draravia.tma.goods.bean.responsebean.CheckBlackUserResponse;
import com.draravia.tma.goods.bean.responsebean.CheckPasswordResponse;
import com.draravia.tma.goods.bean.responsebean.CompanyInfoResponse;
import com.draravia.tma.goods.bean.responsebean.DXieYiResponse;
import com.draravia.tma.goods.bean.responsebean.DispatchListResponse;
import com.draravia.tma.goods.bean.responsebean.DriverInfoResponse;
import com.draravia.tma.goods.bean.responsebean.DriverRouteListResponse;
import com.draravia.tma.goods.bean.responsebean.FrequencyResponse;
import com.draravia.tma.goods.bean.responsebean.GainVerifyCodeResponse;
import com.draravia.tma.goods.bean.responsebean.GetAllResponse;
import com.draravia.tma.goods.bean.responsebean.GetJiayouListResponse;
import com.draravia.tma.goods.bean.responsebean.GetJiayouSelectListResponse;
import com.draravia.tma.goods.bean.responsebean.LoginRespBean;
import com.draravia.tma.goods.bean.responsebean.LongRunRouteResponse;
import com.draravia.tma.goods.bean.responsebean.MyCatalogResponse;
import com.draravia.tma.goods.bean.responsebean.MyNoticeResponse;
import com.draravia.tma.goods.bean.responsebean.MyZzUserDetailResponse;
import com.draravia.tma.goods.bean.responsebean.OilRecordResposeBean;
import com.draravia.tma.goods.bean.responsebean.OilSellRecorOutResoseBean;
import com.draravia.tma.goods.bean.responsebean.PaiDuiQuHaoResponse;
import com.draravia.tma.goods.bean.responsebean.PayMessageResponse;
import com.draravia.tma.goods.bean.responsebean.QueryPayBillResponse;
import com.draravia.tma.goods.bean.responsebean.QueuingTipsResponse;
import com.draravia.tma.goods.bean.responsebean.RegisterResponse;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;
import com.draravia.tma.goods.bean.responsebean.RobEntryResponse;
import com.draravia.tma.goods.bean.responsebean.RointCardEnterResponse;
import com.draravia.tma.goods.bean.responsebean.ScreenCompanyResponse;
import com.draravia.tma.goods.bean.responsebean.SplashResponse;
import com.draravia.tma.goods.bean.responsebean.UpdateCodeResponse;
import com.draravia.tma.goods.bean.responsebean.UpdatePassResponse;
import com.draravia.tma.goods.bean.responsebean.VehicleDateResponse;
import com.draravia.tma.goods.bean.responsebean.VerietyListResponse;
import com.draravia.tma.goods.bean.responsebean.VersionUpdateResponseBean;
import com.draravia.tma.goods.ui.dirverui.baidu.Result;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime, and no method here has a body, so each call is
 * shaped only by its annotations and parameter types.
 */
public interface ApiService {

    /**
     * Sends the caller's RequestBody unchanged as the whole POST body, so the caller also picks
     * the content type; there is no postdata field here, unlike the form methods below.
     */
    @POST("recharge/list")//充值
    Observable<RointCardEnterResponse> rechargeList(@Body RequestBody body);

    @FormUrlEncoded
    @POST("driver/login")
    Observable<LoginRespBean> login(@Field("postdata") String data);

    /**
     * The path starts with carrier/ rather than driver/, so it resolves to a different segment
     * under the same base URL.
     */
    @FormUrlEncoded
    @POST("carrier/version.query")
    Observable<VersionUpdateResponseBean> versionQuery(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/register")
    Observable<RegisterResponse> register(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/verifyCode.update")
    Observable<UpdateCodeResponse> updateCode(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/applyfor.revoke")
    Observable<BaseResposeBean> revoke(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/driver.query")
    Observable<DriverInfoResponse> getDriverInfo(@Field("postdata") String data);

    /**
     * queryPyaPassword and passwordCheckif post to the same path with the same reply type, so a
     * server change to that path affects both.
     */
    @FormUrlEncoded
    @POST("driver/query.pyaPassword")
    Observable<BaseResposeBean> queryPyaPassword(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/query.pyaPassword")
    Observable<BaseResposeBean> passwordCheckif(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/driver.updateNews")
    Observable<BaseResposeBean> updateDriverInfo(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/driver.varietyList")
    Observable<VerietyListResponse> varietyList(@Field("postdata") String data);

    /**
     * saveVariety and updateGoods are two names bound to one path and one reply type; only the
     * postdata each caller builds can differ.
     */
    @FormUrlEncoded
    @POST("driver/driver.saveVariety")
    Observable<BaseResposeBean> saveVariety(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/driver.saveVariety")
    Observable<BaseResposeBean> updateGoods(@Field("postdata") String data);

    /**
     * catalogLargeClass and catalogDescript use different paths but parse both replies into
     * CatalogDescriptResponse, so that bean must fit both payloads.
     */
    @FormUrlEncoded
    @POST("driver/getMenuTab.listNew")
    Observable<CatalogDescriptResponse> catalogLargeClass(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/getCatalog.list")
    Observable<CatalogDescriptResponse> catalogDescript(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/vehicleStyle.list")
    Observable<CarTypeRespose> getCarTypeList(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/PlateStyle.list")
    Observable<CarNumberTypeRespose> getCarNumberTypeList(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/vehicle.query")
    Observable<CarInfoRespose> getCarInfo(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/driver.robbingEntryNew")
    Observable<RobEntryResponse> robbingEntry(@Field("postdata") String data);

    /**
     * updaTannualVerification posts to the upload path and vehicleAnnualTrialTime to the query
     * path of vehicledate; both parse the reply only as the base bean.
     */
    @FormUrlEncoded
    @POST("driver/upload.vehicledate")
    Observable<BaseResposeBean> updaTannualVerification(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/query.vehicledate")
    Observable<BaseResposeBean> vehicleAnnualTrialTime(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/vehicle.update")
    Observable<BaseResposeBean> updateCarMessage(@Field("postdata") String data);

    /**
     * The audit reply is parsed into VehicleDateResponse, not the base bean used by the
     * neighbouring vehicle calls.
     */
    @FormUrlEncoded
    @POST("driver/vehicle.audit")
    Observable<VehicleDateResponse> vehicleAudit(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/annul.vehicleaudit")
    Observable<BaseResposeBean> cancellationvehicleAuditAudit(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/password.update")
    Observable<UpdatePassResponse> updatePassword(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/updateIfPassword")
    Observable<BaseResposeBean> updateIfPassword(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/revoke.frequency")
    Observable<FrequencyResponse> frequency(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/delivery.list")
    Observable<DispatchListResponse> dispatchList(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/driver.getUnFinishedTranCount")
    Observable<BaseResposeBean> getUnFinishedTran(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/upload.receipt")
    Observable<BaseResposeBean> receipt(@Field("postdata") String data);

    /**
     * The push list, the robbing list, both resource lists and the confirm call below all parse
     * into ResoureDetailRespose, so a change to that bean touches all five.
     */
    @FormUrlEncoded
    @POST("driver/resourcePush.list")
    Observable<ResoureDetailRespose> resourceListPush(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/driver.robbingList")
    Observable<ResoureDetailRespose> driverRobbingList(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/resource.list")
    Observable<ResoureDetailRespose> resoureList(@Field("postdata") String data);

    /**
     * towResoureList repeats resoureList's path and reply type exactly, so the two calls differ
     * only in the postdata string passed in.
     */
    @FormUrlEncoded
    @POST("driver/resource.list")
    Observable<ResoureDetailRespose> towResoureList(@Field("postdata") String data);

    /**
     * The confirm call reuses the resource listing reply type instead of the base bean.
     */
    @FormUrlEncoded
    @POST("driver/confirmResource.do")
    Observable<ResoureDetailRespose> resoureSubmit(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/updateWeight")
    Observable<BaseResposeBean> changeWeight(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/driverRoute.listNew")
    Observable<DriverRouteListResponse> driverRouteList(@Field("postdata") String data);

    /**
     * This path is bound twice: driverRouteList parses the reply as DriverRouteListResponse and
     * getMyRoute as LongRunRouteResponse, so both beans must keep matching whatever the server
     * returns.
     */
    @FormUrlEncoded
    @POST("driver/driverRoute.listNew")
    Observable<LongRunRouteResponse> getMyRoute(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/driverRoute.deleteNew")
    Observable<BaseResposeBean> driverRouteUpdate(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/driverRoute.insertNew")
    Observable<BaseResposeBean> driverRouteInsert(@Field("postdata") String data);

    /**
     * addRoute and driverRouteInsert both post to driverRoute.insertNew and read only the base
     * bean.
     */
    @FormUrlEncoded
    @POST("driver/driverRoute.insertNew")
    Observable<BaseResposeBean> addRoute(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/driver.updateDriverGPS")
    Observable<BaseResposeBean> driverUpdateDriverGPS(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/reset.pay")
    Observable<BaseResposeBean> resetPay(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/ascription.company")
    Observable<ScreenCompanyResponse> screenCompany(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/registered.company")
    Observable<BaseResposeBean> saveCompanyInfo(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/driverRoute.appHomePage")
    Observable<SplashResponse> getAppHomePage(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/GtData.add")
    Observable<BaseResposeBean> updateNotice(@Field("postdata") String data);
    //厂站物流


    @FormUrlEncoded
    @POST("driver/driver.registeredCompany")
    Observable<CompanyInfoResponse> getCompanyInfo(@Field("postdata") String postData);

    @FormUrlEncoded
    @POST("driver/getMessage.do")
    Observable<MyNoticeResponse> myNotice(@Field("postdata") String postData);

    /**
     * Returns the raw ResponseBody with no converter applied, so the subscriber reads the text
     * itself and must close the body to release the connection.
     */
    @FormUrlEncoded
    @POST("driver/mycompany.info")
    Observable<ResponseBody> companyInfo(@Field("postdata") String postData);

    /**
     * Has no driver/ prefix, so the path resolves directly under the base URL; like companyInfo,
     * the reply is an unparsed ResponseBody.
     */
    @FormUrlEncoded
    @POST("oititle.value")
    Observable<ResponseBody> oiztitle(@Field("postdata") String postData);

    @FormUrlEncoded
    @POST("driver/company.queryBankCard")
    Observable<AgentBankCardsResponse> queryBankCard(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/company.bankCardStatus")
    Observable<AgentBankCardStatusResponse> getBankCardStatus(@Field("postdata") String data);

    /**
     * addBankCard and updateBankCard share AgentAddBankCallbackResponse, so code that handles the
     * add reply can also handle the update reply.
     */
    @FormUrlEncoded
    @POST("driver/company.addBankCardWithCode")
    Observable<AgentAddBankCallbackResponse> addBankCard(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/company.updateBankCardWithCode")
    Observable<AgentAddBankCallbackResponse> updateBankCard(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/company.queryUnbindBankCard")
    Observable<BandDeleteInfoResponse> bankCardDeleteInfo(@Field("postdata") String data);

    /**
     * gainVerifyCodeMesUtil returns GainVerifyCodeResponse, while gainVerifyCodeUpdate below posts
     * to bankVerifyCode.update and reads only the base bean.
     */
    @FormUrlEncoded
    @POST("driver/gainVerifyCodeMesUtil")
    Observable<GainVerifyCodeResponse> gainVerifyCodeMesUtil(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/bankVerifyCode.update")
    Observable<BaseResposeBean> gainVerifyCodeUpdate(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/company.unbindBankCard")
    Observable<BaseResposeBean> unbindBankCard(@Field("postdata") String data);

    /**
     * getConsignationData and agreeConsignation use different paths but the same
     * BankCardConsignationResponse type.
     */
    @FormUrlEncoded
    @POST("driver/bankConsignation")
    Observable<BankCardConsignationResponse> getConsignationData (@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/saveBankConsignation")
    Observable<BankCardConsignationResponse> agreeConsignation(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/company.bankInfo")
    Observable<BaseResposeBean> processBankInfo(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/queryBankInfo.list")
    Observable<BankNameResponse> queryBankInfo(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/company.queryDefaultBankCard")
    Observable<BankInfoResponse> selectBankInfo(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/set.pay")
    Observable<BaseResposeBean> setPay(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/pay.passwordCheck")
    Observable<CheckPasswordResponse> passwordCheck(@Field("postdata") String data);

    /**
     * There are two paths for setting the default card, one without a code and one with it; both
     * replies are read only as the base bean.
     */
    @FormUrlEncoded
    @POST("driver/company.defaultBankCardNoCode")
    Observable<BaseResposeBean> setDefaultBankCardNoCode(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/company.defaultBankCardWithCode")
    Observable<BaseResposeBean> setDefaultBankCardCode(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/verify.code")
    Observable<BaseResposeBean> verifyCode(@Field("postdata") String data);

    /**
     * The reply parses into Result from the UI package rather than a responsebean type, so edits
     * to that class change how this reply is mapped.
     */
    @FormUrlEncoded
    @POST("driver/driver_position.list")
    Observable<Result> driver_position(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/queueState")
    Observable<QueuingTipsResponse> dispatchQueuingTips(@Field("postdata") String data);

    /**
     * queryPayBill and updateStatus both live under driver/delivery.*; only the first has a typed
     * reply.
     */
    @FormUrlEncoded
    @POST("driver/delivery.queryPayBill")
    Observable<QueryPayBillResponse> queryPayBill(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/delivery.updateStatus")
    Observable<BaseResposeBean> updateStatus(@Field("postdata") String data);


    @FormUrlEncoded
    @POST("driver/myCatalog.list")
    Observable<MyCatalogResponse> myCatalogList(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/myCatalog.update")
    Observable<BaseResposeBean> myCatalogUpdate(@Field("postdata") String data);

    // 加油 Fuel oil
    @POST("trade/consume/")
    Observable<BaseResposeBean> consume(@Body RequestBody body);

    /**
     * trade/consume/ and trade/consumeInfo/ keep their trailing slash in the resolved URL, and
     * both fuel calls send a raw RequestBody rather than postdata.
     */
    @POST("trade/consumeInfo/")
    Observable<PayMessageResponse> consumeStatus(@Body RequestBody body);

    @FormUrlEncoded
    @POST("driver/checkIdUsed")
    Observable<BaseResposeBean> checkIdUsed(@Field("postdata") String data);

    /**
     * Parsed into CheckBlackUserResponse, a type separate from the base bean.
     */
    @FormUrlEncoded
    @POST("driver/black.state")
    Observable<CheckBlackUserResponse> checkBlackUser(@Field("postdata") String data);

    //排队
    @FormUrlEncoded
    @POST("driver/joinQueue")
    Observable<PaiDuiQuHaoResponse> paiDuiQuHao(@Field("postdata") String data);
    /**
     * paiDuiQuHao (joinQueue) and getPaiDuiInfo (findQueueInfo) both return PaiDuiQuHaoResponse,
     * while quXiaoPaiDui (cancelQueue) returns only the base bean.
     */
    @FormUrlEncoded
    @POST("driver/cancelQueue")
    Observable<BaseResposeBean> quXiaoPaiDui(@Field("postdata") String data);
    @FormUrlEncoded
    @POST("driver/findQueueInfo")
    Observable<PaiDuiQuHaoResponse> getPaiDuiInfo(@Field("postdata") String data);

    // 油卡相关：
    @POST("point/user/detail")
    Observable<OilRecordResposeBean> oilRecord(@Body RequestBody body);

    /**
     * Like the fuel calls, point/user/latest/ keeps its trailing slash; the point calls all send a
     * raw RequestBody.
     */
    @POST("point/user/latest/")
    Observable<GetAllResponse> getAll(@Body RequestBody body);

    @POST("point/recycle/detail")
    Observable<OilSellRecorOutResoseBean> oilSellRecord(@Body RequestBody body);

    /**
     * Uses PUT instead of POST, and parses the reply with the same OilRecordResposeBean type as
     * oilRecord.
     */
    @PUT("point/user/recycle")
    Observable<OilRecordResposeBean> submissionOil(@Body RequestBody body);

    @Multipart
    @POST("driver/img_upload")
    Observable<BaseResposeBean> img_upload(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part body);

    /**
     * merchantUser/phone and merchant/station/gets send a raw RequestBody, like the point calls,
     * rather than a postdata form.
     */
    @POST("merchantUser/phone")
    Observable<MyZzUserDetailResponse> getZzUser(@Body RequestBody body);

    @POST("merchant/station/gets")
    Observable<GetJiayouListResponse> getJiayouList(@Body RequestBody body);

    /**
     * The reply type is the RevokeListResponse class nested inside RobEntryResponse, not a
     * top-level bean.
     */
    @FormUrlEncoded
    @POST("driver/revoke.list")
    Observable<RobEntryResponse.RevokeListResponse> getRevokeList(@Field("postdata") String data);

    //产品类型分组列表
    @POST("productType/gets")
    Observable<GetJiayouSelectListResponse> getMapSelectList(@Body RequestBody body);

    //协议相关

    @FormUrlEncoded
    @POST("driver/checkAgmFlag")
    Observable<BaseResposeBean> xieYiDialog(@Field("postdata") String data);

    /**
     * In the agreement calls, xieYiDialog returns only the base bean, while xieYiList parses
     * DXieYiResponse.
     */
    @FormUrlEncoded
    @POST("driver/getAgreementList")
    Observable<DXieYiResponse> xieYiList(@Field("postdata") String data);

    /**
     * Uses the carrier/ prefix, unlike the other agreement calls, which sit under driver/.
     */
    @FormUrlEncoded
    @POST("carrier/getAgmPic")
    Observable<XieYiPicResponse> xieYiPic(@Field("postdata") String data);

    @FormUrlEncoded
    @POST("driver/updateAgmInfo")
    Observable<BaseResposeBean> faQiQianYue(@Field("postdata") String data);

    /**
     * faQiQianYueMore targets updateAgmBatch, the batch path next to the single updateAgmInfo call
     * above; both return the base bean.
     */
    @FormUrlEncoded
    @POST("driver/updateAgmBatch")
    Observable<BaseResposeBean> faQiQianYueMore(@Field("postdata") String data);

    /**
     * Unlike img_upload, no multipart file is sent here; only the form-encoded postdata string
     * goes to the server.
     */
    @FormUrlEncoded
    @POST("driver/uploadDeliveryPic")
    Observable<BaseResposeBean> huiDanMore(@Field("postdata") String data);

    /**
     * The delete call mirrors the upload above: a postdata form in, a base bean out.
     */
    @FormUrlEncoded
    @POST("driver/deleteDeliveryPic")
    Observable<BaseResposeBean> huiDanDelete(@Field("postdata") String data);
}
