/*
 * Header row of the order detail list: an icon resource id, a name and a money string, read
 * through the get…Value methods; itemType selects the row's layout.
 */
package com.pridatra.usecar.mvp.ui.activity.orderdetail2

import com.chad.library.adapter.base.entity.MultiItemEntity

data class OrderDetailTitleUIModel(private val itemIcon: Int, private val itemName: String, private val itemMoney: String, override val itemType: Int) :
    MultiItemEntity {
    fun getItemIconValue(): Int {
        return itemIcon
    }

    fun getItemNameValue(): String {
        return itemName
    }

    fun getItemMoneyValue(): String {
        return itemMoney
    }
}
