/*
 * Shows qualification entries as cards using item_qualification, filling heading, board,
 * percentage, year, roll number and marks from each model. The bottom container is hidden when the
 * holder is built. setData still tags the view-document, edit and delete containers with the row
 * position and makes this holder their click listener, so a click on any of them reaches
 * performItemClick with that position.
 */
package com.app.ui.main.dashboard.fragment.final_confirmation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.R;
import com.app.appbase.AppBaseRecycleAdapter;
import com.app.model.ConfirmationModel;
import com.base.BaseRecycleAdapter;

import java.util.List;

public class QualificationFinalAdapter extends AppBaseRecycleAdapter {
    private final List<ConfirmationModel.QualificationModel> list;

    public QualificationFinalAdapter( List<ConfirmationModel.QualificationModel> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public BaseRecycleAdapter.BaseViewHolder getViewHolder() {
        return new ViewHolder(inflateLayout(R.layout.item_qualification));
    }

    @Override
    public int getDataCount() {
        // A null list counts as zero rows, so the recycler shows nothing.
        return list == null ? 0 : list.size();
    }

    public ConfirmationModel.QualificationModel getItem(int position) {
        return list.get(position);
    }


    class ViewHolder extends BaseRecycleAdapter.BaseViewHolder {
        private final TextView tvNo;
        private final TextView tv_name;
        private final TextView tv_percentage;
        private final TextView tv_year;
        private final TextView tv_roll_no;
        private final TextView tv_marks;

        private final LinearLayoutCompat ll_bottom;
        private final LinearLayoutCompat ll_view_document;
        private final LinearLayoutCompat ll_edit;
        private final LinearLayoutCompat ll_delete;

        public ViewHolder(@NonNull View view) {
            super(view);
            tvNo = view.findViewById(R.id.tvNo);
            tv_name = view.findViewById(R.id.tv_name);
            tv_percentage = view.findViewById(R.id.tv_percentage);
            tv_year = view.findViewById(R.id.tv_year);
            tv_roll_no = view.findViewById(R.id.tv_roll_no);
            tv_marks = view.findViewById(R.id.tv_marks);
            ll_bottom = view.findViewById(R.id.ll_bottom);
            ll_view_document = view.findViewById(R.id.ll_view_document);
            ll_edit = view.findViewById(R.id.ll_edit);
            ll_delete = view.findViewById(R.id.ll_delete);

            // The bottom container is hidden for every card. The listeners attached in setData
            // stay registered anyway.
            updateViewVisibility(ll_bottom,View.GONE);

        }

        @Override
        public void setData(int viewPosition) {
            if (list == null) {
                return;
            }

            ConfirmationModel.QualificationModel model = list.get(viewPosition);

            if (model == null) {
                return;
            }
            // Each action view is tagged with the bound position before its listener is set,
            // because onClick reads the position back from the tag. When a holder is recycled,
            // rebinding overwrites the tag with the new position.
            ll_view_document.setTag(viewPosition);
            ll_view_document.setOnClickListener(this);
            ll_edit.setTag(viewPosition);
            ll_edit.setOnClickListener(this);
            ll_delete.setTag(viewPosition);
            ll_delete.setOnClickListener(this);


            tvNo.setText(model.getHeading());
            tv_name.setText(model.getBoard());
            // "%%" prints a literal percent sign, so a percentage of 85 shows as "85%".
            tv_percentage.setText(String.format("%s%%",model.getPercentage()));
            // The label string and the value are joined with no separator between them, so any
            // spacing must come from the string resource.
            tv_year.setText(String.format("%s%s",getContext().getString(R.string.msg_year),model.getPassingyear()));
            tv_roll_no.setText(String.format("%s%s",getContext().getString(R.string.msg_roll_no),model.getRollno()));
            // Builds label, obtained marks, a slash, then total marks. For example, 450 obtained
            // out of 500 shows the label followed by "450/500".
            tv_marks.setText(String.format("%s%s/%s",getContext().getString(R.string.lbl_marks),model.getTotaobtaindmasks(),model.getTotalpapermasks()));

        }

        @Override
        public void onClick(View v) {
            // The tag must hold an Integer. Any view that reaches here without one fails on the
            // cast.
            int position = (int) v.getTag();
            performItemClick(position, v);
        }


    }
}
