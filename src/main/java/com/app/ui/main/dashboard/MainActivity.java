/*
 * Hosts the dashboard behind a navigation drawer. On setup it wires the toolbar, the drawer and
 * the Navigation component together, fills the drawer header from the current user, and starts the
 * state and dashboard-status requests. Every web reply arrives in onWebRequestResponse, which
 * dispatches on the request id to a handler. Each list handler stores its data in app preferences
 * only on a non-error reply with non-null data. Logout, and a successful account deletion, both go
 * through the application's unAuthorizedResponse. The push-notification listener is attached only
 * between onResume and onPause.
 */
package com.app.ui.main.dashboard;

import android.view.Menu;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.R;
import com.app.appbase.AppBaseActivity;
import com.app.appbase.AppBaseResponseModel;
import com.app.fcm.AppNotificationModel;
import com.app.model.CourseModel;
import com.app.model.DashBoardStatusModel;
import com.app.model.EducationTypeModel;
import com.app.model.SessionModel;
import com.app.model.StateModel;
import com.app.model.StreamModel;
import com.app.model.UserModel;
import com.app.model.webrequestmodel.BaseRequestModel;
import com.app.model.webrequestmodel.UpdateFcmRequestModel;
import com.app.model.webresponsemodel.CourseResponseModel;
import com.app.model.webresponsemodel.DashBoardStatusResponse;
import com.app.model.webresponsemodel.EducationTypeResponseModel;
import com.app.model.webresponsemodel.SessionResponseModel;
import com.app.model.webresponsemodel.StateResponseModel;
import com.app.model.webresponsemodel.StreamResponseModel;
import com.app.ui.MyApplication;
import com.rest.WebRequestConstants;
import com.solrovan.ActivityMainBinding;
import com.solrovan.NavHeaderMainBinding;
import com.fcm.NotificationModal;
import com.fcm.PushNotificationHelper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.image.ImageLoaderImpl;
import com.image.ImageLoaderOptions;
import com.medy.retrofitwrapper.WebRequest;

import java.util.List;

public class MainActivity extends AppBaseActivity<ActivityMainBinding> implements PushNotificationHelper.PushNotificationHelperListener {

    /**
     * Built once in initializeComponent and reused by onSupportNavigateUp; its top-level ids show
     * the drawer icon instead of an up arrow.
     */
    private AppBarConfiguration mAppBarConfiguration;
    /**
     * Taken from the application object and null-checked before every use in the lifecycle
     * methods.
     */
    private PushNotificationHelper pushNotificationHelper;

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        pushNotificationHelper = ((MyApplication) getApplication()).getPushNotificationHelper();

        setSupportActionBar(binding.appBarMain.toolbar);

        DrawerLayout drawer = binding.drawerLayout;
        NavigationView navigationView = binding.navView;
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.nav_logout)
                .setOpenableLayout(drawer)
                .build();
        // The same host-fragment lookup is repeated in onSupportNavigateUp, so both places must
        // agree on this id.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);

        // Header index 0 assumes the drawer has a single header view; with none, the header
        // fill-in is skipped.
        View headerView = binding.navView.getHeaderView(0);
        if (headerView != null) {
            NavHeaderMainBinding navHeaderMainBinding = NavHeaderMainBinding.bind(headerView);
            UserModel userModel = getUserModel();
            if (userModel != null) {
                // The photo loads with default loader options into the header image, while the
                // name and email come straight from the model.
                new ImageLoaderImpl().loadImage(this, userModel.getStphoto(), new ImageLoaderOptions.Builder().build()).into(navHeaderMainBinding.imageView);
                navHeaderMainBinding.tvName.setText(userModel.getFirstname());
                navHeaderMainBinding.tvEemail.setText(userModel.getEmail());
            }
        }

        // Setting this listener replaces the one setupWithNavController installed, so it must call
        // onNavDestinationSelected and close the drawer itself. Logout runs the unauthorized
        // handler first and then still navigates to the logout destination; returning true marks
        // the item as selected.
        navigationView.setNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.nav_logout) MyApplication.getInstance().unAuthorizedResponse(null);
            NavigationUI.onNavDestinationSelected(item, navController);
            drawer.closeDrawer(GravityCompat.START);
            return true;
        });

        // Toolbar is shown only on the home destination and the web view, which titles it
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            // Every other destination, including logout, hides the toolbar.
            if (destination.getId() == R.id.nav_home || destination.getId() == R.id.webViewFragment)
                binding.appBarMain.toolbar.setVisibility(View.VISIBLE);
            else binding.appBarMain.toolbar.setVisibility(View.GONE);
        });

        // Both requests start without a progress bar, and their replies go through
        // onWebRequestResponse.
        getState();
        getDashboardStatus();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated, so returning true enables an options menu that has no items.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        // With the openable drawer set, navigateUp opens the drawer on top-level destinations and
        // pops the back stack elsewhere; if neither applies, the default up behaviour runs.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the listener on pause means pushes reach this activity only while it is in the
        // foreground.
        if (pushNotificationHelper != null)
            pushNotificationHelper.removeNotificationHelperListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pushNotificationHelper != null)
            pushNotificationHelper.addNotificationHelperListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pushNotificationHelper != null)
            pushNotificationHelper.removeNotificationHelperListener(this);
    }

    @Override
    public void onPushNotificationReceived(NotificationModal notificationModal) {
        // The cast throws ClassCastException if the helper ever delivers a NotificationModal that
        // is not an AppNotificationModel.
        AppNotificationModel appNotificationModel = (AppNotificationModel) notificationModal;
    }

    private void showDeleteAccountDialog() {
        // The dialog cannot be dismissed from outside, so only Yes, which calls deleteAccount, or
        // Cancel closes it.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.AlertDeleteDialogTheme);
        builder.setTitle("Confirmation");
        builder.setMessage("Are you sure want to Delete Account?").setPositiveButton("Yes", (dialog, which) -> {
            dialog.dismiss();
            deleteAccount();
        }).setNegativeButton("Cancel", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setCancelable(false);
        builder.setBackground(AppCompatResources.getDrawable(this, R.drawable.bd_dialog));
        builder.show();
    }

    private void deleteAccount() {
        // Without a current user, nothing is sent and no progress bar appears.
        UserModel userModel = getUserModel();
        if (userModel == null)
            return;
        // The progress bar is dismissed when the delete reply reaches onWebRequestResponse.
        displayProgressBar(false);
        getWebRequestHelper().deleteAccount(userModel, this);
    }

    private void getState() {
        // This request sets only the "getstate" method and sends no payload.
        BaseRequestModel requestModel = new BaseRequestModel<>();
        requestModel.method = "getstate";

        getWebRequestHelper().getState(requestModel, this);
    }

    private void updateFcmToken() {
        UpdateFcmRequestModel requestModel = new UpdateFcmRequestModel();
        requestModel.fcmid = "";

        // The FCM payload is wrapped as data under the "updatefcmid" method, like the other
        // requests in this class.
        BaseRequestModel baseRequestModel = new BaseRequestModel<>();
        baseRequestModel.method = "updatefcmid";
        baseRequestModel.data = requestModel;

        getWebRequestHelper().updateFcmToken(baseRequestModel, this);
    }

    /**
     * Public, so code outside this activity can refresh the dashboard status; the reply is handled
     * by handleStatusResponse.
     */
    public void getDashboardStatus() {
        BaseRequestModel requestModel = new BaseRequestModel<>();
        requestModel.method = "dashboardstatus";

        getWebRequestHelper().getDashboardStatus(requestModel, this);
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        // Dismissal runs for every reply, including those whose request never showed a progress
        // bar.
        dismissProgressBar();
        // Reply ids without a case here are ignored apart from the dismissal above.
        switch (webRequest.getWebRequestId()) {

            case WebRequestConstants.ID_UpdateFcmToken:
                handleTokenResponse(webRequest);
                break;

            case WebRequestConstants.ID_DELETE_ACCOUNT:
                handleDeleteAccountResponse(webRequest);
                break;

            case WebRequestConstants.ID_SESSIONS:
                handleSessionResponse(webRequest);
                break;
            case WebRequestConstants.ID_EducationType:
                handleEducationTypeResponse(webRequest);
                break;
            case WebRequestConstants.ID_Course:
                handleCourseTypeResponse(webRequest);
                break;
            case WebRequestConstants.ID_Stream:
                handleStreamResponse(webRequest);
                break;

            case WebRequestConstants.ID_DashboardStatus:
                handleStatusResponse(webRequest);
                break;

            case WebRequestConstants.ID_State:
                handleStateResponse(webRequest);
                break;
        }
    }

    private void handleTokenResponse(WebRequest webRequest) {

        // The token reply is only parsed; neither success nor error changes anything.
        AppBaseResponseModel actionResponse = webRequest.getResponsePojo(AppBaseResponseModel.class);
        if (actionResponse == null)
            return;
    }

    private void handleDeleteAccountResponse(WebRequest webRequest) {

        AppBaseResponseModel actionResponse = webRequest.getResponsePojo(AppBaseResponseModel.class);
        if (actionResponse == null)
            return;

        // A successful deletion ends the session through the same unauthorized handler used for
        // logout; an error reply is ignored.
        if (!actionResponse.isError()) {
            MyApplication.getInstance().unAuthorizedResponse(null);
        }
    }

    private void handleStateResponse(WebRequest webRequest) {

        StateResponseModel actionResponse = webRequest.getResponsePojo(StateResponseModel.class);
        if (actionResponse == null)
            return;

        // On an error reply or null data, the previously saved state list stays as it was.
        if (!actionResponse.isError()) {
            List<StateModel> data = actionResponse.getData();
            if (data != null)
                getAppPrefs().saveStateList(data);
        }
    }

    private void handleSessionResponse(WebRequest webRequest) {

        SessionResponseModel actionResponse = webRequest.getResponsePojo(SessionResponseModel.class);
        if (actionResponse == null)
            return;

        if (!actionResponse.isError()) {
            // Same caching rule as the state handler, applied to the session list.
            List<SessionModel> data = actionResponse.getData();
            if (data != null)
                getAppPrefs().saveSessionModel(data);
        }
    }

    private void handleEducationTypeResponse(WebRequest webRequest) {

        EducationTypeResponseModel actionResponse = webRequest.getResponsePojo(EducationTypeResponseModel.class);
        if (actionResponse == null)
            return;

        if (!actionResponse.isError()) {
            // Education types follow the same rule: stored only on success with non-null data.
            List<EducationTypeModel> data = actionResponse.getData();
            if (data != null)
                getAppPrefs().saveEducationTypeModel(data);
        }
    }

    private void handleCourseTypeResponse(WebRequest webRequest) {

        CourseResponseModel actionResponse = webRequest.getResponsePojo(CourseResponseModel.class);
        if (actionResponse == null)
            return;

        if (!actionResponse.isError()) {
            // Courses are cached the same way, and a failed fetch keeps the older list.
            List<CourseModel> data = actionResponse.getData();
            if (data != null)
                getAppPrefs().saveCourseModel(data);
        }
    }

    private void handleStreamResponse(WebRequest webRequest) {

        StreamResponseModel actionResponse = webRequest.getResponsePojo(StreamResponseModel.class);
        if (actionResponse == null)
            return;

        if (!actionResponse.isError()) {
            // Streams follow the same caching rule as the other lists.
            List<StreamModel> data = actionResponse.getData();
            if (data != null)
                getAppPrefs().saveStreamModel(data);
        }
    }

    private void handleStatusResponse(WebRequest webRequest) {

        DashBoardStatusResponse actionResponse = webRequest.getResponsePojo(DashBoardStatusResponse.class);
        if (actionResponse == null)
            return;

        // Unlike the list handlers, this one shows the server's error message, as long as it is a
        // valid string.
        if (!actionResponse.isError()) {
            DashBoardStatusModel data = actionResponse.getData();
            if (data != null)
                getAppPrefs().saveDashBoardStatusModel(data);
        } else {
            String message = actionResponse.getMessage();
            if (isValidString(message))
                showErrorMsg(message);
        }
    }
}
