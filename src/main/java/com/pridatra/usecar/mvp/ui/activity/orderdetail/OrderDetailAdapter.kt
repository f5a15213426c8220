/*
 * Binds the rows of an order detail list by view type. Types 1 and 2 are title rows that share a
 * layout and differ only in text colour. Type 3 is a name and text row, type 4 is a fetch or
 * return car row with a station name, and type 5 is a divider that gets no data. convert casts
 * each item to the model class for its type, so an entity whose itemType does not match its class
 * fails with ClassCastException.
 */
package com.pridatra.usecar.mvp.ui.activity.orderdetail

import android.os.Build
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridatra.usecar.R
import com.pridatra.usecar.mvp.ui.activity.orderdetail2.OrderDetailContentUIModel
import com.pridatra.usecar.mvp.ui.activity.orderdetail2.OrderDetailTitleUIModel

class OrderDetailAdapter :BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * These numbers must equal the itemType values the entities report, or the adapter finds no
     * layout for them.
     */
    init {
        addItemType(1, R.layout.item_order_detail_title)
        addItemType(2, R.layout.item_order_detail_title)
        addItemType(3, R.layout.item_order_detail_content)//简单的一行文本
        addItemType(4, R.layout.item_order_detail_content_fetch_return_car)
        addItemType(5, R.layout.item_order_detail_divider) //分割线
    }

    /**
     * Type 1 gets the title colour and any other type gets the pay colour; API 23 and above use
     * the overload that also takes a theme, here null.
     */
    private fun getItemTextColor(viewType:Int): Int {
        return if(viewType==1) {
            if (Build.VERSION.SDK_INT >= 23) {
                context.getResources().getColor(R.color.order_detail_item_title_color, null)
            } else {
                context.getResources().getColor(R.color.order_detail_item_title_color)
            }
        }else{
            if (Build.VERSION.SDK_INT >= 23) {
                context.getResources().getColor(R.color.order_detail_item_title_pay_color, null)
            } else {
                context.getResources().getColor(R.color.order_detail_item_title_pay_color)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Type 5 and any unlisted type fall through, so nothing is bound on them.
        when (helper.itemViewType) {
            1,2 -> {
                val uiModel = item as OrderDetailTitleUIModel
                helper.setImageResource(R.id.iv,uiModel.getItemIconValue())
                helper.setText(R.id.tv_order_detail_item_name,uiModel.getItemNameValue())
                // The amount gets the 元 suffix, so a value of 50 is shown as "50元".
                helper.setText(R.id.tv_order_detail_item_money,"${uiModel.getItemMoneyValue()}元")
                val itemColor = getItemTextColor(helper.itemViewType)
                helper.setTextColor(R.id.tv_order_detail_item_name,itemColor)
                helper.setTextColor(R.id.tv_order_detail_item_money,itemColor)
            }
            3 -> {
                val uiModel = item as OrderDetailContentUIModel
                helper.setText(R.id.tv_order_detail_item_content_name,uiModel.getItemNameValue())
                helper.setText(R.id.tv_order_detail_item_content_text,uiModel.getItemContentValue())
            }
            4 -> {
                val uiModel = item as OrderDetailContentUIModel
                helper.setText(R.id.tv_order_detail_item_fetch_return_car_name,uiModel.getItemNameValue())
                helper.setText(R.id.tv_order_detail_item_content_fetch_return_car_fee,uiModel.getItemContentValue())
                // The station name is wrapped in brackets, so a name S is shown as "(S)".
                helper.setText(R.id.tv_order_detail_item_station_name,"(${uiModel.getStationNameValue()})")
            }
        }
    }

}
