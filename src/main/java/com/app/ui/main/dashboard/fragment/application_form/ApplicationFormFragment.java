/*
 * Shows the six steps of the application form as rows, each labelled completed or pending and
 * marked activated from a DashBoardStatusModel, and opens the matching screen when a row is
 * tapped. The rows use navigation actions defined for the home destination. Status comes from the
 * copy cached in app preferences when the view is set up, and later from statusUpdate.
 * Pull-to-refresh asks the hosting MainActivity to fetch the status again. The first two paths end
 * in setData, which relies on binding being non-null.
 */
package com.app.ui.main.dashboard.fragment.application_form;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.R;
import com.app.appbase.AppBaseFragment;
import com.app.model.DashBoardStatusModel;
import com.app.ui.main.dashboard.MainActivity;
import com.app.ui.main.dashboard.fragment.home.HomeFragmentDirections;
import com.solrovan.FragmentApplicationFormBinding;

public class ApplicationFormFragment extends AppBaseFragment<FragmentApplicationFormBinding> {

    @Override
    protected FragmentApplicationFormBinding getViewBindingClass(LayoutInflater inflater, ViewGroup container) {
        return FragmentApplicationFormBinding.inflate(inflater, container, false);
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        // Each row tap builds a fresh NavDirections and resolves the NavController from the tapped
        // view; the six listeners differ only in the action they use.
        binding.llPersonalDetails.setOnClickListener(view -> {
            NavDirections directions = HomeFragmentDirections.actionNavHomeToPersonalDetail();
            Navigation.findNavController(view).navigate(directions);
        });
        binding.llQualificationDetails.setOnClickListener(view -> {
            NavDirections directions = HomeFragmentDirections.actionNavHomeToQualificationFragment();
            Navigation.findNavController(view).navigate(directions);
        });
        binding.llCollegeSubject.setOnClickListener(view -> {
            NavDirections directions = HomeFragmentDirections.actionNavHomeToCollageSection();
            Navigation.findNavController(view).navigate(directions);
        });
        binding.llUploadAdhaar.setOnClickListener(view -> {
            NavDirections directions = HomeFragmentDirections.actionNavHomeToUploadDocFragment();
            Navigation.findNavController(view).navigate(directions);
        });
        binding.llFinalConfirmation.setOnClickListener(view -> {
            NavDirections directions = HomeFragmentDirections.actionNavHomeToFinalConfirmationFragment();
            Navigation.findNavController(view).navigate(directions);
        });
        binding.llApplicationPayment.setOnClickListener(view -> {
            NavDirections directions = HomeFragmentDirections.actionNavHomeToScreeningFeesFragment();
            Navigation.findNavController(view).navigate(directions);
        });
        // The indicator is cleared within this same call rather than when a status reply arrives,
        // and the cast assumes the host activity is a MainActivity.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.swipeRefresh.setRefreshing(true);
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).getDashboardStatus();
                }
                binding.swipeRefresh.setRefreshing(false);
            }
        });
        // Fills the rows from the cached status so the screen shows the known state as soon as it
        // is set up.
        updateData();
    }

    private void updateData() {
        // A null cached model leaves the rows as the layout defines them.
        DashBoardStatusModel model = getAppPrefs().getDashBoardStatusModel();
        if (model != null) {
            setData(model);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets setData detect a destroyed view and return instead of touching
        // released views.
        binding = null;
    }

    @Override
    public void statusUpdate(DashBoardStatusModel model) {
        // Null models are ignored, so the last shown state stays on screen.
        super.statusUpdate(model);
        if (model == null) {
            return;
        }
        setData(model);
    }

    /**
     * Each of the six flags drives two views: the label text through getLabel, and the row's
     * activated state, which the layout can use to style finished steps. For example,
     * isDocumentComplete() returning true sets tvUploadAdhaar to lbl_completed and activates
     * llUploadAdhaar.
     */
    public void setData(DashBoardStatusModel model) {
        if (model == null || binding == null) {
            return;
        }
        binding.tvPersonalDetails.setText(getLabel(model.isPersonaldetatilsComplete()));
        binding.llPersonalDetails.setActivated(model.isPersonaldetatilsComplete());
        binding.tvQualificationDetails.setText(getLabel(model.isQualificationComplete()));
        binding.llQualificationDetails.setActivated(model.isQualificationComplete());
        binding.tvCollegeSubject.setText(getLabel(model.isCollegechoiceComplete()));
        binding.llCollegeSubject.setActivated(model.isCollegechoiceComplete());
        binding.tvUploadAdhaar.setText(getLabel(model.isDocumentComplete()));
        binding.llUploadAdhaar.setActivated(model.isDocumentComplete());
        binding.tvFinalConfirmation.setText(getLabel(model.isFinalconfirmation()));
        binding.llFinalConfirmation.setActivated(model.isFinalconfirmation());
        binding.tvApplicationPayment.setText(getLabel(model.isFeepaymentComplete()));
        binding.llApplicationPayment.setActivated(model.isFeepaymentComplete());
    }

    /**
     * Maps a completion flag to the lbl_completed or lbl_pending string; getResources needs the
     * fragment attached to a context.
     */
    String getLabel(boolean complete) {
        return complete ? getResources().getString(R.string.lbl_completed) : getResources().getString(R.string.lbl_pending);
    }
}
