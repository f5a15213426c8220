package com.pridatra.usecar.mvp.ui.fragment.managed;

import com.jess.arms.base.d_2;
import com.pridatra.usecar.presenter.ManagedPresenter;

/**
 * Framework fragment whose ManagedPresenter ArmsFragmentMembersInjector injects; it adds nothing
 * to the base fragment.
 */
public class ArmsFragment extends d_2<ManagedPresenter> {
}
