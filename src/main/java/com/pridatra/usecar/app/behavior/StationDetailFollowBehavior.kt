/*
 * Keeps a view just above the bottom sheet with id ll_bottom_sheet and fades it as the sheet
 * moves. CoordinatorLayout finds the sheet through layoutDependsOn, then calls
 * onDependentViewChanged on each sheet move. The first call caches the scale used for alpha.
 * Setting ignoreBehaviorAlpha keeps the positioning but leaves alpha and visibility untouched.
 */
package com.pridatra.usecar.app.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.pridatra.usecar.R

class StationDetailFollowBehavior(val context: Context, attrs: AttributeSet) :
        CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * 是不是忽略 behavior 对 alpha 的操作
     */
    var ignoreBehaviorAlpha = false

    /**
     * 滑动过中不能滑动过的距离
     */
    private var totalScrollHeight = 0

    /**
     * 用于控制这个view的alph根bottomsheet距离顶部的距离有关，最大是1，最小是0
     */
    private var parentBottomSheetDifferenceValue = 0F

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency.id == R.id.ll_bottom_sheet
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        child.x = dependency.x
        // The child's bottom edge sits the margin dimension above the sheet's top.
        child.y = dependency.y - child.height - context.resources.getDimensionPixelSize(R.dimen.station_detail_report_margin_bottom)
        if (ignoreBehaviorAlpha) {
            return true
        }
        // The scale is computed once and reused, unless the computed value is itself zero.
        if (parentBottomSheetDifferenceValue == 0F) {
            val bottomSheetHeight = dependency.measuredHeight
            val bottomSheetY = dependency.y
            // This reduces to sheetY minus (parentHeight minus sheetHeight), and totalScrollHeight
            // is that second term. For example, with parent 2000, sheet 1500 and y 1200,
            // totalScrollHeight is 500 and the scale is 700.
            parentBottomSheetDifferenceValue = bottomSheetHeight - (bottomSheetHeight - bottomSheetY) - (parent.measuredHeight - bottomSheetHeight).apply { totalScrollHeight = this }
        }
        // With those numbers, alpha is 1 at y 1200 and 0 when the sheet rises to y 500.
        val currentAlpha = (dependency.y - totalScrollHeight) / parentBottomSheetDifferenceValue
        child.alpha = currentAlpha
        // The view is hidden only when alpha is exactly zero.
        if (currentAlpha == 0F) {
            child.visibility = View.GONE
        } else {
            child.visibility = View.VISIBLE
        }
        return true
    }
}
