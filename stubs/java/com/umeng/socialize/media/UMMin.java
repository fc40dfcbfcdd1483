// Stand-in for Umeng U-Share (not served): a WeChat mini program page to share.
package com.umeng.socialize.media;

public class UMMin extends UMWeb {
    private String path, userName;

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
