/*
 * Dagger MembersInjector that passes UserInfoActivity and its PersonalInfoPresenter provider to
 * the base-activity presenter helper.
 */
package com.pridatra.usecar.mvp.ui.main;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.PersonalInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivityMembersInjector implements MembersInjector<UserInfoActivity> {
    /**
     * Final field set by the constructor and read only in injectMembers.
     */
    private final Provider<PersonalInfoPresenter> presenterProvider;

    public UserInfoActivityMembersInjector(Provider<PersonalInfoPresenter> provider) {
        this.presenterProvider = provider;
    }

    /**
     * Creates a fresh injector around the provider on each call.
     */
    public static MembersInjector<UserInfoActivity> create(Provider<PersonalInfoPresenter> provider) {
        return new UserInfoActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(UserInfoActivity userInfoActivity) {
        if (userInfoActivity != null) {
            BaseActivity_MembersInjector.injectMPresenter(userInfoActivity, this.presenterProvider);
            return;
        }
        // Thrown when userInfoActivity is null, so no injection is attempted.
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
