/*
 * Holds one outgoing request as two mutable parts: a header that names a service and carries a
 * reference count, and a body with a large flat set of optional fields. The caller attaches each
 * part to the outer object with setHeader and setBody. Most body and header setters return the
 * part itself, so a part is usually filled in one chained expression before it is attached. No
 * setter checks its argument and no field is required, so anything never set stays at the Java
 * default: null for strings and references, 0 for numbers, false for booleans. The three toString
 * methods nest: the outer one prints header and body through their own toString, and each inner
 * one prints only a chosen subset of its fields.
 */
package com.pridatra.usecar.mvp.model.entity.requesthead;

import com.pridatra.usecar.mvp.model.entity.carControl.IcuInfo;

/**
 * Both parts start as null, so toString on a fresh instance gives RequestHead{header=null,
 * body=null}, because string concatenation prints a null reference as the word null.
 */
public class RequestHead {
    /**
     * Set only through setHeader, and getHeader returns this same reference, so changes made to
     * the header object after it is attached show up in this request.
     */
    private RequestHeaderBean header;
    private RequestBodyBean body;

    /**
     * Returns null until setBody has been called, so a caller that chains on the result needs a
     * body attached first.
     */
    public RequestBodyBean getBody() {
        return body;
    }

    public RequestHeaderBean getHeader() {
        return header;
    }

    /**
     * Returns void, unlike the setters of the inner classes, so the body is built first with its
     * own chained setters and then attached in a separate statement.
     */
    public void setBody(RequestBodyBean body) {
        this.body = body;
    }

    public void setHeader(RequestHeaderBean header) {
        this.header = header;
    }

    @Override
    public String toString() {
        // Delegates to the header's and body's own toString, so the output nests, for example
        // RequestHead{header=RequestHeaderBean{service='x'}, body=RequestBodyBean{...}}.
        return "RequestHead{" +
                "header=" + header +
                ", body=" + body +
                '}';
    }

    /**
     * Both setters return this, so a header can be built in one expression such as new
     * RequestHeaderBean().setService(s).setReferenceCount(n).
     */
    public static class RequestHeaderBean {
        private String service;
        /**
         * Stays 0 when never set; the setter stores any int, including negative values, without a
         * check.
         */
        private int referenceCount;

        public int getReferenceCount() {
            return referenceCount;
        }

        public String getService() {
            return service;
        }

        public RequestHeaderBean setReferenceCount(int referenceCount) {
            this.referenceCount = referenceCount;
            return this;
        }

        public RequestHeaderBean setService(String service) {
            this.service = service;
            return this;
        }

        @Override
        public String toString() {
            // Prints only service and leaves referenceCount out, so two headers that differ only
            // in their count print the same text; a header whose service is null prints as
            // RequestHeaderBean{service='null'}.
            return "RequestHeaderBean{" +
                    "service='" + service + '\'' +
                    '}';
        }
    }

    /**
     * One bag of optional fields shared by many kinds of request; each request fills only the
     * fields it needs and leaves the rest at their defaults. Most setters return this for
     * chaining. The exceptions are setStepNum, setOrderStatus, setToCustomerPhone,
     * setIsAllowSearch, setGroupByStatus, setSource, setToCustomerPhones and setRedirectUrl, which
     * return void, so each of those can only be the last call of a chain.
     */
    public static class RequestBodyBean {

        private String customerid;
        private String key;
        private String sessionkey;
        /**
         * Numeric ids such as this one default to 0, and that value can't be told apart from an id
         * that really is 0.
         */
        private int stationid;
        private String cityCode;
        /**
         * Defaults to 0.0 like every double field here, so an unset coordinate reads as 0.0 rather
         * than as missing.
         */
        private double latitude;
        private double longitude;
        private String apptype;
        private String appversion;
        private String stepNum;
        private String phone;
        /**
         * Written by setFriendId, not by a setter of its own name. Nothing in this class writes
         * friendid on the next line, so an instance built only through these setters prints
         * friendid='null' in toString.
         */
        private String friendCustomerId;
        private String friendid;
        private String type;
        private String checkcode;
        private String cityname;
        private String username;
        private String cardNo;
        private String gender;
        /**
         * Set by setId, but there is no getter, and toString leaves it out.
         */
        private int id;
        private String opentype;

        /**
         * Declared above the field it writes, which Java allows. flow has no getter and is read in
         * this class only by toString.
         */
        public RequestBodyBean setFlow(String flow) {
            this.flow = flow;
            return this;
        }

        private String flow;

        /**
         * Writes vehicleId, which is a different field from vehicleid written by setVehicleid. The
         * two are independent and toString prints both; after setVehicleId(5) alone, the output
         * shows vehicleId=5, vehicleid=0.
         */
        public RequestBodyBean setVehicleId(int vehicleId) {
            this.vehicleId = vehicleId;
            return this;
        }

        private int vehicleId;
        private int vehicleid;
        private int vehicletypeid;


        private String orderid;
        private String orderNo;
        /**
         * Printed through IcuInfo's own toString, and shows as icu=null when never set.
         */
        private IcuInfo icu;
        /**
         * A byte, so setControltype needs a byte argument. An int literal such as 1 must be cast,
         * as in setControltype((byte) 1), because Java does not narrow int constants in method
         * calls.
         */
        private byte controltype;
        private String servicetype;
        private String paytype;
        private String couponid;
        private String needpassword;
        private String stationName;

        private String code;
        private int page;
        /**
         * pagesize and pageSize are separate fields with separate setters. Setting one leaves the
         * other at 0, and toString prints both.
         */
        private int pagesize;
        private int pageSize;
        private int couponstatus;
        private String mail;
        private String nickname;
        private String imgCode;

        public String getTaxpayerId() {
            return taxpayerId;
        }

        public RequestBodyBean setTaxpayerId(String taxpayerId) {
            this.taxpayerId = taxpayerId;
            return this;
        }

        /**
         * Written by setIsSignIn, whose capitalisation differs from the field name; it has no
         * getter, but toString prints it.
         */
        private int isSignin;

        /**
         * Its setter returns void and there is no getter; toString is the only reader in this
         * class.
         */
        private int groupByStatus;
        private int isRedVehicle;

        public String getStepNum() {
            return stepNum;
        }

        /**
         * Returns void, so it can't sit in the middle of a chain; getStepNum and toString both
         * read the value it stores.
         */
        public void setStepNum(String stepNum) {
            this.stepNum = stepNum;
        }

        /**
         * orderStatus is set by the void setOrderStatus and read by getOrderStatus and toString.
         * The lower-case orderstatus further down has its own chaining setter and no getter, and
         * toString leaves it out.
         */
        private String orderStatus;
        private String batchId;

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * Held as a single String; this class never splits or joins it.
         */
        private String ids;

        public int getStationid() {
            return stationid;
        }

        public RequestBodyBean setStationid(int stationid) {
            this.stationid = stationid;
            return this;
        }

        public String getStationName() {
            return stationName;
        }

        public RequestBodyBean setStationName(String stationName) {
            this.stationName = stationName;
            return this;
        }

        /**
         * vehicletypeid has no getter, so in this class only toString reads it.
         */
        public RequestBodyBean setVehicletypeid(int vehicletypeid) {
            this.vehicletypeid = vehicletypeid;
            return this;
        }

        public String getCustomerid() {
            return customerid;
        }

        public RequestBodyBean setCustomerid(String customerid) {
            this.customerid = customerid;
            return this;
        }

        public String getKey() {
            return key;
        }

        public int getPage() {
            return page;
        }

        public RequestBodyBean setPage(int page) {
            this.page = page;
            return this;
        }

        public int getPagesize() {
            return pagesize;
        }

        public RequestBodyBean setPagesize(int pagesize) {
            this.pagesize = pagesize;
            return this;
        }

        public String getSessionkey() {
            return sessionkey;
        }


        public int getPageSize() {
            return pageSize;
        }

        public RequestBodyBean setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public String getCityCode() {
            return cityCode;
        }

        public RequestBodyBean setCityCode(String cityCode) {
            this.cityCode = cityCode;
            return this;
        }

        public double getLatitude() {
            return latitude;
        }

        public RequestBodyBean setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        /**
         * Reads longitude. The similarly spelled longtitude further down is a separate field with
         * its own getter and setter, and toString prints only longitude.
         */
        public double getLongitude() {
            return longitude;
        }

        public RequestBodyBean setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public String getApptype() {
            return apptype;
        }

        public RequestBodyBean setApptype(String apptype) {
            this.apptype = apptype;
            return this;
        }

        public String getAppversion() {
            return appversion;
        }

        public RequestBodyBean setAppversion(String appversion) {
            this.appversion = appversion;
            return this;
        }

        public String getPhone() {
            return phone;
        }

        public RequestBodyBean setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public String getType() {
            return type;
        }

        public RequestBodyBean setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * checkcode and checkCode are separate fields. setCheckcode and setCheckCode each write
         * only their own field, and only checkcode appears in toString.
         */
        public String getCheckcode() {
            return checkcode;
        }

        public RequestBodyBean setCheckcode(String checkcode) {
            this.checkcode = checkcode;
            return this;
        }

        public String getCode() {
            return code;
        }

        public RequestBodyBean setCode(String code) {
            this.code = code;
            return this;
        }

        public String getUsername() {
            return username;
        }

        public RequestBodyBean setUsername(String username) {
            this.username = username;
            return this;
        }

        public int getVehicleid() {
            return vehicleid;
        }

        public RequestBodyBean setVehicleid(int vehicleid) {
            this.vehicleid = vehicleid;
            return this;
        }

        /**
         * orderid has no getter; toString prints it next to orderNo, which has both a getter and a
         * setter.
         */
        public RequestBodyBean setOrderid(String orderid) {
            this.orderid = orderid;
            return this;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public RequestBodyBean setOrderNo(String orderNo) {
            this.orderNo = orderNo;
            return this;
        }

        public RequestBodyBean setIcu(IcuInfo icu) {
            this.icu = icu;
            return this;
        }

        public RequestBodyBean setControltype(byte controltype) {
            this.controltype = controltype;
            return this;
        }

        /**
         * Writes servicetype. setServiceType further down writes the separate serviceType field,
         * which toString leaves out.
         */
        public RequestBodyBean setServicetype(String servicetype) {
            this.servicetype = servicetype;
            return this;
        }

        public RequestBodyBean setPaytype(String paytype) {
            this.paytype = paytype;
            return this;
        }

        public RequestBodyBean setCouponid(String couponid) {
            this.couponid = couponid;
            return this;
        }

        /**
         * Writes needpassword even though the method name differs from the field name; there is no
         * getter, and toString prints the value as needpassword.
         */
        public RequestBodyBean setNeedPW(String needpassword) {
            this.needpassword = needpassword;
            return this;
        }

        public int getCouponstatus() {
            return couponstatus;
        }

        public RequestBodyBean setCouponstatus(int couponstatus) {
            this.couponstatus = couponstatus;
            return this;
        }

        public String getMail() {
            return mail;
        }

        public RequestBodyBean setMail(String mail) {
            this.mail = mail;
            return this;
        }

        public String getNickname() {
            return nickname;
        }

        public RequestBodyBean setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public String getOpentype() {
            return opentype;
        }

        public RequestBodyBean setOpentype(String opentype) {
            this.opentype = opentype;
            return this;
        }

        /**
         * Kept as a String, unlike amount, which is a double; no parsing or formatting happens
         * here.
         */
        public String getInvoiceamount() {
            return invoiceamount;
        }

        public RequestBodyBean setInvoiceamount(String invoiceamount) {
            this.invoiceamount = invoiceamount;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public RequestBodyBean setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getReceiver() {
            return receiver;
        }

        public RequestBodyBean setReceiver(String receiver) {
            this.receiver = receiver;
            return this;
        }

        public String getReceiverphone() {
            return receiverphone;
        }

        public RequestBodyBean setReceiverphone(String receiverphone) {
            this.receiverphone = receiverphone;
            return this;
        }

        public String getInvoiceaddress() {
            return invoiceaddress;
        }

        public RequestBodyBean setInvoiceaddress(String invoiceaddress) {
            this.invoiceaddress = invoiceaddress;
            return this;
        }

        public String getInvoicetitle() {
            return invoicetitle;
        }

        public RequestBodyBean setInvoicetitle(String invoicetitle) {
            this.invoicetitle = invoicetitle;
            return this;
        }

        public String getEmail() {
            return email;
        }

        public RequestBodyBean setEmail(String email) {
            this.email = email;
            return this;
        }

        public String getInvoiceid() {
            return invoiceid;
        }

        public RequestBodyBean setInvoiceid(String invoiceid) {
            this.invoiceid = invoiceid;
            return this;
        }

        /**
         * Defaults to 0.0. toString prints it in Java's double form, for example amount=12.5, and
         * a value such as 0.1 is stored as the nearest binary fraction.
         */
        public double getAmount() {
            return amount;
        }

        public RequestBodyBean setAmount(double amount) {
            this.amount = amount;
            return this;
        }

        public String getIdentifynumber() {
            return identifynumber;
        }

        public RequestBodyBean setIdentifynumber(String identifynumber) {
            this.identifynumber = identifynumber;
            return this;
        }

        public String getExpire() {
            return expire;
        }

        public RequestBodyBean setExpire(String expire) {
            this.expire = expire;
            return this;
        }

        /**
         * The document fields from idcardurl through idcard have setters but no getters, so
         * toString is their only reader in this class.
         */
        public RequestBodyBean setIdcardurl(String idcardurl) {
            this.idcardurl = idcardurl;
            return this;
        }

        public RequestBodyBean setIdcardurlback(String idcardurlback) {
            this.idcardurlback = idcardurlback;
            return this;
        }

        public RequestBodyBean setDrivingurl(String drivingurl) {
            this.drivingurl = drivingurl;
            return this;
        }

        public RequestBodyBean setDrivingatturl(String drivingatturl) {
            this.drivingatturl = drivingatturl;
            return this;
        }

        public RequestBodyBean setCustomername(String customername) {
            this.customername = customername;
            return this;
        }

        public RequestBodyBean setCertificatecode(String certificatecode) {
            this.certificatecode = certificatecode;
            return this;
        }

        public RequestBodyBean setIdcard(String idcard) {
            this.idcard = idcard;
            return this;
        }

        public String getPortrait() {
            return portrait;
        }

        public RequestBodyBean setPortrait(String portrait) {
            this.portrait = portrait;
            return this;
        }

        /**
         * These fields are declared after the methods that use them. Java resolves field names
         * across the whole class body, so this order has no effect on behaviour.
         */
        private String idcardurl;
        private String idcardurlback;
        private String drivingurl;
        private String drivingatturl;
        private String devicetoken;
        /**
         * customerAddress, customerPhone, name, customerBankName and customerBankAccount can be
         * set, but they have no getters and toString leaves them out.
         */
        private String customerAddress;
        private String customerPhone;
        private String name;
        private String customerBankName;
        private String bandType;
        private String customerBankAccount;
        private String openingBank;
        private String title;
        private String thirdAccountId;
        private String taxpayerId;
        private String receiver;
        private String receiverphone;
        private String invoiceaddress;
        private String invoicetitle;
        private String invoiceamount;
        private String email;
        private String invoiceid;
        private String certificatecode;
        private String cmbPayType;
        private String customername;
        private String expire;
        private String identifynumber;
        private String idcard;
        private String portrait;
        private int messageId;
        private String licenseId;
        private int newMessage;
        private String idCardNum;
        private String licensePhotoUrl;
        private String newPhone;
        /**
         * A third paging field beside page, pagesize and pageSize; all four are independent and
         * default to 0.
         */
        private int pageIndex;
        /**
         * appNum and appnum are separate ints, each with its own getter and setter; only appNum is
         * printed by toString.
         */
        private int appNum;
        private double amount;
        private String license;
        private String orderstatus;
        /**
         * Has a getter and a setter but is not printed by toString.
         */
        private double systemReduceAmount;
        private String tripids;
        private String imgPaths;
        private String infringeId;

        /**
         * Takes a single String rather than a list, and toString prints it exactly as given.
         */
        public RequestBodyBean setImgUrlList(String imgUrlList) {
            this.imgUrlList = imgUrlList;
            return this;
        }

        private String imgUrlList;

        public String getBatchId() {
            return batchId;
        }

        public RequestBodyBean setBatchId(String batchId) {
            this.batchId = batchId;
            return this;
        }

        /**
         * Settable only: there is no getter, and toString leaves it out.
         */
        private String payWayCode;

        public RequestBodyBean setPayWayCode(String payWayCode) {
            this.payWayCode = payWayCode;
            return this;
        }

        private String reasonCode;

        /**
         * tripids has a getter, getTripids, further down, but toString leaves it out.
         */
        public RequestBodyBean setTripids(String tripids) {
            this.tripids = tripids;
            return this;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getCheckCode() {
            return checkCode;
        }

        public RequestBodyBean setCheckCode(String checkCode) {
            this.checkCode = checkCode;
            return this;
        }

        private String checkCode;

        public int getCouponType() {
            return couponType;
        }

        public RequestBodyBean setCouponType(int couponType) {
            this.couponType = couponType;
            return this;
        }

        private int couponType;

        public double getSystemReduceAmount() {
            return systemReduceAmount;
        }

        public RequestBodyBean setSystemReduceAmount(double systemReduceAmount) {
            this.systemReduceAmount = systemReduceAmount;
            return this;
        }

        public RequestBodyBean setOrderstatus(String orderstatus) {
            this.orderstatus = orderstatus;
            return this;
        }

        public String getLicense() {
            return license;
        }

        public RequestBodyBean setLicense(String license) {
            this.license = license;
            return this;
        }

        public String getLicensePhotoUrl() {
            return licensePhotoUrl;
        }

        public RequestBodyBean setLicensePhotoUrl(String licensePhotoUrl) {
            this.licensePhotoUrl = licensePhotoUrl;
            return this;
        }

        /**
         * Writes idCardNum, which is separate from idcard written by setIdcard; only idcard is
         * printed by toString.
         */
        public RequestBodyBean setIdCardNum(String idCardNum) {
            this.idCardNum = idCardNum;
            return this;
        }

        public int getAppNum() {
            return appNum;
        }

        public RequestBodyBean setAppNum(int appNum) {
            this.appNum = appNum;
            return this;
        }

        /**
         * licenseId is printed by toString but has no getter, while license above has a getter and
         * no place in toString.
         */
        public RequestBodyBean setLicenseId(String licenseId) {
            this.licenseId = licenseId;
            return this;
        }

        public String getIds() {
            return ids;
        }

        public RequestBodyBean setIds(String ids) {
            this.ids = ids;
            return this;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public RequestBodyBean setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public double getLongtitude() {
            return longtitude;
        }

        public RequestBodyBean setLongtitude(double longtitude) {
            this.longtitude = longtitude;
            return this;
        }

        /**
         * A separate field from longitude with its own accessors; setting it leaves longitude
         * unchanged.
         */
        private double longtitude;

        // Sets both spellings of the city name field
        public RequestBodyBean setCityname(String cityname) {
            this.cityname = cityname;
            // Both fields end up holding the same reference, and passing null clears both;
            // toString prints only cityname.
            this.cityName = cityname;
            return this;
        }

        public RequestBodyBean setDevicetoken(String devicetoken) {
            this.devicetoken = devicetoken;
            return this;
        }

        public String getGpsType() {
            return gpsType;
        }

        public RequestBodyBean setGpsType(String gpsType) {
            this.gpsType = gpsType;
            return this;
        }

        private String gpsType;

        public String getGender() {
            return gender;
        }

        public RequestBodyBean setGender(String gender) {
            this.gender = gender;
            return this;
        }

        public RequestBodyBean setId(int id) {
            this.id = id;
            return this;
        }

        /**
         * Takes a long, the only long field in this class; there is no getter, and toString leaves
         * it out.
         */
        public RequestBodyBean setListenid(long listenid) {
            this.listenid = listenid;
            return this;
        }

        private long listenid;

        public String getState() {
            return state;
        }

        public RequestBodyBean setState(String state) {
            this.state = state;
            return this;
        }

        private String state;

        public String getCouponNo() {
            return couponNo;
        }

        public RequestBodyBean setCouponNo(String couponNo) {
            this.couponNo = couponNo;
            return this;
        }

        private String couponNo;

        private String emergentName;//	紧急联系人姓名
        private String emergentPhone;//紧急联系人手机号
        private String toCustomerPhone;

        public String getEmergentName() {
            return emergentName;
        }

        public RequestBodyBean setEmergentName(String emergentName) {
            this.emergentName = emergentName;
            return this;
        }

        public String getEmergentPhone() {
            return emergentPhone;
        }

        public RequestBodyBean setEmergentPhone(String emergentPhone) {
            this.emergentPhone = emergentPhone;
            return this;
        }

        public String getToCustomerPhone() {
            return toCustomerPhone;
        }

        /**
         * Returns void. toCustomerPhone and toCustomerPhones further down are separate fields, and
         * toString prints both.
         */
        public void setToCustomerPhone(String toCustomerPhone) {
            this.toCustomerPhone = toCustomerPhone;
        }

        /**
         * isEnable is a String, not a boolean, and is stored as given; there is no getter, and
         * toString leaves it out, as it does for isValid.
         */
        public RequestBodyBean setIsEnable(String isEnable) {
            this.isEnable = isEnable;
            return this;
        }

        private String isEnable;
        private String unionId;
        private String openId;

        public String getUnionId() {
            return unionId;
        }

        public RequestBodyBean setUnionId(String unionId) {
            this.unionId = unionId;
            return this;
        }

        public String getOpenId() {
            return openId;
        }

        public RequestBodyBean setOpenId(String openId) {
            this.openId = openId;
            return this;
        }

        public String getProvider() {
            return provider;
        }

        public RequestBodyBean setProvider(String provider) {
            this.provider = provider;
            return this;
        }

        private String provider;

        private String address;

        public RequestBodyBean setAddress(String address) {
            this.address = address;
            return this;
        }

        public String getAuthCode() {
            return authCode;
        }

        public RequestBodyBean setAuthCode(String authCode) {
            this.authCode = authCode;
            return this;
        }

        private String authCode;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public RequestBodyBean setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        private String avatarUrl;

        /**
         * Defaults to false, so unset and explicitly false look the same; toString does not print
         * it.
         */
        public boolean isUsePhoto() {
            return usePhoto;
        }

        public RequestBodyBean setUsePhoto(boolean usePhoto) {
            this.usePhoto = usePhoto;
            return this;
        }

        private boolean usePhoto;

        public String getImgPaths() {
            return imgPaths;
        }

        public RequestBodyBean setImgPaths(String imgPaths) {
            this.imgPaths = imgPaths;
            return this;
        }

        public String getInfringeId() {
            return infringeId;
        }

        public RequestBodyBean setInfringeId(String infringeId) {
            this.infringeId = infringeId;
            return this;
        }

        /**
         * Uses a get prefix even though it returns a boolean; toString does not print this flag.
         */
        public boolean getUseTheLocation() {
            return useTheLocation;
        }

        public RequestBodyBean setUseTheLocation(boolean useTheLocation) {
            this.useTheLocation = useTheLocation;
            return this;
        }

        private boolean useTheLocation;

        public RequestBodyBean setIsValid(String isValid) {
            this.isValid = isValid;
            return this;
        }

        private String isValid;

        public String getTripids() {
            return tripids;
        }

        public RequestBodyBean setEnergyId(String energyId) {
            this.energyId = energyId;
            return this;
        }

        private String energyId;


        public RequestBodyBean setAbandonImgs(String abandonImgs) {
            this.abandonImgs = abandonImgs;
            return this;
        }

        private String abandonImgs;

        public RequestBodyBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        private String userId;

        public int getNewMessage() {
            return newMessage;
        }

        public RequestBodyBean setNewMessage(int newMessage) {
            this.newMessage = newMessage;
            return this;
        }

        public int getMessageId() {
            return messageId;
        }

        public RequestBodyBean setMessageId(int messageId) {
            this.messageId = messageId;
            return this;
        }

        /**
         * A boolean with no getter, left out of toString.
         */
        public RequestBodyBean setUseNewPayment(boolean useNewPayment) {
            this.useNewPayment = useNewPayment;
            return this;
        }

        private boolean useNewPayment;

        /**
         * Despite the is prefix this is a setter: it stores its argument and returns this for
         * chaining, and it does not report the current value. sendItinerary has no getter.
         */
        public RequestBodyBean isSendItinerary(boolean sendItinerary) {
            this.sendItinerary = sendItinerary;
            return this;
        }

        private boolean sendItinerary;

        public String getOpeningBank() {
            return openingBank;
        }

        public RequestBodyBean setOpeningBank(String openingBank) {
            this.openingBank = openingBank;
            return this;
        }

        public RequestBodyBean setCustomerBankAccount(String customerBankAccount) {
            this.customerBankAccount = customerBankAccount;
            return this;
        }

        /**
         * Written only by setCityname, which writes cityname to the same value at the same time.
         */
        private String cityName;

        public String getCmbPayType() {
            return cmbPayType;
        }

        public RequestBodyBean setCmbPayType(String cmbPayType) {
            this.cmbPayType = cmbPayType;
            return this;
        }

        public String getThirdAccountId() {
            return thirdAccountId;
        }

        public RequestBodyBean setThirdAccountId(String thirdAccountId) {
            this.thirdAccountId = thirdAccountId;
            return this;
        }

        public String getBandType() {
            return bandType;
        }

        public RequestBodyBean setBandType(String bandType) {
            this.bandType = bandType;
            return this;
        }

        public RequestBodyBean setCustomerBankName(String customerBankName) {
            this.customerBankName = customerBankName;
            return this;
        }

        public RequestBodyBean setCustomerAddress(String customerAddress) {
            this.customerAddress = customerAddress;
            return this;
        }

        public RequestBodyBean setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
            return this;
        }

        /**
         * archive_no has no getter, and toString leaves it out.
         */
        public RequestBodyBean setArchive_no(String archive_no) {
            this.archive_no = archive_no;
            return this;
        }

        private String archive_no;

        public RequestBodyBean setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * cardNo has no getter and does not appear in toString.
         */
        public RequestBodyBean setCardNo(String cardNo) {
            this.cardNo = cardNo;
            return this;
        }

        public String getImgCode() {
            return imgCode;
        }

        public RequestBodyBean setImgCode(String imgCode) {
            this.imgCode = imgCode;
            return this;
        }

        /**
         * Declared far below getKey, and like setSessionkey it returns this; toString prints both
         * key and sessionkey.
         */
        public RequestBodyBean setKey(String key) {
            this.key = key;
            return this;
        }

        public RequestBodyBean setSessionkey(String sessionkey) {
            this.sessionkey = sessionkey;
            return this;
        }

        public int getIsAllowSearch() {
            return isAllowSearch;
        }

        /**
         * Returns void. The field, declared below, defaults to 0 and is printed by toString.
         */
        public void setIsAllowSearch(int isAllowSearch) {
            this.isAllowSearch = isAllowSearch;
        }

        /**
         * Writes friendCustomerId; no method in this class writes the friendid field.
         */
        public RequestBodyBean setFriendId(String friendCustomerId) {
            this.friendCustomerId = friendCustomerId;
            return this;
        }

        public int getAppnum() {
            return appnum;
        }

        public RequestBodyBean setAppnum(int appnum) {
            this.appnum = appnum;
            return this;
        }

        private int appnum;
        private int isAllowSearch;
        private String remark;
        private String serviceType;
        private String usagetype;
        private String source;
        private String redirectUrl;
        private String toCustomerPhones;
        private String refundId;
        /**
         * An int flag with a chaining setter but no getter; toString leaves it out.
         */
        private int isVoice;

        public RequestBodyBean setIsVoice(int isVoice) {
            this.isVoice = isVoice;
            return this;
        }

        public RequestBodyBean setIsRedVehicle(int isRedVehicle) {
            this.isRedVehicle = isRedVehicle;
            return this;
        }
        public int getIsRedVehicle() {
            return isRedVehicle;
        }

        public RequestBodyBean setIsSignIn(int isSignIn) {
            this.isSignin = isSignIn;
            return this;
        }

        public void setGroupByStatus(int groupByStatus) {
            this.groupByStatus = groupByStatus;
        }


        public String getUsagetype() {
            return usagetype;
        }

        public RequestBodyBean setUsagetype(String usagetype) {
            this.usagetype = usagetype;
            return this;
        }

        public String getReasonCode() {
            return reasonCode;
        }

        public RequestBodyBean setReasonCode(String reasonCode) {
            this.reasonCode = reasonCode;
            return this;
        }

        /**
         * refundId and remark can be set but can't be read back through this class, and toString
         * leaves both out.
         */
        public RequestBodyBean setRefundId(String refundId) {
            this.refundId = refundId;
            return this;
        }

        public RequestBodyBean setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public String getSource() {
            return source;
        }

        /**
         * Returns void; source is printed by toString and readable through getSource.
         */
        public void setSource(String source) {
            this.source = source;
        }

        public RequestBodyBean setServiceType(String serviceType) {
            this.serviceType = serviceType;
            return this;
        }

        public String getToCustomerPhones() {
            return toCustomerPhones;
        }

        public void setToCustomerPhones(String toCustomerPhones) {
            this.toCustomerPhones = toCustomerPhones;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        /**
         * Returns void and stores the string without checking its form.
         */
        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public String getNewPhone() {
            return newPhone;
        }

        /**
         * Kept apart from phone, and not printed by toString.
         */
        public RequestBodyBean setNewPhone(String newPhone) {
            this.newPhone = newPhone;
            return this;
        }

        @Override
        public String toString() {
            // Builds one string from a fixed subset of fields. Fields left out here, such as
            // address, listenid, tripids and every boolean flag, never appear in its output. A
            // null string prints as 'null' inside quotes, so customerid='null' means the field was
            // never set while customerid='' means an empty string; unset numbers show as 0 or 0.0.
            return "RequestBodyBean{" +
                    "customerid='" + customerid + '\'' +
                    ", key='" + key + '\'' +
                    ", sessionkey='" + sessionkey + '\'' +
                    ", stationid=" + stationid +
                    ", cityCode='" + cityCode + '\'' +
                    ", latitude=" + latitude +
                    ", longitude=" + longitude +
                    ", apptype='" + apptype + '\'' +
                    ", appversion='" + appversion + '\'' +
                    ", phone='" + phone + '\'' +
                    ", type='" + type + '\'' +
                    ", checkcode='" + checkcode + '\'' +
                    ", username='" + username + '\'' +
                    ", vehicleId=" + vehicleId +
                    ", vehicleid=" + vehicleid +
                    ", vehicletypeid=" + vehicletypeid +
                    ", orderid='" + orderid + '\'' +
                    ", orderNo='" + orderNo + '\'' +
                    ", icu=" + icu +
                    ", controltype=" + controltype +
                    ", servicetype='" + servicetype + '\'' +
                    ", paytype='" + paytype + '\'' +
                    ", couponid='" + couponid + '\'' +
                    ", needpassword='" + needpassword + '\'' +
                    ", code='" + code + '\'' +
                    ", page=" + page +
                    ", pagesize=" + pagesize +
                    ", pageSize=" + pageSize +
                    ", couponstatus=" + couponstatus +
                    ", groupByStatus=" + groupByStatus +
                    ", mail='" + mail + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", opentype='" + opentype + '\'' +
                    ", invoiceamount='" + invoiceamount + '\'' +
                    ", title='" + title + '\'' +
                    ", taxpayerId='" + taxpayerId + '\'' +
                    ", receiver='" + receiver + '\'' +
                    ", receiverphone='" + receiverphone + '\'' +
                    ", invoiceaddress='" + invoiceaddress + '\'' +
                    ", invoicetitle='" + invoicetitle + '\'' +
                    ", email='" + email + '\'' +
                    ", invoiceid='" + invoiceid + '\'' +
                    ", amount=" + amount +
                    ", identifynumber='" + identifynumber + '\'' +
                    ", expire='" + expire + '\'' +
                    ", idcardurl='" + idcardurl + '\'' +
                    ", idcardurlback='" + idcardurlback + '\'' +
                    ", drivingurl='" + drivingurl + '\'' +
                    ", drivingatturl='" + drivingatturl + '\'' +
                    ", customername='" + customername + '\'' +
                    ", certificatecode='" + certificatecode + '\'' +
                    ", idcard='" + idcard + '\'' +
                    ", portrait='" + portrait + '\'' +
                    ", messageId=" + messageId +
                    ", newMessage=" + newMessage +
                    ", pageIndex=" + pageIndex +
                    ", cityname='" + cityname + '\'' +
                    ", devicetoken='" + devicetoken + '\'' +
                    ", licenseId='" + licenseId + '\'' +
                    ", appNum=" + appNum +
                    ", orderStatus='" + orderStatus + '\'' +
                    ", imgUrlList='" + imgUrlList + '\'' +
                    ", flow='" + flow + '\'' +
                    ", energyId='" + energyId + '\'' +
                    ", userId='" + userId + '\'' +
                    ", friendid='" + friendid + '\'' +
                    ", toCustomerPhone='" + toCustomerPhone + '\'' +
                    ", toCustomerPhones='" + toCustomerPhones + '\'' +
                    ", source='" + source + '\'' +
                    ", isAllowSearch=" + isAllowSearch +
                    ", friendCustomerId='" + friendCustomerId + '\'' +
                    ", isSignin=" + isSignin +
                    ", stepNum='" + stepNum + '\'' +
                    ", imgCode='" + imgCode + '\'' +
                    '}';
        }
    }
}
