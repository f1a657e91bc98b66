package com.app.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.R;
import com.app.appbase.AppBaseActivity;
import com.app.appbase.AppBaseFragment;
import com.app.ui.main.dashboard.web_view.WebViewFragment;

/**
 * Shows a page or a document in WebViewFragment: the starting intent's extras ("DATA" URL,
 * "DATA1" title, "DATA2" HTML) become the fragment's arguments. Its theme has an action bar, on
 * which the fragment sets the title. Closing it reports RESULT_OK, which makes the screening-fee
 * screen fetch the fee status again.
 */
public class WebViewActivity extends AppBaseActivity<ViewBinding> {

    /**
     * The content is only the fragment's container; the fragment inflates activity_web_view.
     */
    @Override
    protected ViewBinding getViewBinding() {
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.web_view);
        return () -> container;
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        setResult(RESULT_OK);
        if (getSupportFragmentManager().findFragmentById(R.id.web_view) == null) {
            WebViewFragment fragment = new WebViewFragment();
            Bundle extras = getIntent().getExtras();
            fragment.setArguments(extras != null ? new Bundle(extras) : new Bundle());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.web_view, fragment, WebViewFragment.TAG)
                    .commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.web_view);
        if (fragment instanceof AppBaseFragment && !((AppBaseFragment<?>) fragment).handleOnBackPress()) {
            return;
        }
        super.onBackPressed();
    }
}
