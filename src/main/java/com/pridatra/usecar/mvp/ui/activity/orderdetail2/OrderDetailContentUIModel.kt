/*
 * Holds one name-and-content row of the order detail list, with an optional station name; the
 * get…Value methods expose the private fields, and itemType selects the row's layout.
 */
package com.pridatra.usecar.mvp.ui.activity.orderdetail2

import com.chad.library.adapter.base.entity.MultiItemEntity

data class OrderDetailContentUIModel @JvmOverloads constructor(
    private val itemName: String,
    private val itemContent: String,
    private val stationName: String = "",
    override val itemType: Int
) :
    MultiItemEntity {
    // 除了这种写法之外，也可以用@get:JvmName()注解
    fun getItemNameValue(): String {
        return itemName
    }

    fun getItemContentValue(): String {
        return itemContent
    }

    fun getStationNameValue(): String {
        return stationName
    }
}
