/*
 * Attaches MainActivity's view fields to its layout and routes clicks from 23 views to its single
 * onClick handler, then releases all of it in unbind. Views are handled three ways: looked up by
 * type into a field only, looked up once and both cast into a field and given a listener, or given
 * a listener without any activity field. Each clickable view is held in a binding field so unbind
 * can detach its listener, and unbind throws if called a second time.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.tabs.TabLayout;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.ad.NativeBannerAdView;
import com.pridatra.usecar.app.widget.LoopMainTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; null marks the binding as already released.
   */
  private MainActivity target;

  /**
   * This and the View fields below are read only by unbind, to detach the listener each
   * constructor block installed.
   */
  private View headView;

  private View slideBarView;

  private View serviceCustomView;

  private View messageView;

  private View userNameView;

  private View operationAreaView;

  private View versionCheckView;

  private View searchView;

  private View cityNameView;

  private View useCarView;

  private View reportView;

  private View refreshView;

  private View closeOperationView;

  private View wayView;

  private View walletView;

  private View pledgeView;

  private View discountView;

  private View helpView;

  /**
   * The fields from wayView to selfPayView belong to click-only views, so these are the only
   * references unbind has to them.
   */
  private View bambooView;

  private View mallView;

  private View inviteView;

  private View peccancyView;

  private View selfPayView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Passing the decor view as root means the whole window is searched, so the layout must be
    // inflated into the activity before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // Each required lookup throws if its id is absent, which stops the constructor midway with
    // only the earlier fields and listeners in place.
    this.target = target;

    // Lookups by type also fail, with the quoted field description, when the view exists but is of
    // another class, so layout tags and field types must agree.
    target.mSlideBarContent = Utils.findRequiredViewAsType(source, R.id.side_bar_content, "field 'mSlideBarContent'", LinearLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.popupContent = Utils.findRequiredViewAsType(source, R.id.popup_content, "field 'popupContent'", FrameLayout.class);
    // One local is reused for every clickable view; its value is copied into a dedicated field
    // before the next lookup overwrites it.
    View view;
    // Found once, then cast for the activity field and stored for unbinding, so the field and the
    // listener refer to the same view instance.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    headView = view;
    // Every listener forwards to the same onClick, so MainActivity has to tell the views apart
    // itself, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // viewTop is a plain View, so no type cast or class check is applied to it.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.slide_bar, "field 'slideBar' and method 'onClick'");
    target.slideBar = Utils.castView(view, R.id.slide_bar, "field 'slideBar'", RelativeLayout.class);
    slideBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Ids and field names need not match: rl_service_costom fills mServiceConstom, so renaming
    // either side means editing this line.
    view = Utils.findRequiredView(source, R.id.rl_service_costom, "field 'mServiceConstom' and method 'onClick'");
    target.mServiceConstom = Utils.castView(view, R.id.rl_service_costom, "field 'mServiceConstom'", RelativeLayout.class);
    serviceCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'message' and method 'onClick'");
    target.message = Utils.castView(view, R.id.ll_message, "field 'message'", LinearLayout.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivRedPerson only gets a field; no listener is attached, so taps on it are not routed to
    // onClick.
    target.ivRedPerson = Utils.findRequiredViewAsType(source, R.id.iv_red_person, "field 'ivRedPerson'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onClick'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvRedMessage = Utils.findRequiredViewAsType(source, R.id.iv_red_message, "field 'mIvRedMessage'", ImageView.class);
    target.mLlOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'mLlOperation'", RelativeLayout.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mTvBuild = Utils.findRequiredViewAsType(source, R.id.tv_build, "field 'mTvBuild'", TextView.class);
    target.mTvOperationBefore = Utils.findRequiredViewAsType(source, R.id.tv_operation_before, "field 'mTvOperationBefore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_operation_area, "field 'mTvOperationArea' and method 'onClick'");
    target.mTvOperationArea = Utils.castView(view, R.id.tv_operation_area, "field 'mTvOperationArea'", TextView.class);
    operationAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvOperationAfter = Utils.findRequiredViewAsType(source, R.id.tv_operation_after, "field 'mTvOperationAfter'", TextView.class);
    target.mTvHasNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_has_new_version, "field 'mTvHasNewVersion'", TextView.class);
    // The fl_version_check container is cast to LinearLayout; changing its layout type would make
    // the cast fail during binding.
    view = Utils.findRequiredView(source, R.id.fl_version_check, "field 'mFlVersionCheck' and method 'onClick'");
    target.mFlVersionCheck = Utils.castView(view, R.id.fl_version_check, "field 'mFlVersionCheck'", LinearLayout.class);
    versionCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvRedService = Utils.findRequiredViewAsType(source, R.id.iv_red_service, "field 'mIvRedService'", ImageView.class);
    target.mIvActive = Utils.findRequiredViewAsType(source, R.id.iv_active_menu, "field 'mIvActive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onClick'");
    target.mSearch = Utils.castView(view, R.id.search, "field 'mSearch'", RelativeLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mTvCityName is display only; taps are handled by its container ll_cityname, bound just below
    // with a listener.
    target.mTvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'mTvCityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cityname, "field 'mLlCityName' and method 'onClick'");
    target.mLlCityName = Utils.castView(view, R.id.ll_cityname, "field 'mLlCityName'", LinearLayout.class);
    cityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mFlShelter = Utils.findRequiredViewAsType(source, R.id.fl_shelter, "field 'mFlShelter'", FrameLayout.class);
    // Field and id differ here: mLoopMainTextView is the view with id tv_time, typed as
    // LoopMainTextView.
    target.mLoopMainTextView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mLoopMainTextView'", LoopMainTextView.class);
    target.mFlStationInfo = Utils.findRequiredViewAsType(source, R.id.fl_station_info, "field 'mFlStationInfo'", LinearLayout.class);
    target.mTvTimeTips = Utils.findRequiredViewAsType(source, R.id.tv_time_tips, "field 'mTvTimeTips'", TextView.class);
    target.mTvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'mTvStationName'", TextView.class);
    target.mFlButtonContent = Utils.findRequiredViewAsType(source, R.id.fl_button_content, "field 'mFlButtonContent'", FrameLayout.class);
    // use_car, iv_report, iv_refresh and iv_close_operation follow the same find, cast, store and
    // listen steps as the header views above.
    view = Utils.findRequiredView(source, R.id.use_car, "field 'mUseCar' and method 'onClick'");
    target.mUseCar = Utils.castView(view, R.id.use_car, "field 'mUseCar'", ImageView.class);
    useCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'mIvReport' and method 'onClick'");
    target.mIvReport = Utils.castView(view, R.id.iv_report, "field 'mIvReport'", ImageView.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'mIvRefresh' and method 'onClick'");
    target.mIvRefresh = Utils.castView(view, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_operation, "field 'mIvCloseOperation' and method 'onClick'");
    target.mIvCloseOperation = Utils.castView(view, R.id.iv_close_operation, "field 'mIvCloseOperation'", ImageView.class);
    closeOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These six lookups bind display-only fields, including the tab layout and the banner view;
    // none of them gets a click listener here.
    target.mTvUserIndentify = Utils.findRequiredViewAsType(source, R.id.tv_user_identify, "field 'mTvUserIndentify'", TextView.class);
    target.ivRedSelfPay = Utils.findRequiredViewAsType(source, R.id.iv_red_self_pay, "field 'ivRedSelfPay'", ImageView.class);
    target.ivRedViolation = Utils.findRequiredViewAsType(source, R.id.iv_red_violation, "field 'ivRedViolation'", ImageView.class);
    target.llMainTop = Utils.findRequiredViewAsType(source, R.id.main_button_top, "field 'llMainTop'", LinearLayout.class);
    target.serviceSelectTabLayout = Utils.findRequiredViewAsType(source, R.id.service_select_tab_layout, "field 'serviceSelectTabLayout'", TabLayout.class);
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.banner_ad_view, "field 'bannerAdView'", NativeBannerAdView.class);
    // From here on the views have no activity field; the description names only the method, and
    // the binding field is the only handle unbind has for detaching the listener.
    view = Utils.findRequiredView(source, R.id.ll_way, "method 'onClick'");
    wayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet, "method 'onClick'");
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pledge, "method 'onClick'");
    pledgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discount, "method 'onClick'");
    discountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bamboo, "method 'onClick'");
    bambooView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall, "method 'onClick'");
    mallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invitate, "method 'onClick'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_peccancy, "method 'onClick'");
    peccancyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_self_pay is the last click-only view; from the end of the constructor all 23 listeners
    // are live and can call onClick.
    view = Utils.findRequiredView(source, R.id.ll_self_pay, "method 'onClick'");
    selfPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target first makes a second unbind throw instead of repeating work on
    // cleared fields.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block any MainActivity code that reads these view fields sees null, so it must
    // not run after unbind.
    target.mSlideBarContent = null;
    target.mDrawerLayout = null;
    target.mMapView = null;
    target.popupContent = null;
    target.ivHead = null;
    target.viewTop = null;
    target.slideBar = null;
    target.mServiceConstom = null;
    target.message = null;
    target.ivRedPerson = null;
    target.tvUserName = null;
    target.mIvRedMessage = null;
    target.mLlOperation = null;
    target.mTvVersion = null;
    target.mTvBuild = null;
    target.mTvOperationBefore = null;
    target.mTvOperationArea = null;
    target.mTvOperationAfter = null;
    target.mTvHasNewVersion = null;
    target.mFlVersionCheck = null;
    target.mIvRedService = null;
    target.mIvActive = null;
    target.mSearch = null;
    target.mTvCityName = null;
    target.mLlCityName = null;
    target.mFlShelter = null;
    target.mLoopMainTextView = null;
    target.mFlStationInfo = null;
    target.mTvTimeTips = null;
    target.mTvStationName = null;
    target.mFlButtonContent = null;
    target.mUseCar = null;
    target.mIvReport = null;
    target.mIvRefresh = null;
    target.mIvCloseOperation = null;
    target.mTvUserIndentify = null;
    target.ivRedSelfPay = null;
    target.ivRedViolation = null;
    target.llMainTop = null;
    target.serviceSelectTabLayout = null;
    target.bannerAdView = null;

    // Listeners are removed through the binding's own fields, because click-only views such as
    // ll_way cannot be reached from the activity. Removing them also drops each listener's
    // captured activity reference.
    headView.setOnClickListener(null);
    headView = null;
    slideBarView.setOnClickListener(null);
    slideBarView = null;
    serviceCustomView.setOnClickListener(null);
    serviceCustomView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    operationAreaView.setOnClickListener(null);
    operationAreaView = null;
    versionCheckView.setOnClickListener(null);
    versionCheckView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    cityNameView.setOnClickListener(null);
    cityNameView = null;
    useCarView.setOnClickListener(null);
    useCarView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    closeOperationView.setOnClickListener(null);
    closeOperationView = null;
    // Every listener set in the constructor has a matching clear here; adding a clickable view
    // means adding a field, a listener block and a pair of lines here.
    wayView.setOnClickListener(null);
    wayView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    pledgeView.setOnClickListener(null);
    pledgeView = null;
    discountView.setOnClickListener(null);
    discountView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    bambooView.setOnClickListener(null);
    bambooView = null;
    mallView.setOnClickListener(null);
    mallView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    peccancyView.setOnClickListener(null);
    peccancyView = null;
    // selfPayView is the last of the 23; once it is cleared the binding holds neither views nor
    // the activity.
    selfPayView.setOnClickListener(null);
    selfPayView = null;
  }
}
