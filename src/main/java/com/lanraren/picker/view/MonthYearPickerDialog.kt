/*
 * Keeps one Calendar, seeded from the month and year arguments, and shows a month page and a year
 * page in a tabbed ViewPager2. Each page reports a pick through resultListener, which updates the
 * calendar and redraws the header text. OK reads the Parcelable PickerListener from the arguments
 * and gives it the calendar; OK and Cancel both dismiss the dialog.
 */
package com.lanraren.picker.view

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lanraren.picker.R
import com.lanraren.picker.databinding.DialogMonthYearChooserBinding
import com.lanraren.picker.listener.PickerListener
import com.lanraren.picker.listener.ResultListener
import com.lanraren.picker.model.Item
import com.lanraren.picker.util.PickerUtils
import java.util.Calendar
import java.util.Locale

/**
 * Month tab and year tab; OK hands the chosen month and year to the PickerListener, Cancel closes.
 */
class MonthYearPickerDialog : DialogFragment() {

    private lateinit var binding: DialogMonthYearChooserBinding
    private lateinit var calendar: Calendar

    /**
     * The calendar is the only state the pages change, so a month picked before switching to the
     * year tab is kept.
     */
    private val resultListener = object : ResultListener {
        override fun <T> onSetResult(item: T) {
            // A month is matched by the index of its short name in PickerUtils.months (e.g. "Mar"
            // gives 2, Calendar.MARCH); a year's name is parsed as an int.
            when (item) {
                is Item.Month -> calendar.set(Calendar.MONTH, PickerUtils.months.indexOf(item.name))
                is Item.Year -> calendar.set(Calendar.YEAR, item.name.toInt())
            }
            showSelection()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        calendar = Calendar.getInstance(Locale.ENGLISH)
        // The day is set to 1 before the month, so a later switch to a shorter month cannot roll
        // over. Starting from 31 January, choosing February would otherwise give early March.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // requireArguments throws if the dialog was not created through newInstance.
        calendar.set(Calendar.YEAR, requireArguments().getInt(YEAR))
        calendar.set(Calendar.MONTH, requireArguments().getInt(MONTH))
        binding = DialogMonthYearChooserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pages that the system restored still hold the listener of the dialog before this one.
        childFragmentManager.fragments.forEach { it.requireArguments().putParcelable("Results", resultListener) }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Page 0 is the month grid and page 1 the year grid, matching the tab titles and
            // PickerUtils.getItems.
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                MonthYearFragment.newInstance(resultListener, calendar).apply { tabPosition = position }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "Month" else "Year"
        }.attach()
        showSelection()
        binding.button.setOnClickListener {
            // If no listener was stored, the dialog just closes. Otherwise the listener receives
            // this dialog's own Calendar object, set to day 1 of the chosen month.
            requireArguments().getParcelable<PickerListener>(LISTENER)?.onSetResult(calendar)
            dismiss()
        }
        binding.button2.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog window exists, to stretch the window to full width and
        // fit its height to the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun showSelection() {
        // Fills the month_year string with the short month name and the numeric year.
        binding.textView5.text = getString(
            R.string.month_year, PickerUtils.months[calendar.get(Calendar.MONTH)], calendar.get(Calendar.YEAR)
        )
    }

    /** Space around each chip of the month and year grids. */
    class MarginItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every side gets the same space, so two neighbouring chips end up 2 × space apart.
            outRect.set(space, space, space, space)
        }
    }

    companion object {
        private const val LISTENER = "Listener"
        private const val MONTH = "Month"
        private const val YEAR = "Year"

        /**
         * Only the month and year are taken from the calendar; the dialog sets its own day to 1.
         * The default calendar is the current date.
         */
        fun newInstance(listener: PickerListener, calendar: Calendar = Calendar.getInstance()): MonthYearPickerDialog {
            val args = Bundle()
            args.putParcelable(LISTENER, listener)
            args.putInt(MONTH, calendar.get(Calendar.MONTH))
            args.putInt(YEAR, calendar.get(Calendar.YEAR))
            return MonthYearPickerDialog().apply { arguments = args }
        }
    }
}
