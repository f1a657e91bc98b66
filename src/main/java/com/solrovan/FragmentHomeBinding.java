/*
 * Holds typed references to the views of the fragment_home layout: a RelativeLayout root, a
 * TabLayout, a ViewPager2, a status container and four text views. inflate produces the view tree
 * and passes it to bind. bind checks the seven ids in order and throws a NullPointerException
 * naming the first one it cannot find. Only a fully resolved set reaches the private constructor,
 * so every public field is non-null once a binding exists.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.R;
import com.customviews.TypefaceTextView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llMobileStatus;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TypefaceTextView tvApplicationNo;

  @NonNull
  public final TypefaceTextView tvLabel;

  @NonNull
  public final TypefaceTextView tvNode;

  @NonNull
  public final TypefaceTextView typefaceTextView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llMobileStatus, @NonNull TabLayout tabLayout,
      @NonNull TypefaceTextView tvApplicationNo, @NonNull TypefaceTextView tvLabel,
      @NonNull TypefaceTextView tvNode, @NonNull TypefaceTextView typefaceTextView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llMobileStatus = llMobileStatus;
    this.tabLayout = tabLayout;
    this.tvApplicationNo = tvApplicationNo;
    this.tvLabel = tvLabel;
    this.tvNode = tvNode;
    this.typefaceTextView = typefaceTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; a given parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_mobile_status;
      LinearLayoutCompat llMobileStatus = ViewBindings.findChildViewById(rootView, id);
      if (llMobileStatus == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_ApplicationNo;
      TypefaceTextView tvApplicationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationNo == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TypefaceTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNode;
      TypefaceTextView tvNode = ViewBindings.findChildViewById(rootView, id);
      if (tvNode == null) {
        break missingId;
      }

      // The lookup searches only under this rootView, so the same id name can be resolved in other
      // layouts' bindings without conflict.
      id = R.id.typefaceTextView;
      TypefaceTextView typefaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (typefaceTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the RelativeLayout cast throws
      // ClassCastException if the root is of another type.
      return new FragmentHomeBinding((RelativeLayout) rootView, llMobileStatus, tabLayout,
          tvApplicationNo, tvLabel, tvNode, typefaceTextView, viewPager);
    }
    // Runs only after a break; e.g. without the viewPager, the six earlier lookups pass and the
    // message names the viewPager id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
