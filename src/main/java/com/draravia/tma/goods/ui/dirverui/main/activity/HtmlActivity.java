package com.draravia.tma.goods.ui.dirverui.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * 协议页: shows the local page (assets/NAME.html) named by the HTML_PAGE extra: rual_page (软件许可及服务协议),
 * rual_page2 (交易规则), yinShiXieYi (隐私协议).
 */
public class HtmlActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("HTML_PAGE") + ".html");
    }
}
