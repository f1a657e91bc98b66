/*
 * Binds qualification records to rows of a RecyclerView, working directly on the list it is given
 * rather than a copy. Each row tags its edit, delete and document buttons with its position and
 * passes clicks to performItemClick, so the list's owner decides what each button does. The bottom
 * row shown depends on the final-confirmation flag read from app prefs each time a row is bound.
 */
package com.app.ui.main.dashboard.fragment.qualification.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.R;
import com.app.appbase.AppBaseRecycleAdapter;
import com.app.model.DashBoardStatusModel;
import com.app.model.QualificationListModel;
import com.app.ui.MyApplication;
import com.base.BaseRecycleAdapter;

import java.util.List;

public class QualificationListAdapter extends AppBaseRecycleAdapter {
    private final List<QualificationListModel> list;

    public QualificationListAdapter(List<QualificationListModel> list) {
        this.list = list;
    }

    @Override
    public BaseViewHolder getViewHolder() {
        return new ViewHolder(inflateLayout(R.layout.item_qualification));
    }

    @Override
    public int getDataCount() {
        // A null list is treated as zero rows.
        return list == null ? 0 : list.size();
    }

    public QualificationListModel getItem(int index) {
        return list.get(index);
    }

    /**
     * This clears the shared backing list before adding, so passing that same instance leaves it
     * empty.
     */
    public void updateData(List<QualificationListModel> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    class ViewHolder extends BaseRecycleAdapter.BaseViewHolder {
        private final TextView tvNo, tv_name, tv_percentage, tv_year, tv_roll_no, tv_marks;
        private final LinearLayoutCompat ll_bottom, ll_view_document, ll_edit, ll_delete, ll_bottom2, ll_view_document2;
        public ViewHolder(View itemView) {
            super(itemView);
            tvNo = (TextView) itemView.findViewById(R.id.tvNo);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_percentage = (TextView) itemView.findViewById(R.id.tv_percentage);
            tv_year = (TextView) itemView.findViewById(R.id.tv_year);
            tv_roll_no = (TextView) itemView.findViewById(R.id.tv_roll_no);
            tv_marks = (TextView) itemView.findViewById(R.id.tv_marks);
            ll_bottom = (LinearLayoutCompat) itemView.findViewById(R.id.ll_bottom);
            ll_view_document = (LinearLayoutCompat) itemView.findViewById(R.id.ll_view_document);
            ll_edit = (LinearLayoutCompat) itemView.findViewById(R.id.ll_edit);
            ll_delete = (LinearLayoutCompat) itemView.findViewById(R.id.ll_delete);
            ll_bottom2 = (LinearLayoutCompat) itemView.findViewById(R.id.ll_bottom2);
            ll_view_document2 = (LinearLayoutCompat) itemView.findViewById(R.id.ll_view_document2);
            // The second bottom row starts hidden, and setData shows it only when final
            // confirmation is set.
            updateViewVisibility(ll_bottom2, View.GONE);
        }

        @Override
        public void setData(int postion) {
            if (list == null) return;
            QualificationListModel model = list.get(postion);
            if (model == null) return;
            // Tags hold the bind position that onClick reads back. Binding a reused view
            // overwrites them with its new position.
            ll_view_document.setTag(postion);
            ll_view_document.setOnClickListener(this);
            ll_edit.setTag(postion);
            ll_edit.setOnClickListener(this);
            ll_delete.setTag(postion);
            ll_delete.setOnClickListener(this);

            tvNo.setText(model.getHeading());
            tv_name.setText(model.getBoardUniversityname());
            // The doubled percent sign is a literal "%", so "85.5" is shown as "85.5%".
            tv_percentage.setText(String.format("%s%%", model.getPercentage()));
            tv_year.setText(String.format("%s%s", getContext().getString(R.string.msg_year), model.getPassingyear()));
            tv_roll_no.setText(String.format("%s%s", getContext().getString(R.string.msg_roll_no), model.getRollno()));
            // This shows the marks label followed by obtained over total, for example "450/500".
            tv_marks.setText(String.format("%s%s/%s", getContext().getString(R.string.lbl_marks), model.getTotaobtaindmasks(), model.getTotalpapermasks()));
            // After final confirmation only the view-document row is shown
            DashBoardStatusModel statusModel = MyApplication.getInstance().getAppPrefs().getDashBoardStatusModel();
            // With no stored status, neither row's visibility is changed, and a recycled view
            // keeps whatever its earlier bind set.
            if (statusModel != null) {
                if (statusModel.isFinalconfirmation()) {
                    updateViewVisibility(ll_bottom, View.GONE);
                    updateViewVisibility(ll_bottom2, View.VISIBLE);
                    // Both branches wire the second document button, so it works whichever row is
                    // visible.
                    ll_view_document2.setOnClickListener(this);
                    ll_view_document2.setTag(postion);
                } else {
                    updateViewVisibility(ll_bottom, View.VISIBLE);
                    updateViewVisibility(ll_bottom2, View.GONE);
                    ll_view_document2.setOnClickListener(this);
                    ll_view_document2.setTag(postion);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // The tag was stored as an Integer position during setData, which lets it be cast back
            // to int here.
            performItemClick((int) v.getTag(), v);
        }
    }
}
