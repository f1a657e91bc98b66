/*
 * Holds model objects and shows one text row per item, with the row text taken from the model's
 * toString. The constructor copies the given list into listObjects, and the filter reads that copy
 * on each run. publishResults then swaps the copy in as the shown items, so filtering puts back
 * the full starting list instead of narrowing it.
 */
package com.app.uitilites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.R;
import com.app.appbase.AppBaseModel;

import java.util.ArrayList;
import java.util.List;

public class CustomArrayAdapter<T extends AppBaseModel> extends ArrayAdapter<T> implements Filterable {
    List<T> suggestions = new ArrayList<>();
    private Context context;
    /**
     * ArrayAdapter works on the list passed to super, and clear() in publishResults empties that
     * list, so this separate copy keeps the items as they were at construction.
     */
    private final List<T> listObjects;
    public CustomArrayAdapter(Context context, List<T> listArrayObjects) {
        super(context, R.layout.item_custom_adapter, listArrayObjects);
        listObjects = new ArrayList<T>(listArrayObjects);
        this.context = context;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }


    private final Filter mFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // A null constraint leaves the results empty with count 0, which publishResults treats
            // as no change.
            if (constraint != null) {
                // A new list each pass, so the one being published is never cleared under it.
                suggestions = new ArrayList<>();
                // Every item is copied whatever the constraint holds. For example, typing "ab"
                // over three items still yields all three.
                for (T model : listObjects) {
                    suggestions.add(model);
                }
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
             if (results == null)
                return;

            List<T> filterList = (List<T>) results.values;
            // A count of 0 leaves the shown rows as they are instead of clearing them.
            if (results != null && results.count > 0) {
                clear();
                for (T model : filterList) {
                    add(model);
                }
                notifyDataSetChanged();
            }
        }

    };
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        T model = getItem(position);
        View rowView;

        // Only a new row is inflated and looked up. A recycled row brings its holder in its tag,
        // which skips both the inflate and findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            rowView = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_custom_adapter, parent, false);

            holder.title = (TextView) rowView.findViewById(R.id.text1);

            rowView.setTag(holder);
        } else {
            // If the convertView is not null, just reuse it directly
            rowView = convertView;
            holder = (ViewHolder) rowView.getTag();
        }

        // The list shows whatever the model's toString returns.
        holder.title.setText(model.toString());

        return rowView;
    }

    private static class ViewHolder {
        TextView title;

    }

}
