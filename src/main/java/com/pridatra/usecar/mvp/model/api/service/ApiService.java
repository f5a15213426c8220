/*
 * Declares the client-side contract for the app's backend as a Retrofit interface: each method
 * maps to one HTTP POST, and Retrofit builds the implementation from the annotations. Nearly every
 * method posts a RequestHead as the body to the relative path "api/app". The "service" query
 * parameter in that path selects the server operation, and the declared generic type decides how
 * the reply is parsed: either a dedicated response class or BaseData wrapped around a payload
 * type. The one exception is uploadFile, which sends a multipart part to a separate servlet path
 * and passes the file name and session key as headers. The methods share no state. The only other
 * member is the appVersion constant, so callers may invoke the methods in any order; any
 * sequencing, such as fetching a key before a vehicle command, is up to the callers.
 */
package com.pridatra.usecar.mvp.model.api.service;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.g.d_2;
import com.pridatra.usecar.mvp.model.entity.AccountFlowResponse;
import com.pridatra.usecar.mvp.model.entity.AccountsResponse;
import com.pridatra.usecar.mvp.model.entity.AddEnergyResponse;
import com.pridatra.usecar.mvp.model.entity.AddFriendByPhoneResponse;
import com.pridatra.usecar.mvp.model.entity.AliAuthInfoResponse;
import com.pridatra.usecar.mvp.model.entity.AuthorizedResponse;
import com.pridatra.usecar.mvp.model.entity.BankCardInfosResponse;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.CancelResultResponse;
import com.pridatra.usecar.mvp.model.entity.CancleListenResponse;
import com.pridatra.usecar.mvp.model.entity.CancleOrderResponse;
import com.pridatra.usecar.mvp.model.entity.CazauxKeyResponse;
import com.pridatra.usecar.mvp.model.entity.CheckCodeResponse;
import com.pridatra.usecar.mvp.model.entity.CheckReturnCarConditionRespose;
import com.pridatra.usecar.mvp.model.entity.CityResponse;
import com.pridatra.usecar.mvp.model.entity.CommonResultBean;
import com.pridatra.usecar.mvp.model.entity.CouponCodeResponse;
import com.pridatra.usecar.mvp.model.entity.CouponListResponse;
import com.pridatra.usecar.mvp.model.entity.CreditChargeSignResponse;
import com.pridatra.usecar.mvp.model.entity.CustomerStatusBeen;
import com.pridatra.usecar.mvp.model.entity.DepositBean;
import com.pridatra.usecar.mvp.model.entity.DepositRefundResponse;
import com.pridatra.usecar.mvp.model.entity.DepositStateBean;
import com.pridatra.usecar.mvp.model.entity.DepositTransDetailResponse;
import com.pridatra.usecar.mvp.model.entity.DevelopRecordResponse;
import com.pridatra.usecar.mvp.model.entity.FriendRankResponse;
import com.pridatra.usecar.mvp.model.entity.FriendsListResponse;
import com.pridatra.usecar.mvp.model.entity.GenerateOrderResponse;
import com.pridatra.usecar.mvp.model.entity.GetEndPayActivityResponse;
import com.pridatra.usecar.mvp.model.entity.GetFaultDescResponse;
import com.pridatra.usecar.mvp.model.entity.GetH5UrlResponse;
import com.pridatra.usecar.mvp.model.entity.GetHomePageResponse;
import com.pridatra.usecar.mvp.model.entity.GetOrderStatusRespose;
import com.pridatra.usecar.mvp.model.entity.GetPopupsResponse;
import com.pridatra.usecar.mvp.model.entity.GetPreAuthSignResponse;
import com.pridatra.usecar.mvp.model.entity.GetPreAuthStatusResponse;
import com.pridatra.usecar.mvp.model.entity.GetReportImgsReponse;
import com.pridatra.usecar.mvp.model.entity.GetSelfOrderCertificResponse;
import com.pridatra.usecar.mvp.model.entity.GetSelfpayResponse;
import com.pridatra.usecar.mvp.model.entity.GetServiceInfoByLocationResponse;
import com.pridatra.usecar.mvp.model.entity.IDCardOcrMessage;
import com.pridatra.usecar.mvp.model.entity.InvoicAskResponse;
import com.pridatra.usecar.mvp.model.entity.InvoiceAdressResponse;
import com.pridatra.usecar.mvp.model.entity.InvoiceCountResponse;
import com.pridatra.usecar.mvp.model.entity.InvoicefreightResponse;
import com.pridatra.usecar.mvp.model.entity.LicenseEntity;
import com.pridatra.usecar.mvp.model.entity.LoginRespose;
import com.pridatra.usecar.mvp.model.entity.LuckyBagInfoResponse;
import com.pridatra.usecar.mvp.model.entity.MessageActivityResponse;
import com.pridatra.usecar.mvp.model.entity.MessageBody;
import com.pridatra.usecar.mvp.model.entity.MessageDigestsResponse;
import com.pridatra.usecar.mvp.model.entity.MessagePersonResponse;
import com.pridatra.usecar.mvp.model.entity.MessageSystemResponse;
import com.pridatra.usecar.mvp.model.entity.NearbyResponse;
import com.pridatra.usecar.mvp.model.entity.NewFriendsResponse;
import com.pridatra.usecar.mvp.model.entity.OpreationResponse;
import com.pridatra.usecar.mvp.model.entity.PermissionSetStateResponse;
import com.pridatra.usecar.mvp.model.entity.ProceedingOrderBean;
import com.pridatra.usecar.mvp.model.entity.ProveEntity;
import com.pridatra.usecar.mvp.model.entity.RankResponse;
import com.pridatra.usecar.mvp.model.entity.RecommendInfoResponse;
import com.pridatra.usecar.mvp.model.entity.ReturnCarResponse;
import com.pridatra.usecar.mvp.model.entity.SearchPositionSwitchResponse;
import com.pridatra.usecar.mvp.model.entity.SignInDayResponse;
import com.pridatra.usecar.mvp.model.entity.SiteBean;
import com.pridatra.usecar.mvp.model.entity.StartListenResponse;
import com.pridatra.usecar.mvp.model.entity.StationsAndArea;
import com.pridatra.usecar.mvp.model.entity.StatonDetailsResponse;
import com.pridatra.usecar.mvp.model.entity.TakeCarResponse;
import com.pridatra.usecar.mvp.model.entity.ThirdAccountInfoResponse;
import com.pridatra.usecar.mvp.model.entity.ToRechargeBalanceReponse;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.pridatra.usecar.mvp.model.entity.UploadResultBean;
import com.pridatra.usecar.mvp.model.entity.UserInfoResponse;
import com.pridatra.usecar.mvp.model.entity.VehicleButtonResponse;
import com.pridatra.usecar.mvp.model.entity.VehicleOperationResponse;
import com.pridatra.usecar.mvp.model.entity.VersonInfoBean;
import com.pridatra.usecar.mvp.model.entity.VipAccountInfoResponse;
import com.pridatra.usecar.mvp.model.entity.WebMallBean;
import com.pridatra.usecar.mvp.model.entity.carControl.CalculateOrderResponse;
import com.pridatra.usecar.mvp.model.entity.carControl.VkeyResponse;
import com.pridatra.usecar.mvp.model.entity.carControl.WZCvKey;
import com.pridatra.usecar.mvp.model.entity.order.BodyOrder;
import com.pridatra.usecar.mvp.model.entity.order.MyOrderBody;
import com.pridatra.usecar.mvp.model.entity.order.OrderDetails;
import com.pridatra.usecar.mvp.model.entity.order.TakeMoneyProgressBean;
import com.pridatra.usecar.mvp.model.entity.pay.NoPWDList;
import com.pridatra.usecar.mvp.model.entity.pay.NoPWDPay;
import com.pridatra.usecar.mvp.model.entity.pay.PayInfoResult;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayList;
import com.pridatra.usecar.mvp.model.entity.peccancy.InfringeDealProofBean;
import com.pridatra.usecar.mvp.model.entity.peccancy.InfringeDetail;
import com.pridatra.usecar.mvp.model.entity.peccancy.InfringeList;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.search.SearchStationAddressResponse;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceDetailResponse;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceHistoryResponse;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceSwitch;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceTripResponse;
import com.pridatra.usecar.mvp.model.entity.travelTicket.LastInvoiceInfoResponse;
import com.pridatra.usecar.mvp.model.entity.travelTicket.OpenInvoiceResponse;
import com.pridatra.usecar.mvp.model.entity.travelTicket.TicketResendResponse;
import com.pridatra.usecar.mvp.model.entity.travelTicket.TripListResponse;
import com.pridatra.usecar.mvp.model.entity.user.Certification;
import com.pridatra.usecar.mvp.model.entity.user.CertificationResult;
import com.pridatra.usecar.mvp.model.entity.user.ResBodyZMXYAuthResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    /**
     * 获取到app的当前版本号
     */
    public static final String appVersion = d_2.n(BaseApplication.instance);
    /**
     * 获取验证码
     */
    @POST("api/app?version=&client=android&service=verifyImageCodeGetCheckCode")
    Observable<CheckCodeResponse> verifyImageCodeGetCheckCode(@Body RequestHead body);

    /**
     * 获取语音验证码
     */
    @POST("api/app?version=&client=android&service=checkcode")
    Observable<CheckCodeResponse> getVoiceCheckCode(@Body RequestHead body);

    /**
     * 验证验证码
     */
    @POST("api/app?version=&client=android&service=verifyImageCode")
    Observable<CheckCodeResponse> verifyImageCode(@Body RequestHead body);

    /**
     * 验证码校验
     */
    @POST("api/app?version=&client=android&service=verifyCode")
    Observable<CheckCodeResponse> verifyCode(@Body RequestHead body);

    /**
     * 实名认证提交
     */
    @POST("api/app?version=&client=android&service=submitcertification")
    Observable<BaseData<CommonResultBean>> submitcertification(@Body RequestHead body);

    /**
     * 查询实名认证
     */
    @POST("api/app?version=&client=android&service=querycertification")
    Observable<BaseData<Certification>> queryCertification(@Body RequestHead body);

    /**
     * 提交ocr认证
     */
    @POST("api/app?version=&client=android&service=submitocrcertification")
    Observable<BaseData<CertificationResult>> submitOcrCertification(@Body RequestHead body);

    /**
     * 获取七牛token
     */
    @POST("api/app?version=&client=android&service=getQiniuToken")
    Observable<UploadImgQiniuResponse> getQiniuToken(@Body RequestHead body);

    /**
     * 提交头像
     */
    @POST("api/app?version=&client=android&service=submitportrait")
    Observable<BaseResponse> submitportrait(@Body RequestHead body);

    /**
     * 获取用户信息
     */
    @POST("api/app?version=&client=android&service=getpersonalinfo")
    Observable<UserInfoResponse> getpersonalinfo(@Body RequestHead body);


    /**
     * 验证您是否已完成驾照认证
     */
    @POST("api/app?version=&client=android&service=getUserLicense")
    Observable<LicenseEntity> getUserLicense(@Body RequestHead body);

    /**
     * 提交驾照认证信息
     */
    @POST("api/app?version=&client=android&service=submitpersonalinfo")
    Observable<BaseResponse> submitpersonalinfo(@Body RequestHead body);

    /**
     * 上传文件
     */
    @Multipart
    @POST("appClientUploadServlet")
    Observable<BaseData<UploadResultBean>> uploadFile(@Header("uploadFileName") String filename,@Header("SessionKey")String sessionKey ,@Part MultipartBody.Part image);

    /**
     * 获取订单列表
     */
    @POST("api/app?version=&client=android&service=getmyorder")
    Observable<BaseData<MyOrderBody>> getmyorder(@Body RequestHead body);

    /**
     * 获取订单详情
     */
    @POST("api/app?version=&client=android&service=getOrderDetail")
    Observable<BaseData<BodyOrder>> getOrderDetails(@Body RequestHead body);

    /**
     * 自助完成订单
     */
    @POST("api/app?version=&client=android&service=getSelfPayOrder")
    Observable<GetSelfpayResponse> getSelfPayOrder(@Body RequestHead body);


    /**
     * 自助下单证明
     */
    @POST("api/app?version=&client=android&service=getSelfOrderCertific")
    Observable<GetSelfOrderCertificResponse> getSelfOrderCertific(@Body RequestHead body);

    /**
     * 获取押金退款进度
     */
    @POST("api/app?version=&client=android&service=getDepositRefundProcess ")
    Observable<DepositRefundResponse> getDepositRefundProcess(@Body RequestHead body);

    /**
     * 查询押金页面用户状态
     */
    @POST("api/app?version=&client=android&service=customerstatus")
    Observable<CustomerStatusBeen> customerStatus(@Body RequestHead body);

    /**
     * 等级权限说明
     */
    @POST("api/app?version=&client=android&service=vipAccountInfo")
    Observable<VipAccountInfoResponse> getVipAccountInfo(@Body RequestHead body);

    /**
     * 绑定或解绑第三方账户
     */
    @POST("api/app?version=&client=android&service=thirdAccountBindOrUnbind")
    Observable<BaseResponse> bindOrUnBindThirdInfo(@Body RequestHead body);

    /**
     * 第三方绑定手机号
     */
    @POST("api/app?version=&client=android&service=thirdAccountBindOrUnbind")
    Observable<LoginRespose> bindPhoneAndThirdInfo(@Body RequestHead body);

    /**
     * 第三方登录
     */
    @POST("api/app?version=&client=android&service=loginByThird")
    Observable<LoginRespose> loginByThird(@Body RequestHead body);

    /**
     * 已绑定第三方账户列表查询
     */
    @POST("api/app?version=&client=android&service=getThirdAccountInfo")
    Observable<ThirdAccountInfoResponse> getThirdAccountInfo(@Body RequestHead body);

    /**
     * 查询地区信息
     */
    @POST("api/app?version=&client=android&service=getAreaInfoByLocation")
    Observable<OpreationResponse> getAreaInfoByLocation(@Body RequestHead body);

    //查询用户自己的车辆操作权限
    @POST("api/app?version=&client=android&service=getVehicleOperationData")
    Observable<VehicleOperationResponse> getVehicleOperationData(@Body RequestHead body);

    /**
     * 根据经纬度获取服务信息
     */
    @POST("api/app?version=&client=android&service=getServiceInfoByLocation")
    Observable<GetServiceInfoByLocationResponse> getServiceInfoByLocation(@Body RequestHead body);

    /**
     * 获取已开通城市信息
     */
    @POST("api/app?version=&client=android&service=getCityInfo")
    Observable<CityResponse> getCityInfo(@Body RequestHead body);

    /**
     * 根据搜索条件查询站点列表
     */
    @POST("api/app?version=&client=android&service=searchStations")
    Observable<SearchStationAddressResponse> getSearchStations(@Body RequestHead body);

    /**
     * 上传步数
     */
    @POST("api/app?version=&client=android&service=saveStep")
    Observable<BaseResponse> uploadSteps(@Body RequestHead body);

    /**
     * 获取我的账户流水
     */
    @POST("api/app?version=&client=android&service=storeaccountflow")
    Observable<AccountFlowResponse> storeaccountflow(@Body RequestHead body);


    /**
     * 获取我的账户
     */
    @POST("api/app?version=&client=android&service=querymyaccount")
    Observable<AccountsResponse> querymyaccount(@Body RequestHead body);
    /**
     * 生成订单
     */
    @POST("api/app?version=&client=android&service=generateOrder")
    Observable<GenerateOrderResponse> generateOrder(@Body RequestHead body);

    /**
     * 交押金
     */
    @POST("api/app?version=&client=android&service=getpayinfo")
    Observable<PayInfoResult> getpayinfo(@Body RequestHead body);

    /**
     * 交押金
     */
    @POST("api/app?version=&client=android&service=getpayinfo")
    Observable<PayInfoResult> getPledgeMoneyPayinfo(@Body RequestHead body);

    /**
     * 获取首页信息
     */
    @POST("api/app?version=&client=android&service=getHomePage")
    Observable<GetHomePageResponse> getHomePage(@Body RequestHead body);

    /**
     * 支付订单
     */
    @POST("api/app?version=&client=android&service=payorder")
    Observable<BaseResponse> pay(@Body RequestHead body);

    /**
     * 免密支付列表
     */
    @POST("api/app?version=&client=android&service=getNoPWDList")
    Observable<NoPWDList> getNoPWDList(@Body RequestHead body);

    /**
     * 首页页面数据获取
     */
    @POST("api/app?version=&client=android&service=getHomePage")
    Observable<BaseResponse> getData(@Body RequestHead body);

    /**
     * 验证码登录/注册
     */
    @POST("api/app?version=&client=android&service=login")
    Observable<LoginRespose> login(@Body RequestHead body);


    /**
     * 查询支付状态
     */
    @POST("api/app?version=&client=android&service=getPayInfo")
    Observable<PayInfoResult> queryPayStatus(@Body RequestHead body);

    /**
     * 我的申请退押金
     */
    @POST("api/app?version=&client=android&service=applyrefund")
    Observable<BaseData> applyrefund(@Body RequestHead body);

    /**
     * 用车券查询
     */
    @POST("api/app?version=&client=android&service=getcouponbycustomer")
    Observable<CouponListResponse> getcouponbycustomer(@Body RequestHead body);

    /**
     * 获取信用金交款签名
     */
    @POST("api/app?version=&client=android&service=getCreditChargeSign")
    Observable<CreditChargeSignResponse> getCreditChargeSign(@Body RequestHead body);

    /**
     * 查询押金状态
     */
    @POST("api/app?version=&client=android&service=getDepositStatus")
    Observable<BaseData<DepositStateBean>> getDepositStatus(@Body RequestHead body);

    /**
     * 押金交款查询
     */
    @POST("api/app?version=&client=android&service=querydeposit")
    Observable<BaseData<DepositBean>> querydeposit(@Body RequestHead body);

    /**
     * 查询押金退款状态
     */
    @POST("api/app?version=&client=android&service=getDepositRefundStatus")
    Observable<BaseData<TakeMoneyProgressBean>> getDepositRefundStatus(@Body RequestHead body);

    /**
     * 取消押金退款
     */
    @POST("api/app?version=&client=android&service=cancelDepositRefund")
    Observable<BaseData> cancelDepositRefund(@Body RequestHead body);

    /**
     * 不交押金使用
     */
    @POST("api/app?version=&client=android&service=applynondeposit")
    Observable<BaseData<ResBodyZMXYAuthResult>> applyNoDeposit(@Body RequestHead body);

    /**
     * 芝麻认证结果查询
     */
    @POST("api/app?version=&client=android&service=zmauthresult")
    Observable<BaseData<ResBodyZMXYAuthResult>> queryZMXYAuth(@Body RequestHead body);


    /**
     * 检查还车条件
     */
    @POST("api/app?version=&client=android&service=checkReturnCarCondition")
    Observable<CheckReturnCarConditionRespose> checkReturnCarCondition(@Body RequestHead body);

    /**
     * 查询发票
     */
    @POST("api/app?version=&client=android&service=queryinvoice")
    Observable<InvoiceCountResponse> queryinvoice(@Body RequestHead body);

    /**
     * 申领发票
     */
    @POST("api/app?version=&client=android&service=askforinvoice")
    Observable<InvoicAskResponse> askforinvoice(@Body RequestHead body);

    /**
     * 我的发票
     */
    @POST("api/app?version=&client=android&service=myinvoicecontent")
    Observable<InvoiceAdressResponse> myinvoicecontent(@Body RequestHead body);

    /**
     * 查询邮费
     */
    @POST("api/app?version=&client=android&service=getinvoicefreight")
    Observable<InvoicefreightResponse> getinvoicefreight(@Body RequestHead body);

    /**
     * 计算订单费用
     */
    @POST("api/app?version=&client=android&service=calculateOrder")
    Observable<CalculateOrderResponse> calculateOrder(@Body RequestHead body);

    /**
     * 车辆控制
     */
    @POST("api/app?version=&client=android&service=vehiclecontrol")
    Observable<BaseResponse> vehiclecontrol(@Body RequestHead body);

    /**
     * 加能量
     */
    @POST("api/app?version=&client=android&service=addEnergy")
    Observable<AddEnergyResponse> addEnergy(@Body RequestHead body);

    /**
     * 上传改装和故障上报接口
     */
    @POST("api/app?version=&client=android&service=addFaultRecord")
    Observable<BaseResponse> addFaultRecord(@Body RequestHead body);

    /**
     * 获取故障描述
     */
    @POST("api/app?version=&client=android&service=getFaultDesc")
    Observable<GetFaultDescResponse> getFaultDesc(@Body RequestHead body);

    /**
     * 车辆控制的秘钥
     */
    @POST("api/app?version=&client=android&service=getvkey")
    Observable<VkeyResponse> getvkey(@Body RequestHead body);

    /**
     * 浇水
     */
    @POST("api/app?version=&client=android&service=watering_5")
    Observable<AddEnergyResponse> giveWater(@Body RequestHead body);

    /**
     * 获取Cazaux密匙
     */
    @POST("api/app?version=&client=android&service=getVKeyByCazaux")
    Observable<CazauxKeyResponse> getVKeyByCazaux(@Body RequestHead body);

    /**
     * 获取WZC密匙
     */
    @POST("api/app?version=&client=android&service=getVKeyByWZC")
    Observable<BaseData<WZCvKey>> getVKeyByWZC(@Body RequestHead body);

    /**
     * 获取车辆详细参数
     */
    @POST("api/app?version=&client=android&service=queryVehicleDetails")
    Observable<OrderDetails> queryVehicleDetails(@Body RequestHead body);

    /**
     * 取消订单
     */
    @POST("api/app?version=&client=android&service=cancelorder")
    Observable<CancleOrderResponse> cancelorder(@Body RequestHead body);

    /**
     * 自动关闭订单
     */
    @POST("api/app?version=&client=android&service=autocloseorder")
    Observable<CancleOrderResponse> autocloseorder(@Body RequestHead body);


    @POST("api/app?version=&client=android&service=addOrModifyEmergentPerson")
    Observable<BaseResponse> addOrModifyEmergentPerson(@Body RequestHead body);

    /**
     * 获取取消原因
     */
    @POST("api/app?version=&client=android&service=getCancelReasons")
    Observable<CancelResultResponse> getCancelReasons(@Body RequestHead body);

    /**
     * 获取芝麻认证地址
     */
    @POST("api/app?version=&client=android&service=getAliAuthInfo")
    Observable<AliAuthInfoResponse> getAliAuthInfo(@Body RequestHead body);

    /**
     * 还车
     */
    @POST("api/app?version=&client=android&service=returnVehicle")
    Observable<ReturnCarResponse> returncar(@Body RequestHead body);

    /**
     * 取车
     */
    @POST("api/app?version=&client=android&service=takeVehicle")
    Observable<TakeCarResponse> takeCar(@Body RequestHead body);

    /**
     * 查询首页订单进行中订单状态
     */
    @POST("api/app?version=&client=android&service=getProceedingOrder")
    Observable<ProceedingOrderBean> getProceedingOrder(@Body RequestHead body);

    /**
     * 查询订单状态
     */
    @POST("api/app?version=&client=android&service=getOrderStatus")
    Observable<GetOrderStatusRespose> getOrderStatus(@Body RequestHead body);

    /**
     * 获取身份证人脸信息
     */
    @POST("api/app?version=&client=android&service=uploadInfringeCertificate")
    Observable<IDCardOcrMessage> getIdCardFaceMessage(@Body RequestHead body);


    /**
     * 获取系统消息
     */
    @POST("api/app?version=&client=android&service=getSystemMessage")
    Observable<MessageSystemResponse> getSystemMessage(@Body RequestHead body);

    /**
     * 获取个人消息
     */
    @POST("api/app?version=&client=android&service=getPersonalMessage")
    Observable<MessagePersonResponse> getPersonalMessage(@Body RequestHead body);

    /**
     * 获取活动消息
     */
    @POST("api/app?version=&client=android&service=getActivityMessage")
    Observable<MessageActivityResponse> getActivityMessage(@Body RequestHead body);

    /**
     * 查询车辆操作按钮显示
     */
    @POST("api/app?version=&client=android&service=getVehicleButtonIcon")
    Observable<VehicleButtonResponse> getVehicleButtonIcon(@Body RequestHead body);


    /**
     * 获取消息摘要
     */
    @POST("api/app?version=&client=android&service=getMessageDigest")
    Observable<MessageDigestsResponse> getMessageDigest(@Body RequestHead body);

    /**
     * 获取推荐信息
     */
    @POST("api/app?version=&client=android&service=getRecommendInfo")
    Observable<RecommendInfoResponse> getRecommendInfo(@Body RequestHead body);

    /**
     * 推荐站点
     */
    @POST("api/app?version=&client=android&service=recommendStation")
    Observable<BaseData<MessageBody>> getRecommendStation(@Body RequestHead body);

    /**
     * 预授权条件查询
     */
    @POST("api/app?version=&client=android&service=getPreAuthStatus")
    Observable<GetPreAuthStatusResponse> getPreAuthStatus(@Body RequestHead body);

    /**
     * 获取预授权签名
     */
    @POST("api/app?version=&client=android&service=getPreAuthSign")
    Observable<GetPreAuthSignResponse> getPreAuthSign(@Body RequestHead body);

    /**
     * 根据位置获取站点信息
     */
    @POST("api/app?version=&client=android&service=getStationByLocation")
    Observable<SiteBean> getNearbySiteInfo(@Body RequestHead body);

    /**
     * 获取站点和区域
     */
    @POST("api/app?&service=getStationsAndArea")
    Observable<StationsAndArea> getStationsAndArea(@Body RequestHead body);

    /**
     * 去充值余额
     */
    @POST("api/app?version=&client=android&service=toRechargeBalance")
    Observable<ToRechargeBalanceReponse> toRechargeBalance(@Body RequestHead body);
    /**
     * 上传图片
     */
    @POST("api/app?version=&client=android&service=uploadImg")
    Observable<BaseResponse> uploadImg(@Body RequestHead body);

    /**
     * 上传违章文档
     */
    @POST("api/app?version=&client=android&service=uploadInfringeCertificate")
    Observable<BaseResponse> uploadInfringeCertificate(@Body RequestHead body);

    /**
     * 违章处理证明
     */
    @POST("api/app?version=&client=android&service=getInfringeCertificate")
    Observable<InfringeDealProofBean> getInfringeCertificate(@Body RequestHead body);

    /**
     * 违章详情
     */
    @POST("api/app?version=&client=android&service=infringeDetail")
    Observable<InfringeDetail> getInfringeDetail(@Body RequestHead body);

    /**
     * 违章列表
     */
    @POST("api/app?version=&client=android&service=infringeList")
    Observable<InfringeList> getInfringeList(@Body RequestHead body);


    /**
     * 获取弹窗
     */
    @POST("api/app?version=&client=android&service=getPopups")
    Observable<GetPopupsResponse> getPopups(@Body RequestHead body);
    /**
     * 免密支付
     */
    @POST("api/app?version=&client=android&service=noPWDPay")
    Observable<NoPWDPay> noPWDPay(@Body RequestHead body);

    /**
     * 获取支付方式列表
     */
    @POST("api/app?version=&client=android&service=getPayWayList")
    Observable<PayWayList> getPayWayList(@Body RequestHead body);


    /**
     * 混合支付(金额混合)
     */
    @POST("api/app?version=&client=android&service=mixPayOrder")
    Observable<BaseResponse> mixPayOrder(@Body RequestHead body);

    /**
     * 开始盯梢
     */
    @POST("api/app?version=&client=android&service=startListen")
    Observable<StartListenResponse> startListen(@Body RequestHead body);

    /**
     * 取消盯梢
     */
    @POST("api/app?version=&client=android&service=cancelListen")
    Observable<CancleListenResponse> cancelListen(@Body RequestHead body);

    /**
     * 获取H5连接
     */
    @POST("api/app?version=&client=android&service=getH5Url")
    Observable<GetH5UrlResponse> getH5Url(@Body RequestHead body);


    /**
     * 获取能量记录
     */
    @POST("api/app?service=energyLog")
    Observable<DevelopRecordResponse> getEnergyLog(@Body RequestHead body);

    /**
     * 获取能量排名列表
     */
    @POST("api/app?service=energyRanking")
    Observable<RankResponse> getRankResponse(@Body RequestHead body);

    /**
     * 获取好友能量排名
     */
    @POST("api/app?service=friendEnergyRanking")
    Observable<FriendRankResponse> friendEnergyRanking(@Body RequestHead body);

    /**
     * 获取好友等级
     */
    @POST("api/app?version=&client=android&service=friendVipAccountInfo")
    Observable<VipAccountInfoResponse> getFriendVipAccountInfo(@Body RequestHead body);

    /**
     * 根据兑换码获取用车券
     */
    @POST("api/app?version=&client=android&service=getcouponbycode")
    Observable<CouponCodeResponse> getcouponbycode(@Body RequestHead body);

    /**
     * 偷取能量
     */
    @POST("api/app?version=&client=android&service=stealEnergy")
    Observable<AddEnergyResponse> stealEnergy(@Body RequestHead body);

    /**
     * 福袋信息
     */
    @POST("api/app?version=&client=android&service=luckyBagInfo")
    Observable<LuckyBagInfoResponse> luckyBagInfo(@Body RequestHead body);

    /**
     * 查询附近的人
     * service=getNearbyUsers
     */
    @POST("api/app?service=getNearbyUsers")
    Observable<NearbyResponse> getNearbyUsers(@Body RequestHead body);

    /**
     * 获取银行卡信息
     */
    @POST("api/app?service=getBankCardInfo ")
    Observable<BankCardInfosResponse> getBankCardInfo(@Body RequestHead body);

    /**
     * 提交银行卡
     */
    @POST("api/app?service=submitBankCard")
    Observable<BaseResponse> submitBankCard(@Body RequestHead body);

    /**
     * 获取押金交易明细
     */
    @POST("api/app?service=getDepositTransDetail ")
    Observable<DepositTransDetailResponse> getDepositTransDetail(@Body RequestHead body);

    /**
     * 退款到银行卡
     */
    @POST("api/app?service=applyRefundToBankCard")
    Observable<BaseResponse> applyRefundToBankCard(@Body RequestHead body);

    /**
     * 获取无需登录的H5连接
     */
    @POST("api/app?version=&client=android&service=getNoLoginUrl")
    Observable<WebMallBean> getNoLoginUrl(@Body RequestHead body);

    /**
     * 获取登录H5连接
     */
    @POST("api/app?version=&client=android&service=getLoginUrl")
    Observable<WebMallBean> getLoginUrl(@Body RequestHead body);

    /**
     * 获取上报图片
     */
    @POST("api/app?version=&client=android&service=getReportImgs")
    Observable<GetReportImgsReponse> getReportImgs(@Body RequestHead body);

    /**
     * 获取历史行程
     */
    @POST("api/app?version=&client=android&service=getTripList")
    Observable<TripListResponse> getTripList(@Body RequestHead body);

    /**
     * 获取上次开票信息
     */
    @POST("api/app?version=&client=android&service=getLastInvoiceInfo")
    Observable<LastInvoiceInfoResponse> getLastInvoiceInfo(@Body RequestHead body);

    /**
     * 获取开票详情
     */
    @POST("api/app?version=&client=android&service=getInvoiceDetail")
    Observable<InvoiceDetailResponse> getInvoiceDetail(@Body RequestHead body);

    /**
     * 重发
     */
    @POST("api/app?version=&client=android&service=resend")
    Observable<TicketResendResponse> resend(@Body RequestHead body);


    /**
     * 获取历史电子票
     */
    @POST("api/app?version=&client=android&service=getInvoiceHistory")
    Observable<InvoiceHistoryResponse> getInvoiceHistory(@Body RequestHead body);

    /**
     * 是否开启电子票功能
     */
    @POST("api/app?version=&client=android&service=getInvoiceSwitch")
    Observable<InvoiceSwitch> getInvoiceSwitch(@Body RequestHead body);

    /**
     * 获取支付结束活动
     */
    @POST("api/app?version=&client=android&service=getEndPayActivity")
    Observable<GetEndPayActivityResponse> getEndPayActivity(@Body RequestHead body);

    /**
     * 获取开票行程
     */
    @POST("api/app?version=&client=android&service=getInvoiceTrip")
    Observable<InvoiceTripResponse> getInvoiceTrip(@Body RequestHead body);

    /**
     * 获取签到数据
     */
    @POST("api/app?version=&client=android&service=getSigninData")
    Observable<SignInDayResponse> getSigninData(@Body RequestHead body);

    /**
     * 签到
     */
    @POST("api/app?version=&client=android&service=signIn")
    Observable<SignInDayResponse> signInDay(@Body RequestHead body);

    /**
     * 获取认证状态
     */
    @POST("api/app?version=&client=android&service=certificatestatus")
    Observable<BaseData<ProveEntity>> certificatestatus(@Body RequestHead body);

    /**
     * 开发票(旧)
     */
    @POST("api/app?version=&client=android&service=openInvoiceOld")
    Observable<OpenInvoiceResponse> openInvoiceOld(@Body RequestHead body);

    /**
     * 开发票
     */
    @POST("api/app?version=&client=android&service=openInvoice")
    Observable<OpenInvoiceResponse> openInvoice(@Body RequestHead body);

    /**
     * 查询版本信息
     */
    @POST("api/app?version=&client=android&service=getVersionInfo")
    Observable<VersonInfoBean> getVersionInfo(@Body RequestHead body);

    /**
     * 修改手机号
     */
    @POST("api/app?version=&client=android&service=changePhoneNum")
    Observable<CheckCodeResponse> changePhoneNum(@Body RequestHead body);

    @POST("api/app?service=getOneFriend")
    Observable<AddFriendByPhoneResponse> getOneFriend(@Body RequestHead head);

    /**
     * addRelationship and addRelationships, declared a few methods below, are separate services,
     * and both replies are read as a bare BaseResponse. A caller picks the singular or the plural
     * method by the service it needs. Whatever distinguishes one relationship from several lives
     * only in the RequestHead contents, since the two signatures are otherwise identical. Neither
     * sends version or client in its query.
     */
    @POST("api/app?service=addRelationship")
    Observable<BaseResponse> addRelationship(@Body RequestHead head);

    /**
     * Posts to service getFriends with no version or client parameters. The reply is parsed into
     * FriendsListResponse, a separate type from the NewFriendsResponse returned by
     * getNewAddFriends, even though both belong to the same friends group. Any paging or filtering
     * has to travel inside the RequestHead, because this path carries nothing but the service
     * name.
     */
    @POST("api/app?service=getFriends")
    Observable<FriendsListResponse> getFriends(@Body RequestHead head);

    /**
     * Like the other friends calls, this sends only the service parameter. It returns
     * NewFriendsResponse, so code that already handles FriendsListResponse from getFriends cannot
     * reuse that type for this reply.
     */
    @POST("api/app?service=getNewAddFriends")
    Observable<NewFriendsResponse> getNewAddFriends(@Body RequestHead head);

    /**
     * getBambooSum shares its response type, AddEnergyResponse, with addEnergy, giveWater and
     * stealEnergy. A single parser class therefore covers all four replies, and a field added to
     * AddEnergyResponse for one of them also appears on the others. Like the surrounding friends
     * calls, its query carries only the service name.
     */
    @POST("api/app?service=getBambooSum")
    Observable<AddEnergyResponse> getBambooSum(@Body RequestHead head);

    /**
     * This is the plural counterpart of addRelationship. It has the same BaseResponse reply and
     * the same service-only query string, but it goes to its own service, addRelationships, so the
     * server handles the two requests separately.
     */
    @POST("api/app?service=addRelationships")
    Observable<BaseResponse> addRelationships(@Body RequestHead head);

    /**
     * Unlike the service-only friends calls just before it, this path again carries the empty
     * version= and client=android parameters. The reply is parsed into StatonDetailsResponse,
     * spelled as the class is declared. Which station is described depends only on the RequestHead
     * the caller supplies.
     */
    @POST("api/app?version=&client=android&service=getStationDetails")
    Observable<StatonDetailsResponse> getStationDetails(@Body RequestHead head);

    /**
     * Posts to service agreeLicense with the same version and client parameters as
     * getStationDetails. The reply is read only as BaseResponse, so a subscriber learns only what
     * BaseResponse itself exposes about the outcome. The file ends with authorized, which returns
     * AuthorizedResponse, and two service-only switch and permission queries that return
     * SearchPositionSwitchResponse and PermissionSetStateResponse.
     */
    @POST("api/app?version=&client=android&service=agreeLicense")
    Observable<BaseResponse> agreeLicense(@Body RequestHead head);

    /**
     * 信用等级授权
     */
    @POST("api/app?version=&client=android&service=authorized")
    Observable<AuthorizedResponse> authorized(@Body RequestHead head);

    /**
     * 获取允许搜索开关的状态
     */
    @POST("api/app?service=allowSearchPositionSwitch")
    Observable<SearchPositionSwitchResponse> allowSearchPositionSwitch(@Body RequestHead head);
    /**
     *获取位置权限状态
     */
    @POST("api/app?service=getPositionPermissionState")
    Observable<PermissionSetStateResponse> getPositionPermissionState(@Body RequestHead head);

}
