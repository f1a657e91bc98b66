/*
 * Shows a list of college choices, one row per entry, using the item_collage_list layout, and each
 * row shows only the college name. The adapter keeps the list given to its constructor by
 * reference. updateData refills that same list in place and then redraws every row.
 */
package com.app.ui.main.dashboard.fragment.final_confirmation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.R;
import com.app.appbase.AppBaseRecycleAdapter;
import com.app.model.ConfirmationModel;
import com.base.BaseRecycleAdapter;

import java.util.List;

public class CollageFinalAdapter extends AppBaseRecycleAdapter {
    /**
     * The caller shares this list, so the clear and refill in updateData also change the caller's
     * copy.
     */
    private final List<ConfirmationModel.CollegeModel> list;

    public CollageFinalAdapter( List<ConfirmationModel.CollegeModel> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public BaseRecycleAdapter.BaseViewHolder getViewHolder() {
        return new ViewHolder(inflateLayout(R.layout.item_collage_list));
    }

    @Override
    public int getDataCount() {
        // A null list counts as empty, so the recycler draws no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    public ConfirmationModel.CollegeModel getItem(int position) {
        return list.get(position);
    }

    /**
     * The list is cleared before adding, so the new data replaces the old rows instead of being
     * appended. notifyDataSetChanged then rebinds every row, because no finer change events are
     * sent.
     */
    public void updateData(List<ConfirmationModel.CollegeModel> data){
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }



    class ViewHolder extends BaseRecycleAdapter.BaseViewHolder {
        private final TextView tvNo;
        private final TextView tvHeading;


        public ViewHolder(@NonNull View view) {
            super(view);
            tvNo = view.findViewById(R.id.tvNo);
            tvHeading = view.findViewById(R.id.tvHeading);


            // The number column is hidden for every row of this adapter, so only the heading
            // shows.
            updateViewVisibility(tvNo, View.GONE);
        }

        @Override
        public void setData(int viewPosition) {
            if (list == null) {
                return;
            }

            ConfirmationModel.CollegeModel model = list.get(viewPosition);

            if (model == null) {
                return;
            }

            tvHeading.setText(model.getCollegename());

        }

        @Override
        public void onClick(View v) {
            // Reads the row position back from the clicked view's Integer tag and passes it, with
            // the view, to performItemClick.
            int position = (int) v.getTag();
            performItemClick(position, v);
        }


    }
}
