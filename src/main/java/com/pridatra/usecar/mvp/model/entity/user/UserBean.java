/*
 * Holds a user's profile and session data as private fields behind getters and setters: ids,
 * names, contact details, a session key, a device token and two notice settings. It is Parcelable.
 * writeToParcel flattens all 21 fields in one fixed order, and the protected Parcel constructor
 * reads them back in that order; CREATOR calls that constructor. The write order, not the order of
 * the field declarations, decides the layout, so the two lists must be edited together.
 */
package com.pridatra.usecar.mvp.model.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

public class UserBean implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel has one slot per field: 15 strings, 5 ints and one byte. Each write here has
        // a matching read at the same position in UserBean(Parcel). Inserting a field in the
        // middle of this list without doing the same there makes every later read pick up the
        // wrong field's value.
        dest.writeString(this.birthday);
        dest.writeString(this.certificatecode);
        dest.writeString(this.checkremark);
        dest.writeInt(this.customerid);
        dest.writeString(this.customername);
        dest.writeInt(this.ischeck);
        dest.writeString(this.mail);
        dest.writeString(this.portrait);
        dest.writeInt(this.sex);
        dest.writeString(this.sexname);
        dest.writeString(this.nickname);
        dest.writeString(this.name);
        dest.writeString(this.sessionkey);
        dest.writeString(this.recommendcode);
        dest.writeString(this.devicetoken);
        // The flag is stored as a byte, 1 for true and 0 for false; the constructor turns any
        // nonzero byte back into true.
        dest.writeByte(this.canChangePhoneFlag ? (byte) 1 : (byte) 0);
        // emergentName is written before emergentPhone, the reverse of their declaration order.
        // The constructor reads them in this written order, which is the order that matters.
        dest.writeString(this.emergentName);
        dest.writeString(this.emergentPhone);
        dest.writeString(this.phone);
        dest.writeInt(this.selfOrderNotice);
        dest.writeInt(this.vehicleInfringeNotice);
    }

    private String birthday;
    private String certificatecode;
    private String checkremark;
    private int customerid;
    private String customername;
    private int ischeck;
    private String mail;
    private String portrait;
    private int sex;

    public String getSexname() {
        return sexname;
    }

    public void setSexname(String sexname) {
        this.sexname = sexname;
    }

    private String sexname;
    private String nickname;
    private String name;
    private String sessionkey;
    private String recommendcode;
    private String devicetoken;
    private boolean canChangePhoneFlag;
    //紧急联系人电话
    private String emergentPhone;
    //紧急联系人
    private String emergentName;
    /**
     * phone 电话号码
     */
    private String phone;

    public String getEmergentPhone() {
        return emergentPhone;
    }

    public int getSelfOrderNotice() {
        return selfOrderNotice;
    }

    public void setSelfOrderNotice(int selfOrderNotice) {
        this.selfOrderNotice = selfOrderNotice;
    }

    /**
     * Neither notice setting is range-checked by its setter. An unset value is 0 and is parceled
     * as it is.
     */
    private int selfOrderNotice;
    private int vehicleInfringeNotice;

    public int getVehicleInfringeNotice() {
        return vehicleInfringeNotice;
    }

    public void setVehicleInfringeNotice(int vehicleInfringeNotice) {
        this.vehicleInfringeNotice = vehicleInfringeNotice;
    }

    public void setEmergentPhone(String emergentPhone) {

        this.emergentPhone = emergentPhone;
    }

    public String getEmergentName() {

        return emergentName;
    }

    public void setEmergentName(String emergentName) {
        this.emergentName = emergentName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isCanChangePhoneFlag() {
        return canChangePhoneFlag;
    }

    public void setCanChangePhoneFlag(boolean canChangePhoneFlag) {
        this.canChangePhoneFlag = canChangePhoneFlag;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCertificatecode() {
        return certificatecode;
    }

    public void setCertificatecode(String certificatecode) {
        this.certificatecode = certificatecode;
    }

    public String getCheckremark() {
        return checkremark;
    }

    public void setCheckremark(String checkremark) {
        this.checkremark = checkremark;
    }

    public int getCustomerid() {
        return customerid;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public int getIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSessionkey() {
        return sessionkey;
    }

    public void setSessionkey(String sessionkey) {
        this.sessionkey = sessionkey;
    }

    public String getRecommendcode() {
        return recommendcode;
    }

    public void setRecommendcode(String recommendcode) {
        this.recommendcode = recommendcode;
    }


    public String getDevicetoken() {
        return devicetoken;
    }

    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    /**
     * Leaves every string null, the ints 0 and the flag false. Instances rebuilt from a parcel go
     * through the protected constructor below instead.
     */
    public UserBean() {
    }


    /**
     * Reads back the same 21 values in the order writeToParcel wrote them. Position is all that
     * links a value to its field, because Parcel stores no field names. For example,
     * canChangePhoneFlag is the sixteenth value in both methods.
     */
    protected UserBean(Parcel in) {
        this.birthday = in.readString();
        this.certificatecode = in.readString();
        this.checkremark = in.readString();
        this.customerid = in.readInt();
        this.customername = in.readString();
        this.ischeck = in.readInt();
        this.mail = in.readString();
        this.portrait = in.readString();
        this.sex = in.readInt();
        this.sexname = in.readString();
        this.nickname = in.readString();
        this.name = in.readString();
        this.sessionkey = in.readString();
        this.recommendcode = in.readString();
        this.devicetoken = in.readString();
        // Any nonzero byte becomes true, matching the 1 or 0 that writeToParcel wrote for the
        // flag.
        this.canChangePhoneFlag = in.readByte() != 0;
        this.emergentName = in.readString();
        this.emergentPhone = in.readString();
        this.phone = in.readString();
        this.selfOrderNotice = in.readInt();
        this.vehicleInfringeNotice = in.readInt();
    }

    /**
     * The Parcelable contract requires this static CREATOR for unmarshalling. createFromParcel
     * delegates to the protected constructor, and newArray returns an array of null slots.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {return new UserBean(source);}

        @Override
        public UserBean[] newArray(int size) {return new UserBean[size];}
    };
}
