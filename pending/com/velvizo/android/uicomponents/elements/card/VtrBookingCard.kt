/*
 * Builds a booking card by inflating card_booking directly into this ConstraintLayout, checking
 * that each required child exists and keeping four of them in an ItemViewHolder. Inflation runs
 * once, from the bookingViews initializer during construction, so a layout missing any required id
 * makes the constructor throw. After that, setData hands BookingCardData and a map from CardSlot
 * keys to views to bindSectionViews, with the card itself passed as the CARD slot.
 */
package com.velvizo.android.uicomponents.elements.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.velvizo.android.uicomponents.primitives.VtrImageView
import com.velvizo.android.uicomponents.primitives.labels.VtrLabel
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import unnamed.BookingCardData
import unnamed.CardSlot
import unnamed.ItemViewHolder
import androidx.viewbinding.ViewBindings
import unnamed.bindSectionViews

/**
 * Booking card with a background image, status label, title and description.
 */
class VtrBookingCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Kotlin runs property initializers in declaration order during construction, so this is
     * assigned before any setData call can reach it.
     */
    private val bookingViews = inflateViews()

    fun setData(data: BookingCardData?) {
        bookingViews.bind(this, data)
    }

    private fun inflateViews(): ItemViewHolder {
        // With a non-null root and no attach flag, the inflated children are attached to this
        // view, so the lookups below search this card's own subtree.
        LayoutInflater.from(context).inflate(R.layout.card_booking, this)

        // inflate layout and keep a reference to view objects;
        // missingId tracks the required child that is looked up last
        var missingId = R.id.guidelineDescriptionEnd
        // Each missingId assignment comes before its lookup, so the exception names the first
        // absent id; for example, if both guidelines exist but imgBackground does not, the chain
        // falls through with missingId equal to imgBackground. The guidelines are only checked for
        // presence and are not kept.
        if (ViewBindings.findChildViewById<Guideline>(this, R.id.guidelineDescriptionEnd) != null) {
            missingId = R.id.guidelineStart
            if (ViewBindings.findChildViewById<Guideline>(this, R.id.guidelineStart) != null) {
                missingId = R.id.imgBackground
                val background = ViewBindings.findChildViewById<VtrImageView>(this, R.id.imgBackground)
                if (background != null) {
                    missingId = R.id.labelStatus
                    val status = ViewBindings.findChildViewById<VtrLabel>(this, R.id.labelStatus)
                    if (status != null) {
                        missingId = R.id.txtDescription
                        val description = ViewBindings.findChildViewById<VtrTextView>(this, R.id.txtDescription)
                        if (description != null) {
                            missingId = R.id.txtTitle
                            val title = ViewBindings.findChildViewById<VtrTextView>(this, R.id.txtTitle)
                            if (title != null) {
                                return ItemViewHolder(background, status, description, title)
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }
}

/**
 * Private top-level functions are file-scoped, so this bind does not clash with the same-named
 * ItemViewHolder extension in the history card file.
 */
private fun ItemViewHolder.bind(card: View, data: BookingCardData?) {
    bindSectionViews(
        data,
        mapOf(
            CardSlot.CARD to card,
            CardSlot.CARD_IMAGE to view,
            CardSlot.TITLE to titleView,
            CardSlot.SUBTITLE to subtitleView,
            CardSlot.LABEL to label
        )
    )
}
