/*
 * Shows a list of Item values as chip views for one picker tab. Each bound holder gets the shared
 * listener and this adapter's tab index, so a selection reports which tab it came from. setData
 * only replaces the list, so the caller must notify the adapter before the change appears.
 */
package com.lanraren.picker.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanraren.picker.R
import com.lanraren.picker.databinding.ItemChipBinding
import com.lanraren.picker.model.Item
import com.lanraren.picker.view.MonthYearPickerViewHolder

class MonthYearPickerAdapter(
    private var dataSet: List<Item>,
    private val tabPosition: Int,
    private val listener: OnChipSelectListener
) : RecyclerView.Adapter<MonthYearPickerViewHolder>() {

    interface OnChipSelectListener {
        /**
         * tabPosition is the index fixed when the adapter was built, not the item's row.
         */
        fun onChipSelected(item: Item, tabPosition: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthYearPickerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemChipBinding.inflate(layoutInflater)
        return MonthYearPickerViewHolder(binding = binding)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: MonthYearPickerViewHolder, position: Int) {
        holder.bindData(dataSet[position], listener, tabPosition)
    }

    override fun getItemViewType(position: Int): Int {
        // Every row shares this one view type, so any recycled holder can show any item.
        return R.layout.item_chip
    }

    internal fun setData(dataSet: List<Item>) {
        this.dataSet = dataSet
    }
}
