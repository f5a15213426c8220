/*
 * Dagger module that binds the DepositRefundContract2.View2 passed to its constructor and exposes
 * the injected PledgeMoneyModel as DepositRefundContract2.Model; b_2 is placed on the class, not
 * on the methods.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.b_2;
import com.pridatra.usecar.contract.DepositRefundContract2;
import com.pridatra.usecar.mvp.model.PledgeMoneyModel;

import dagger.Module;
import dagger.Provides;

@b_2
@Module
public class PledgeMoneyModule {
    /**
     * Set once in the constructor and handed out unchanged.
     */
    private DepositRefundContract2.View2 view;

    public PledgeMoneyModule(DepositRefundContract2.View2 view) {
        this.view = view;
    }

    @Provides
    public DepositRefundContract2.View2 getView() {
        return view;
    }

    @Provides
    public DepositRefundContract2.Model providePledgeMoney(PledgeMoneyModel model) {
        return model;
    }
}
