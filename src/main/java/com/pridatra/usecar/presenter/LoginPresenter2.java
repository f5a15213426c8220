/*
 * Presenter that saves an emergency contact. submitContact packs the phone and name into a map
 * under the keys emergentPhone and emergentName and sends it through addOrModifyEmergentPerson. On
 * a response it resets the view's save flag. It then either posts change_user_info on the default
 * EventBus and finishes the view, or shows a toast with the server's errorinfo or a fixed
 * fallback. All dependencies come through the constructor, from LoginPresenterFactory2, so they
 * are set before any method runs.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.contract.EmergentPersonContract;

import java.util.HashMap;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@a_2
public class LoginPresenter2 extends BasePresenter<EmergentPersonContract.Model, EmergentPersonContract.View2> {

    /**
     * Filled by the constructor rather than by field injection, so the value is available as soon
     * as the object exists.
     */
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private c_2 appManager;
    private Application application;

    @Inject
    public LoginPresenter2(EmergentPersonContract.Model model, EmergentPersonContract.View2 rootView,
                           me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, c_2 appManager, Application application) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.appManager = appManager;
        this.application = application;
    }

    //设置紧急联系人
    public void submitContact(String phone, String name) {
        // A new map is built per call; a null phone or name is stored as a null value under its
        // key.
        HashMap<String, String> map = new HashMap<>();
        map.put("emergentPhone", phone);
        map.put("emergentName", name);
        // The flag is set to true before the request starts and back to false only in onNext; this
        // subscriber overrides no error callback.
        view.setSaveEnabled(true);
        HttpUtils.getInstance().addOrModifyEmergentPerson(model, view, map, new HeaderResultSubscriber<BaseResponse>(errorHandler) {

            @Override
            public void onNext(BaseResponse baseResponse) {
                view.setSaveEnabled(false);
                // Success needs a non-null header whose errorcode equals the string "1000". The
                // literal sits on the left of equals, so a null errorcode yields false. Example:
                // errorcode "1000" finishes the view; null or "2001" goes to the toast branch.
                if (baseResponse.getHeader() != null && "1000".equals(baseResponse.getHeader().getErrorcode())) {
                    ToastUtils.showToast("设置紧急联系人成功");
                    // The event is posted before finish(), so subscribers hear about the change
                    // while the view is still open.
                    EventBus.getDefault().post("change_user_info");
                    view.finish();
                } else {
                    // The fixed message is used when either the header or its errorinfo is null,
                    // so a missing header never causes a null dereference here.
                    ToastUtils.showToast(baseResponse.getHeader() == null || baseResponse.getHeader().getErrorinfo() == null ? "设置紧急联系人出错" : baseResponse.getHeader().getErrorinfo());
                }
            }
        });
    }

}
