/*
 * Shows either a grid of month chips or a grid of year chips, picked by tabPosition, around the
 * month and year given to newInstance. newInstance stores the listener, month and year in the
 * arguments bundle. onCreateView reads the listener back and inflates the binding. onViewCreated
 * rebuilds a calendar from the stored values, builds the chip list through PickerUtils, attaches
 * the adapter and scrolls to the current entry. Tapping a chip makes it the only selected item,
 * redraws the grid and passes the item to the listener.
 */
package com.lanraren.picker.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.lanraren.picker.R
import com.lanraren.picker.databinding.FragmentMonthYearPickerBinding
import com.lanraren.picker.listener.ResultListener
import com.lanraren.picker.model.Item
import com.lanraren.picker.util.PickerUtils
import com.lanraren.picker.view.adapter.MonthYearPickerAdapter
import java.util.Calendar
import java.util.Locale

class MonthYearFragment : Fragment() {

    /**
     * Assigned only in onViewCreated, so reading it earlier throws.
     */
    lateinit var monthYearPickerAdapter: MonthYearPickerAdapter
    private lateinit var calendar: Calendar
    /**
     * 0 selects the month tab and any other value selects the year tab. It is read in
     * onViewCreated, so set it before the view is created. It is kept in the arguments, so a
     * fragment that the system recreates keeps its tab.
     */
    internal var tabPosition: Int
        get() = requireArguments().getInt("TabPosition")
        set(value) = requireArguments().putInt("TabPosition", value)
    lateinit var listener: ResultListener


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The !! throws if the arguments have no "Results" entry, so the fragment has to be built
        // through newInstance.
        listener = requireArguments().getParcelable("Results")!!

        binding = FragmentMonthYearPickerBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Set in onCreateView and used in onViewCreated, so it relies on the fragment lifecycle
     * calling them in that order.
     */
    private lateinit var binding: FragmentMonthYearPickerBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts from the current time. Only the day, year and month are overwritten below, so the
        // time of day stays as it is.
        calendar = Calendar.getInstance(Locale.ENGLISH)
        // Day 1 first, so that today's day of month cannot roll a shorter month into the next.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, requireArguments().getInt("Year"))
        // Month is the zero-based Calendar.MONTH value that newInstance stored, so January is 0.
        calendar.set(Calendar.MONTH, requireArguments().getInt("Month"))

        // The adapter and the click callback share this one list, so a change to isSelected is
        // seen by both.
        val list: MutableList<Item> = PickerUtils.getItems(tabPosition, calendar)

        monthYearPickerAdapter = MonthYearPickerAdapter(list, tabPosition, object : MonthYearPickerAdapter.OnChipSelectListener {
            override fun onChipSelected(item: Item, tabPosition: Int) {
                // Clearing every flag before setting one keeps exactly one chip selected. After
                // the loop, item refers again to the tapped parameter.
                for (item in list) item.isSelected = false
                item.isSelected = true
                // Rebinds the whole list, because the chip that was selected before may be
                // anywhere in the grid.
                monthYearPickerAdapter.setData(list)
                monthYearPickerAdapter.notifyDataSetChanged()
                listener.onSetResult(item)
            }
        })

        with(binding.recyclerView) {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                MonthYearPickerDialog.MarginItemDecoration(
                    resources.getDimension(
                        R.dimen.item_space
                    ).toInt()
                )
            )
            adapter = monthYearPickerAdapter
            // Runs after the adapter is attached, so the target position already exists.
            scrollToPosition(getScrollPosition())
        }
    }

    /**
     * On the month tab the calendar's month index is used as the position directly. On the year
     * tab the position is the index of the item whose name equals the year. For example, "2024" at
     * index 5 gives 5. If no name matches, [0] throws.
     */
    private fun getScrollPosition(): Int {
        val list: MutableList<Item> = PickerUtils.getItems(tabPosition, calendar)
        return when (tabPosition) {
            0 -> { // month tab
                calendar.get(Calendar.MONTH)
            }
            else -> { // year tab
                list.filter { it.name == calendar.get(Calendar.YEAR).toString() }.map { list.indexOf(it) }[0]
            }
        }
    }

    companion object {
        fun newInstance(
            listener: ResultListener,
            calendar: Calendar
        ): MonthYearFragment {

            val args = Bundle()
            args.putParcelable("Results", listener)
            // Only the month and the year are kept. The day and time are dropped, and
            // onViewCreated sets the day to 1.
            args.putInt("Month", calendar.get(Calendar.MONTH))
            args.putInt("Year", calendar.get(Calendar.YEAR))

            val fragment = MonthYearFragment()
            // Arguments have to exist before tabPosition is assigned, because its setter calls
            // requireArguments.
            fragment.arguments = args

            return fragment
        }
    }
}
