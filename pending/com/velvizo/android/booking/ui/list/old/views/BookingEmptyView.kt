/*
 * Compound view that inflates the plain empty-state layout into itself and exposes its title,
 * subtitle and explore button for callers to populate; it has no banner image.
 */
package com.velvizo.android.booking.ui.list.old.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import binding.BookingEmptyBinding
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton
import com.velvizo.android.uicomponents.primitives.text.VtrTextView

class BookingEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflated in the constructor with this view as parent, so the children exist as soon as the
     * view is built.
     */
    private val binding = createBinding()

    val txtTitle: VtrTextView get() = binding.txtTitle
    val txtSubtitle: VtrTextView get() = binding.txtSubtitle
    val btnExplore: VtrButton get() = binding.btnExplore

    private fun createBinding(): BookingEmptyBinding =
        BookingEmptyBinding.inflate(LayoutInflater.from(context), this)
}
