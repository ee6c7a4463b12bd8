// Stand-in for AllenVersionChecker's UIData (not served): the title, content and download URL of an update.
package com.allenliu.versionchecklib.v2.builder;

public class UIData {
    String title, content, downloadUrl;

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

    public UIData setDownloadUrl(String url) {
        downloadUrl = url;
        return this;
    }
}
