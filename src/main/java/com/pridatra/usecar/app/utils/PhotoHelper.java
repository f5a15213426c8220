package com.pridatra.usecar.app.utils;

import android.net.Uri;

import com.jph.takephoto.app.TakePhoto;

import java.io.File;

/** Starts the photo sources of TakePhoto: the camera into a new cache file, or the gallery. */
public class PhotoHelper {
    private final TakePhoto takePhoto;

    public PhotoHelper(TakePhoto takePhoto) {
        this.takePhoto = takePhoto;
    }

    /** Camera. */
    public void takePhoto() {
        takePhoto.onPickFromCapture(Uri.fromFile(new File(ImageFileCache.getInstance().newImagePath())));
    }

    /** Gallery. */
    public void takePicture() {
        takePhoto.onPickFromGallery();
    }

    public void selectPhoto() {
        takePhoto.onPickFromGallery();
    }
}
