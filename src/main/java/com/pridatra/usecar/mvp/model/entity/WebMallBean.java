/*
 * Wraps a header and a body that holds a mall URL, and passes both between Android components as
 * Parcelables. The outer writeToParcel nests the header and then the body through writeParcelable.
 * The Parcel constructor reads them back in that order, each with its own class loader. CREATOR on
 * each class lets the framework rebuild it.
 */
package com.pridatra.usecar.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WebMallBean implements Parcelable {

	private HeaderBean header;
	private BodyBean body;

	public BodyBean getBody() {
		return body;
	}

	public HeaderBean getHeader() {
		return header;
	}

	public void setBody(BodyBean body) {
		this.body = body;
	}

	public void setHeader(HeaderBean header) {
		this.header = header;
	}

	/**
	 * The body is parcelable on its own and writes only mallUrl.
	 */
	public static class BodyBean implements Parcelable {
		private String mallUrl;

		public BodyBean() {
		}

		public String getMallUrl() {
			return mallUrl;
		}

		public void setMallUrl(String mallUrl) {
			this.mallUrl = mallUrl;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.mallUrl);
		}

		protected BodyBean(Parcel in) {
			this.mallUrl = in.readString();
		}

		public static final Creator<BodyBean> CREATOR = new Creator<BodyBean>() {
			@Override
			public BodyBean createFromParcel(Parcel source) {
				return new BodyBean(source);
			}

			@Override
			public BodyBean[] newArray(int size) {
				return new BodyBean[size];
			}
		};
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable records each object's class before its contents, so readParcelable can
		// locate its CREATOR. A null header or body is written as a null marker and read back as
		// null.
		dest.writeParcelable(this.header, flags);
		dest.writeParcelable(this.body, flags);
	}

	public WebMallBean() {
	}

	protected WebMallBean(Parcel in) {
		// The reads must stay header first, then body, to match the write order. Each class loader
		// is passed so the framework can load the nested class when it resolves the CREATOR.
		this.header = in.readParcelable(HeaderBean.class.getClassLoader());
		this.body = in.readParcelable(BodyBean.class.getClassLoader());
	}

	public static final Creator<WebMallBean> CREATOR = new Creator<WebMallBean>() {
		@Override
		public WebMallBean createFromParcel(Parcel source) {
			return new WebMallBean(source);
		}

		@Override
		public WebMallBean[] newArray(int size) {
			return new WebMallBean[size];
		}
	};
}
