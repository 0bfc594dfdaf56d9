/*
 * Custom view that lists date items in a RecyclerView driven by an Epoxy controller, next to a
 * calendar icon, and reports date and calendar taps to an optional listener. setViewState rebuilds
 * the models and may record the selected item's index. The model-build listener registered in the
 * constructor then scrolls to that index once the new models exist, and clears it. Taps are
 * ignored while listener is null.
 */
package com.velvizo.android.availability.ui.datebar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.SimpleEpoxyController
import com.velvizo.mobile.android.R
import core.mobile.android.availability.ui.datebar.BaseDateBarItem
import core.mobile.android.availability.ui.datebar.DateBarItem
import core.mobile.android.availability.ui.datebar.DateBarViewState
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class DateBar : ConstraintLayout {
    private val epoxyController = SimpleEpoxyController()
    private val dateFormats = DateFormats()
    /**
     * Index waiting for the next model build; null means no scroll is pending.
     */
    private var pendingScrollPosition: Int? = null
    var listener: DateSelectionListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.date_bar_view, this)
        findViewById<RecyclerView>(R.id.dates_recycler)
            .apply { adapter = epoxyController.adapter }

        findViewById<ImageView>(R.id.calendar_item).setOnClickListener {
            listener?.onCalendarClick()
        }
        // Once the models are built, scroll the pending selected date into view
        epoxyController.addModelBuildListener {
            pendingScrollPosition?.let { position ->
                val layoutManager = findViewById<RecyclerView>(R.id.dates_recycler).layoutManager as? LinearLayoutManager
                layoutManager?.scrollToPositionWithOffset(
                    position,
                    resources.getDimensionPixelSize(R.dimen.date_bar_item_size) * 2
                )
                pendingScrollPosition = null
            }
        }
    }

    fun setViewState(viewState: DateBarViewState) {
        if (viewState.scrollToSelected) {
            val selectedPosition = viewState.items.indexOfFirst { it.selected }
            // indexOfFirst gives -1 when no item is selected, and in that case no scroll is
            // queued.
            if (selectedPosition != -1) {
                pendingScrollPosition = selectedPosition
            }
        }
        epoxyController.setModels(viewState.items.map {
            // The date's millisecond time serves as the Epoxy model id.
            DateBarItem(item = it).id(it.date.time)
                .dateFormatProvider(dateFormats)
                .onDateClick {
                    listener?.onDateSelected(it)
                }
        })
    }

    class DateFormats: BaseDateBarItem.DateFormatProvider {
        /**
         * These patterns use the default locale and give the abbreviated weekday, the unpadded day
         * of month and the abbreviated month name.
         */
        private val weekdayFormat: DateFormat = SimpleDateFormat("EE")
        private val dayFormat: DateFormat = SimpleDateFormat("d")
        private val monthFormat: DateFormat = SimpleDateFormat("MMM")

        override fun monthFormat(): DateFormat = monthFormat
        override fun dayFormat(): DateFormat = dayFormat
        override fun weekdayFormat(): DateFormat = weekdayFormat
    }

    interface DateSelectionListener {
        fun onDateSelected(date: Date)
        fun onCalendarClick()
    }
}
