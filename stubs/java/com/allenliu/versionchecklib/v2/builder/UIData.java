/*
 * Stand-in for CheckVersionLib's UIData (com.github.AlexLiuSheng:CheckVersionLib, not served here): the title,
 * content and download url of the update offered.
 */
package com.allenliu.versionchecklib.v2.builder;

public class UIData {
    String title = "";
    String content = "";
    String downloadUrl;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }
}
