/*
 * Compound view that inflates the promo empty-state layout into itself and exposes its title,
 * subtitle, explore button and banner image so callers can fill them in.
 */
package com.velvizo.android.booking.ui.list.old.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import binding.BookingBinding
import com.velvizo.android.uicomponents.primitives.VtrImageView
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton
import com.velvizo.android.uicomponents.primitives.text.VtrTextView

class BookingEmptyPromoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflated during construction with this view as parent, so the children are attached before
     * any getter runs; each getter reads through the binding.
     */
    private val binding = createBinding()

    val txtTitle: VtrTextView get() = binding.txtTitle
    val txtSubtitle: VtrTextView get() = binding.txtSubtitle
    val btnExplore: VtrButton get() = binding.btnExplore
    val imgBanner: VtrImageView get() = binding.imgBanner

    private fun createBinding(): BookingBinding =
        BookingBinding.inflate(LayoutInflater.from(context), this)
}
