/*
 * Carries one advertisement and its share data as eight strings, and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order. The CREATOR
 * rebuilds an instance through the protected Parcel constructor, which reads them back in that
 * same order. The public no-argument constructor and the setters build an instance directly, and
 * toString gives a readable dump.
 */
package com.pridatra.usecar.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertisingListBean implements Parcelable {

    private String shareUrl;
    private String shareTitle;
    private String advertisementTitle;
    private String shareImg;
    private String showPosition;
    private String advertisementUrl;
    private String advertisementImg;
    private String shareContent;

    public String getAdvertisementImg() {
        return advertisementImg;
    }

    public String getAdvertisementTitle() {
        return advertisementTitle;
    }

    public String getAdvertisementUrl() {
        return advertisementUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShowPosition() {
        return showPosition;
    }

    public void setAdvertisementImg(String advertisementImg) {
        this.advertisementImg = advertisementImg;
    }

    public void setAdvertisementTitle(String advertisementTitle) {
        this.advertisementTitle = advertisementTitle;
    }

    public void setAdvertisementUrl(String advertisementUrl) {
        this.advertisementUrl = advertisementUrl;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShowPosition(String showPosition) {
        this.showPosition = showPosition;
    }

    @Override
    public String toString() {
        return "AdvertisingListBean{" +
                "shareUrl='" + shareUrl + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", advertisementTitle='" + advertisementTitle + '\'' +
                ", shareImg='" + shareImg + '\'' +
                ", showPosition='" + showPosition + '\'' +
                ", advertisementUrl='" + advertisementUrl + '\'' +
                ", advertisementImg='" + advertisementImg + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so the parcel needs no special contents
        // flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null, so unset fields come back as null.
        parcel.writeString(shareUrl);
        parcel.writeString(shareTitle);
        parcel.writeString(advertisementTitle);
        parcel.writeString(shareImg);
        parcel.writeString(showPosition);
        parcel.writeString(advertisementUrl);
        parcel.writeString(advertisementImg);
        parcel.writeString(shareContent);
    }

    /**
     * Android requires this public static CREATOR to unparcel the class; newArray just allocates
     * an empty array of the requested size.
     */
    public static final Parcelable.Creator<AdvertisingListBean> CREATOR = new Parcelable.Creator<AdvertisingListBean>() {
        @Override
        public AdvertisingListBean createFromParcel(Parcel in) {
            return new AdvertisingListBean(in);
        }

        @Override
        public AdvertisingListBean[] newArray(int size) {
            return new AdvertisingListBean[size];
        }
    };

    public AdvertisingListBean() {

    }

    /**
     * Consumes exactly eight strings from the parcel's current position, in the order
     * writeToParcel produced them.
     */
    protected AdvertisingListBean(Parcel in) {
        shareUrl = in.readString();
        shareTitle = in.readString();
        advertisementTitle = in.readString();
        shareImg = in.readString();
        showPosition = in.readString();
        advertisementUrl = in.readString();
        advertisementImg = in.readString();
        shareContent = in.readString();
    }
}
