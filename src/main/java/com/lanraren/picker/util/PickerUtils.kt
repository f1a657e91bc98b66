package com.lanraren.picker.util

import com.lanraren.picker.model.Item
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

object PickerUtils {

    private const val YEARS_BEFORE = 100
    private const val YEARS_AFTER = 20

    /** Short English month names in Calendar order. */
    val months: List<String> = DateFormatSymbols(Locale.ENGLISH).shortMonths.take(12)

    /**
     * Tab 0: the twelve months in Calendar order; any other tab: the years around the calendar's
     * year. The calendar's month or year is the selected item.
     */
    @JvmStatic
    fun getItems(tabPosition: Int, calendar: Calendar): MutableList<Item> {
        return if (tabPosition == 0) {
            val month = calendar.get(Calendar.MONTH)
            months
                .mapIndexed { index, name -> Item.Month(name, index == month) }
                .toMutableList()
        } else {
            val year = calendar.get(Calendar.YEAR)
            (year - YEARS_BEFORE..year + YEARS_AFTER)
                .map { Item.Year(it.toString(), it == year) }
                .toMutableList()
        }
    }
}
