/*
 * Holds a device reply as a status, a message and a raw payload, on top of the BaseFrame fields.
 * The fields are public and are also exposed through plain getters and setters, and the class is
 * Serializable.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.response;

import com.pelvonix.bluetooth.simplevnmp.entity.BaseFrame;

import java.io.Serializable;

/**
 * 设备响应数据 
 */
public class ResponseData extends BaseFrame implements Serializable {
	
	/**
	 * Serialized instances read back only while this value matches on both sides.
	 */
	private static final long serialVersionUID = 1L;

	/** 响应状态 **/
	public int status;
	
	/** 响应消息 **/
	public String message;
	
	/** 返回的数据 **/
	public byte[] payload;

	public void setStatus(int status) {
		this.status = status;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * The array is stored by reference, so later changes to the caller's array show through
	 * getPayload.
	 */
	public void setPayload(byte[] payload) {
		this.payload = payload;
	}
	
	public byte[] getPayload(){
		return payload;
	}
	
	public int getStatus(){
		return status;
	}
	
	public String getMessage(){
		return message;
	}
	
}
