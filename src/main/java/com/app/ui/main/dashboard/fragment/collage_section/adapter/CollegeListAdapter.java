/*
 * Feeds a recycler list of college entries from a caller-supplied list, binding each row's college
 * code and the selected state of its delete icon. The base adapter sizes the list through
 * getDataCount and creates rows through getViewHolder, and each holder's setData reads the shared
 * list by position. Tapping a row's layout passes its stored position to performItemClick, and
 * callers map it back to an entry with getItem.
 */
package com.app.ui.main.dashboard.fragment.collage_section.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.R;
import com.app.appbase.AppBaseRecycleAdapter;
import com.app.model.CollegeListModel;
import com.base.BaseRecycleAdapter;

import java.util.List;

public class CollegeListAdapter extends AppBaseRecycleAdapter {
    private final List<CollegeListModel> list;

    public CollegeListAdapter(List<CollegeListModel> list) {
        this.list = list;
    }

    @Override
    public BaseRecycleAdapter.BaseViewHolder getViewHolder() {
        return new ViewHolder(inflateLayout(R.layout.item_add_collage_list));
    }

    @Override
    public int getDataCount() {
        // A null list gives zero rows, so the base adapter binds nothing.
        return list == null ? 0 : list.size();
    }

    public CollegeListModel getItem(int position) {
        // There is no bounds or null-list check, so callers must pass a position below
        // getDataCount.
        return list.get(position);
    }

    class ViewHolder extends BaseRecycleAdapter.BaseViewHolder {
        private final ConstraintLayout ll_layout;
        private final TextView tvHeading;
        private final ImageView iv_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_layout=itemView.findViewById(R.id.ll_layout);
            tvHeading = itemView.findViewById(R.id.tvHeading);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }

        @Override
        public void setData(int position) {
            if (list == null)
                return;

            CollegeListModel model= list.get(position);
            if (model==null)
                return;

            // The position is kept in the tag so onClick can recover the tapped row, and a
            // recycled holder gets its tag overwritten for its new row here.
            ll_layout.setTag(position);
            ll_layout.setOnClickListener(this);

            tvHeading.setText(model.getCollegeCode());
            // The delete icon's look follows the model's isSelected flag.
            iv_delete.setSelected(model.isSelected());
        }

        @Override
        public void onClick(View view) {
            performItemClick((Integer) view.getTag(), view);
        }
    }
}
