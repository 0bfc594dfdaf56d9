/*
 * Inflates a bar of four buttons and forwards each tap to an optional ClickListener. Each button
 * gets its own ButtonClickListener holding a fixed code from 1 to 4, and that code picks which
 * callback to call. While clickListener is null, taps do nothing.
 */
package com.velvizo.android.ttd.ui.productlist.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.velvizo.android.styleguide.views.Button
import com.velvizo.mobile.android.R

class FilterBarView
constructor(
	context: Context,
	attrs: AttributeSet
) : FrameLayout(context, attrs) {

	interface ClickListener {
		  fun onDatesClick()
		  fun onFilterClick()
		  fun onTodayClick()
		  fun onTomorrowClick()
	  }

	init {
		// Inflation has to come before the findViewById calls below, since the buttons exist only
		// after the layout is attached to this view.
		LayoutInflater.from(context).inflate(R.layout.filter_bar_view, this)

		this.findViewById<Button>(R.id.filter_button).setOnClickListener(ButtonClickListener(1, this))
		this.findViewById<Button>(R.id.dates_button).setOnClickListener(ButtonClickListener(2, this))
		this.findViewById<Button>(R.id.today_button).setOnClickListener(ButtonClickListener(3, this))
		this.findViewById<Button>(R.id.tomorrow_button).setOnClickListener(ButtonClickListener(4, this))
	}
	// Read at click time rather than captured, so it can be set or replaced at any point after
	// construction.
	var clickListener:ClickListener? = null

	// Code 1 calls onFilterClick, 2 onDatesClick, 3 onTodayClick and 4 onTomorrowClick; any other
	// value is ignored.
	class ButtonClickListener(val numberclicked: Int, val filterBarView: FilterBarView) : View.OnClickListener {
		override fun onClick(view: View?) {
			when(numberclicked) {
				1 -> {
					filterBarView.clickListener?.onFilterClick()
				}
				2 -> {
					filterBarView.clickListener?.onDatesClick()
				}
				3 -> {
					filterBarView.clickListener?.onTodayClick()
				}
				4 -> {
					filterBarView.clickListener?.onTomorrowClick()
				}
			}
		}
	}
}
