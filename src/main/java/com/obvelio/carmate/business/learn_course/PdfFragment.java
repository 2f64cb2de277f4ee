/*
 * Shows a course page or PDF in a WebView, with the learner's remaining study time in the title
 * bar, and passes Next and Back taps to the LearnCoursePresenter. getInstance sets the starting
 * seconds and the presenter. onViewCreated builds the progress dialog, the WebView and the title.
 * loadHtml or loadPfd can only run after that, because they use tvPdfTitle and pdfWebview; each
 * resets the page-load counter, loads the URL and starts the presenter's counting. While the
 * fragment is resumed, LearnCourseEvent code 10011 updates the remaining seconds on the main
 * thread, and reaching zero ends the curriculum.
 */
package com.obvelio.carmate.business.learn_course;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvelio.carmate.R;
import com.obvelio.carmate.business.learn_course.entity.LearnCourseEvent;
import com.obvelio.carmate.dialog.DialogUtils;
import com.obvelio.carmate.fragment.BaseFragment;
import com.obvelio.carmate.utils.ConstantsUtil;
import com.obvelio.carmate.utils.PublicUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PdfFragment extends BaseFragment implements View.OnClickListener{

    private String url;
    private LearnCoursePresenter presenter;
    WebView pdfWebview;
    AlertDialog progressDialog;

    TextView tvPdfTitle;
    Button btnTitlePdfNext;
    ImageView imgBack;

    /**
     * Counts how often load progress hit 100 since the last loadHtml or loadPfd reset; while it is
     * 0 the progress dialog is kept on screen, from 1 upward it is dismissed.
     */
    private int fullProgressTimes = 0;

    /**
     * Remaining learnable seconds; 0 hides the title when the view is built, and onClick treats
     * any value at or below 0 as time used up.
     */
    private int leftLearnedSeconds;

    /**
     * Stores the starting seconds and the presenter; the presenter must not be null because
     * loadHtml, loadPfd, onClick and the event handler all call it.
     */
    public static PdfFragment getInstance(int leftLearnedSeconds
            , LearnCoursePresenter presenter) {
        PdfFragment f = new PdfFragment();
        f.leftLearnedSeconds = leftLearnedSeconds;
        f.presenter = presenter;
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View inflateView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.frag_pdf, null);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View viewProgress = View.inflate(getActivity(), R.layout.procrss_layout, null);
        // Created here, before initWebview, so the progress callback always has a dialog to show
        // or dismiss.
        progressDialog = DialogUtils.showDialog(viewProgress.getContext(), viewProgress);
        pdfWebview = view.findViewById(R.id.pdfview);

        initWebview();

        imgBack = view.findViewById(R.id.img_pdf_title_back);
        imgBack.setOnClickListener(this);

        tvPdfTitle = view.findViewById(R.id.tv_pdf_title);
        if(leftLearnedSeconds == 0) {
            tvPdfTitle.setVisibility(View.INVISIBLE);
        } else {
            tvPdfTitle.setText(PublicUtils.secondsToHHmmss(leftLearnedSeconds));
        }

        btnTitlePdfNext = view.findViewById(R.id.btn_title_pdf_next);
        btnTitlePdfNext.setOnClickListener(this);
    }

    private void initWebview() {

        // Script and file-URL access let the asset viewer pages used by loadPfd run and fetch the
        // document named in their query.
        pdfWebview.getSettings().setJavaScriptEnabled(true);
        pdfWebview.getSettings().setAllowFileAccess(true);
        pdfWebview.getSettings().setAllowFileAccessFromFileURLs(true);
        pdfWebview.getSettings().setAllowUniversalAccessFromFileURLs(true);
        pdfWebview.getSettings().setSupportZoom(true);
        pdfWebview.getSettings().setBuiltInZoomControls(true);
        pdfWebview.getSettings().setDisplayZoomControls(true);
        pdfWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        pdfWebview.getSettings().setUseWideViewPort(true);
        pdfWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        pdfWebview.getSettings().setLoadWithOverviewMode(true);
        pdfWebview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.i("PdfFragment", "网页加载进度：" + newProgress);
                // Trace: progress 30 leaves the counter at 0 and shows the dialog; progress 100
                // raises it to 1 and dismisses it; later callbacks keep it dismissed until a new
                // load resets the counter.
                if (newProgress >= 100) {
                    fullProgressTimes++;
                }
                if (fullProgressTimes < 1) {
                    if (progressDialog.isShowing()) {
                        return;
                    } else {
                        progressDialog.show();
                    }
                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

            }
        });
        pdfWebview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
    }

    /**
     * Loads the URL directly; a positive count shows the title, 0 or below hides it, and the
     * counter reset makes the dialog reappear for the new page.
     */
    public void loadHtml(String url, int leftLearnedSeconds) {
        this.url = url;
        if(leftLearnedSeconds > 0) {
            tvPdfTitle.setVisibility(View.VISIBLE);
            tvPdfTitle.setText(PublicUtils.secondsToHHmmss(leftLearnedSeconds));
        } else {
            tvPdfTitle.setVisibility(View.INVISIBLE);
        }
        fullProgressTimes = 0;
        pdfWebview.loadUrl(url);

        presenter.startTrainingCategoryCounting();
    }

    public void loadPfd(String url, int leftLearnedSeconds) {
        this.url = url;
        if(leftLearnedSeconds > 0) {
            tvPdfTitle.setVisibility(View.VISIBLE);
            tvPdfTitle.setText(PublicUtils.secondsToHHmmss(leftLearnedSeconds));
        } else {
            tvPdfTitle.setVisibility(View.INVISIBLE);
        }
        fullProgressTimes = 0;
        // Above API 26 the bundled pdf.js viewer gets the document through its file= parameter;
        // older versions use pdf.html with the URL as the whole query.
        if(Build.VERSION.SDK_INT > 26) {
            pdfWebview.loadUrl("file:///android_asset/pdf_js/web/viewer.html?file=" + url);
        } else {
            pdfWebview.loadUrl("file:///android_asset/pdf.html?" + url);
        }
        
        presenter.startTrainingCategoryCounting();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onPause, so events arrive only while the
        // fragment is in the foreground.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LearnCourseEvent messageEvent){
        // 显示课程剩余可学时间
        if(messageEvent.getCode() == 10011) {
            // The value is stored even when negative but shown only when 0 or more; for example 5
            // is shown, 0 is shown and ends the curriculum, and -1 is neither shown nor ends it.
            leftLearnedSeconds = messageEvent.getCurriculumLeftLearnedSeconds();
            if (leftLearnedSeconds >= 0) {
                tvPdfTitle.setText(PublicUtils.secondsToHHmmss(messageEvent.getCurriculumLeftLearnedSeconds()));
            }
            if(leftLearnedSeconds == 0) {
                presenter.onCurriculumPlayEnd();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_title_pdf_next) {
            // For non-platform courses, Next ends the curriculum when no time is left and
            // otherwise moves to the next web curriculum; platform courses always end.
            if(!ConstantsUtil.isPlatCourse(presenter.getSystemCategoryId())) {
                if(leftLearnedSeconds <= 0) {
                    presenter.onCurriculumPlayEnd();
                } else {
                    presenter.switchNextWebCurriculumIn();
                }
            } else {
                presenter.onCurriculumPlayEnd();
            }
        } else if(view.getId() == R.id.img_pdf_title_back) {
            presenter.quitLearnWebCurriculum();
        }
    }

}
