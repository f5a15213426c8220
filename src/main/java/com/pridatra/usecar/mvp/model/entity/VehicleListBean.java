/*
 * Holds one vehicle's listing data so it can be shown in a list and passed between Android
 * components as a Parcelable. The data covers two price sets (activity and original, each with
 * unit price, cap, unit label and unit minutes), the af* service fields kept as text, and the
 * image, plate, range, soc, seats and type. A local selected flag rides along with them.
 * writeToParcel and the Parcel constructor must handle fields in exactly the same order, and
 * CREATOR links the two when the framework rebuilds an instance.
 */
package com.pridatra.usecar.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleListBean implements Parcelable {
	private double activityMaxPrice;
	private String activityPriceUnitCN;
	private int activityPriceUnitMinute;
	private double activityUnitPrice;
	/**
	 * Unlike the double-typed activity and original prices, the af* prices are held as strings, so
	 * callers get them as text and must parse them before doing any arithmetic.
	 */
	private String afDiscountPrice;
	private String afId;
	private String afMaxPrice;
	private String afPrice;
	private String afServiceName;
	private String imgURL;
	/**
	 * Kept as an int rather than a boolean; nothing in this class gives its values a meaning.
	 */
	private int isRedVehicle;
	private String license;
	private double originalMaxPrice;
	private String originalPriceUnitCN;
	private int originalPriceUnitMinute;
	private double originalUnitPrice;
	private double range;
	private double soc;
	private int vehicleId;
	private int vehicleSeats;
	private String vehicleType;
	private int vehicleTypeId;
	private String afCycleStr;	//服务时长名称
	/**
	 * Starts false for every new instance and goes into the parcel as a single byte.
	 */
	private boolean selected = false;

	public double getActivityMaxPrice() {
		return activityMaxPrice;
	}

	public String getActivityPriceUnitCN() {
		return activityPriceUnitCN;
	}

	public int getActivityPriceUnitMinute() {
		return activityPriceUnitMinute;
	}

	public double getActivityUnitPrice() {
		return activityUnitPrice;
	}

	public String getAfCycleStr() {
		return afCycleStr;
	}

	public String getAfDiscountPrice() {
		return afDiscountPrice;
	}

	public String getAfId() {
		return afId;
	}

	public String getAfMaxPrice() {
		return afMaxPrice;
	}

	public String getAfPrice() {
		return afPrice;
	}

	public String getAfServiceName() {
		return afServiceName;
	}

	public String getImgURL() {
		return imgURL;
	}

	public int getIsRedVehicle() {
		return isRedVehicle;
	}

	public String getLicense() {
		return license;
	}

	public double getOriginalMaxPrice() {
		return originalMaxPrice;
	}

	public String getOriginalPriceUnitCN() {
		return originalPriceUnitCN;
	}

	public int getOriginalPriceUnitMinute() {
		return originalPriceUnitMinute;
	}

	public double getOriginalUnitPrice() {
		return originalUnitPrice;
	}

	public double getRange() {
		return range;
	}

	public double getSoc() {
		return soc;
	}

	public int getVehicleId() {
		return vehicleId;
	}

	public int getVehicleSeats() {
		return vehicleSeats;
	}

	public String getVehicleType() {
		return vehicleType;
	}

	public int getVehicleTypeId() {
		return vehicleTypeId;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setActivityMaxPrice(double activityMaxPrice) {
		this.activityMaxPrice = activityMaxPrice;
	}

	public void setActivityPriceUnitCN(String activityPriceUnitCN) {
		this.activityPriceUnitCN = activityPriceUnitCN;
	}

	public void setActivityPriceUnitMinute(int activityPriceUnitMinute) {
		this.activityPriceUnitMinute = activityPriceUnitMinute;
	}

	public void setActivityUnitPrice(double activityUnitPrice) {
		this.activityUnitPrice = activityUnitPrice;
	}

	public void setAfCycleStr(String afCycleStr) {
		this.afCycleStr = afCycleStr;
	}

	public void setAfDiscountPrice(String afDiscountPrice) {
		this.afDiscountPrice = afDiscountPrice;
	}

	public void setAfId(String afId) {
		this.afId = afId;
	}

	public void setAfMaxPrice(String afMaxPrice) {
		this.afMaxPrice = afMaxPrice;
	}

	public void setAfPrice(String afPrice) {
		this.afPrice = afPrice;
	}

	public void setAfServiceName(String afServiceName) {
		this.afServiceName = afServiceName;
	}

	public void setImgURL(String imgURL) {
		this.imgURL = imgURL;
	}

	public void setIsRedVehicle(int isRedVehicle) {
		this.isRedVehicle = isRedVehicle;
	}

	public void setLicense(String license) {
		this.license = license;
	}

	public void setOriginalMaxPrice(double originalMaxPrice) {
		this.originalMaxPrice = originalMaxPrice;
	}

	public void setOriginalPriceUnitCN(String originalPriceUnitCN) {
		this.originalPriceUnitCN = originalPriceUnitCN;
	}

	public void setOriginalPriceUnitMinute(int originalPriceUnitMinute) {
		this.originalPriceUnitMinute = originalPriceUnitMinute;
	}

	public void setOriginalUnitPrice(double originalUnitPrice) {
		this.originalUnitPrice = originalUnitPrice;
	}

	public void setRange(double range) {
		this.range = range;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setSoc(double soc) {
		this.soc = soc;
	}

	public void setVehicleId(int vehicleId) {
		this.vehicleId = vehicleId;
	}

	public void setVehicleSeats(int vehicleSeats) {
		this.vehicleSeats = vehicleSeats;
	}

	public void setVehicleType(String vehicleType) {
		this.vehicleType = vehicleType;
	}

	public void setVehicleTypeId(int vehicleTypeId) {
		this.vehicleTypeId = vehicleTypeId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(this.activityMaxPrice);
		dest.writeString(this.activityPriceUnitCN);
		dest.writeInt(this.activityPriceUnitMinute);
		dest.writeDouble(this.activityUnitPrice);
		dest.writeString(this.afDiscountPrice);
		dest.writeString(this.afId);
		dest.writeString(this.afMaxPrice);
		dest.writeString(this.afPrice);
		dest.writeString(this.afServiceName);
		dest.writeString(this.imgURL);
		dest.writeInt(this.isRedVehicle);
		dest.writeString(this.license);
		dest.writeDouble(this.originalMaxPrice);
		dest.writeString(this.originalPriceUnitCN);
		dest.writeInt(this.originalPriceUnitMinute);
		dest.writeDouble(this.originalUnitPrice);
		dest.writeDouble(this.range);
		dest.writeDouble(this.soc);
		dest.writeInt(this.vehicleId);
		dest.writeInt(this.vehicleSeats);
		dest.writeString(this.vehicleType);
		dest.writeInt(this.vehicleTypeId);
		// The boolean goes in as one byte, 1 for true and 0 for false. The reader turns any
		// nonzero byte back into true.
		dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
		// afCycleStr is written after selected, not next to the other af fields, and the reader
		// follows that same placement.
		dest.writeString(this.afCycleStr);
	}

	/**
	 * Leaves numbers at 0, strings at null and selected at false until the setters run.
	 */
	public VehicleListBean() {
	}

	/**
	 * Reads values in exactly the sequence writeToParcel wrote them. A read of the wrong type or
	 * in the wrong place would misplace every value after it.
	 */
	protected VehicleListBean(Parcel in) {
		this.activityMaxPrice = in.readDouble();
		this.activityPriceUnitCN = in.readString();
		this.activityPriceUnitMinute = in.readInt();
		this.activityUnitPrice = in.readDouble();
		this.afDiscountPrice = in.readString();
		this.afId = in.readString();
		this.afMaxPrice = in.readString();
		this.afPrice = in.readString();
		this.afServiceName = in.readString();
		this.imgURL = in.readString();
		this.isRedVehicle = in.readInt();
		this.license = in.readString();
		this.originalMaxPrice = in.readDouble();
		this.originalPriceUnitCN = in.readString();
		this.originalPriceUnitMinute = in.readInt();
		this.originalUnitPrice = in.readDouble();
		this.range = in.readDouble();
		this.soc = in.readDouble();
		this.vehicleId = in.readInt();
		this.vehicleSeats = in.readInt();
		this.vehicleType = in.readString();
		this.vehicleTypeId = in.readInt();
		this.selected = in.readByte() != 0;
		this.afCycleStr = in.readString();
	}

	/**
	 * Android finds this static field by its name CREATOR to rebuild instances. createFromParcel
	 * hands the parcel to the protected constructor.
	 */
	public static final Creator<VehicleListBean> CREATOR = new Creator<VehicleListBean>() {
		@Override
		public VehicleListBean createFromParcel(Parcel source) {
			return new VehicleListBean(source);
		}

		@Override
		public VehicleListBean[] newArray(int size) {
			// Returns an array of the requested size in which every slot is null.
			return new VehicleListBean[size];
		}
	};
}
