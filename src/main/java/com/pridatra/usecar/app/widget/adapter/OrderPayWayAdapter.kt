/*
 * Renders a list of payment options, each row with an icon, a name, an optional activity tip and a
 * selection mark. Selection runs through the currentSelectedPosition setter, which reports the
 * chosen row's code, button text and seType to the registered listener and then rebinds every row.
 * disableAll takes precedence: it makes every row show the unavailable mark and hide its amount,
 * and it makes later selections store -1. threePayMoneyStr is read only when rows bind, so set it
 * before a change that triggers a rebind.
 */
package com.pridatra.usecar.app.widget.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridatra.usecar.R
import com.pridatra.usecar.mvp.model.entity.pay.PayWayBean

class OrderPayWayAdapter : BaseQuickAdapter<PayWayBean, BaseViewHolder>(R.layout.item_order_pay_way) {

    /**
     * Turning this on clears the amount text and rebinds every row, but it leaves the stored
     * selection as it is.
     */
    var disableAll = false
        set(value) {
            field = value
            if (value) {
                threePayMoneyStr = ""
            }
            notifyDataSetChanged()
        }

    var currentSelectedPosition = -1
        set(value) {
            // While everything is disabled, any assignment stores -1 and neither calls the
            // listener nor rebinds the rows.
            if(disableAll){
                field = -1
            }else{
                field = value
                // Only positions of 0 or more reach the data lookup and the listener, and a
                // position past the end of data throws; -1 just clears the mark and rebinds.
                value.takeIf { it>-1 }?.let {
                    val item =data[it]
                    val code =if (item.code == "1001") {
                        if ("1" == item.moBaoActive) {
                            "1001"
                        } else {
                            item.code
                        }
                    } else {
                        item.code
                    }
                    onPayWayChangeListener?.invoke(code,item.payButtonName,item.seType)
                }
                notifyDataSetChanged()
            }
        }


    /**
     * Shown only in the selected row and only when that row binds, so a new value appears after
     * the next rebind.
     */
    var threePayMoneyStr: String = ""

    private var onPayWayChangeListener: ((code: String,payButtonPreText: String,seType: String) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: PayWayBean) {

        holder.setText(R.id.tv_pay_way_name, item.name)

        // A non-empty activityTitle shows the tip row; an empty one hides it.
        item.takeIf { it.activityTitle.isNotEmpty() }?.let {
            holder.setGone(R.id.tv_pay_way_tips, false)
                .setText(R.id.tv_pay_way_tips, it.activityTitle)
        } ?: kotlin.run {
            holder.setGone(R.id.tv_pay_way_tips, true)
        }

        val code = item.code
        val icon = item.icon

        loadIcon(code, icon, holder.getView(R.id.iv_pay_way_logo))

        // The disabled state overrides selection, so no row shows the checked mark or the amount.
        if(disableAll) {
            holder.setImageResource(R.id.iv_pay_way_select_state, R.drawable.no_pay_options)
                .setGone(R.id.tv_pay_way_money, true)
        }else{
            if (holder.adapterPosition == currentSelectedPosition) {
                holder.setImageResource(R.id.iv_pay_way_select_state, R.drawable.checked_green)
                    .setGone(R.id.tv_pay_way_money, false)
                    .setText(R.id.tv_pay_way_money, threePayMoneyStr)
            } else {
                holder.setImageResource(R.id.iv_pay_way_select_state, R.drawable.unchecked_green)
                    .setGone(R.id.tv_pay_way_money, true)
            }
        }

    }

    /**
     * 加载图标
     */
    private fun loadIcon(code: String, originImageUrl: String, iv: ImageView) {

        // Codes not listed here load nothing, so the ImageView keeps whatever image it showed
        // before.
        when (code) {
            "1001" -> {//微信H5
                Glide.with(context)
                    .load(originImageUrl)
                    .placeholder(R.drawable.weixin)
                    .error(R.drawable.weixin)
                    .into(iv)
            }
            "1002" -> {//支付宝
                Glide.with(context)
                    .load(originImageUrl)
                    .placeholder(R.drawable.zhifubao)
                    .error(R.drawable.zhifubao)
                    .into(iv)
            }
            "999" -> {//银联
                // For this code the icon string is parsed as a drawable resource id, and a
                // non-numeric value loads nothing.
                originImageUrl.toIntOrNull()?.let{
                    Glide.with(context).load(it).into(iv)
                }
            }
            "1006" -> {//银行卡
                Glide.with(context)
                    .load(originImageUrl)
                    .placeholder(R.drawable.bank_card)
                    .error(R.drawable.bank_card)
                    .into(iv)
            }
            "1000" -> {//云闪付
                Glide.with(context)
                    .load(originImageUrl)
                    .placeholder(R.drawable.icon_cloud_flash_pay)
                    .error(R.drawable.icon_cloud_flash_pay)
                    .into(iv)
            }
        }

    }

    /**
     * The stored listener is called only from the currentSelectedPosition setter.
     */
    fun setOnPayWayChangeListener(onPayWayChangeListener: (code: String,payButtonPreText: String,seType: String) -> Unit) {
        this.onPayWayChangeListener = onPayWayChangeListener
    }

}
