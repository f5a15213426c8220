package com.pridatra.usecar.mvp.model.eventbus;

/**
 * Event posted when the photo of the parked car is uploaded: the public address of the photo,
 * with which the car is returned.
 */
public class ReturnCarByPhotoEvent {
    private String photoUrl;

    public ReturnCarByPhotoEvent(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
