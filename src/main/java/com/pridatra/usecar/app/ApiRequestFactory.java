/*
 * Builds the RequestHead objects the app sends to its backend, with one static method per call.
 * Every public builder starts from createBaseRequest, either directly or through operationParams.
 * That method fills a new body with the stored login values when they are present and with app
 * fields, and attaches an empty header. The builder then names the service in the header and sets
 * the fields that call needs through chained body setters. Some builders also read state that is
 * not in their arguments: saved coordinates and the city name from SharedPreferencesUtils, login
 * values from BusinessUtils, and whether a payment app is installed from PayUtils. Each call
 * creates a new RequestHead, so callers never share a request object.
 */
package com.pridatra.usecar.app;

import android.os.Bundle;
import android.text.TextUtils;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.g.d_2;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.CryptoUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.PayUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.mvp.model.entity.carControl.IcuInfo;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.search.RecommendStationBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数封装Factory
 */
public class ApiRequestFactory {


    //region 获取预授权签名
    public static RequestHead preAuthSignParams(String orderNo) {
        // The order number goes into the body's orderNo field. preAuthStatusParams uses the same
        // field, so the same order number can be passed to both calls.
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getPreAuthSign");
        RequestHead.RequestBodyBean body = requestHead.getBody();
        body.setOrderNo(orderNo);
        return requestHead;
    }
    //endregion


    //region 由车型查询车按钮颜色、位置信息
    public static RequestHead vehicleButtonIconParams(String vehicleType) {
        RequestHead requestHeadBean = createBaseRequest();
        requestHeadBean.getHeader().setService("getVehicleButtonIcon");
        RequestHead.RequestBodyBean body = requestHeadBean.getBody();
        body.setCityCode(vehicleType);
        return requestHeadBean;
    }
    //endregion

    //region 获取城市信息
    public static RequestHead cityParams() {
        // No field is added beyond the base fields, so this builds the same request as
        // operationParams("getCityInfo").
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getCityInfo");
        return requestHead;
    }
    //endregion

    //region 提交支付宝认证
    public static RequestHead aliAuthInfoParams() {
        // Sends only the base session and customer fields. The server works out which user is
        // meant from those fields alone.
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getAliAuthInfo");
        return requestHead;
    }
    //endregion

    //region 生成订单
    public static RequestHead createGenerateOrderRequest(HashMap<String, String> param) {
        // All four values arrive as strings in the map and are parsed to int here. If a key is
        // missing, HashMap.get returns null, and Integer.parseInt(null) throws
        // NumberFormatException. A non-numeric value such as "12a" fails the same way, so callers
        // must supply all four keys with numeric text.
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("generateOrder");
        RequestHead.RequestBodyBean body = requestHead.getBody();
        body.setStationid(Integer.parseInt(param.get("stationid")))
                .setVehicleid(Integer.parseInt(param.get("vehicleid")))
                .setIsRedVehicle(Integer.parseInt(param.get("isRedVehicle")))
                .setVehicletypeid(Integer.parseInt(param.get("vehicletypeid")));
        return requestHead;
    }
    //endregion

    //region 登陆
    public static RequestHead loginParams(HashMap<String, String> param) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("login");
        RequestHead.RequestBodyBean body = requestHead.getBody();
        // setKey here replaces the encrypted customer id that createBaseRequest may have stored.
        // If the map has no "key" entry, the field becomes null. The map's "verifyImageCode" entry
        // is sent as checkcode, so callers must use that key name rather than the field name.
        body.setUsername(param.get("username"))
                .setCheckcode(param.get("verifyImageCode"))
                .setKey(param.get("key"))
                .setDevicetoken(param.get("devicetoken"))
                .setCityname(param.get("city"));
        return requestHead;
    }
    //endregion

    //region 获取推荐信息表
    public static RequestHead recommendInfoParams(HashMap<String, String> param) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getRecommendInfo");
        RequestHead.RequestBodyBean body = requestHead.getBody();
        // Both customerid and key are overwritten from the map, replacing the stored values that
        // createBaseRequest copied in. A missing map entry therefore sends null, even when the
        // user is logged in.
        body.setCustomerid(param.get("customerId"))
                .setKey(param.get("key"));
        return requestHead;
    }
    //endregion

    //region 指定服务名的无参请求
    public static RequestHead depositOperationParams(String apiName) {
        // This builds the same request as operationParams.
        RequestHead request = createBaseRequest();
        request.getHeader().setService(apiName);
        return request;
    }
    //endregion

    //region POST_NAME_GET_STATION_DETAILS
    public static RequestHead stationParams(int stationId) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getStationDetails");
        RequestHead.RequestBodyBean body = requestHead.getBody();
        // The station id is passed as an int, so no parsing can fail here, unlike the map-based
        // builders.
        body.setStationid(stationId);
        return requestHead;
    }
    //endregion

    //region 三方登录
    public static RequestHead thirdLoginParams(HashMap<String, String> param) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("loginByThird");
        RequestHead.RequestBodyBean body = requestHead.getBody();
        // Every value comes from the map. Any absent key sets that field to null rather than
        // leaving it out of the body.
        body.setProvider(param.get("provider"))
                .setUserId(param.get("userId"))
                .setAuthCode(param.get("authCode"))
                .setOpenId(param.get("openId"))
                .setUnionId(param.get("unionId"))
                .setCityname(param.get("city"));
        return requestHead;
    }
    //endregion

    //region 基础请求
    /**
     * 创建基础请求
     *
     * @return 请求
     */
    private static RequestHead createBaseRequest() {
        // Every public factory here starts from this method, directly or through
        // operationParams, so every request carries the app version, the app number and the app
        // type "android" unless a caller overwrites them. The header comes back with no service
        // set, so each caller must set one.
        RequestHead requestHead = new RequestHead();
        // body
        RequestHead.RequestBodyBean body = new RequestHead.RequestBodyBean();
        // The session key is copied only when it is non-empty. Before login the field keeps
        // whatever default RequestBodyBean gives it, instead of receiving an empty string.
        String sessionKey = BusinessUtils.getSessionKey();
        if (!TextUtils.isEmpty(sessionKey)) {
            body.setSessionkey(sessionKey);
        }

        // The encrypted customer id is stored in the body's key field. Several builders below
        // overwrite key, so the value set here is only a default.
        String customerId = BusinessUtils.getEncryptedCustomerId();
        if (!TextUtils.isEmpty(customerId)) {
            body.setKey(customerId);
        }

        // The plain-text customer id goes into customerid under the same non-empty rule as the two
        // values above.
        String customerIdText = BusinessUtils.getCustomerIdText();
        if (!TextUtils.isEmpty(customerIdText)) {
            body.setCustomerid(customerIdText);
        }

        // The value from d_2.m is written through two setters, setAppnum and setAppNum, which are
        // different fields that differ only in letter case. Both are filled so that either field
        // name carries the value.
        body.setAppversion(d_2.n(BaseApplication.instance))
                .setAppnum(d_2.m(BaseApplication.instance))
                .setAppNum(d_2.m(BaseApplication.instance))
                .setApptype("android");
        // The body is attached before the header is created. The header stays empty, so every
        // caller must call setService on getHeader() afterwards.
        requestHead.setBody(body);
        // header
        RequestHead.RequestHeaderBean header = new RequestHead.RequestHeaderBean();
        requestHead.setHeader(header);
        return requestHead;
    }
    //endregion

    //region 发送验证码
    public static RequestHead verifyCodeParams(String phone, String checkCode) {
        RequestHead requestHead = createBaseRequest();
        // The phone number and the check code entered by the user travel together in one
        // verifyCode call.
        requestHead.getHeader().setService("verifyCode");
        RequestHead.RequestBodyBean body = requestHead.getBody();
        body.setPhone(phone).setCheckCode(checkCode);
        return requestHead;
    }
    //endregion

    //region 获取订单详情（行程信息）
    public static RequestHead orderDetailParams(String orderId) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getOrderDetail");
        RequestHead.RequestBodyBean body = requestHead.getBody();
        body.setOrderid(orderId);
        return requestHead;
    }
    //endregion

    //region 获取当前个人已认证的支付方式
    public static RequestHead payWayListParams(String servieType) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getPayWayList");
        // The service type argument is written to serviceType, which is a different setter from
        // the setServicetype used by the payment builders further down.
        requestHead.getBody().setServiceType(servieType);
        return requestHead;
    }
    //endregion

    //region 获取预授权状态
    public static RequestHead preAuthStatusParams(String orderNo) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getPreAuthStatus");
        requestHead.getBody().setOrderNo(orderNo);
        return requestHead;
    }
    //endregion

    //region 根据名称搜索站点
    public static RequestHead searchStationsParams(String searchName) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("searchStations");
        // The city name is read from the saved preference "city_name" at build time, not passed
        // in. A search made before any city is saved sends whatever that lookup returns.
        requestHead.getBody().setStationName(searchName)
                .setCityname(com.pridatra.usecar.app.utils.SharedPreferencesUtils.getInstance()
                        .getStringValue("city_name"));
        return requestHead;
    }
    //endregion

    //region 获取最新电子围栏
    public static RequestHead stationsAndAreaParams(String cityCode) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getStationsAndArea");
        // Unlike createBaseRequest, this sets userId, key and sessionkey without checking for
        // empty values, so a logged-out user sends the raw results from BusinessUtils. The
        // customer id goes into userId here, not customerid.
        requestHead.getBody().setCityCode(cityCode)
                .setUserId(BusinessUtils.getCustomerIdText())
                .setKey(BusinessUtils.getEncryptedCustomerId())
                .setSessionkey(BusinessUtils.getSessionKey());
        return requestHead;
    }
    //endregion

    //region 提交头像
    public static RequestHead portraitParams(String imgUrl) {
        RequestHead requestHead = createBaseRequest();
        // The image URL is sent as-is in portrait. Any upload must already have finished, because
        // this call only passes the address.
        requestHead.getHeader().setService("submitportrait");
        requestHead.getBody().setPortrait(imgUrl);
        return requestHead;
    }
    //endregion

    //region 获取发票详情
    public static RequestHead invoiceDetailParams(String invoiceId) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getInvoiceDetail");
        requestHead.getBody().setInvoiceid(invoiceId);
        // The invoice id stays a string here. createCarriagePayInfoRequest instead converts an int
        // id with String.valueOf.
        return requestHead;
    }
    //endregion

    //region 保存用户操作步骤
    public static RequestHead uploadStepsParams(String data) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("saveStep");
        // The whole step payload travels as one string in stepNum. Any encoding of several steps
        // is up to the caller.
        requestHead.getBody().setStepNum(data);
        return requestHead;
    }
    //endregion

    //region 添加紧急联系人
    public static RequestHead emergentPersonParams(HashMap<String, String> param) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("addOrModifyEmergentPerson");
        RequestHead.RequestBodyBean body = requestHead.getBody();
        // Name and phone come from the map keys "emergentPhone" and "emergentName". A missing key
        // sends null for that field.
        body.setEmergentPhone(param.get("emergentPhone"))
                .setEmergentName(param.get("emergentName"));
        return requestHead;
    }

    //endregion

    //region 获取定位所在城市的推荐信息
    public static RequestHead stationLocationParams(double lat, double lon) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getStationByLocation");
        RequestHead.RequestBodyBean body = requestHead.getBody();
        // The same three login fields as in stationsAndAreaParams are rewritten unconditionally,
        // after latitude and longitude are set from the arguments.
        body.setLatitude(lat).setLongitude(lon)
                .setUserId(BusinessUtils.getCustomerIdText())
                .setKey(BusinessUtils.getEncryptedCustomerId())
                .setSessionkey(BusinessUtils.getSessionKey());
        return requestHead;
    }
    //endregion

    //region 申请退押金
    public static RequestHead applyRefundParams(String customername, String idcard) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("applyrefund");
        // The customer name and the id card number are sent with the refund request, so the server
        // can match them against the account.
        requestHead.getBody().setCustomername(customername).setIdcard(idcard);
        return requestHead;
    }
    //endregion

    //region 获取绑定第三方账户信息
    public static RequestHead thirdAccountInfoParams(HashMap<String, String> param) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getThirdAccountInfo");
        RequestHead.RequestBodyBean body = requestHead.getBody();
        // This is the loginParams field set plus customerid. As there, key and customerid come
        // only from the map, and they replace the stored values from createBaseRequest.
        body.setUsername(param.get("username"))
                .setCheckcode(param.get("verifyImageCode"))
                .setKey(param.get("key"))
                .setCustomerid(param.get("customerId"))
                .setDevicetoken(param.get("devicetoken"))
                .setCityname(param.get("city"));
        return requestHead;
    }
    //endregion

    //region 申请免押
    public static RequestHead applyNoDepositParams() {
        // Sends only the base fields. The application is tied to the account through the stored
        // session and customer values.
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("applynondeposit");
        return requestHead;
    }
    //endregion

    //region 获取芝麻认证结果
    public static RequestHead zmxyAuthParams() {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("zmauthresult");
        return requestHead;
    }
    //endregion

    //region 提交实名认证
    public static RequestHead simpleCertificationParams(String name, String id) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("submitcertification");
        // The same service and the same two fields as certificationParams further down, filled
        // here from two arguments.
        requestHead.getBody().setCustomername(name).setCertificatecode(id);
        return requestHead;
    }
    //endregion

    //region 获取免登录地址
    public static RequestHead noLoginUrlParams() {
        // Delegates entirely to operationParams, because this call needs no body fields beyond the
        // base ones.
        return operationParams("getNoLoginUrl");
    }
    //endregion

    //region 查询单个好友
    public static RequestHead oneFriendParams(String phone) {
        RequestHead oneFriendRequest = operationParams("getOneFriend");
        // The phone number is sent in the singular toCustomerPhone field. relationshipsParams uses
        // the plural toCustomerPhones field instead.
        oneFriendRequest.getBody().setToCustomerPhone(phone);
        return oneFriendRequest;
    }
    //endregion
    //region 互助开始寻求援助
    public static RequestHead startListenParams(int stationId) {
        RequestHead request = createBaseRequest();
        request.getHeader().setService("startListen");
        // The station id is sent as an int. cancelListenParams ends the listen, and it is
        // identified by a separate long listen id.
        request.getBody().setStationid(stationId);
        return request;
    }
    //endregion

    //region 校验图形验证码
    public static RequestHead checkCodeParams(String phone, String imgCheckCode, boolean isVoice) {
        RequestHead requestHead = createBaseRequest();
        // setReferenceCount(6) is chained on the header, which suggests the header setters return
        // the header itself. The same count is used by voiceCheckCodeParams and
        // imageCodeCheckParams.
        requestHead.getHeader().setService("verifyImageCode").setReferenceCount(6);
        if(isVoice){
            // In both branches apptype is overwritten with the same d_2.n value that
            // createBaseRequest passed to setAppversion, replacing "android". The key becomes the
            // phone number encrypted with a fixed key through CryptoUtils.
            requestHead.getBody().setType("login")
                    .setApptype(d_2.n(BaseApplication.instance))
                    .setKey(CryptoUtils.encrypt(phone, "YOUR_PHONE_KEY"))
                    .setIsVoice(1).setImgCode(imgCheckCode).setPhone(phone);
        }else{
            // This branch matches the voice branch except that setIsVoice is never called, so
            // isVoice keeps the body's default. imageCodeCheckParams instead always sets 1 or 0
            // explicitly.
            requestHead.getBody().setType("login")
                    .setApptype(d_2.n(BaseApplication.instance))
                    .setKey(CryptoUtils.encrypt(phone, "YOUR_PHONE_KEY"))
                    .setImgCode(imgCheckCode).setPhone(phone);
        }
        return requestHead;
    }
    //endregion

    //region 取车
    public static RequestHead takeCarParams(int orderId, String orderNo) {
        RequestHead request = createBaseRequest();
        request.getHeader().setService("takeVehicle");
        RequestHead.RequestBodyBean body = request.getBody();
        // The int order id is turned into a string for orderid, and the order number is sent
        // alongside it. For example, 42 becomes "42".
        body.setOrderNo(orderNo).setOrderid(String.valueOf(orderId));
        return request;
    }
    //endregion

    //region 创建无参服务头
    public static RequestHead operationParams(String apiName) {
        // This is the generic builder: it applies only the base fields and the service name given
        // by the caller. Many builders in this class call it first and then add their own fields.
        RequestHead request = createBaseRequest();
        request.getHeader().setService(apiName);
        return request;
    }
    //endregion

    //region 获取开票历史
    public static RequestHead invoiceHistoryParams(int pageNum) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getInvoiceHistory");
        // The page size is fixed at 10. The caller chooses only the page index, so a page of 3
        // asks for items 21 to 30 if the server counts pages from 1.
        requestHead.getBody().setPageIndex(pageNum).setPageSize(10);
        return requestHead;
    }
    //endregion

    //region 获取到店用车订单凭证
    public static RequestHead selfOrderCertificParams(int orderId) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getSelfOrderCertific");
        requestHead.getBody().setId(orderId);
        return requestHead;
    }
    //endregion

    //region 我的页面到店用车消费记录
    public static RequestHead selfPayOrderParams(HashMap<String, String> param) {
        RequestHead request = createBaseRequest();
        request.getHeader().setService("getSelfPayOrder");
        RequestHead.RequestBodyBean body = request.getBody();
        // Page and page size are parsed from the map's strings, and a missing or non-numeric entry
        // throws NumberFormatException. customerid is rewritten from BusinessUtils without the
        // empty check that createBaseRequest applies.
        body.setCustomerid(BusinessUtils.getCustomerIdText()).setPage(Integer.parseInt(param.get("pageIndex")))
                .setPagesize(Integer.parseInt(param.get("pageSize"))).setOrderstatus(param.get("orderstatus"));
        return request;
    }
    //endregion

    //region 查询实名认证信息
    public static RequestHead queryCertificationParams() {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("querycertification");
        return requestHead;
    }
    //endregion

    //region 绑定或解绑第三方账号
    public static RequestHead thirdBindParams(HashMap<String, String> param) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("thirdAccountBindOrUnbind");
        RequestHead.RequestBodyBean body = requestHead.getBody();
        // Every field comes from the map, and absent keys become null. The map key "nickName"
        // feeds setNickname, and "city" feeds setCityname.
        body.setBandType(param.get("bandType"))
                .setCheckCode(param.get("checkCode"))
                .setPhone(param.get("phone"))
                .setProvider(param.get("provider"))
                .setOpenId(param.get("openId"))
                .setUnionId(param.get("unionId"))
                .setNickname(param.get("nickName"))
                .setGender(param.get("gender"))
                .setAvatarUrl(param.get("avatarUrl"))
                .setAuthCode(param.get("authCode"))
                .setThirdAccountId(param.get("thirdAccountId"))
                .setCityname(param.get("city"))
                .setDevicetoken(param.get("devicetoken"));
        return requestHead;
    }
    //endregion

    //region 获取车辆信息
    public static RequestHead vehicleDetailsParams(String orderId, int vehicleId) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("queryVehicleDetails");
        // The order id is sent as a string and the vehicle id as an int, in the same body.
        requestHead.getBody().setOrderid(String.valueOf(orderId)).setVehicleid(vehicleId);
        return requestHead;
    }
    //endregion

    //region 提交个人信息（昵称、邮箱）
    public static RequestHead personalInfoParams(String nickName, String mail) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("submitpersonalinfo");
        requestHead.getBody().setMail(mail).setNickname(nickName);
        return requestHead;
    }
    //endregion

    //region 换绑手机
    public static RequestHead changePhoneParams(String newPhone, String checkCode) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("changePhoneNum");
        requestHead.getBody().setNewPhone(newPhone).setCheckCode(checkCode);
        return requestHead;
    }
    //endregion

    //region 获取订单附加的支付状态
    public static RequestHead selfPayStatusParams(String orderId, String payType) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("queryPayStatus");
        // Unlike payStatusParams, this variant fixes servicetype to "orderAddition" and sets
        // useNewPayment to true. The order id is a string here and an int there.
        requestHead.getBody().setServicetype("orderAddition").setUseNewPayment(true).setPaytype(payType).setOrderid(orderId);
        return requestHead;
    }
    //endregion

    //region 好友能量请求
    public static RequestHead stealEnergyParams(String apiName, String energyId, String friendId) {
        // The service name comes from the caller, so one builder covers every energy call that
        // takes an energy id and a friend id.
        RequestHead request = operationParams(apiName);
        request.getBody().setEnergyId(energyId).setFriendId(friendId);
        return request;
    }
    //endregion

    //region 获取当前正在骑行中的订单
    public static RequestHead proceedingOrderParams() {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getProceedingOrder");
        return requestHead;
    }
    //endregion

    //region 根据经纬度获取服务信息
    public static RequestHead serviceInfoParams(double my_lat, double my_lon) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getServiceInfoByLocation");
        // Latitude and longitude are passed in directly, unlike the return-car builders, which
        // read them from saved preferences.
        requestHead.getBody().setLatitude(my_lat).setLongitude(my_lon);
        return requestHead;
    }
    //endregion

    //region 获取账户流水
    public static RequestHead accountFlowParams(int pageNum, int pagesize) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("storeaccountflow");
        // The caller supplies both the page number and the page size. Compare the builders that
        // fix the size at 10 or 20.
        requestHead.getBody().setPage(pageNum).setPagesize(pagesize);
        return requestHead;
    }
    //endregion

    //region 通过订单ID发送请求得到对应API返回数据
    public static RequestHead cancelOrderParams(int orderId, String service) {
        RequestHead requestHead = createBaseRequest();
        // The service name is a parameter, so this builder fits any call keyed only by an int
        // order id. The id is converted to a string, for example 7 becomes "7".
        requestHead.getHeader().setService(service);
        requestHead.getBody().setOrderid(String.valueOf(orderId));
        return requestHead;
    }
    //endregion

    //region 好友请求体
    public static RequestHead giveWaterParams(String apiName, String friendId) {
        RequestHead request = operationParams(apiName);
        request.getBody().setFriendId(friendId);
        return request;
    }
    //endregion

    //region 获取最后开票信息
    public static RequestHead lastInvoiceInfoParams() {
        // Delegates to operationParams, because the call needs only the base fields.
        return operationParams("getLastInvoiceInfo");
    }
    //endregion

    //region POST_NAME_GET_CREDIT_CHARGE_SIGN
    public static RequestHead creditChargeSignParams() {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getCreditChargeSign");
        return requestHead;
    }
    //endregion

    //region 用于获取开不开发票的状态
    public static RequestHead invoiceSwitchParams() {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getInvoiceSwitch");
        return requestHead;
    }
    //endregion

    //region 获取取消订单原因列表
    public static RequestHead cancelReasonsParams(String orderNo) {
        RequestHead requestHead = createBaseRequest();
        // The order number is sent here, while cancelOrderReasonParams identifies the same order
        // by its int id. The caller must hold both values.
        requestHead.getHeader().setService("getCancelReasons");
        requestHead.getBody().setOrderNo(orderNo);
        return requestHead;
    }
    //endregion

    //region 取消订单
    public static RequestHead cancelOrderReasonParams(int orderId, String code, String remark) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("cancelorder");
        // The reason code is expected to come from the list returned by getCancelReasons. The
        // remark holds the user's free text. The int id becomes a string.
        requestHead.getBody().setReasonCode(code).setRemark(remark).setOrderid(String.valueOf(orderId));
        return requestHead;
    }
    //endregion

    //region 违章凭证、行程、验证码及还车请求
    public static RequestHead infringeCertificateParams(String infringeId) {
        RequestHead request = createBaseRequest();
        request.getHeader().setService("getInfringeCertificate");
        // The infringe id is sent as a string in infringeId. The upload builder further down uses
        // the same field.
        request.getBody().setInfringeId(infringeId);
        return request;
    }

    public static RequestHead tripListParams(int requestCode) {
        RequestHead request = createBaseRequest();
        request.getHeader().setService("getTripList");
        // The argument fills page and the page size is fixed at 10. This call uses setPageSize,
        // not setPagesize, so the pair differs from infringeListParams.
        request.getBody().setPageSize(10).setPage(requestCode);
        return request;
    }

    public static RequestHead voiceCheckCodeParams(HashMap<String, Object> param) {
        RequestHead requestHead = createBaseRequest();
        // The map values are cast. A "key" or "phone" value that is not a String, or an "isVoice"
        // value that is not an Integer, throws ClassCastException. A missing entry is passed as
        // null.
        requestHead.getHeader().setService("checkcode").setReferenceCount(6);
        requestHead.getBody().setType("login")
                .setApptype(d_2.n(BaseApplication.instance))
                .setKey((String) param.get("key"))
                .setIsVoice((Integer) param.get("isVoice"))
                .setPhone((String) param.get("phone"));
        return requestHead;
    }

    public static RequestHead carImgsParams(String apiName, String orderNo, String remark, String flow, String urls, String abandonUrl) {
        // Uploaded and discarded image URLs travel in two separate fields. The server can then
        // store new images and drop replaced ones in one call.
        RequestHead request = operationParams(apiName);
        request.getBody().setOrderNo(orderNo).setImgUrlList(urls)
                .setAbandonImgs(abandonUrl).setFlow(flow).setRemark(remark);
        return request;
    }

    public static RequestHead infringeListParams(int requestCode) {
        RequestHead request = createBaseRequest();
        request.getHeader().setService("infringeList");
        // The argument becomes the page number and pagesize is fixed at 10, using the lowercase-s
        // setter.
        request.getBody().setPage(requestCode).setPagesize(10);
        return request;
    }

    //结束用车
    public static RequestHead multipleReturnCarParams(int orderId, String sOrderNo,
                                                         IcuInfo icuInfo, String licensePhotoUrl) {
        RequestHead requestHeadBean = createBaseRequest();
        requestHeadBean.getHeader().setService("returnVehicle");
        RequestHead.RequestBodyBean body = requestHeadBean.getBody();
        // The latitude is parsed from a saved preference string with "0" passed as the fallback. A
        // stored value that is not numeric throws NumberFormatException. The field is set before
        // the flags below.
        body.setLatitude(Double.parseDouble(com.pridatra.usecar.app.utils.SharedPreferencesUtils.getInstance()
                .getString("my_latitude", "0")));
        body.setLongtitude(Double.parseDouble(com.pridatra.usecar.app.utils.SharedPreferencesUtils.getInstance()
                .getString("my_longitude", "0")));
        // This is the fullest returnVehicle variant: the location flag, the photo flag, the
        // coordinate system label BD09, the licence photo URL and the vehicle unit data.
        // shortcutReturnCarParams drops the two photo fields.
        body.setUseTheLocation(true).setUsePhoto(true).
                setGpsType("BD09").setLicensePhotoUrl(licensePhotoUrl)
                .setIcu(icuInfo)
                .setOrderNo(sOrderNo)
                .setOrderid(String.valueOf(orderId));
        return requestHeadBean;
    }

    //endregion

    //region 以下是违章处理模块
    public static RequestHead infringeDetailParams(String orderNo) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("infringeDetail");
        requestHead.getBody().setOrderNo(orderNo);
        return requestHead;
    }

    //endregion

    //region 获取车辆运行数据
    public static RequestHead vehicleOperationParams(int orderId) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getVehicleOperationData");
        // The order id is converted to a string, as in the other order-keyed builders.
        requestHead.getBody().setOrderid(String.valueOf(orderId));
        return requestHead;
    }

    public static RequestHead bambooSumParams(String apiName, String city) {
        RequestHead request = operationParams(apiName);
        // The city argument is sent in the cityCode field, with the service name chosen by the
        // caller.
        request.getBody().setCityCode(city);
        return request;
    }
    //endregion

    //region 免密支付设置及登录地址
    public static RequestHead noPwdPayParams(String payType, String isValid, String isEnable) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("noPWDPay");
        // The pay type, validity and enable values are all strings. The caller must format them
        // the way the server expects.
        requestHead.getBody().setPayWayCode(payType).setIsValid(isValid).setIsEnable(isEnable);
        return requestHead;
    }

    public static RequestHead loginUrlParams(String redirectUrl) {
        RequestHead request = operationParams("getLoginUrl");
        // The redirect URL is passed to the server unchanged in redirectUrl.
        request.getBody().setRedirectUrl(redirectUrl);
        return request;
    }
    //endregion

    //region 批量添加好友
    public static RequestHead relationshipsParams(String phoneNum) {
        RequestHead request = operationParams("addRelationships");
        RequestHead.RequestBodyBean requestBody = request.getBody();
        // Several phone numbers travel in one string in the plural field. Any separator between
        // them is decided by the caller.
        requestBody.setToCustomerPhones(phoneNum);
        // Source "1" is what separates this batch add from relationshipParams ("3") and
        // nearbyRelationshipParams ("2"), which otherwise build the same service.
        requestBody.setSource("1");
        return request;
    }
    //endregion

    //region 校验图形验证码并获取短信或语音验证码
    public static RequestHead imageCodeCheckParams(String phone, String imgCode, boolean isVoice) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("verifyImageCodeGetCheckCode").setReferenceCount(6);
        // The boolean becomes an int: true sends 1 and false sends 0. Unlike checkCodeParams, the
        // field is therefore always present.
        requestHead.getBody().setPhone(phone).setImgCode(imgCode).setIsVoice(isVoice?1:0);
        return requestHead;
    }
    //endregion

    //region 请求API发送发票到用户邮箱
    public static RequestHead resendParams(String invoiceId, String email) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("resend");
        requestHead.getBody().setInvoiceid(invoiceId).setEmail(email);
        return requestHead;
    }
    //endregion

    //region 获取新的好友列表
    public static RequestHead newFriendsParams(int page, int count) {
        RequestHead request = operationParams("getNewAddFriends");
        RequestHead.RequestBodyBean requestBody = request.getBody();
        // Page index and page size are both set by the caller, through setPageIndex and
        // setPageSize.
        requestBody.setPageIndex(page);
        requestBody.setPageSize(count);
        return request;
    }
    //endregion

    //region 结束用车（不带照片）
    public static RequestHead shortcutReturnCarParams(int orderId, String sOrderNo,
                                                               IcuInfo icuInfo) {
        RequestHead requestHeadBean = createBaseRequest();
        requestHeadBean.getHeader().setService("returnVehicle");
        RequestHead.RequestBodyBean body = requestHeadBean.getBody();
        // Coordinates are read and parsed the same way as in multipleReturnCarParams, with the
        // same NumberFormatException risk if the stored value is not numeric.
        body.setLatitude(Double.parseDouble(com.pridatra.usecar.app.utils.SharedPreferencesUtils.getInstance()
                .getString("my_latitude", "0")));
        body.setLongtitude(Double.parseDouble(com.pridatra.usecar.app.utils.SharedPreferencesUtils.getInstance()
                .getString("my_longitude", "0")));
        // The location flag and BD09 are kept, but usePhoto and the licence photo URL are left
        // unset.
        body.setUseTheLocation(true)
                .setGpsType("BD09")
                .setIcu(icuInfo)
                .setOrderNo(sOrderNo)
                .setOrderid(String.valueOf(orderId));
        return requestHeadBean;
    }
    //endregion

    //region 结束用车（不带照片及定位标记）
    public static RequestHead returnCarParams(int orderId, String sOrderNo,
                                                                IcuInfo icuInfo) {
        RequestHead requestHeadBean = createBaseRequest();
        requestHeadBean.getHeader().setService("returnVehicle");
        RequestHead.RequestBodyBean body = requestHeadBean.getBody();
        // The same saved coordinates are sent as in the other two returnVehicle builders.
        body.setLatitude(Double.parseDouble(com.pridatra.usecar.app.utils.SharedPreferencesUtils.getInstance()
                .getString("my_latitude", "0")));
        body.setLongtitude(Double.parseDouble(com.pridatra.usecar.app.utils.SharedPreferencesUtils.getInstance()
                .getString("my_longitude", "0")));
        // Only the vehicle unit data, the order number and the order id follow. Neither the
        // location flag nor the gps type is set, so both keep the body defaults.
        body.setIcu(icuInfo)
                .setOrderNo(sOrderNo)
                .setOrderid(String.valueOf(orderId));
        return requestHeadBean;
    }
    //endregion

    //region 好友能量排行
    public static RequestHead friendRankingParams(int pageNum) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("friendEnergyRanking");
        // The page size is fixed at 10 and only the page index comes from the caller.
        requestHead.getBody().setPageSize(10).setPageIndex(pageNum);
        return requestHead;
    }
    //endregion

    //region 证件照片识别
    public static RequestHead idCardFaceParams(String type, String idPath, String bankPath) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getIdCardFaceMessage");
        requestHead.getBody().setType(type);
        requestHead.getBody().setIdcardurl(idPath);
        requestHead.getBody().setDrivingatturl(bankPath);
        return requestHead;
    }
    //endregion

    //region 还车前检查还车条件
    public static RequestHead returnCarConditionParams(String orderNo, boolean isSuccess) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("checkReturnCarCondition");
        // isSuccess is passed as useTheLocation. When it is false, the saved coordinates are still
        // sent, but the flag tells the server not to rely on them.
        requestHead.getBody()
                .setLatitude(Double.parseDouble(com.pridatra.usecar.app.utils.SharedPreferencesUtils.getInstance()
                .getString("my_latitude", "0")))
                .setLongtitude(Double.parseDouble(com.pridatra.usecar.app.utils.SharedPreferencesUtils.getInstance()
                        .getString("my_longitude", "0")))
                .setOrderid(orderNo)
                .setUseTheLocation(isSuccess)
                .setGpsType("BD09");
        return requestHead;
    }
    //endregion

    //region 车辆控制
    public static RequestHead vehicleControlParams(byte control_type, int orderId) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("vehiclecontrol");
        requestHead.getBody().setVehicleId(orderId).setControltype(control_type);
        return requestHead;
    }
    //endregion

    //region 计算订单费用
    public static RequestHead calculateOrderParams(int orderId) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("calculateOrder");
        requestHead.getBody().setOrderid(String.valueOf(orderId));
        return requestHead;
    }

    //endregion

    //region 查询支付状态
    public static RequestHead payStatusParams(int orderId, String payType) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("queryPayStatus");
        requestHead.getBody().setOrderid(String.valueOf(orderId)).setPaytype(payType);
        return requestHead;
    }

    //endregion

    //region 订单车辆请求
    public static RequestHead vKeyParams(int orderId, int vehicleId, String apiName) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService(apiName);
        requestHead.getBody().setOrderid(String.valueOf(orderId)).setVehicleid(vehicleId);
        return requestHead;
    }
    //endregion

    //region 获取用户优惠券
    public static RequestHead customerCouponParams(int page, String couponType, String orderId) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getcouponbycustomer");
        // The page size is fixed at 20 and the coupon type string is sent in expire. The order id
        // string goes into orderid as given.
        requestHead.getBody().setPage(page).setPagesize(20).setExpire(couponType).setOrderid(orderId);
        return requestHead;
    }
    //endregion

    //region 获取车辆钥匙
    public static RequestHead createVehicleKeyRequest(byte control_type, int orderId) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getvkey");
        requestHead.getBody().setControltype(control_type).setVehicleid(orderId);
        return requestHead;
    }
    //endregion

    //region 获取Message
    public static RequestHead messageListParams(String apiName, HashMap<String, Integer> param) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService(apiName);
        // The four values come from a map of Integers. The service name is chosen by the caller,
        // so several message lists share this builder.
        requestHead.getBody()
                .setMessageId(param.get("messageId"))
                .setNewMessage(param.get("newMessage"))
                .setPageIndex(param.get("pageIndex"))
                .setPagesize(param.get("pageSize"));
        // The whole map is written to the debug log after the body is filled. Logging never
        // changes the request.
        LogUtils.debug("debug...消息参数..", "..map.." + param);
        return requestHead;
    }
    //endregion

    //region 支付订单
    public static RequestHead balancePayParams(int orderId, String couponId, String batchId, String couponNo, String needPW, double systemReduceAmount) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("payorder");
        // systemReduceAmount is the only numeric amount here. The coupon values and needPW travel
        // as strings.
        requestHead.getBody().setOrderid(String.valueOf(orderId))
                .setCouponid(couponId).setBatchId(batchId).setSystemReduceAmount(systemReduceAmount)
                .setCouponNo(couponNo).setNeedPW(needPW);
        return requestHead;
    }
    //endregion

    //region 驾照相关请求
    public static RequestHead agreeLicenseParams(String apiName, String licenseId) {
        RequestHead request = operationParams(apiName);
        request.getBody().setLicenseId(licenseId);
        return request;
    }
    //endregion

    //region 获取订单支付参数
    public static RequestHead payInfoParams(int orderId, String couponId, String batchId,
                                                   String couponNo, String payType, double payableMoney,
                                                   double systemReduceAmount) {
        // tempType is decided before the request is built, because it depends on the pay type and
        // the installed apps, not on the base fields.
        String tempType;
        // The constant is on the left of equals, so a null payType goes to the else branch instead
        // of throwing NullPointerException.
        if (("1006").equals(payType)) {
             // For pay type "1006", the result is "cmbApp" when PayUtils reports the app as
             // installed and "cmbH5" otherwise.
             tempType =  PayUtils.getInstance().isCmbInstalled() ? "cmbApp" : "cmbH5";
            // As a side effect, the "pay_filter" preference is set to false whenever pay type
            // "1006" is chosen, and it is set before any request is sent.
            SharedPreferencesUtils.getInstance().putBoolean("pay_filter", false);
        }else{
            // Any other pay type still sends cmbPayType as "cmbH5".
            tempType = "cmbH5";
        }
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getpayinfo");
        // The comparison is exact. An amount of 0.0 sends servicetype "order", while any other
        // value, even 0.01, sends "mixPayOrder". Both branches set the same fields otherwise.
        if (payableMoney == 0.0) {
            requestHead.getBody().setOrderid(String.valueOf(orderId))
                    .setCouponid(couponId).setBatchId(batchId).setCouponNo(couponNo)
                    .setCmbPayType(tempType)
                    .setServicetype("order").setSystemReduceAmount(systemReduceAmount)
                    .setPaytype(payType);
        } else {
            requestHead.getBody().setOrderid(String.valueOf(orderId))
                    .setCouponid(couponId).setBatchId(batchId).setCouponNo(couponNo)
                    .setSystemReduceAmount(systemReduceAmount)
                    .setCmbPayType(tempType)
                    .setServicetype("mixPayOrder").setPaytype(payType);
        }
        return requestHead;
    }
    //endregion

    //region 获取附近用户
    public static RequestHead nearbyUsersParams(int pageIndex, int pageSize) {
        // When no position is saved, fixed fallback coordinates are passed to getString, so the
        // request never lacks a location.
        String my_lat = com.pridatra.usecar.app.utils.SharedPreferencesUtils.getInstance()
                .getString("my_latitude", String.valueOf(29.625657));
        String my_lon = com.pridatra.usecar.app.utils.SharedPreferencesUtils.getInstance()
                .getString("my_longitude", String.valueOf(106.495631));
        RequestHead request = operationParams("getNearbyUsers");
        RequestHead.RequestBodyBean body = request.getBody();
        // The strings are parsed after operationParams builds the request. A non-numeric saved
        // value throws NumberFormatException.
        body.setLongitude(Double.parseDouble(my_lon));
        body.setLatitude(Double.parseDouble(my_lat));
        body.setPageIndex(pageIndex);
        body.setPageSize(pageSize);
        body.toString();
        return request;
    }
    //endregion

    //region 根据优惠券code获取优惠券
    public static RequestHead couponCodeParams(String code, int couponType) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getcouponbycode");
        // The coupon code string and an int coupon type are sent together, so the server can check
        // both.
        requestHead.getBody().setCode(code).setCouponType(couponType);
        return requestHead;
    }
    //endregion

    //region 根据经纬度获取区域
    public static RequestHead areaInfoParams(double my_lat, double my_lon) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getAreaInfoByLocation");
        requestHead.getBody().setLatitude(my_lat).setLongitude(my_lon);
        return requestHead;
    }
    //endregion

    //region 添加好友
    public static RequestHead relationshipParams(String phoneNum) {
        RequestHead request = operationParams("addRelationship");
        RequestHead.RequestBodyBean requestBody = request.getBody();
        requestBody.setToCustomerPhone(phoneNum);
        // Source "3" marks this single add, in contrast to the "1" and "2" used by the two other
        // addRelationship builders.
        requestBody.setSource("3");
        return request;
    }
    //endregion

    //region 获取订单列表
    public static RequestHead myOrderParams(int pageIndex, int pageSize, int isUnPay) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getmyorder");
        // isUnPay is sent as the groupByStatus int. Page and size use the lowercase setPagesize
        // pair.
        requestHead.getBody().setPage(pageIndex).setPagesize(pageSize).setGroupByStatus(isUnPay);
        return requestHead;
    }
    //endregion

    //region 旧版的无行程开发票
    public static RequestHead oldInvoiceParams(String invoiceType, String email, String address, String cashTitle, String cashTaxpayerId, String amount) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("openInvoiceOld");
        requestHead.getBody().setType(invoiceType).setEmail(email).setOpentype(address)
                .setInvoicetitle(cashTitle).setIdentifynumber(cashTaxpayerId).setInvoiceamount(amount);
        return requestHead;
    }
    //endregion

    //region 无订单开发票（普通发票和增值发票一起）
    public static RequestHead createAskForInvoiceRequest(Map<String, String> params) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("askforinvoice");
        // Each map key matches the name of the field it fills. An absent key sends null for that
        // field, so callers should include all eleven keys.
        requestHead.getBody().setOpentype(params.get("opentype")).setInvoiceamount(params.get("invoiceamount"))
                .setType(params.get("type")).setIdentifynumber(params.get("identifynumber"))
                .setTitle(params.get("title")).setTaxpayerId(params.get("taxpayerId"))
                .setReceiver(params.get("receiver")).setReceiverphone(params.get("receiverphone"))
                .setInvoicetitle(params.get("invoicetitle")).setEmail(params.get("email"))
                .setInvoiceaddress(params.get("invoiceaddress"));
        return requestHead;
    }
    //endregion

    //region 通过发票获取行程
    public static RequestHead invoiceTripParams(String invoiceId, int page) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getInvoiceTrip");
        // The page size is fixed at 10 and the caller supplies the page index.
        requestHead.getBody().setInvoiceid(invoiceId).setPageIndex(page).setPageSize(10);
        return requestHead;
    }
    //endregion

    //region 申请开发票的邮寄费（运费）的支付参数
    public static RequestHead createCarriagePayInfoRequest(int invoiceId, String payType, double amount) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getpayinfo");
        // The same getpayinfo service as the order payments, with servicetype "carriage" and an
        // explicit amount. The int invoice id becomes a string, for example 15 becomes "15".
        requestHead.getBody().setInvoiceid(String.valueOf(invoiceId)).setServicetype("carriage")
                .setAmount(amount).setPaytype(payType);
        return requestHead;
    }
    //endregion

    //region 上传违章凭证及实名认证
    public static RequestHead infringeCertificateUploadParams(String infringeId, String ping, String upUrls, String delUrls) {
        RequestHead request = createBaseRequest();
        request.getHeader().setService("uploadInfringeCertificate");
        // The remark argument fills remark, and the kept and discarded image URL lists go into
        // their own fields, as in carImgsParams.
        request.getBody().setInfringeId(infringeId).setRemark(ping)
                .setImgUrlList(upUrls).setAbandonImgs(delUrls);
        return request;
    }

    public static RequestHead certificationParams(String lOwnerPhone, String lOwnerID,
                                                                        String license, String liveTime,
                                                                        String name, String identification) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("submitcertification");
        // Only the name and the identification number reach the body, under the
        // submitcertification service.
        requestHead.getBody().setCustomername(name).setCertificatecode(identification);
        return requestHead;
    }
    //endregion

    //region 按服务类型获取支付参数
    public static RequestHead moneyPayInfoParams(String serviceType, String payType, double amount) {
        String tempType;
        // The pay type "1006" branch and the "pay_filter" side effect match payInfoParams exactly.
        if (("1006").equals(payType)) {
            tempType =  PayUtils.getInstance().isCmbInstalled() ? "cmbApp" : "cmbH5";
            SharedPreferencesUtils.getInstance().putBoolean("pay_filter", false);
        }else{
            tempType = "cmbH5";
        }
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getpayinfo");
        // The caller chooses the service type, so this one builder covers getpayinfo calls that
        // need only an amount.
        requestHead.getBody().setServicetype(serviceType).setAmount(amount).setCmbPayType(tempType).setPaytype(payType);
        return requestHead;
    }
    //endregion

    //region 故障报修
    public static RequestHead faultRecordLicenseParams(String serialNumber, String remark, String urls) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("addFaultRecord");
        // The urls string fills imgUrlList here and imgPaths on the next line, so both fields
        // carry the same value.
        requestHead.getBody().setLicense(serialNumber).setImgUrlList(urls)
                .setRemark(remark);
        requestHead.getBody().setImgPaths(urls);
        return requestHead;
    }
    //endregion

    //region 按服务类型及订单获取支付参数
    public static RequestHead orderAdditionPayInfoParams(String serviceType, String payType, double amount, String orderNO) {
        String tempType;
        // The same pay type branch as payInfoParams. Its placement before createBaseRequest means
        // the preference write happens even if building the request later fails.
        if (("1006").equals(payType)) {
            tempType =  PayUtils.getInstance().isCmbInstalled() ? "cmbApp" : "cmbH5";
            SharedPreferencesUtils.getInstance().putBoolean("pay_filter", false);
        }else{
            tempType = "cmbH5";
        }

        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("getpayinfo");
        // The order value is passed as a string straight into orderid, so no int conversion is
        // needed here.
        requestHead.getBody().setServicetype(serviceType)
                .setAmount(amount)
                .setCmbPayType(tempType)
                .setPaytype(payType)
                .setOrderid(orderNO);
        return requestHead;
    }
    //endregion

    //region 获取消息列表（第一页，每页50条）
    public static RequestHead personalMessageParams(String apiName, HashMap<String, Integer> param) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService(apiName);
        // Paging is fixed at page 1 with 50 items. Any "pageIndex" or "pageSize" entry in the map
        // is ignored.
        requestHead.getBody()
                .setMessageId(param.get("messageId"))
                .setNewMessage(param.get("newMessage"))
                .setPageIndex(1)
                .setPageSize(50);
        LogUtils.debug("debug...消息参数..", "..map.." + param);
        return requestHead;
    }
    //endregion

    //region 提交证件档案信息
    public static RequestHead ocrCertificationParams(String apiName, HashMap<String, String> param,
                                                         String abandonUrl, String idNumber, String name,
                                                         String driverNum) {
        RequestHead request = operationParams(apiName);
        // Four image URLs come from the map under keys that match their field names. The id
        // number, the name and the archive number come from separate arguments.
        request.getBody().setIdcardurl(param.get("idcardurl"))
                .setIdcardurlback(param.get("idcardurlback"))
                .setDrivingurl(param.get("drivingurl"))
                .setAbandonImgs(abandonUrl)
                .setDrivingatturl(param.get("drivingatturl"))
                .setIdCardNum(idNumber).setName(name)
                .setArchive_no(driverNum);
        return request;
    }
    //endregion
    //region 订单状态流转及能量请求

    public static RequestHead reportImgsParams(String apiName, String orderNo, String orderStatus, String url) {
        RequestHead request = operationParams(apiName);
        // The url argument is sent in flow together with the order status, under the service name
        // chosen by the caller.
        request.getBody().setOrderNo(orderNo).setFlow(url)
                .setOrderStatus(orderStatus);
        return request;
    }

    public static RequestHead addEnergyParams(String apiName, String energyId, String type) {
        RequestHead request = operationParams(apiName);
        // The energy id and a type string are sent under the caller's service name.
        request.getBody().setEnergyId(energyId).setType(type);
        return request;
    }
    //endregion

    //region 分页请求方法
    public static RequestHead energyLogParams(String apiName, int page, int pageSize) {
        RequestHead request = operationParams(apiName);
        RequestHead.RequestBodyBean requestBody = request.getBody();
        // A generic paged builder: the caller supplies the service and both paging values.
        requestBody.setPageIndex(page);
        requestBody.setPageSize(pageSize);
        return request;
    }
    //endregion

    //region 好友签到、好友关系、位置开关及退款请求
    public static RequestHead friendVipAccountParams(String apiName, String energyId, int isSign) {
        RequestHead request = operationParams(apiName);
        request.getBody().setFriendId(energyId).setIsSignIn(isSign);
        return request;
    }

    public static RequestHead nearbyRelationshipParams(String phoneNum) {
        RequestHead request = operationParams("addRelationship");
        RequestHead.RequestBodyBean requestBody = request.getBody();
        requestBody.setToCustomerPhone(phoneNum);
        // Source "2" separates this add from the other two addRelationship builders. The phone
        // number uses the singular field.
        requestBody.setSource("2");
        return request;
    }

    public static RequestHead createFriendsRequest(int page, int pageSize) {
        // The page and page size are both supplied by the caller. The service name getFriends is
        // fixed.
        RequestHead request = operationParams("getFriends");
        RequestHead.RequestBodyBean requestBody = request.getBody();
        requestBody.setPageIndex(page);
        requestBody.setPageSize(pageSize);
        return request;
    }

    public static RequestHead searchPositionSwitchParams(int searchValue) {
        RequestHead request = operationParams("allowSearchPositionSwitch");
        RequestHead.RequestBodyBean requestBody = request.getBody();
        // The int switch value is sent as given in isAllowSearch.
        requestBody.setIsAllowSearch(searchValue);
        return request;
    }

    public static RequestHead bankCardParams(String apiName, androidx.collection.ArrayMap<String, String> param) {
        RequestHead request = operationParams(apiName);
        // ArrayMap.get returns null for a missing key, so any absent bank field is sent as null.
        String cardNo = param.get("cardNo");
        String openingBank = param.get("openingBank");
        String phone = param.get("phone");
        String refundId = param.get("refundId");
        request.getBody().setCardNo(cardNo).setOpeningBank(openingBank)
                .setRefundId(refundId).setPhone(phone);
        return request;
    }
    //endregion

    //region 开发票
    public static RequestHead openInvoiceParams(String usageType, String tripIds, String invoiceType,
                                                       String email, String addressId,
                                                       String cashTitle, String taxpayerId,
                                                       String amount,Bundle infoBundle) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("openInvoice");
        // The bundle holds extra invoice details under the string keys "0" to "4", and a missing
        // key gives null. isSendItinerary reads key "10" and defaults to true. A null bundle
        // throws NullPointerException.
        requestHead.getBody().setUsagetype(usageType).setTripids(tripIds).setType(invoiceType).setEmail(email)
                .setOpentype(addressId).setInvoicetitle(cashTitle).setIdentifynumber(taxpayerId).setInvoiceamount(amount)
                .setCustomerBankName(infoBundle.getString("0")).setCustomerBankAccount(infoBundle.getString("1"))
                .setCustomerAddress(infoBundle.getString("2")).setCustomerPhone(infoBundle.getString("3"))
                .setRemark(infoBundle.getString("4"))
                .isSendItinerary(infoBundle.getBoolean("10",true));
        return requestHead;
    }
    //endregion

    //region 推荐站点
    public static RequestHead recommendStationParams(RecommendStationBean data) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("recommendStation");
        // Each field is copied from the bean through its getter, including the latitude and
        // longitude taken from the bean.
        requestHead.getBody().setStationName(data.getstationName())
                .setAddress(data.getstationAddress()).setCityname(data.getStationCity())
                .setCityCode(data.getStationCode()).setLatitude(data.getLatitude())
                .setLongitude(data.getLongitude()).setRemark(data.getRemark());
        return requestHead;
    }
    //endregion

    //region 故障提交
    public static RequestHead faultRecordOrderParams(String ids, String orderNo, String remark, String urls, String sn) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("addFaultRecord");
        // This shares addFaultRecord with faultRecordLicenseParams, but adds ids and orderNo,
        // sends the sn argument as license and leaves imgPaths unset.
        requestHead.getBody().setIds(ids).setOrderNo(orderNo)
                .setRemark(remark).setLicense(sn).setImgUrlList(urls);
        return requestHead;
    }
    //endregion

    //region 取消互助监听
    public static RequestHead cancelListenParams(long listenId) {
        RequestHead requestHead = createBaseRequest();
        requestHead.getHeader().setService("cancelListen");
        // customerid is rewritten from BusinessUtils without the empty check. The long listen id
        // is expected to be the one the server returned when startListen was called.
        requestHead.getBody().setCustomerid(BusinessUtils.getCustomerIdText()).setListenid(listenId);
        return requestHead;
    }
    //endregion
}
