/*
 * Fragment whose only behavior is to inflate the fragment_blank2 layout as its view.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pridatra.usecar.R;

public class BlankFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves it to the fragment manager to add the view to container.
        return inflater.inflate(R.layout.fragment_blank2, container, false);
    }
}
