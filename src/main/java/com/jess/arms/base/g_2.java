package com.jess.arms.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.b.a.a_2;
import com.jess.arms.f.IPresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.simple.eventbus.EventBus;

/**
 * A base fragment whose host activity is in c and presenter in b. When created it injects its
 * component; once its view is made and bound it sets the view up (n) and then reads its arguments
 * (p).
 */
public abstract class g_2<P extends IPresenter> extends Fragment {
    protected Activity c;
    protected P b;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.c = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(((b_2) requireActivity().getApplication()).getAppComponent());
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = a(inflater, container, savedInstanceState);
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        n();
        p();
    }

    /** setupFragmentComponent */
    public abstract void a(@NonNull a_2 appComponent);

    /** initView: makes the fragment's view. */
    public abstract View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** Sets up the bound views. */
    protected void n() {
    }

    /** Reads the fragment's arguments. */
    protected void p() {
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (b != null) {
            b.onDestroy();
        }
        this.b = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.c = null;
    }
}
