/*
 * Runs the dashboard home screen: the user's application number, a tabbed pager of the
 * registration, application form and fees payment pages, and two texts carrying styled clickable
 * spans. Status data arrives three ways: from the cached model in app prefs at startup, from a
 * dashboard status web response, and from statusUpdate. All three go through checkStatus, which
 * rewrites the label and reapplies its span. The latest response model is kept in data and handed
 * to whichever of the first two pages is shown. Because onDestroyView clears binding, the code
 * that can run after a response checks binding before touching any view.
 */
package com.app.ui.main.dashboard.fragment.home;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.R;
import com.app.appbase.AppBaseFragment;
import com.app.appbase.ViewPagerAdapter;
import com.app.model.DashBoardStatusModel;
import com.app.model.UserModel;
import com.app.model.webrequestmodel.BaseRequestModel;
import com.app.model.webresponsemodel.DashBoardStatusResponse;
import com.app.ui.main.dashboard.fragment.application_form.ApplicationFormFragment;
import com.app.ui.main.dashboard.fragment.fees_payment.FeesPaymentFragment;
import com.app.ui.main.dashboard.fragment.registration.RegistrationFragment;
import com.rest.WebRequestConstants;
import com.solrovan.FragmentHomeBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.medy.retrofitwrapper.WebRequest;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeFragment extends AppBaseFragment<FragmentHomeBinding> {

    /**
     * Built in setupViewPager. It holds the page fragments and their tab titles in the same order.
     */
    ViewPagerAdapter viewPagerAdapter;
    /**
     * Holds the model from the last successful status response. It stays null until one arrives,
     * and pages receive it as it is, even while null.
     */
    DashBoardStatusModel data;
    @Override
    protected FragmentHomeBinding getViewBindingClass(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater,container,false);
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();

        final UserModel userModel = getUserModel();

        if (userModel != null && getActivity() != null)
            binding.tvApplicationNo.setText(userModel.getApplicationno());

        // Sets the mobile status view to its activated state, so state-based drawables or colors
        // for it take effect.
        binding.llMobileStatus.setActivated(true);

        setupViewPager();

        // Styles the label's current text now. If updateData changes the label, checkStatus calls
        // clickSpan again for the new text.
        clickSpan();

        clickSpanNote();

        updateData();
    }

    private void clickSpan() {
        // LinkMovementMethod is required for a ClickableSpan inside a TextView to receive taps.
        binding.tvLabel.setMovementMethod(LinkMovementMethod.getInstance());
        String text = binding.tvLabel.getText().toString();

        SpannableString spannableString = SpannableString.valueOf(text);
        // The download phrase is compiled as a regular expression, so any regex metacharacters in
        // that string act as such. It matches only when checkStatus has appended the phrase to the
        // label.
        Pattern pattern = Pattern.compile(getResources().getString(R.string.msg_download_now));
        Matcher matcher = pattern.matcher(text);

        if (matcher.find()){
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                }

                @Override
                public void updateDrawState(@NonNull TextPaint textPaint) {
                    // Controls only how the span is drawn: red, bold and underlined.
                    textPaint.setColor(getResources().getColor(R.color.red_900));
                    textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                    textPaint.setUnderlineText(true);

                }
            };
            // find is called once, so only the first occurrence of the phrase gets the span.
            spannableString.setSpan(clickableSpan,matcher.start(),matcher.end(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // A transparent highlight stops a colored box flashing over the span when it
                    // is tapped.
                    binding.tvLabel.setHighlightColor(Color.TRANSPARENT);
                    binding.tvLabel.setText(spannableString);
        }
    }

    private void clickSpanNote() {
        String email = getResources().getString(R.string.lbl_note_email);
        // The note text is the note label, one space, then the email address. That address is the
        // text the span is matched against below.
        binding.tvNode.setText(String.format("%s %s",getResources().getString(R.string.lbl_note),email));
        binding.tvNode.setMovementMethod(LinkMovementMethod.getInstance());
        String text = binding.tvNode.getText().toString();

        SpannableString spannableString = SpannableString.valueOf(text);
        Pattern pattern = Pattern.compile(email);
        Matcher matcher = pattern.matcher(text);

        if (matcher.find()){
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Builds a mailto URI addressed to the note's email. The chooser lets the user
                    // pick which app handles ACTION_SENDTO.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto",email, null));
                    startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
                }

                @Override
                public void updateDrawState(@NonNull TextPaint textPaint) {
                    textPaint.setColor(getResources().getColor(R.color.red_900));
                    textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                    textPaint.setUnderlineText(true);
                }
            };
            spannableString.setSpan(clickableSpan,matcher.start(),matcher.end(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvNode.setHighlightColor(Color.TRANSPARENT);
            binding.tvNode.setText(spannableString);
        }
    }


    /**
     * Enqueues a PDF download with the system DownloadManager. It allows Wi-Fi or mobile data but
     * not roaming, saves to the public Downloads folder under a name containing the application
     * number, and leaves a notification when complete. With no user model it returns before any
     * request is made.
     */
    private void downloadPDF(){
        UserModel userModel = getUserModel();
        if (userModel==null)return;
        Uri uri = Uri.parse("https://sample-videos.com/pdf/Sample-pdf-5mb.pdf");
        DownloadManager downloadmanager = (DownloadManager) requireActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(false);
        request.setTitle("Download");
        request.setDescription("Application Form Downloading");
        request.setVisibleInDownloadsUi(true);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Application Form_" +userModel.getApplicationno() + ".pdf");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        downloadmanager.enqueue(request);
    }

    private void setupViewPager() {
        if (getActivity() == null)
            return;
        // The order of addFragment calls fixes both tab order and page positions 0 to 2. The tab
        // titles and the pager callbacks below rely on these positions.
        viewPagerAdapter = new ViewPagerAdapter(getActivity());
        viewPagerAdapter.addFragment(new RegistrationFragment(), getResources().getString(R.string.lbl_registration));
        viewPagerAdapter.addFragment(new ApplicationFormFragment(), getResources().getString(R.string.lbl_application_form));
        viewPagerAdapter.addFragment(new FeesPaymentFragment(), getResources().getString(R.string.lbl_fees_payment));

        binding.viewPager.setAdapter(viewPagerAdapter);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(viewPagerAdapter.getmFragmentTitleList().get(position));
                // Every tab gets the same background drawable, so selected and unselected looks
                // can come only from that drawable's state handling.
                tab.view.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.tab_background_selected, null));
            }
        });
        tabLayoutMediator.attach();

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly during a swipe, so the page being scrolled to
                // can receive the same model many times. Only the registration and application
                // form pages receive it.
                AppBaseFragment fragment = viewPagerAdapter.getCurrentItem(position);

                if (fragment instanceof RegistrationFragment) {
                    ((RegistrationFragment) fragment).setData(data);
                } else if (fragment instanceof ApplicationFormFragment) {
                    ((ApplicationFormFragment) fragment).setData(data);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The selected page is told it was selected before it is handed the current status
                // model.
                viewPagerAdapter.getCurrentItem(position).onPageSelected();
                AppBaseFragment fragment = viewPagerAdapter.getCurrentItem(position);

                if (fragment instanceof RegistrationFragment) {
                    ((RegistrationFragment) fragment).setData(data);
                } else if (fragment instanceof ApplicationFormFragment) {
                    ((ApplicationFormFragment) fragment).setData(data);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, binding is null. checkStatus and handleResponse test for that before using
        // views.
        binding = null;
    }


    void getDashboardStatus(){
        // The request names its method "dashboardstatus". This fragment is passed as the listener,
        // so the reply comes back through onWebRequestResponse.
        BaseRequestModel baseRequestModel = new BaseRequestModel<>();
        baseRequestModel.method= "dashboardstatus";
        displayProgressBar(false);
        getWebRequestHelper().getDashboardStatus(baseRequestModel,this);
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        // The progress bar is dismissed for every response, before the request id is checked.
        dismissProgressBar();

        if (webRequest.getWebRequestId() == WebRequestConstants.ID_DashboardStatus) {
            handleResponse(webRequest);
        }
    }

    private void handleResponse(WebRequest webRequest) {
        // A null response object ends handling with no message shown.
        DashBoardStatusResponse response = webRequest.getResponsePojo(DashBoardStatusResponse.class);
        if (response == null)
            return;

        if (response.isError()) {
            String msg = response.getMessage();
            // An error message is shown only if it passes isValidString. Otherwise the error is
            // dropped quietly, and data keeps its previous value.
            if (isValidString(msg))
                showErrorMsg(msg);
            return;
        }
        data = response.getData();
        if(data == null)return;
        // Saving the model to prefs lets updateData restore the label on the next
        // initializeComponent, before any new response.
        getAppPrefs().saveDashBoardStatusModel(data);
        checkStatus(data);
        // The status is kept above; with the view gone there are no pages to hand it to.
        if (binding == null) return;

        // Only the page on screen gets the new data now. The other pages get it later through the
        // scroll and selection callbacks.
        final int position = binding.viewPager.getCurrentItem();
        AppBaseFragment fragment = viewPagerAdapter.getCurrentItem(position);

        if (fragment instanceof RegistrationFragment) {
            ((RegistrationFragment) fragment).setData(data);
        } else if (fragment instanceof ApplicationFormFragment) {
            ((ApplicationFormFragment) fragment).setData(data);
        }
    }
    private void updateData() {
        // A null cached model, for example before any response has been saved, leaves the label's
        // text as it is.
        DashBoardStatusModel dashBoardStatusModel = getAppPrefs().getDashBoardStatusModel();
        if(dashBoardStatusModel!=null){
            checkStatus(dashBoardStatusModel);
        }
    }

    @Override
    public void statusUpdate(DashBoardStatusModel dashBoardStatusModel) {
        super.statusUpdate(dashBoardStatusModel);
        // The base class is notified before the null check, so it also sees null updates.
        if(dashBoardStatusModel==null)return;

        checkStatus(dashBoardStatusModel);
    }

    /**
     * The label ends with the download phrase only when all six flags are true. For example, if
     * fees are the only incomplete step, just the first part shows, clickSpan finds no match, and
     * no span is added.
     */
    private void checkStatus(DashBoardStatusModel model) {
        if(binding==null)return;
        final String part1 = getResources().getString(R.string.msg_you_have_completed);
        final String part2 = getResources().getString(R.string.msg_download_now);
        if (model.isPersonaldetatilsComplete() && model.isQualificationComplete() && model.isCollegechoiceComplete() &&
                model.isDocumentComplete() && model.isFinalconfirmation() && model.isFeepaymentComplete()){

            binding.tvLabel.setText(String.format("%s %s",part1,part2));

        }else binding.tvLabel.setText(part1);
        clickSpan();
    }
}
