/*
 * Response wrapper that pairs a header with a body carrying the order amount and a vehicle; it
 * holds plain data with no logic.
 */
package com.pridatra.usecar.mvp.model.entity;

public class VehicleOperationResponse {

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

	/**
	 * Holds the order amount as a double alongside the vehicle; they stay 0 and null until their
	 * setters are called.
	 */
	public static class BodyBean {
		private double orderAmount;
		private VehicleBean vehicle;

		public double getOrderAmount() {
			return orderAmount;
		}

		public VehicleBean getVehicle() {
			return vehicle;
		}

		public void setOrderAmount(double orderAmount) {
			this.orderAmount = orderAmount;
		}

		public void setVehicle(VehicleBean vehicle) {
			this.vehicle = vehicle;
		}

	}
}
