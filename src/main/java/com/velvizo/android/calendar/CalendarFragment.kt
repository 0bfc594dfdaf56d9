/*
 * Full-screen date picker over a CalendarPickerView spanning today to one year ahead.
 * onActivityCreated labels the weekday header and reads calendar data and view options from the
 * arguments. It then sets the picker to range or single mode and preselects any start or end date
 * inside that span. Picks go to a CalendarViewModel held on a navigation graph and to a fragment
 * result through handBackDates, and then the back stack is popped. In range mode this happens on
 * Apply; in single mode it happens on the first tap.
 */
package com.velvizo.android.calendar

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.timessquare.CalendarPickerView
import com.velvizo.android.dates.normalizeDate
import com.velvizo.android.picker.CalendarFragmentArgs
import com.velvizo.android.picker.CalendarViewModel
import com.velvizo.android.picker.DateDecorator
import com.velvizo.android.picker.DateSelectableFilter
import com.velvizo.android.picker.DateSelectedListener
import com.velvizo.android.picker.DateSelectedListener2
import com.velvizo.android.ui.ViewUtils
import unnamed.WindowInsetsPaddingListener
import com.velvizo.mobile.android.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.time.ZoneId
import java.util.Locale

class CalendarFragment : Fragment() {

    // The layout's views by id (fragment_calendar.xml), under the names this file reads them by.
    private val root: View get() = requireView().findViewById(R.id.root)
    private val toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
    private val calendar_view: CalendarPickerView get() = requireView().findViewById(R.id.calendar_view)
    private val clear_btn: Button get() = requireView().findViewById(R.id.clear_btn)
    private val apply_btn: Button get() = requireView().findViewById(R.id.apply_btn)

    /**
     * Lazy, so it is built only once the fragment has arguments and a NavController. It lives in
     * the ViewModelStore of the nav graph whose id comes from the view options, so other
     * destinations on that graph get the same CalendarViewModel.
     */
    private val viewModel: CalendarViewModel by lazy {
        val args = CalendarFragmentArgs.fromBundle(requireArguments())
        val navGraphViewModelSource = args.viewOptions.navGraphViewModelSource
        val sourceEntry = findNavController().getViewModelStoreOwner(navGraphViewModelSource)
        ViewModelProvider(sourceEntry.viewModelStore, ViewModelFactory()).get(CalendarViewModel::class.java)
    }

    /**
     * Always returns a new CalendarViewModel, whatever modelClass is asked for, so it only fits
     * CalendarViewModel requests.
     */
    class ViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CalendarViewModel() as T
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_calendar, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val rootView: View = root
        ViewCompat.requestApplyInsets(rootView)
        ViewCompat.setOnApplyWindowInsetsListener(rootView, WindowInsetsPaddingListener(0, rootView))
        toolbar.setNavigationOnClickListener { navigateBack() }

        view?.let {
            val days = 7

            val cal = Calendar.getInstance()
            val firstDayOfWeek = cal.firstDayOfWeek
            var daysOfWeek = arrayOfNulls<String>(days)

            for (day in 0..6) {
                // Labels start at the locale's first weekday. With Monday first (2), day 6 sets 8,
                // which the lenient default Calendar rolls over to the following Sunday.
                cal.set(Calendar.DAY_OF_WEEK, firstDayOfWeek + day)

                daysOfWeek[day] = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.NARROW_STANDALONE, Locale.getDefault())
                } else {
                    null
                }
                // Below API 26 this branch always runs; on newer releases it runs only when no
                // narrow standalone name came back. A DateFormat that is not a SimpleDateFormat
                // formats with its own default pattern.
                if (daysOfWeek[day] == null) {
                    val dateFormat = DateFormat.getDateInstance()
                    (dateFormat as? SimpleDateFormat)?.applyPattern("EEEEE")
                    daysOfWeek[day] = dateFormat.format(cal.time)
                }

                // Day label views have the ids day0 to day6
                val dayId = "day${day}"
                // The id is looked up by name at runtime. A missing dayN view just leaves that
                // label unset.
                val dayTextView = it.findViewById<TextView?>(
                        resources.getIdentifier(dayId, "id", it.context.packageName))
                dayTextView?.text = daysOfWeek[day]
            }
        }

        val args = CalendarFragmentArgs.fromBundle(requireArguments())
        val calendarData = args.calendarData
        val viewOptions = args.viewOptions

        calendar_view.setDateSelectableFilter(DateSelectableFilter(calendarData))
        calendar_view.setDecorators(listOf(DateDecorator(calendar_view)))

        // The two ends of the picker range: today as normalizeDate gives it, and the same point
        // one calendar year later.
        val today = normalizeDate(Date())
        val cal = Calendar.getInstance()
        cal.time = today
        cal.add(Calendar.YEAR, 1)
        val lastYear = cal.time
        val init: CalendarPickerView.FluentInitializer = calendar_view.init(today, lastYear)
        calendar_view.setOnInvalidDateSelectedListener(null)
        // In single mode, clear_btn and apply_btn get no click handlers here.
        if (viewOptions.rangeSelection) {
            init.inMode(CalendarPickerView.SelectionMode.RANGE)
            calendar_view.setOnDateSelectedListener(DateSelectedListener(this))
            // Clearing re-inits the picker through the private extension below. It then disables
            // the button until onSelectionChanged sees a new pick.
            clear_btn.setOnClickListener {
                calendar_view.clearSelectedDates()
                ViewUtils.disable(clear_btn)
            }
            // Apply with nothing selected still hands back an empty list. handBackDates turns that
            // into a null start and end.
            apply_btn.setOnClickListener {
                viewModel.onDatesSelected(calendar_view.selectedDates)
                handBackDates(calendar_view.selectedDates)
                navigateBack()
            }
        } else {
            init.inMode(CalendarPickerView.SelectionMode.SINGLE)
            calendar_view.setOnDateSelectedListener(DateSelectedListener2(this))
        }

        // Preselected days outside today..lastYear are skipped, so selectDate only gets days
        // inside the range init set up.
        if (calendarData.selectedStartDate != null) {
            val date = calendarData.selectedStartDate
            if (!date.before(today) && !date.after(lastYear)) {
                calendar_view.selectDate(calendarData.selectedStartDate)
            }
        }
        if (calendarData.selectedEndDate != null) {
            val date = calendarData.selectedEndDate
            if (!date.before(today) && !date.after(lastYear)) {
                calendar_view.selectDate(calendarData.selectedEndDate)
            }
        }

        // Clear starts enabled only when a preselected day landed inside the range.
        if (calendar_view.selectedDates.isNotEmpty()) {
            ViewUtils.enable(clear_btn)
        } else {
            ViewUtils.disable(clear_btn)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        val activity = requireActivity()
        val analytics = FirebaseAnalytics.getInstance(activity)
        val bundle = Bundle()
        bundle.putString("screen_name", "calendar")
        bundle.putString("screen_class", activity.javaClass.simpleName)
        analytics.logEvent("screen_view", bundle)
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /** Range mode (DateSelectedListener): Clear is usable while any date is selected. */
    fun onSelectionChanged() {
        if (calendar_view.selectedDates.isNotEmpty()) {
            ViewUtils.enable(clear_btn)
        } else {
            ViewUtils.disable(clear_btn)
        }
    }

    /** Single mode (DateSelectedListener2): the tapped day is handed back and the calendar closes. */
    fun onSingleDatePicked(date: Date) {
        viewModel.onDatesSelected(listOf(date))
        handBackDates(listOf(date))
        navigateBack()
    }

    /**
     * The calendar's result as its listeners read it (ExploreFragment hands it to
     * TtdFilterViewModel.onCalendarResult): a DateSelection from the first to the last picked day
     * under SELECTED_CALENDAR_DATA_KEY; no dates clear the range.
     */
    private fun handBackDates(dates: List<Date>) {
        // Each Date is read as a local day in the device's default zone, so the resulting day
        // depends on that zone.
        val zone = ZoneId.systemDefault()
        val days = dates.map { it.toInstant().atZone(zone).toLocalDate() }
        // Only the first and last entries matter. A single pick gives an equal start and end, and
        // an empty list gives both null.
        val selection = DateSelection(days.firstOrNull(), days.lastOrNull())
        setFragmentResult("FULL_SCREEN_CALENDAR_FRAGMENT_RESULT_KEY", bundleOf("SELECTED_CALENDAR_DATA_KEY" to selection))
    }
}

// times-square 1.6.5 (the served release) has no clearSelectedDates: a fresh init over the range the
// fragment gives it (today through one year ahead, range mode, the only mode with Clear) drops the
// selection and keeps the filter, decorators and listeners.
private fun CalendarPickerView.clearSelectedDates() {
    // Repeats the range onActivityCreated computes; if that range changes, this must change with
    // it.
    val today = normalizeDate(Date())
    val cal = Calendar.getInstance()
    cal.time = today
    cal.add(Calendar.YEAR, 1)
    init(today, cal.time).inMode(CalendarPickerView.SelectionMode.RANGE)
}
