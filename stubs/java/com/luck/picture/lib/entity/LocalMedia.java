// Stand-in for PictureSelector 2.x (camera deps not served): one picture, by path or URL.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
