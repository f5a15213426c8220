/*
 * Holds seven string fields of certification data. The fields are public and also have getters and
 * setters. It implements Parcelable so it can be passed in Intents or Bundles. writeToParcel
 * writes the seven strings in a fixed order, and the protected Parcel constructor reads them back
 * in that same order. CREATOR calls that constructor when the object is rebuilt.
 */
package com.pridatra.usecar.mvp.model.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 认证信息
 */

public class Certification implements Parcelable {
    public String idcardurl ;
    public String idcardurlback ;
    public String drivingurl ;
    public String drivingatturl ;
    public String customername ;
    public String certificatecode ;
    public String drivingliccode ;

    public Certification() {
    }

    public String getCertificatecode() {
        return certificatecode;
    }

    public String getCustomername() {
        return customername;
    }

    public String getDrivingatturl() {
        return drivingatturl;
    }

    public String getDrivingliccode() {
        return drivingliccode;
    }

    public String getDrivingurl() {
        return drivingurl;
    }

    public String getIdcardurl() {
        return idcardurl;
    }

    public String getIdcardurlback() {
        return idcardurlback;
    }

    public void setCertificatecode(String certificatecode) {
        this.certificatecode = certificatecode;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public void setDrivingatturl(String drivingatturl) {
        this.drivingatturl = drivingatturl;
    }

    public void setDrivingliccode(String drivingliccode) {
        this.drivingliccode = drivingliccode;
    }

    public void setDrivingurl(String drivingurl) {
        this.drivingurl = drivingurl;
    }

    public void setIdcardurl(String idcardurl) {
        this.idcardurl = idcardurl;
    }

    public void setIdcardurlback(String idcardurlback) {
        this.idcardurlback = idcardurlback;
    }

    @Override
    public String toString() {
        // Prints five of the seven fields; idcardurlback and drivingatturl do not appear. A null
        // field prints as the text null, which is how StringBuilder.append(String) treats a null
        // argument.
        final StringBuilder sb = new StringBuilder("Certification{");
        sb.append("idcardurl='").append(idcardurl).append('\'');
        sb.append(", drivingurl='").append(drivingurl).append('\'');
        sb.append(", customername='").append(customername).append('\'');
        sb.append(", certificatecode='").append(certificatecode).append('\'');
        sb.append(", drivingliccode='").append(drivingliccode).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout. The Parcel constructor must read the same seven
        // strings in exactly this sequence. If a field is added, removed or moved here, the same
        // change is needed there, or every later field lands in the wrong slot.
        dest.writeString(this.idcardurl);
        dest.writeString(this.idcardurlback);
        dest.writeString(this.drivingurl);
        dest.writeString(this.drivingatturl);
        dest.writeString(this.customername);
        dest.writeString(this.certificatecode);
        dest.writeString(this.drivingliccode);
    }

    /**
     * Restores an instance by reading strings in the order writeToParcel wrote them. writeString
     * accepts null and readString returns null for it, so unset fields come back as null.
     */
    protected Certification(Parcel in) {
        this.idcardurl = in.readString();
        this.idcardurlback = in.readString();
        this.drivingurl = in.readString();
        this.drivingatturl = in.readString();
        this.customername = in.readString();
        this.certificatecode = in.readString();
        this.drivingliccode = in.readString();
    }

    /**
     * The Parcelable machinery looks up this static CREATOR to rebuild instances. createFromParcel
     * delegates to the protected constructor, and newArray only allocates an array of the given
     * size with null slots.
     */
    public static final Creator<Certification> CREATOR = new Creator<Certification>() {
        @Override
        public Certification createFromParcel(Parcel source) {return new Certification(source);}

        @Override
        public Certification[] newArray(int size) {return new Certification[size];}
    };
}
