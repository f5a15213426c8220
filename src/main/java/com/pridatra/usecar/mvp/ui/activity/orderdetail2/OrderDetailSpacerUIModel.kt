/*
 * Spacer row for the order detail list, always item type 5.
 */
package com.pridatra.usecar.mvp.ui.activity.orderdetail2

import com.chad.library.adapter.base.entity.MultiItemEntity

class OrderDetailSpacerUIModel :
    MultiItemEntity {
    override val itemType: Int = 5

}
