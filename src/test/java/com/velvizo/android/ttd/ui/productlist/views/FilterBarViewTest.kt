/*
 * Builds a FilterBarView from an empty attribute set with a themed context and presses its four
 * buttons. Each click must call the matching ClickListener method, and the shared clicks list
 * records the calls in order. A click made before any listener is set must leave no trace.
 */
package com.velvizo.android.ttd.ui.productlist.views

import android.view.ContextThemeWrapper
import android.widget.Button
import com.velvizo.mobile.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The things-to-do list's filter bar: each of its buttons reaches its own action on the list screen. */
@RunWith(RobolectricTestRunner::class)
class FilterBarViewTest {

    /**
     * The theme wrapper lets the view's layout resolve its themed attributes when it inflates.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Velvizo)
    private val bar = FilterBarView(context, Robolectric.buildAttributeSet().build())
    private val clicks = mutableListOf<String>()

    @Test
    fun eachButtonOpensItsOwnActionAndClicksBeforeAListenerIsSetAreDropped() {
        // This click happens before clickListener is assigned, and the final list has no extra
        // "filter", so such a click is dropped rather than queued.
        bar.findViewById<Button>(R.id.filter_button).performClick()
        bar.clickListener = object : FilterBarView.ClickListener {
            override fun onDatesClick() { clicks += "dates" }
            override fun onFilterClick() { clicks += "filter" }
            override fun onTodayClick() { clicks += "today" }
            override fun onTomorrowClick() { clicks += "tomorrow" }
        }

        // The click order differs from the listener's method order, so two swapped buttons would
        // show up as a mismatch in the list.
        listOf(R.id.tomorrow_button, R.id.filter_button, R.id.today_button, R.id.dates_button)
            .forEach { bar.findViewById<Button>(it).performClick() }

        assertEquals(listOf("tomorrow", "filter", "today", "dates"), clicks)
    }
}
