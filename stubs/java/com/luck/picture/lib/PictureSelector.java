// Stand-in for PictureSelector 2.x (camera deps not served): starts a picture preview for an activity.
package com.luck.picture.lib;

import android.app.Activity;

public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    // The preview is built in code, so the style is not applied.
    public PictureSelectionModel themeStyle(int styleResId) {
        return new PictureSelectionModel(activity);
    }
}
