/*
 * Contract for a manual certification form. View2 hands out the name and ID-number EditText
 * widgets for the caller to read. The Model submits them through submitcertification, which yields
 * a BaseData wrapping a CommonResultBean.
 */
package com.pridatra.usecar.contract;

import android.widget.EditText;

import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.CommonResultBean;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

public interface CertificationInputContract {

    interface View2 extends com.jess.arms.f.d_2 {
        EditText getNameEditText();

        EditText getIdNumberEditText();
    }

    interface Model extends com.jess.arms.f.b_2 {
        io.reactivex.Observable<BaseData<CommonResultBean>> submitcertification(RequestHead requestHead);
    }
}
