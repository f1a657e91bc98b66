/*
 * Shows either an HTML string or a web address from the fragment arguments in a WebView, with the
 * action bar titled from the arguments too. initializeComponent sets up the WebView, installs a
 * client that logs page events and sends the page height to the page's own script when loading
 * finishes, and a chrome client that drives the progress bar. handleOnBackPress first closes any
 * full-screen custom view, then steps back through the WebView history, and only then lets the
 * base class handle the press. The nested chrome client swaps the page layout for a black
 * full-screen container while a custom view is shown.
 */
package com.app.ui.main.dashboard.web_view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.app.appbase.AppBaseFragment;
import com.app.ui.MyApplication;
import com.solrovan.ActivityWebViewBinding;

import java.util.Objects;

public class WebViewFragment extends AppBaseFragment<ActivityWebViewBinding> {
    public static final String TAG = WebViewFragment.class.getSimpleName();

    /**
     * Falls back to an empty string when the fragment has no arguments, so loadUrl is never handed
     * null from here.
     */
    public String getWebUrl() {
        if (getArguments() != null) {
            return getArguments().getString("DATA");
        }
        return "";
    }

    /**
     * Returns null without arguments, which leaves the action bar title empty.
     */
    public String getHeading() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            return bundle.getString("DATA1");
        }
        return null;
    }

    /**
     * When this holds a valid string it is loaded in place of the web address.
     */
    public String getWebData() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            return bundle.getString("DATA2");
        }
        return null;
    }

    @Override
    protected ActivityWebViewBinding getViewBindingClass(LayoutInflater inflater, ViewGroup container) {
        return ActivityWebViewBinding.inflate(inflater, container, false);
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        if (this.getActivity() != null) {
            Objects.requireNonNull(((AppCompatActivity) this.getActivity()).getSupportActionBar())
                    .setTitle(getHeading());

        }
        // This flag is process-wide, so it also applies to every other WebView in the app, and
        // follows the app's debug-build setting.
        WebView.setWebContentsDebuggingEnabled(MyApplication.getInstance().isDebugBuild());
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(false);
        // An HTTPS page will not load any HTTP images, scripts or frames.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                printLog(TAG, "onReceivedError");

                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                printLog(TAG, "shouldOverrideUrlLoading");
                // Returning false lets the WebView follow every link itself instead of handing it
                // to another app.
                return false;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                printLog(TAG, "onLoadResource");
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                printLog(TAG, "onPageStarted");
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                printLog(TAG, "onPageFinished    " + url);
                super.onPageFinished(view, url);

                // pass the rendered content height to the page's setHeight script
                binding.webView.loadUrl(("javascript:setHeight(\"" + binding.webView.getContentHeight() + "\")"));
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                updateProgressBar(newProgress);
                MyApplication.getInstance().printLog(TAG, "newProgress= " + newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                MyApplication.getInstance().printLog(TAG, "title= " + title);
            }
        });


        printLog(TAG, getWebUrl());
        if (isValidString(getWebData())) {
            // With a base URL the HTML is taken as it is, not as URL-encoded data.
            binding.webView.loadDataWithBaseURL(null, getWebData(), "text/html", "UTF-8", null);
        } else {
            binding.webView.loadUrl(getWebUrl());
        }

    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Hides the bar once loading is complete: 45 keeps it visible, 100 sets it to GONE.
     */
    private void updateProgressBar(int progress) {
        binding.pbData.setProgress(progress);
        if (progress < 100) {
            updateViewVisibility(binding.pbData, View.VISIBLE);
        } else {
            updateViewVisibility(binding.pbData, View.GONE);
        }
    }


    private MyWebChromeClient mWebChromeClient = null;
    private View mCustomView;
    private RelativeLayout mContentView;
    private FrameLayout mCustomViewContainer;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    /**
     * The order matters: a full-screen custom view is closed before history is used, and history
     * is used before the base class gets the press. Returns false whenever the press was used
     * here.
     */
    @Override
    public boolean handleOnBackPress() {
        if (mCustomViewContainer != null) {
            mWebChromeClient.onHideCustomView();
            return false;
        }
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return false;
        }
        return super.handleOnBackPress();
    }

    /**
     * Holds the shared full-screen layout params, so the container and the custom view both fill
     * their parent.
     */
    public class MyWebChromeClient extends WebChromeClient {
        FrameLayout.LayoutParams LayoutParameters = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Only one custom view is shown at a time; a second request is refused at once by
            // reporting it as hidden.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            mContentView = binding.activityWebView;
            mContentView.setVisibility(View.GONE);
            mCustomViewContainer = new FrameLayout(getActivity());
            mCustomViewContainer.setLayoutParams(LayoutParameters);
            mCustomViewContainer.setBackgroundResource(android.R.color.black);
            view.setLayoutParams(LayoutParameters);
            mCustomViewContainer.addView(view);
            mCustomView = view;
            mCustomViewCallback = callback;
            mCustomViewContainer.setVisibility(View.VISIBLE);
            
        }

        @Override
        public void onHideCustomView() {

            // Undoes onShowCustomView in reverse order. mCustomView is cleared before the callback
            // runs, so a later show request is accepted again.
            if (mCustomView == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);
            mCustomViewContainer.removeView(mCustomView);
            mCustomView = null;
            mCustomViewContainer.setVisibility(View.GONE);
            mCustomViewCallback.onCustomViewHidden();
            mContentView.setVisibility(View.VISIBLE);

        }

    }
}
