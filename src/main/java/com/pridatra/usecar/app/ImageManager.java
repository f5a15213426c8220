package com.pridatra.usecar.app;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pridatra.usecar.R;

/**
 * Loads the server's pictures (car types, messages) into image views through Glide.
 */
public class ImageManager {

    public static class ImageLoader2 {

        /** A picture at the given url; nothing is loaded for an empty url. */
        public static void loadImage(ImageView view, String url) {
            if (view == null || url == null || url.isEmpty()) {
                return;
            }
            Glide.with(view.getContext()).load(url).into(view);
        }

        /** The car-type picture of the car in use. */
        public static void loadCarImage(ImageView view, String url) {
            loadImage(view, url);
        }

        /** The car-type picture in the car list, with the list's placeholder while loading. */
        public static void loadChooseImage(ImageView view, String url) {
            if (view == null || url == null || url.isEmpty()) {
                return;
            }
            Glide.with(view.getContext()).load(url).placeholder(R.drawable.choose_d).error(R.drawable.choose_d).into(view);
        }

        /** The picture of an activity message. */
        public static void loadMessageImage(ImageView view, String url) {
            loadImage(view, url);
        }
    }
}
