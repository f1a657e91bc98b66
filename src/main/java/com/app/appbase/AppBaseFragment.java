/*
 * Binds the view in onCreateView, then in onViewCreated joins the AppPrefs listeners before
 * calling initializeComponent, and leaves them in onDestroyView, so prefs callbacks arrive only
 * while the view exists. Dialog and toast helpers forward to the host AppBaseActivity and are
 * skipped without one. getWebRequestHelper and getValidate instead fall back to new objects.
 */
package com.app.appbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.model.DashBoardStatusModel;
import com.app.model.NotificationModel;
import com.app.model.UserModel;
import com.app.preferences.AppPrefs;
import com.app.ui.MyApplication;
import com.medy.retrofitwrapper.WebRequest;
import com.medy.retrofitwrapper.WebServiceResponseListener;
import com.rest.WebRequestHelper;

import java.util.List;

/**
 * Base of the app's fragments: the view comes from getViewBindingClass, initializeComponent runs
 * once the view exists, and while the view lives the fragment hears the shared AppPrefs
 * (statusUpdate, notificationListUpdate). The helpers go through the hosting AppBaseActivity and do
 * nothing when the fragment is not attached to one.
 */
public abstract class AppBaseFragment<B extends ViewBinding> extends Fragment
        implements View.OnClickListener, WebServiceResponseListener, AppPrefs.AppPrefsListener {

    /**
     * Set in onCreateView, so it is non-null from onViewCreated and initializeComponent on.
     */
    protected B binding;

    /**
     * Gets the inflater and container from onCreateView; the returned root becomes the fragment's
     * view.
     */
    protected abstract B getViewBindingClass(LayoutInflater inflater, ViewGroup container);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = getViewBindingClass(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before initializeComponent, so an update sent during setup already reaches
        // statusUpdate or notificationListUpdate.
        getAppPrefs().addListener(this);
        initializeComponent();
    }

    @Override
    public void onDestroyView() {
        // Removed before super, so no prefs callback touches a view that is being torn down.
        getAppPrefs().removeListener(this);
        super.onDestroyView();
    }

    public void initializeComponent() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
    }

    @Override
    public void statusUpdate(DashBoardStatusModel model) {
    }

    @Override
    public void notificationListUpdate(List<NotificationModel> notificationModels) {
    }

    /**
     * True lets the host do its normal back; an override returns false when it used the press.
     */
    public boolean handleOnBackPress() {
        // The default lets every press through.
        return true;
    }

    /**
     * Called when this fragment becomes the selected page of a ViewPager.
     */
    public void onPageSelected() {
    }

    @Nullable
    private AppBaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        // Null when detached or when the host is another activity type; every helper below checks
        // for it.
        return activity instanceof AppBaseActivity ? (AppBaseActivity) activity : null;
    }

    public AppPrefs getAppPrefs() {
        return MyApplication.getInstance().getAppPrefs();
    }

    public UserModel getUserModel() {
        return MyApplication.getInstance().getUserPrefs().getLoggedInUser();
    }

    public WebRequestHelper getWebRequestHelper() {
        AppBaseActivity activity = getBaseActivity();
        // The fallback is new on every call and not kept, and getActivity() may itself be null
        // here.
        return activity == null ? new WebRequestHelper(getActivity()) : activity.getWebRequestHelper();
    }

    public Validator getValidate() {
        AppBaseActivity activity = getBaseActivity();
        // The fallback validator is likewise fresh on each call.
        return activity == null ? new Validator() : activity.getValidate();
    }

    public void displayProgressBar(boolean cancelable) {
        AppBaseActivity activity = getBaseActivity();
        // Uses the host's single dialog, so the fragment and its activity never show two wait
        // dialogs.
        if (activity != null) activity.displayProgressBar(cancelable);
    }

    public void dismissProgressBar() {
        AppBaseActivity activity = getBaseActivity();
        // Closes the host's dialog whoever opened it, e.g. the activity or another fragment.
        if (activity != null) activity.dismissProgressBar();
    }

    public void showErrorMsg(String msg) {
        AppBaseActivity activity = getBaseActivity();
        if (activity != null) activity.showErrorMsg(msg);
    }

    public void showCustomToast(String msg) {
        AppBaseActivity activity = getBaseActivity();
        if (activity != null) activity.showCustomToast(msg);
    }

    public boolean isValidString(String s) {
        return s != null && !s.trim().isEmpty();
    }

    public void updateViewVisibility(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    public void printLog(String tag, String msg) {
        // Goes through MyApplication, which logs only in a debuggable build.
        MyApplication.getInstance().printLog(tag, msg);
    }

    public RecyclerView.LayoutManager getVerticalLinearLayoutManager() {
        // A new manager per call, as one manager cannot serve two RecyclerViews.
        return new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
    }

    public FragmentManager getChildFm() {
        return getChildFragmentManager();
    }

    public boolean isFinishing() {
        FragmentActivity activity = getActivity();
        // A detached fragment counts as finishing, so callers skip UI work for it.
        return activity == null || activity.isFinishing();
    }
}
