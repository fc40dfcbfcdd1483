// Stand-in for PictureSelector 2.x (camera deps not served): a full-screen preview of the pictures, loaded by the
// image engine; a tap shows the next picture and closes the preview after the last.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectionModel {
    private final Activity activity;
    private ImageEngine imageEngine;
    private int position;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    // Long-press download is not offered by the preview.
    public PictureSelectionModel isNotPreviewDownload(boolean notPreviewDownload) {
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public void openExternalPreview(int position, List<LocalMedia> medias) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.position = position;
        image.setOnClickListener(v -> {
            if (++this.position < medias.size()) imageEngine.loadImage(activity, medias.get(this.position).getPath(), image);
            else dialog.dismiss();
        });
        dialog.setContentView(image);
        dialog.show();
        imageEngine.loadImage(activity, medias.get(position).getPath(), image);
    }
}
