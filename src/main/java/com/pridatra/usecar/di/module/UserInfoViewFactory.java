/*
 * Dagger factory returning the PersonalInfoContract.View2 held by UserInfoModule. It stores only
 * the module, so each get() reads module.getView() again.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.PersonalInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoViewFactory implements Factory<PersonalInfoContract.View2> {
    private final UserInfoModule module;

    public UserInfoViewFactory(UserInfoModule module) {
        this.module = module;
    }

    public static Factory<PersonalInfoContract.View2> create(UserInfoModule module) {
        return new UserInfoViewFactory(module);
    }

    /**
     * Unlike get(), this lets a null view through.
     */
    public static PersonalInfoContract.View2 proxyProvideView(UserInfoModule module) {
        return module.getView();
    }

    @Override
    public PersonalInfoContract.View2 get(){
        // A null view becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
