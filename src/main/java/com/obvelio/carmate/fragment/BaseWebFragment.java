/*
 * Fragment that shows a web page or a PDF in a WebView, with a back icon and a title that can show
 * a time value. onViewCreated binds the views from frag_pdf and configures the WebView. After
 * that, callers use loadHtml for plain pages or loadPfd for PDFs; both touch the views, so they
 * need the view to exist. The back icon goes through BaseFragment.onBackPressed to the host
 * activity. The fragment registers itself with the default EventBus on resume.
 */
package com.obvelio.carmate.fragment;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvelio.carmate.R;
import com.obvelio.carmate.utils.PublicUtils;

import org.greenrobot.eventbus.EventBus;

public class BaseWebFragment extends BaseFragment implements View.OnClickListener {


    WebView pdfWebview;
    ImageView imgBack;

    TextView tvPdfTitle;
    private String url;

    /**
     * The id argument is not read; each call returns a new instance with no arguments set.
     */
    public static BaseWebFragment getInstance(String id){
        return new BaseWebFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected View inflateView() {
        // No parent is passed, so the root's layout parameters from the XML are not resolved
        // against a container.
        return LayoutInflater.from(getContext()).inflate(R.layout.frag_pdf,null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pdfWebview = view.findViewById(R.id.pdfview);
        // The WebView is configured before anything can be loaded into it.
        initWebview();
        imgBack = view.findViewById(R.id.img_pdf_title_back);
        imgBack.setOnClickListener(this);
        tvPdfTitle = view.findViewById(R.id.tv_pdf_title);
    }



    private void initWebview(){
        // The asset viewer pages that loadPfd opens are file URLs that run script, which is why
        // JavaScript and file access are enabled.
        pdfWebview.getSettings().setJavaScriptEnabled(true);
        pdfWebview.getSettings().setAllowFileAccess(true);//设置可以访问文件
        pdfWebview.getSettings().setAllowFileAccessFromFileURLs(true);
        pdfWebview.getSettings().setAllowUniversalAccessFromFileURLs(true);
        pdfWebview.getSettings().setSupportZoom(true);//设置可以支持缩放
        pdfWebview.getSettings().setBuiltInZoomControls(true);//设置出现缩放工具
        pdfWebview.getSettings().setDisplayZoomControls(true);//显示原生的缩放控件
        // Pages are always fetched again and never served from the WebView cache.
        pdfWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        pdfWebview.getSettings().setUseWideViewPort(true);//扩大比例的缩放
        pdfWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕
        pdfWebview.getSettings().setLoadWithOverviewMode(true);//图片自适应
        pdfWebview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }
        });
        // Returning false from both overloads makes the WebView open every link itself instead of
        // handing it to another app.
        pdfWebview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
    }


    public void loadHtml(String url,int seconds){
        this.url = url;
        // A positive value shows the title with the formatted time; zero or below hides it, and
        // INVISIBLE still keeps its layout space.
        if(seconds>0) {
            tvPdfTitle.setVisibility(View.VISIBLE);
            tvPdfTitle.setText(PublicUtils.secondsToHHmmss(seconds));
        } else {
            tvPdfTitle.setVisibility(View.INVISIBLE);
        }

        // The url field is only written here and in loadPfd and is never read in this class.
        pdfWebview.loadUrl(url);
    }

    public void loadPfd(String url, int seconds) {
        this.url = url;
        if(seconds>0) {
            tvPdfTitle.setVisibility(View.VISIBLE);
            tvPdfTitle.setText(PublicUtils.secondsToHHmmss(seconds));
        } else {
            tvPdfTitle.setVisibility(View.INVISIBLE);
        }
        // Newer versions render the PDF with the bundled pdf.js viewer
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            // Uri.encode turns characters such as ? and & into escapes, so the whole document URL
            // stays one value of the file parameter.
            String pdfUrl = "file:///android_asset/pdf_js/web/viewer.html?file=" + Uri.encode(url);
            pdfWebview.loadUrl(pdfUrl);
        } else {
            // Here the URL is appended after the question mark as it is, without encoding.
            pdfWebview.loadUrl("file:///android_asset/pdf.html?" + url);

        }

    }



    @Override
    public void onClick(View v) {
        // Only the back icon's id is handled; clicks on any other view are ignored.
        switch (v.getId()) {
            case R.id.img_pdf_title_back :
                onBackPressed();
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The check stops a repeated resume from registering the fragment twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
