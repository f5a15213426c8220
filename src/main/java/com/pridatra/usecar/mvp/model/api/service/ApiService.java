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

import io.reactivex.w;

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
    w<CheckCodeResponse> verifyImageCodeGetCheckCode(@Body RequestHead body);

    /**
     * 获取语音验证码
     */
    @POST("api/app?version=&client=android&service=checkcode")
    w<CheckCodeResponse> getVoiceCheckCode(@Body RequestHead body);

    /**
     * 验证验证码
     */
    @POST("api/app?version=&client=android&service=verifyImageCode")
    w<CheckCodeResponse> verifyImageCode(@Body RequestHead body);

    /**
     * 验证码校验
     */
    @POST("api/app?version=&client=android&service=verifyCode")
    w<CheckCodeResponse> verifyCode(@Body RequestHead body);

    /**
     * 实名认证提交
     */
    @POST("api/app?version=&client=android&service=submitcertification")
    w<BaseData<CommonResultBean>> submitcertification(@Body RequestHead body);

    /**
     * 查询实名认证
     */
    @POST("api/app?version=&client=android&service=querycertification")
    w<BaseData<Certification>> queryCertification(@Body RequestHead body);

    /**
     * 提交ocr认证
     */
    @POST("api/app?version=&client=android&service=submitocrcertification")
    w<BaseData<CertificationResult>> submitOcrCertification(@Body RequestHead body);

    /**
     * 获取七牛token
     */
    @POST("api/app?version=&client=android&service=getQiniuToken")
    w<UploadImgQiniuResponse> getQiniuToken(@Body RequestHead body);

    /**
     * 提交头像
     */
    @POST("api/app?version=&client=android&service=submitportrait")
    w<BaseResponse> submitportrait(@Body RequestHead body);

    /**
     * 获取用户信息
     */
    @POST("api/app?version=&client=android&service=getpersonalinfo")
    w<UserInfoResponse> getpersonalinfo(@Body RequestHead body);


    /**
     * 验证您是否已完成驾照认证
     */
    @POST("api/app?version=&client=android&service=getUserLicense")
    w<LicenseEntity> getUserLicense(@Body RequestHead body);

    /**
     * 提交驾照认证信息
     */
    @POST("api/app?version=&client=android&service=submitpersonalinfo")
    w<BaseResponse> submitpersonalinfo(@Body RequestHead body);

    /**
     * 上传文件
     */
    @Multipart
    @POST("appClientUploadServlet")
    w<BaseData<UploadResultBean>> uploadFile(@Header("uploadFileName") String filename,@Header("SessionKey")String sessionKey ,@Part MultipartBody.Part image);

    /**
     * 获取订单列表
     */
    @POST("api/app?version=&client=android&service=getmyorder")
    w<BaseData<MyOrderBody>> getmyorder(@Body RequestHead body);

    /**
     * 获取订单详情
     */
    @POST("api/app?version=&client=android&service=getOrderDetail")
    w<BaseData<BodyOrder>> getOrderDetails(@Body RequestHead body);

    /**
     * 自助完成订单
     */
    @POST("api/app?version=&client=android&service=getSelfPayOrder")
    w<GetSelfpayResponse> getSelfPayOrder(@Body RequestHead body);


    /**
     * 自助下单证明
     */
    @POST("api/app?version=&client=android&service=getSelfOrderCertific")
    w<GetSelfOrderCertificResponse> getSelfOrderCertific(@Body RequestHead body);

    /**
     * 获取押金退款进度
     */
    @POST("api/app?version=&client=android&service=getDepositRefundProcess ")
    w<DepositRefundResponse> getDepositRefundProcess(@Body RequestHead body);

    /**
     * 查询押金页面用户状态
     */
    @POST("api/app?version=&client=android&service=customerstatus")
    w<CustomerStatusBeen> customerStatus(@Body RequestHead body);

    /**
     * 等级权限说明
     */
    @POST("api/app?version=&client=android&service=vipAccountInfo")
    w<VipAccountInfoResponse> getVipAccountInfo(@Body RequestHead body);

    /**
     * 绑定或解绑第三方账户
     */
    @POST("api/app?version=&client=android&service=thirdAccountBindOrUnbind")
    w<BaseResponse> bindOrUnBindThirdInfo(@Body RequestHead body);

    /**
     * 第三方绑定手机号
     */
    @POST("api/app?version=&client=android&service=thirdAccountBindOrUnbind")
    w<LoginRespose> bindPhoneAndThirdInfo(@Body RequestHead body);

    /**
     * 第三方登录
     */
    @POST("api/app?version=&client=android&service=loginByThird")
    w<LoginRespose> loginByThird(@Body RequestHead body);

    /**
     * 已绑定第三方账户列表查询
     */
    @POST("api/app?version=&client=android&service=getThirdAccountInfo")
    w<ThirdAccountInfoResponse> getThirdAccountInfo(@Body RequestHead body);

    /**
     * 查询地区信息
     */
    @POST("api/app?version=&client=android&service=getAreaInfoByLocation")
    w<OpreationResponse> getAreaInfoByLocation(@Body RequestHead body);

    //查询用户自己的车辆操作权限
    @POST("api/app?version=&client=android&service=getVehicleOperationData")
    w<VehicleOperationResponse> getVehicleOperationData(@Body RequestHead body);

    /**
     * 根据经纬度获取服务信息
     */
    @POST("api/app?version=&client=android&service=getServiceInfoByLocation")
    w<GetServiceInfoByLocationResponse> getServiceInfoByLocation(@Body RequestHead body);

    /**
     * 获取已开通城市信息
     */
    @POST("api/app?version=&client=android&service=getCityInfo")
    w<CityResponse> getCityInfo(@Body RequestHead body);

    /**
     * 根据搜索条件查询站点列表
     */
    @POST("api/app?version=&client=android&service=searchStations")
    w<SearchStationAddressResponse> getSearchStations(@Body RequestHead body);

    /**
     * 上传步数
     */
    @POST("api/app?version=&client=android&service=saveStep")
    w<BaseResponse> uploadSteps(@Body RequestHead body);

    /**
     * 获取我的账户流水
     */
    @POST("api/app?version=&client=android&service=storeaccountflow")
    w<AccountFlowResponse> storeaccountflow(@Body RequestHead body);


    /**
     * 获取我的账户
     */
    @POST("api/app?version=&client=android&service=querymyaccount")
    w<AccountsResponse> querymyaccount(@Body RequestHead body);
    /**
     * 生成订单
     */
    @POST("api/app?version=&client=android&service=generateOrder")
    w<GenerateOrderResponse> generateOrder(@Body RequestHead body);

    /**
     * 交押金
     */
    @POST("api/app?version=&client=android&service=getpayinfo")
    w<PayInfoResult> getpayinfo(@Body RequestHead body);

    /**
     * 交押金
     */
    @POST("api/app?version=&client=android&service=getpayinfo")
    w<PayInfoResult> getPledgeMoneyPayinfo(@Body RequestHead body);

    /**
     * 获取首页信息
     */
    @POST("api/app?version=&client=android&service=getHomePage")
    w<GetHomePageResponse> getHomePage(@Body RequestHead body);

    /**
     * 支付订单
     */
    @POST("api/app?version=&client=android&service=payorder")
    w<BaseResponse> pay(@Body RequestHead body);

    /**
     * 免密支付列表
     */
    @POST("api/app?version=&client=android&service=getNoPWDList")
    w<NoPWDList> getNoPWDList(@Body RequestHead body);

    /**
     * 首页页面数据获取
     */
    @POST("api/app?version=&client=android&service=getHomePage")
    w<BaseResponse> getData(@Body RequestHead body);

    /**
     * 验证码登录/注册
     */
    @POST("api/app?version=&client=android&service=login")
    w<LoginRespose> login(@Body RequestHead body);


    /**
     * 查询支付状态
     */
    @POST("api/app?version=&client=android&service=getPayInfo")
    w<PayInfoResult> queryPayStatus(@Body RequestHead body);

    /**
     * 我的申请退押金
     */
    @POST("api/app?version=&client=android&service=applyrefund")
    w<BaseData> applyrefund(@Body RequestHead body);

    /**
     * 用车券查询
     */
    @POST("api/app?version=&client=android&service=getcouponbycustomer")
    w<CouponListResponse> getcouponbycustomer(@Body RequestHead body);

    /**
     * 获取信用金交款签名
     */
    @POST("api/app?version=&client=android&service=getCreditChargeSign")
    w<CreditChargeSignResponse> getCreditChargeSign(@Body RequestHead body);

    /**
     * 查询押金状态
     */
    @POST("api/app?version=&client=android&service=getDepositStatus")
    w<BaseData<DepositStateBean>> getDepositStatus(@Body RequestHead body);

    /**
     * 押金交款查询
     */
    @POST("api/app?version=&client=android&service=querydeposit")
    w<BaseData<DepositBean>> querydeposit(@Body RequestHead body);

    /**
     * 查询押金退款状态
     */
    @POST("api/app?version=&client=android&service=getDepositRefundStatus")
    w<BaseData<TakeMoneyProgressBean>> getDepositRefundStatus(@Body RequestHead body);

    /**
     * 取消押金退款
     */
    @POST("api/app?version=&client=android&service=cancelDepositRefund")
    w<BaseData> cancelDepositRefund(@Body RequestHead body);

    /**
     * 不交押金使用
     */
    @POST("api/app?version=&client=android&service=applynondeposit")
    w<BaseData<ResBodyZMXYAuthResult>> applyNoDeposit(@Body RequestHead body);

    /**
     * 芝麻认证结果查询
     */
    @POST("api/app?version=&client=android&service=zmauthresult")
    w<BaseData<ResBodyZMXYAuthResult>> queryZMXYAuth(@Body RequestHead body);


    /**
     * 检查还车条件
     */
    @POST("api/app?version=&client=android&service=checkReturnCarCondition")
    w<CheckReturnCarConditionRespose> checkReturnCarCondition(@Body RequestHead body);

    /**
     * 查询发票
     */
    @POST("api/app?version=&client=android&service=queryinvoice")
    w<InvoiceCountResponse> queryinvoice(@Body RequestHead body);

    /**
     * 申领发票
     */
    @POST("api/app?version=&client=android&service=askforinvoice")
    w<InvoicAskResponse> askforinvoice(@Body RequestHead body);

    /**
     * 我的发票
     */
    @POST("api/app?version=&client=android&service=myinvoicecontent")
    w<InvoiceAdressResponse> myinvoicecontent(@Body RequestHead body);

    /**
     * 查询邮费
     */
    @POST("api/app?version=&client=android&service=getinvoicefreight")
    w<InvoicefreightResponse> getinvoicefreight(@Body RequestHead body);

    /**
     * 计算订单费用
     */
    @POST("api/app?version=&client=android&service=calculateOrder")
    w<CalculateOrderResponse> calculateOrder(@Body RequestHead body);

    /**
     * 车辆控制
     */
    @POST("api/app?version=&client=android&service=vehiclecontrol")
    w<BaseResponse> vehiclecontrol(@Body RequestHead body);

    /**
     * 加能量
     */
    @POST("api/app?version=&client=android&service=addEnergy")
    w<AddEnergyResponse> addEnergy(@Body RequestHead body);

    /**
     * 上传改装和故障上报接口
     */
    @POST("api/app?version=&client=android&service=addFaultRecord")
    w<BaseResponse> addFaultRecord(@Body RequestHead body);

    /**
     * 获取故障描述
     */
    @POST("api/app?version=&client=android&service=getFaultDesc")
    w<GetFaultDescResponse> getFaultDesc(@Body RequestHead body);

    /**
     * 车辆控制的秘钥
     */
    @POST("api/app?version=&client=android&service=getvkey")
    w<VkeyResponse> getvkey(@Body RequestHead body);

    /**
     * 浇水
     */
    @POST("api/app?version=&client=android&service=watering_5")
    w<AddEnergyResponse> giveWater(@Body RequestHead body);

    /**
     * 获取Cazaux密匙
     */
    @POST("api/app?version=&client=android&service=getVKeyByCazaux")
    w<CazauxKeyResponse> getVKeyByCazaux(@Body RequestHead body);

    /**
     * 获取WZC密匙
     */
    @POST("api/app?version=&client=android&service=getVKeyByWZC")
    w<BaseData<WZCvKey>> getVKeyByWZC(@Body RequestHead body);

    /**
     * 获取车辆详细参数
     */
    @POST("api/app?version=&client=android&service=queryVehicleDetails")
    w<OrderDetails> queryVehicleDetails(@Body RequestHead body);

    /**
     * 取消订单
     */
    @POST("api/app?version=&client=android&service=cancelorder")
    w<CancleOrderResponse> cancelorder(@Body RequestHead body);

    /**
     * 自动关闭订单
     */
    @POST("api/app?version=&client=android&service=autocloseorder")
    w<CancleOrderResponse> autocloseorder(@Body RequestHead body);


    /**
     * One method and one service value cover both adding and modifying. The client has no separate
     * add and modify calls, so anything that tells the two apart has to travel inside the
     * RequestHead.
     */
    @POST("api/app?version=&client=android&service=addOrModifyEmergentPerson")
    w<BaseResponse> addOrModifyEmergentPerson(@Body RequestHead body);

    /**
     * 获取取消原因
     */
    @POST("api/app?version=&client=android&service=getCancelReasons")
    w<CancelResultResponse> getCancelReasons(@Body RequestHead body);

    /**
     * 获取芝麻认证地址
     */
    @POST("api/app?version=&client=android&service=getAliAuthInfo")
    w<AliAuthInfoResponse> getAliAuthInfo(@Body RequestHead body);

    /**
     * 还车
     */
    @POST("api/app?version=&client=android&service=returnVehicle")
    w<ReturnCarResponse> returncar(@Body RequestHead body);

    /**
     * 取车
     */
    @POST("api/app?version=&client=android&service=takeVehicle")
    w<TakeCarResponse> takeCar(@Body RequestHead body);

    /**
     * 查询首页订单进行中订单状态
     */
    @POST("api/app?version=&client=android&service=getProceedingOrder")
    w<ProceedingOrderBean> getProceedingOrder(@Body RequestHead body);

    /**
     * 查询订单状态
     */
    @POST("api/app?version=&client=android&service=getOrderStatus")
    w<GetOrderStatusRespose> getOrderStatus(@Body RequestHead body);

    /**
     * 获取身份证人脸信息
     */
    @POST("api/app?version=&client=android&service=uploadInfringeCertificate")
    w<IDCardOcrMessage> getIdCardFaceMessage(@Body RequestHead body);


    /**
     * 获取系统消息
     */
    @POST("api/app?version=&client=android&service=getSystemMessage")
    w<MessageSystemResponse> getSystemMessage(@Body RequestHead body);

    /**
     * 获取个人消息
     */
    @POST("api/app?version=&client=android&service=getPersonalMessage")
    w<MessagePersonResponse> getPersonalMessage(@Body RequestHead body);

    /**
     * 获取活动消息
     */
    @POST("api/app?version=&client=android&service=getActivityMessage")
    w<MessageActivityResponse> getActivityMessage(@Body RequestHead body);

    /**
     * 查询车辆操作按钮显示
     */
    @POST("api/app?version=&client=android&service=getVehicleButtonIcon")
    w<VehicleButtonResponse> getVehicleButtonIcon(@Body RequestHead body);


    /**
     * 获取消息摘要
     */
    @POST("api/app?version=&client=android&service=getMessageDigest")
    w<MessageDigestsResponse> getMessageDigest(@Body RequestHead body);

    /**
     * 获取推荐信息
     */
    @POST("api/app?version=&client=android&service=getRecommendInfo")
    w<RecommendInfoResponse> getRecommendInfo(@Body RequestHead body);

    /**
     * 推荐站点
     */
    @POST("api/app?version=&client=android&service=recommendStation")
    w<BaseData<MessageBody>> getRecommendStation(@Body RequestHead body);

    /**
     * 预授权条件查询
     */
    @POST("api/app?version=&client=android&service=getPreAuthStatus")
    w<GetPreAuthStatusResponse> getPreAuthStatus(@Body RequestHead body);

    /**
     * 获取预授权签名
     */
    @POST("api/app?version=&client=android&service=getPreAuthSign")
    w<GetPreAuthSignResponse> getPreAuthSign(@Body RequestHead body);

    /**
     * 根据位置获取站点信息
     */
    @POST("api/app?version=&client=android&service=getStationByLocation")
    w<SiteBean> getNearbySiteInfo(@Body RequestHead body);

    /**
     * 获取站点和区域
     */
    @POST("api/app?&service=getStationsAndArea")
    w<StationsAndArea> getStationsAndArea(@Body RequestHead body);

    /**
     * 去充值余额
     */
    @POST("api/app?version=&client=android&service=toRechargeBalance")
    w<ToRechargeBalanceReponse> toRechargeBalance(@Body RequestHead body);
    /**
     * 上传图片
     */
    @POST("api/app?version=&client=android&service=uploadImg")
    w<BaseResponse> uploadImg(@Body RequestHead body);

    /**
     * 上传违章文档
     */
    @POST("api/app?version=&client=android&service=uploadInfringeCertificate")
    w<BaseResponse> uploadInfringeCertificate(@Body RequestHead body);

    /**
     * 违章处理证明
     */
    @POST("api/app?version=&client=android&service=getInfringeCertificate")
    w<InfringeDealProofBean> getInfringeCertificate(@Body RequestHead body);

    /**
     * 违章详情
     */
    @POST("api/app?version=&client=android&service=infringeDetail")
    w<InfringeDetail> getInfringeDetail(@Body RequestHead body);

    /**
     * 违章列表
     */
    @POST("api/app?version=&client=android&service=infringeList")
    w<InfringeList> getInfringeList(@Body RequestHead body);


    /**
     * 获取弹窗
     */
    @POST("api/app?version=&client=android&service=getPopups")
    w<GetPopupsResponse> getPopups(@Body RequestHead body);
    /**
     * 免密支付
     */
    @POST("api/app?version=&client=android&service=noPWDPay")
    w<NoPWDPay> noPWDPay(@Body RequestHead body);

    /**
     * 获取支付方式列表
     */
    @POST("api/app?version=&client=android&service=getPayWayList")
    w<PayWayList> getPayWayList(@Body RequestHead body);


    /**
     * 混合支付(金额混合)
     */
    @POST("api/app?version=&client=android&service=mixPayOrder")
    w<BaseResponse> mixPayOrder(@Body RequestHead body);

    /**
     * 开始盯梢
     */
    @POST("api/app?version=&client=android&service=startListen")
    w<StartListenResponse> startListen(@Body RequestHead body);

    /**
     * 取消盯梢
     */
    @POST("api/app?version=&client=android&service=cancelListen")
    w<CancleListenResponse> cancelListen(@Body RequestHead body);

    /**
     * 获取H5连接
     */
    @POST("api/app?version=&client=android&service=getH5Url")
    w<GetH5UrlResponse> getH5Url(@Body RequestHead body);


    /**
     * 获取能量记录
     */
    @POST("api/app?service=energyLog")
    w<DevelopRecordResponse> getEnergyLog(@Body RequestHead body);

    /**
     * 获取能量排名列表
     */
    @POST("api/app?service=energyRanking")
    w<RankResponse> getRankResponse(@Body RequestHead body);

    /**
     * 获取好友能量排名
     */
    @POST("api/app?service=friendEnergyRanking")
    w<FriendRankResponse> friendEnergyRanking(@Body RequestHead body);

    /**
     * 获取好友等级
     */
    @POST("api/app?version=&client=android&service=friendVipAccountInfo")
    w<VipAccountInfoResponse> getFriendVipAccountInfo(@Body RequestHead body);

    /**
     * 根据兑换码获取用车券
     */
    @POST("api/app?version=&client=android&service=getcouponbycode")
    w<CouponCodeResponse> getcouponbycode(@Body RequestHead body);

    /**
     * 偷取能量
     */
    @POST("api/app?version=&client=android&service=stealEnergy")
    w<AddEnergyResponse> stealEnergy(@Body RequestHead body);

    /**
     * 福袋信息
     */
    @POST("api/app?version=&client=android&service=luckyBagInfo")
    w<LuckyBagInfoResponse> luckyBagInfo(@Body RequestHead body);

    /**
     * 查询附近的人
     * service=getNearbyUsers
     */
    @POST("api/app?service=getNearbyUsers")
    w<NearbyResponse> getNearbyUsers(@Body RequestHead body);

    /**
     * 获取银行卡信息
     */
    @POST("api/app?service=getBankCardInfo ")
    w<BankCardInfosResponse> getBankCardInfo(@Body RequestHead body);

    /**
     * 提交银行卡
     */
    @POST("api/app?service=submitBankCard")
    w<BaseResponse> submitBankCard(@Body RequestHead body);

    /**
     * 获取押金交易明细
     */
    @POST("api/app?service=getDepositTransDetail ")
    w<DepositTransDetailResponse> getDepositTransDetail(@Body RequestHead body);

    /**
     * 退款到银行卡
     */
    @POST("api/app?service=applyRefundToBankCard")
    w<BaseResponse> applyRefundToBankCard(@Body RequestHead body);

    /**
     * 获取无需登录的H5连接
     */
    @POST("api/app?version=&client=android&service=getNoLoginUrl")
    w<WebMallBean> getNoLoginUrl(@Body RequestHead body);

    /**
     * 获取登录H5连接
     */
    @POST("api/app?version=&client=android&service=getLoginUrl")
    w<WebMallBean> getLoginUrl(@Body RequestHead body);

    /**
     * 获取上报图片
     */
    @POST("api/app?version=&client=android&service=getReportImgs")
    w<GetReportImgsReponse> getReportImgs(@Body RequestHead body);

    /**
     * 获取历史行程
     */
    @POST("api/app?version=&client=android&service=getTripList")
    w<TripListResponse> getTripList(@Body RequestHead body);

    /**
     * 获取上次开票信息
     */
    @POST("api/app?version=&client=android&service=getLastInvoiceInfo")
    w<LastInvoiceInfoResponse> getLastInvoiceInfo(@Body RequestHead body);

    /**
     * 获取开票详情
     */
    @POST("api/app?version=&client=android&service=getInvoiceDetail")
    w<InvoiceDetailResponse> getInvoiceDetail(@Body RequestHead body);

    /**
     * 重发
     */
    @POST("api/app?version=&client=android&service=resend")
    w<TicketResendResponse> resend(@Body RequestHead body);


    /**
     * 获取历史电子票
     */
    @POST("api/app?version=&client=android&service=getInvoiceHistory")
    w<InvoiceHistoryResponse> getInvoiceHistory(@Body RequestHead body);

    /**
     * 是否开启电子票功能
     */
    @POST("api/app?version=&client=android&service=getInvoiceSwitch")
    w<InvoiceSwitch> getInvoiceSwitch(@Body RequestHead body);

    /**
     * 获取支付结束活动
     */
    @POST("api/app?version=&client=android&service=getEndPayActivity")
    w<GetEndPayActivityResponse> getEndPayActivity(@Body RequestHead body);

    /**
     * 获取开票行程
     */
    @POST("api/app?version=&client=android&service=getInvoiceTrip")
    w<InvoiceTripResponse> getInvoiceTrip(@Body RequestHead body);

    /**
     * 获取签到数据
     */
    @POST("api/app?version=&client=android&service=getSigninData")
    w<SignInDayResponse> getSigninData(@Body RequestHead body);

    /**
     * 签到
     */
    @POST("api/app?version=&client=android&service=signIn")
    w<SignInDayResponse> signInDay(@Body RequestHead body);

    /**
     * 获取认证状态
     */
    @POST("api/app?version=&client=android&service=certificatestatus")
    w<BaseData<ProveEntity>> certificatestatus(@Body RequestHead body);

    /**
     * 开发票(旧)
     */
    @POST("api/app?version=&client=android&service=openInvoiceOld")
    w<OpenInvoiceResponse> openInvoiceOld(@Body RequestHead body);

    /**
     * 开发票
     */
    @POST("api/app?version=&client=android&service=openInvoice")
    w<OpenInvoiceResponse> openInvoice(@Body RequestHead body);

    /**
     * 查询版本信息
     */
    @POST("api/app?version=&client=android&service=getVersionInfo")
    w<VersonInfoBean> getVersionInfo(@Body RequestHead body);

    /**
     * 修改手机号
     */
    @POST("api/app?version=&client=android&service=changePhoneNum")
    w<CheckCodeResponse> changePhoneNum(@Body RequestHead body);

    /**
     * Like the other friend calls that follow, this path sends only the service parameter, with no
     * version or client. Its result type, AddFriendByPhoneResponse, is used by no other method
     * here.
     */
    @POST("api/app?service=getOneFriend")
    w<AddFriendByPhoneResponse> getOneFriend(@Body RequestHead head);

    /**
     * This name and addRelationships below differ only by the final s, yet they are distinct
     * service values. Both return BaseResponse, so calling the wrong one would not show up as a
     * type mismatch in the caller.
     */
    @POST("api/app?service=addRelationship")
    w<BaseResponse> addRelationship(@Body RequestHead head);

    /**
     * getFriends and getNewAddFriends are separate service values with separate result types,
     * FriendsListResponse and NewFriendsResponse. Changing one entity does not affect the other
     * call.
     */
    @POST("api/app?service=getFriends")
    w<FriendsListResponse> getFriends(@Body RequestHead head);

    /**
     * The newly added friends come back as NewFriendsResponse, not as the FriendsListResponse that
     * getFriends uses.
     */
    @POST("api/app?service=getNewAddFriends")
    w<NewFriendsResponse> getNewAddFriends(@Body RequestHead head);

    /**
     * The reply is parsed into AddEnergyResponse, the same type used by addEnergy, giveWater and
     * stealEnergy. A field change in that class changes what all four calls read.
     */
    @POST("api/app?service=getBambooSum")
    w<AddEnergyResponse> getBambooSum(@Body RequestHead head);

    /**
     * This is the plural service value. The trailing s must stay, or the request reaches the
     * addRelationship operation instead.
     */
    @POST("api/app?service=addRelationships")
    w<BaseResponse> addRelationships(@Body RequestHead head);

    /**
     * Unlike the friend calls just above, this path carries the empty version and client=android
     * parameters.
     */
    @POST("api/app?version=&client=android&service=getStationDetails")
    w<StatonDetailsResponse> getStationDetails(@Body RequestHead head);

    /**
     * Like most calls, this sends client=android with an empty version. The result is a plain
     * BaseResponse, with no entity type of its own.
     */
    @POST("api/app?version=&client=android&service=agreeLicense")
    w<BaseResponse> agreeLicense(@Body RequestHead head);

    /**
     * 信用等级授权
     */
    @POST("api/app?version=&client=android&service=authorized")
    w<AuthorizedResponse> authorized(@Body RequestHead head);

    /**
     * 获取允许搜索开关的状态
     */
    @POST("api/app?service=allowSearchPositionSwitch")
    w<SearchPositionSwitchResponse> allowSearchPositionSwitch(@Body RequestHead head);
    /**
     *获取位置权限状态
     */
    @POST("api/app?service=getPositionPermissionState")
    w<PermissionSetStateResponse> getPositionPermissionState(@Body RequestHead head);

}
