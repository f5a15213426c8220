package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.CityListBean;
import com.pridatra.usecar.mvp.model.entity.CityResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import java.util.List;

import io.reactivex.Observable;

public interface CityContract {
    interface View2 extends d_2 {
        /**
         * The list and the current city arrive in separate calls, both as CityListBean.
         */
        void showCityList(List<CityListBean> cityListBeen);

        void selectCity(CityListBean bean);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showError() {
            c();
        }

        default void showContent() {
            hideLoading();
        }

        default void showEmpty() {
            d();
        }
    }

    interface Model extends b_2 {
        Observable<CityResponse> getCity(RequestHead head);
    }
}
