/*
 * One entry of an energy list, with an id, quantity, name, type and a canSteal flag. It is read
 * through getters only and built by one of two constructors.
 */
package com.pridatra.usecar.mvp.model.entity;

/**
 * 能量值列表中的一项
 */
public class WaterModel {
	private int id;
	private int quantity;
	private String name;
	private int type;
	private boolean canSteal;

	public WaterModel() {
	}

	public int getId() {
		return id;
	}

	public int getQuantity() {
		return quantity;
	}

	/**
	 * Returns the name field; there is no getName.
	 */
	public String getSource() {
		return name;
	}

	public int getType() {
		return type;
	}

	public boolean isCanSteal() {
		return canSteal;
	}

	/**
	 * Sets only quantity and name, so id and type stay 0 and canSteal stays false.
	 */
	public WaterModel(int quantity, String name) {
		this.quantity = quantity;
		this.name = name;
	}
}
