/*
 * Builds a status card by inflating card_booking_status into this ConstraintLayout, verifying its
 * card and container and keeping the icon, description and title in a TripleViewHolder. Inflation
 * and lookup happen once, from the statusViews initializer, and throw on the first missing id.
 * setData forwards StatusCardData to bindSectionViews with the card as CARD, the icon as ICON, the
 * title as TITLE and the description as SUBTITLE.
 */
package com.velvizo.android.uicomponents.elements.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.android.uicomponents.views.iconviews.IconView
import com.velvizo.mobile.android.R
import unnamed.CardSlot
import unnamed.StatusCardData
import unnamed.TripleViewHolder
import androidx.viewbinding.ViewBindings
import unnamed.bindSectionViews

/**
 * Card to display a booking status with an icon, title and description
 */
class VtrBookingStatusCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val statusViews = inflateViews()

    fun setData(data: StatusCardData?) {
        statusViews.bind(this, data)
    }

    private fun inflateViews(): TripleViewHolder {
        LayoutInflater.from(context).inflate(R.layout.card_booking_status, this)

        // inflate layout and keep a reference to view objects;
        // missingId tracks the required child that is looked up last
        var missingId = R.id.cardView
        // missingId is advanced before each lookup; if imgIcon is absent, for instance, the chain
        // ends with missingId equal to imgIcon and the throw below names it.
        if (ViewBindings.findChildViewById<MaterialCardView>(this, R.id.cardView) != null) {
            missingId = R.id.container
            if (ViewBindings.findChildViewById<ConstraintLayout>(this, R.id.container) != null) {
                missingId = R.id.imgIcon
                val icon = ViewBindings.findChildViewById<IconView>(this, R.id.imgIcon)
                if (icon != null) {
                    missingId = R.id.txtDescription
                    val description = ViewBindings.findChildViewById<VtrTextView>(this, R.id.txtDescription)
                    if (description != null) {
                        missingId = R.id.txtTitle
                        val title = ViewBindings.findChildViewById<VtrTextView>(this, R.id.txtTitle)
                        if (title != null) {
                            // Argument order matters: bind casts firstView to IconView and the
                            // other two slots to VtrTextView.
                            return TripleViewHolder(icon, description, title)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }
}

private fun TripleViewHolder.bind(card: View, data: StatusCardData?) {
    // The casts run on every setData call and throw ClassCastException if a slot holds a view of
    // another type.
    bindSectionViews(
        data,
        mapOf(
            CardSlot.CARD to card,
            CardSlot.ICON to firstView as IconView,
            CardSlot.TITLE to thirdView as VtrTextView,
            CardSlot.SUBTITLE to secondView as VtrTextView
        )
    )
}
