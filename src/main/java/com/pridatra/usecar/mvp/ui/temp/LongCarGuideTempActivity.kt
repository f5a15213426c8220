/*
 * Shows a long-term rental promotion whose price text and subscribe link depend on the current
 * city. initView binds the views, wraps the container in a LoadingAndRetryManager and loads the
 * images through Glide. initData reads location and city from MapHelper and shows either city
 * content or an empty state. The subscribe button opens the chosen link in WebsActivity.
 */
package com.pridatra.usecar.mvp.ui.temp

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View

import butterknife.OnClick

import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.jess.arms.base.BaseActivity
import com.jess.arms.b.a.a_2
import com.jess.arms.f.IPresenter
import com.pridatra.usecar.R
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager
import com.pridatra.usecar.app.utils.DateUtils
import com.pridatra.usecar.mvp.ui.main.MapHelper
import com.pridatra.usecar.mvp.ui.sidebar.WebsActivity

import android.widget.ImageView
import android.widget.TextView

class LongCarGuideTempActivity : BaseActivity<IPresenter>() {

    /**
     * Switches the container between content and empty state; it is set in initView and read in
     * initData, which throws UninitializedPropertyAccessException if it runs before initView.
     */
    private lateinit var mGenerate: LoadingAndRetryManager

    /**
     * Stays null unless initData matched a city, and then the subscribe button does nothing.
     */
    private var jumpUrl: String? = null

    private lateinit var tv_long_car_price: TextView
    private lateinit var cl_long_car_temp: View
    private lateinit var iv_logo: ImageView
    private lateinit var iv_center: ImageView

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LongCarGuideTempActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val city = DateUtils.removeCitySuffix(MapHelper.getInstance().city)
        // A missing location is checked before the city, so that empty state asks for the location
        // permission instead of naming the city.
        if (MapHelper.getInstance().location != null) {
            mGenerate.showContent()
            when (city) {
                "重庆" -> {
                    // For example, the first city's text becomes 价格低至1399元/月, and jumpUrl holds
                    // that city's link.
                    tv_long_car_price.text = String.format("价格低至%s元/月", 1399)
                    jumpUrl = "https://www.wjx.cn/jq/72353267.aspx"
                }
                "成都" -> {
                    tv_long_car_price.text = String.format("价格低至%s元/月", 1199)
                    jumpUrl = "https://www.wjx.cn/jq/78958315.aspx"
                }
                "昆明" -> {
                    tv_long_car_price.text = String.format("价格低至%s元/月", 1500)
                    jumpUrl = "https://www.wjx.top/jq/98695925.aspx"
                }
                else -> {
                    // Every other city name ends up here, which leaves the price text unchanged
                    // and jumpUrl null.
                    mGenerate.showEmpty(R.drawable.journey, "当前城市暂未开通长租业务")
                }
            }
        } else {
            mGenerate.showEmpty(R.drawable.journey, "未检测到位置信息，请先打开位置权限")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The !! throws if the layout lacks this id.
        tv_long_car_price = findViewById<TextView>(R.id.tv_long_car_price)!!
        cl_long_car_temp = findViewById<View>(R.id.cl_long_car_temp)!!
        iv_logo = findViewById<ImageView>(R.id.iv_logo)!!
        iv_center = findViewById<ImageView>(R.id.iv_center)!!
        p("示例长租车")
        mGenerate = LoadingAndRetryManager.generate(cl_long_car_temp, null)
        Glide.with(this)
            .load(R.drawable.icon_long_car_logo_temp)
            .into(iv_logo)

        Glide.with(this)
            .load(R.drawable.icon_long_car_center_temp)
            .into(iv_center)

        // The background is decoded as a bitmap and set on the container only once it is ready, so
        // the page first appears without it.
        Glide.with(this).load(R.drawable.icon_long_car_bg_temp).asBitmap()
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
                    val background = BitmapDrawable(resources, resource)
                    cl_long_car_temp.background = background
                }
            })

    }

    @OnClick(R.id.back, R.id.btn_subscribe)
    fun onClicked(view: View) {
        when (view.id) {
            R.id.back -> finish()
            R.id.btn_subscribe -> {
                // let skips the launch when no link was chosen.
                jumpUrl?.let {
                    WebsActivity.start(this, it)
                }
            }
        }
    }

    override fun setupActivityComponent(appComponent: a_2?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_long_car_guide_temp
    }

}
