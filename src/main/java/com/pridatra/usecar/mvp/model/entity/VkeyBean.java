/*
 * Holds one key record tied to a vehicle id: an smpid, enable and timeout-enable values, start and
 * end times as text, and the vkey string. It carries the record between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the seven fields in the same
 * declaration order, and CREATOR links them. toString prints every field for display or logging.
 */
package com.pridatra.usecar.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VkeyBean implements Parcelable {

	private String smpid;
	/**
	 * enable and timeoutenable are ints, not booleans; this class attaches no meaning to their
	 * values.
	 */
	private int enable;
	private int timeoutenable;
	/**
	 * Start and end times are stored as raw strings, and nothing here parses or compares them.
	 */
	private String endtime;
	private int vehicleid;
	private String starttime;
	private String vkey;

	/**
	 * Leaves the ints at 0 and the strings at null.
	 */
	public VkeyBean() {
	}

	public int getEnable() {
		return enable;
	}

	public String getEndtime() {
		return endtime;
	}

	public String getSmpid() {
		return smpid;
	}

	public String getStarttime() {
		return starttime;
	}

	public int getTimeoutenable() {
		return timeoutenable;
	}

	public int getVehicleid() {
		return vehicleid;
	}

	public String getVkey() {
		return vkey;
	}

	public void setEnable(int enable) {
		this.enable = enable;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public void setSmpid(String smpid) {
		this.smpid = smpid;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public void setTimeoutenable(int timeoutenable) {
		this.timeoutenable = timeoutenable;
	}

	public void setVehicleid(int vehicleid) {
		this.vehicleid = vehicleid;
	}

	public void setVkey(String vkey) {
		this.vkey = vkey;
	}

	@Override
	public String toString() {
		// Builds the text in declaration order with string fields in single quotes. A null string
		// prints as 'null', for example smpid='null'.
		return "VkeyBean{" +
				"smpid='" + smpid + '\'' +
				", enable=" + enable +
				", timeoutenable=" + timeoutenable +
				", endtime='" + endtime + '\'' +
				", vehicleid=" + vehicleid +
				", starttime='" + starttime + '\'' +
				", vkey='" + vkey + '\'' +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.smpid);
		dest.writeInt(this.enable);
		dest.writeInt(this.timeoutenable);
		dest.writeString(this.endtime);
		dest.writeInt(this.vehicleid);
		dest.writeString(this.starttime);
		dest.writeString(this.vkey);
	}

	/**
	 * Reads the fields back in the order writeToParcel wrote them.
	 */
	protected VkeyBean(Parcel in) {
		this.smpid = in.readString();
		this.enable = in.readInt();
		this.timeoutenable = in.readInt();
		this.endtime = in.readString();
		this.vehicleid = in.readInt();
		this.starttime = in.readString();
		this.vkey = in.readString();
	}

	/**
	 * createFromParcel hands the parcel to the protected constructor, and newArray returns an
	 * array of nulls.
	 */
	public static final Creator<VkeyBean> CREATOR = new Creator<VkeyBean>() {
		@Override
		public VkeyBean createFromParcel(Parcel source) {
			return new VkeyBean(source);
		}

		@Override
		public VkeyBean[] newArray(int size) {
			return new VkeyBean[size];
		}
	};
}
