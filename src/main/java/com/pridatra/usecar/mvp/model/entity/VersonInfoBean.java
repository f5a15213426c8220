/*
 * Response wrapper whose body carries update data: force and update flags, a URL, an image, a list
 * of image text lines and an app number. It holds plain fields with getters and setters and no
 * logic.
 */
package com.pridatra.usecar.mvp.model.entity;

import java.util.List;

public class VersonInfoBean {

	private BodyBean body;
	private HeaderBean header;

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

	public static class BodyBean {
		/**
		 * Both flags default to false when a value is never set.
		 */
		private boolean force;
		private boolean update;
		private String url;
		private String img;
		/**
		 * setImgText stores the caller's list reference as given, so later changes to that list
		 * show through getImgText.
		 */
		private List<String> imgText;
		private int appNum;

		public int getAppNum() {
			return appNum;
		}

		public String getImg() {
			return img;
		}

		public List<String> getImgText() {
			return imgText;
		}

		public String getUrl() {
			return url;
		}

		public boolean isForce() {
			return force;
		}

		public boolean isUpdate() {
			return update;
		}

		public void setAppNum(int appNum) {
			this.appNum = appNum;
		}

		public void setForce(boolean force) {
			this.force = force;
		}

		public void setImg(String img) {
			this.img = img;
		}

		public void setImgText(List<String> imgText) {
			this.imgText = imgText;
		}

		public void setUpdate(boolean update) {
			this.update = update;
		}

		public void setUrl(String url) {
			this.url = url;
		}
	}
}
