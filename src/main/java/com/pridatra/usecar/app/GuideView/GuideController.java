package com.pridatra.usecar.app.GuideView;

import android.view.View;
import android.view.ViewGroup;

/**
 * A guide overlay laid over a screen; hide() takes it away.
 */
public class GuideController {
    private View guideView;

    public GuideController(View guideView) {
        this.guideView = guideView;
    }

    public void hide() {
        if (guideView != null && guideView.getParent() instanceof ViewGroup) {
            ((ViewGroup) guideView.getParent()).removeView(guideView);
        }
        guideView = null;
    }
}
