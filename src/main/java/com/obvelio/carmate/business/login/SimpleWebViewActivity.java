/*
 * Shows a single web page in a WebView under a toolbar, taking the toolbar title and the page
 * address from the starting intent.
 */
package com.obvelio.carmate.business.login;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obvelio.carmate.R;
import com.obvelio.carmate.mvpbase.NormalActivity;

/**
 * 显示网页（用户协议、隐私政策等），标题和地址由 intent 的 title、url 传入
 */
public class SimpleWebViewActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_agreement);
        // getStringExtra returns null when the extra is absent, so the toolbar then receives null.
        setToolbarTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.webView);
        // Setting a WebViewClient keeps link clicks inside this WebView rather than handing them
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
