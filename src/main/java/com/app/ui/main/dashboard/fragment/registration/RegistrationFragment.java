/*
 * Shows the two registration steps, application form and fee payment, as Completed or Pending text
 * plus an activated state, taken from a DashBoardStatusModel. On initializeComponent it reads the
 * saved status from the app prefs and applies it through statusUpdate, and setData applies the
 * same mapping to a model passed in directly. Both return early when the model or binding is null,
 * so calls after onDestroyView has cleared binding do nothing.
 */
package com.app.ui.main.dashboard.fragment.registration;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.appbase.AppBaseFragment;
import com.app.model.DashBoardStatusModel;
import com.solrovan.FragmentRegistrationBinding;

public class RegistrationFragment extends AppBaseFragment<FragmentRegistrationBinding> {
    @Override
    protected FragmentRegistrationBinding getViewBindingClass(LayoutInflater inflater, ViewGroup container) {
        return FragmentRegistrationBinding.inflate(inflater, container, false);
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        // The registration row is marked activated no matter what the saved status says.
        binding.llRegistration.setActivated(true);
        updateStatus();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void setData(DashBoardStatusModel dashBoardStatusModel) {
        if (dashBoardStatusModel == null || binding == null) {
            return;
        }

        binding.tvApplicationForm.setText(getLabel(dashBoardStatusModel.isApplicationformComplete()));
        binding.llApplicationForm.setActivated(dashBoardStatusModel.isApplicationformComplete());

        binding.tvFeesPayment.setText(getLabel(dashBoardStatusModel.isFeepaymentComplete()));
        binding.llFeesPayment.setActivated(dashBoardStatusModel.isFeepaymentComplete());
    }

    /**
     * Maps a step flag to its label: true gives lbl_completed and false gives lbl_pending.
     */
    String getLabel(boolean val) {
        return (val) ? getResources().getString(com.R.string.lbl_completed) : getResources().getString(com.R.string.lbl_pending);
    }

    /**
     * When no status has been saved yet, the views keep their inflated defaults.
     */
    private void updateStatus(){
        DashBoardStatusModel dashBoardStatusModel = getAppPrefs().getDashBoardStatusModel();
        if (dashBoardStatusModel != null) {
          statusUpdate(dashBoardStatusModel);
        }
    }

    @Override
    public void statusUpdate(final DashBoardStatusModel dashBoardStatusModel) {
        // The base class is told first, so it sees every update even when the views are already
        // gone.
        super.statusUpdate(dashBoardStatusModel);
        if (dashBoardStatusModel == null || binding == null) {
            return;
        }

        binding.tvApplicationForm.setText(getLabel(dashBoardStatusModel.isApplicationformComplete()));
        binding.llApplicationForm.setActivated(dashBoardStatusModel.isApplicationformComplete());

        binding.tvFeesPayment.setText(getLabel(dashBoardStatusModel.isFeepaymentComplete()));
        binding.llFeesPayment.setActivated(dashBoardStatusModel.isFeepaymentComplete());
    }
}
