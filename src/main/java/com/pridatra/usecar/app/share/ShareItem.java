/*
 * Pairs a drawable resource id with a label for one share-grid cell; ShareDialog also chooses the
 * platform by that label.
 */
package com.pridatra.usecar.app.share;

public class ShareItem {
    private int iconRes;
    private String label;

    public ShareItem(int iconRes, String label) {
        this.iconRes = iconRes;
        this.label = label;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getLabel() {
        return label;
    }

}
