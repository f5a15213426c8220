/*
 * Dagger factory that returns the CouponContract2.View2 that InviteRewardModule received in its
 * constructor.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.CouponContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteRewardViewFactory implements Factory<CouponContract2.View2> {
    private final InviteRewardModule module;

    public InviteRewardViewFactory(InviteRewardModule module) {
        this.module = module;
    }

    public static Factory<CouponContract2.View2> create(InviteRewardModule module) {
        return new InviteRewardViewFactory(module);
    }

    @Override
    public CouponContract2.View2 get() {
        // Returns the same view on every call; a module built with a null view makes this throw
        // NullPointerException.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
