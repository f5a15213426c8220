package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.BankCardInfosResponse;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.w;

public interface BankCardContract {
    interface View2 extends d_2 {

        void showBankCardInfo(BankCardInfosResponse.BodyBean body);

        /**
         * The view hands form values back as String-to-String pairs. Which keys exist is up to the
         * implementing view.
         */
        a.b.i<String, String> getFormData();

        void showSubmitSuccess();
    }

    interface Model extends b_2 {
        /**
         * Reading and submitting use different response types; submitBankCard returns only
         * BaseResponse.
         */
        w<BankCardInfosResponse> getBankCardInfo(RequestHead databaseHead);

        w<BaseResponse> submitBankCard(RequestHead body);
    }

}
