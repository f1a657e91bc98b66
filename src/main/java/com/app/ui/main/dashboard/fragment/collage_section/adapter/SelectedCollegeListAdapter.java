/*
 * Shows a numbered, read-only list of college codes from a caller-supplied list. The base adapter
 * sizes the list through getDataCount and creates rows through getViewHolder. setData fills each
 * row from the shared list by position, numbering from one.
 */
package com.app.ui.main.dashboard.fragment.collage_section.adapter;

import android.view.View;
import android.widget.TextView;

import com.R;
import com.app.appbase.AppBaseRecycleAdapter;
import com.app.model.CollegeListModel;
import com.base.BaseRecycleAdapter;

import java.util.List;

public class SelectedCollegeListAdapter extends AppBaseRecycleAdapter {
    private final List<CollegeListModel> list;

    public SelectedCollegeListAdapter(List<CollegeListModel> list) {
        this.list = list;
    }

    @Override
    public BaseRecycleAdapter.BaseViewHolder getViewHolder() {
        return new ViewHolder(inflateLayout(R.layout.item_collage_list));
    }

    @Override
    public int getDataCount() {
        // A null list gives zero rows, so nothing is bound.
        return list == null ? 0 : list.size();
    }

    public CollegeListModel getItem(int position) {
        return list.get(position);
    }

    class ViewHolder extends BaseRecycleAdapter.BaseViewHolder {
        private final TextView tvHeading;
        private final TextView tvNo;

        public ViewHolder(View itemView) {
            super(itemView);
            tvNo = itemView.findViewById(R.id.tvNo);
            tvHeading = itemView.findViewById(R.id.tvHeading);
        }

        @Override
        public void setData(int position) {
            if (list == null)
                return;

            CollegeListModel model= list.get(position);
            if (model==null)
                return;

            // Numbers are one-based, so position 0 shows "1" and position 4 shows "5".
            tvNo.setText(String.valueOf(position+1));
            tvHeading.setText(model.getCollegeCode());
        }

        @Override
        public void onClick(View view) {
            // Expects the clicked view's tag to hold the row position as an Integer.
            performItemClick((Integer) view.getTag(), view);
        }
    }
}
