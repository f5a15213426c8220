// Stand-in for the TakePhoto library (camera/gallery host SDK, not served): the outcome of a pick.
package com.jph.takephoto.model;

public class TResult {

    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
