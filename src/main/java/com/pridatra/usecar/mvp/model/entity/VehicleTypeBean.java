/*
 * Describes a vehicle type (doors, energy and gearshift names, seats, mileage, id, images and
 * names) and carries it between Android components as a Parcelable. Some values come in two
 * spellings, such as vehicleTypeName and vehicletypename, or seats and vehicleTypeSeats, and
 * getCarTypeName picks between the two name fields. Only the Parcel constructor is declared, so
 * Java provides no no-argument constructor; code outside the package and its subclasses gets
 * instances through CREATOR. writeToParcel and that constructor must keep the same field order.
 */
package com.pridatra.usecar.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleTypeBean implements Parcelable {

	private int doors;
	private String energytypename;
	private String imgurl;
	private String license;
	private int rooms;
	/**
	 * vehicleTypeName and vehicletypename are separate fields that differ only in case; both are
	 * parcelled, and getCarTypeName chooses between them.
	 */
	private String vehicleTypeName;
	private String vehicletypename;
	private String vehicletypepyjx;
	private String gearshiftname;
	private String vehicleTypeIMG;
	/**
	 * seats and vehicleTypeSeats are independent values with no syncing between them.
	 */
	private int seats;
	private int vehicleTypeSeats;
	private int mileage;	//续航里程
	private int vehicletypeid;
	private String vehicleType;
	/**
	 * These static constants are not instance state, so the parcel never carries them.
	 */
	public static final String WEIZUCHE= "WEIZUCHE";
	public static final String CAZAUX= "CAZAUX";
	public static final String PANDA= "PANDA";


	public String getCarTypeName(){
		// Prefers the camelCase name and falls back to the lowercase one only when it is null. For
		// example, vehicleTypeName null and vehicletypename "A" gives "A", while a non-null
		// camelCase value wins even if it is blank. If both are null, the result is null.
		return vehicleTypeName==null?vehicletypename:vehicleTypeName;
	}

	public int getDoors() {
		return doors;
	}

	public String getEnergytypename() {
		return energytypename;
	}

	public String getGearshiftname() {
		return gearshiftname;
	}

	public String getImgurl() {
		return imgurl;
	}

	public String getLicense() {
		return license;
	}

	public int getMileage() {
		return mileage;
	}

	public int getRooms() {
		return rooms;
	}

	public int getSeats() {
		return seats;
	}

	public String getVehicleType() {
		return vehicleType;
	}

	public String getVehicleTypeIMG() {
		return vehicleTypeIMG;
	}

	public String getVehicleTypeName() {
		return vehicleTypeName;
	}

	public int getVehicleTypeSeats() {
		return vehicleTypeSeats;
	}

	public int getVehicletypeid() {
		return vehicletypeid;
	}

	public String getVehicletypename() {
		return vehicletypename;
	}

	public String getVehicletypepyjx() {
		return vehicletypepyjx;
	}

	public void setDoors(int doors) {
		this.doors = doors;
	}

	public void setEnergytypename(String energytypename) {
		this.energytypename = energytypename;
	}

	public void setGearshiftname(String gearshiftname) {
		this.gearshiftname = gearshiftname;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public void setLicense(String license) {
		this.license = license;
	}

	public void setMileage(int mileage) {
		this.mileage = mileage;
	}

	public void setRooms(int rooms) {
		this.rooms = rooms;
	}

	public void setSeats(int seats) {
		this.seats = seats;
	}

	public void setVehicleType(String vehicleType) {
		this.vehicleType = vehicleType;
	}

	public void setVehicleTypeIMG(String vehicleTypeIMG) {
		this.vehicleTypeIMG = vehicleTypeIMG;
	}

	public void setVehicleTypeName(String vehicleTypeName) {
		this.vehicleTypeName = vehicleTypeName;
	}

	public void setVehicleTypeSeats(int vehicleTypeSeats) {
		this.vehicleTypeSeats = vehicleTypeSeats;
	}

	public void setVehicletypeid(int vehicletypeid) {
		this.vehicletypeid = vehicletypeid;
	}

	public void setVehicletypename(String vehicletypename) {
		this.vehicletypename = vehicletypename;
	}

	public void setVehicletypepyjx(String vehicletypepyjx) {
		this.vehicletypepyjx = vehicletypepyjx;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.doors);
		dest.writeString(this.energytypename);
		dest.writeString(this.imgurl);
		dest.writeString(this.license);
		dest.writeInt(this.rooms);
		dest.writeString(this.vehicleTypeName);
		dest.writeString(this.vehicletypename);
		dest.writeString(this.vehicletypepyjx);
		dest.writeString(this.gearshiftname);
		dest.writeString(this.vehicleTypeIMG);
		dest.writeInt(this.seats);
		dest.writeInt(this.vehicleTypeSeats);
		dest.writeInt(this.mileage);
		dest.writeInt(this.vehicletypeid);
		dest.writeString(this.vehicleType);
	}

	/**
	 * Mirrors writeToParcel's order exactly. Swapping two reads of the same type would silently
	 * exchange values rather than fail.
	 */
	protected VehicleTypeBean(Parcel in) {
		this.doors = in.readInt();
		this.energytypename = in.readString();
		this.imgurl = in.readString();
		this.license = in.readString();
		this.rooms = in.readInt();
		this.vehicleTypeName = in.readString();
		this.vehicletypename = in.readString();
		this.vehicletypepyjx = in.readString();
		this.gearshiftname = in.readString();
		this.vehicleTypeIMG = in.readString();
		this.seats = in.readInt();
		this.vehicleTypeSeats = in.readInt();
		this.mileage = in.readInt();
		this.vehicletypeid = in.readInt();
		this.vehicleType = in.readString();
	}

	/**
	 * createFromParcel delegates to the protected constructor, and newArray returns an array of
	 * nulls of the given size.
	 */
	public static final Creator<VehicleTypeBean> CREATOR = new Creator<VehicleTypeBean>() {
		@Override
		public VehicleTypeBean createFromParcel(Parcel source) {
			return new VehicleTypeBean(source);
		}

		@Override
		public VehicleTypeBean[] newArray(int size) {
			return new VehicleTypeBean[size];
		}
	};
}
