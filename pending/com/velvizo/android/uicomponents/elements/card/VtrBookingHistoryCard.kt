/*
 * Builds a booking history card by inflating card_booking_history into this ConstraintLayout and
 * checking six required children, of which four are kept in an ItemViewHolder. The lookup happens
 * once, when historyViews is initialized in the constructor, and a missing child makes
 * construction throw. setData then passes BookingCardData with a CardSlot-to-view map to
 * bindSectionViews, with the card itself as the CARD slot.
 */
package com.velvizo.android.uicomponents.elements.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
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
 * Booking history card. Displays thumbnail, status label, booking date and title.
 */
class VtrBookingHistoryCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val historyViews = inflateViews()

    fun setData(data: BookingCardData?) {
        historyViews.bind(this, data)
    }

    private fun inflateViews(): ItemViewHolder {
        // Attaching the inflated children to this lets ViewBindings find them by id under this
        // view.
        LayoutInflater.from(context).inflate(R.layout.card_booking_history, this)

        // inflate layout and keep a reference to view objects;
        // missingId tracks the required child that is looked up last
        var missingId = R.id.cardView
        // The card view and inner container only have to exist; their references are dropped. If
        // cardView is found but container is not, the checks stop there and the exception reports
        // container.
        if (ViewBindings.findChildViewById<MaterialCardView>(this, R.id.cardView) != null) {
            missingId = R.id.container
            if (ViewBindings.findChildViewById<ConstraintLayout>(this, R.id.container) != null) {
                missingId = R.id.imgBookingPhoto
                val photo = ViewBindings.findChildViewById<VtrImageView>(this, R.id.imgBookingPhoto)
                if (photo != null) {
                    missingId = R.id.labelBookingStatus
                    val status = ViewBindings.findChildViewById<VtrLabel>(this, R.id.labelBookingStatus)
                    if (status != null) {
                        missingId = R.id.txtBookingDate
                        val date = ViewBindings.findChildViewById<VtrTextView>(this, R.id.txtBookingDate)
                        if (date != null) {
                            missingId = R.id.txtBookingTitle
                            val title = ViewBindings.findChildViewById<VtrTextView>(this, R.id.txtBookingTitle)
                            if (title != null) {
                                return ItemViewHolder(photo, status, date, title)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; resources.getResourceName turns the tracked id
        // into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }
}

/**
 * The map lists TITLE and SUBTITLE before CARD_IMAGE, and mapOf keeps insertion order, so any
 * iteration in bindSectionViews sees this order, while the slot-to-view pairs themselves match
 * those of the booking card.
 */
private fun ItemViewHolder.bind(card: View, data: BookingCardData?) {
    bindSectionViews(
        data,
        mapOf(
            CardSlot.CARD to card,
            CardSlot.TITLE to titleView,
            CardSlot.SUBTITLE to subtitleView,
            CardSlot.CARD_IMAGE to view,
            CardSlot.LABEL to label
        )
    )
}
