/*
 * Fills a RecyclerView chip from an Item's name and selection, and sends each click to the
 * listener together with the tab position.
 */
package com.lanraren.picker.view

import androidx.recyclerview.widget.RecyclerView
import com.lanraren.picker.databinding.ItemChipBinding
import com.lanraren.picker.model.Item
import com.lanraren.picker.view.adapter.MonthYearPickerAdapter

class MonthYearPickerViewHolder(private val binding: ItemChipBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(item: Item, listener: MonthYearPickerAdapter.OnChipSelectListener, tabPosition: Int) {
        binding.chip.text = item.name
        binding.chip.isChecked = item.isSelected
        // The listener is set on every bind, so a recycled holder reports its current item.
        binding.chip.setOnClickListener { listener.onChipSelected(item, tabPosition) }
    }
}
