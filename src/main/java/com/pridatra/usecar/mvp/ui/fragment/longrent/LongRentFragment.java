/*
 * Inflates fragment_long_rent and puts a LongRentCarPageFragment into its fl_long_rent_page
 * container through the child fragment manager. The nested Companion gives Kotlin-style access
 * through LongRentFragment.Companion.newInstance().
 */
package com.pridatra.usecar.mvp.ui.fragment.longrent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pridatra.usecar.R;

/**
 * The home screen's long-rent tab: holds the long-rent car page.
 */
public class LongRentFragment extends Fragment {

    /**
     * There is a single instance, and the private constructor stops others from being made.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public LongRentFragment newInstance() {
            return new LongRentFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_long_rent, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On recreation the child manager restores the page itself, and replacing it again would
        // throw that page away for a new one.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_long_rent_page, new LongRentCarPageFragment())
                    .commit();
        }
    }
}
