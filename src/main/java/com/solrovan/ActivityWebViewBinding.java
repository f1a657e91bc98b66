/*
 * Binds the web page screen: inflate builds activity_web_view and calls bind. bind takes the root
 * itself as activityWebView and requires the loading bar and the WebView beneath it. If either is
 * missing, bind throws with that view's resource name.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.R;

/**
 * Typed references to the views in the activity_web_view layout: the root RelativeLayout (id
 * activity_web_view), the loading bar and the WebView.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView; bind uses the root directly rather than searching for it.
   */
  @NonNull
  public final RelativeLayout activityWebView;

  @NonNull
  public final ProgressBar pbData;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityWebView, @NonNull ProgressBar pbData,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityWebView = activityWebView;
    this.pbData = pbData;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater. addView adds the root when asked, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This view needs no lookup and no id, because the root is simply cast. A root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view error.
      RelativeLayout activityWebView = (RelativeLayout) rootView;

      id = R.id.pb_data;
      ProgressBar pbData = ViewBindings.findChildViewById(rootView, id);
      if (pbData == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((RelativeLayout) rootView, activityWebView, pbData,
          webView);
    }
    // This line is reached only by a break, so id is the id of either pb_data or webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
