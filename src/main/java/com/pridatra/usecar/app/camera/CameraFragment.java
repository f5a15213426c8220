package com.pridatra.usecar.app.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Audio;

import java.io.File;

/**
 * Full-screen camera preview of the capture screens. The preview opens and closes with the
 * fragment's view; a capture is handed back either as JPEG bytes (PictureCallback) or written to a
 * file (PhotoCallback).
 */
public class CameraFragment extends Fragment {
    private static final String ARG_TYPE = "camera_type";

    public interface PictureCallback {
        void onPictureTaken(byte[] bytes);

        void onError(CameraException e);
    }

    public interface PhotoCallback {
        void onSuccess(File file);

        void onError(CameraException e);
    }

    private CameraView cameraView;
    private PictureCallback pictureCallback;
    private PhotoCallback photoCallback;
    /** Where the next capture is written; null when the capture is wanted as bytes. */
    private File target;

    /** The capture screens all pass 2; it is kept in the arguments. */
    public static CameraFragment newInstance(int type) {
        CameraFragment fragment = new CameraFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public void setPictureCallback(PictureCallback callback) {
        this.pictureCallback = callback;
    }

    public void setPhotoCallback(PhotoCallback callback) {
        this.photoCallback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        cameraView = new CameraView(inflater.getContext());
        cameraView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // stills only: no sound is recorded
        cameraView.setAudio(Audio.OFF);
        cameraView.setLifecycleOwner(getViewLifecycleOwner());
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                final File file = target;
                target = null;
                if (file == null) {
                    if (pictureCallback != null) pictureCallback.onPictureTaken(result.getData());
                    return;
                }
                result.toFile(file, new FileCallback() {
                    @Override
                    public void onFileReady(@Nullable File saved) {
                        if (photoCallback == null) return;
                        if (saved != null) {
                            photoCallback.onSuccess(saved);
                        } else {
                            photoCallback.onError(new CameraException(new IllegalStateException("photo not written"),
                                    CameraException.REASON_PICTURE_FAILED));
                        }
                    }
                });
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                if (pictureCallback != null) pictureCallback.onError(exception);
                if (photoCallback != null) photoCallback.onError(exception);
            }
        });
        return cameraView;
    }

    /** Captures a picture; PictureCallback gets its JPEG bytes. */
    public void takePictureAsBytes() {
        target = null;
        if (cameraView != null && !cameraView.isTakingPicture()) cameraView.takePicture();
    }

    /** Captures a picture into the file; PhotoCallback gets the file. */
    public void takePictureToFile(File file) {
        target = file;
        if (cameraView != null && !cameraView.isTakingPicture()) cameraView.takePicture();
    }
}
