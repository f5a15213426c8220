/*
 * Dagger members injector for StationDetailsMaterialDesignFragment. It holds a ListenPresenter2
 * provider from create or the constructor. Unlike most injectors of this kind, injectMembers
 * forwards the fragment and provider to h.a rather than e_2.a.
 */
package com.pridatra.usecar.mvp.ui.fragment;

import com.jess.arms.base.h;
import com.pridatra.usecar.presenter.ListenPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationDetailsMaterialDesignFragmentMembersInjector implements MembersInjector<StationDetailsMaterialDesignFragment> {
    private final Provider<ListenPresenter2> presenterProvider;

    @Override
    public void injectMembers(StationDetailsMaterialDesignFragment instance) {
        // A null fragment fails fast with NullPointerException, so h.a only ever receives a real
        // instance from this path.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            h.a(instance, this.presenterProvider);
        }
    }

    public StationDetailsMaterialDesignFragmentMembersInjector(Provider<ListenPresenter2> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StationDetailsMaterialDesignFragment> create(Provider<ListenPresenter2> presenterProvider) {
        return new StationDetailsMaterialDesignFragmentMembersInjector(presenterProvider);
    }
}
