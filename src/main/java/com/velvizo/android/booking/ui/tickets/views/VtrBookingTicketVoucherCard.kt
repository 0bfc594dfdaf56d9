/*
 * A card view that fills one inflated layout from either a ticket or a voucher item. setData looks
 * at the item's concrete type to fill the matching header and pick the divider background, and
 * calls bindTicketData first for both types. bindTicketData fills the parts the two types share:
 * call-to-action items, date and time, and one of four barcode layouts. The layout is chosen by
 * the barcode type, and the other three are hidden. Theme colors and drawables are resolved
 * lazily, once per card, by the two Context extensions below, and reused on every later bind.
 */
package com.velvizo.android.booking.ui.tickets.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.velvizo.android.uicomponents.primitives.VtrImageView
import com.velvizo.android.uicomponents.primitives.labels.VtrLabel
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import unnamed.CtaItemData
import unnamed.LayoutBookingTicketVoucherCardBinding
import unnamed.RectangularBarcode
import unnamed.RectangularBarcodeWithTextBelow
import unnamed.SquaredBarcode
import unnamed.TicketCardItem
import unnamed.TicketItem
import unnamed.VoucherItem as Voucher
import unnamed.PlaceholderImageView.Companion.applyPendingDrawable
import unnamed.hide
import unnamed.setTextOrHide
import unnamed.show

internal class VtrBookingTicketVoucherCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {
    /**
     * Assigned once in init, after inflation, so every view lookup in the bind methods goes
     * through this binding.
     */
    private val bindings: LayoutBookingTicketVoucherCardBinding

    /**
     * The same color is applied to the owner and info text in every barcode branch, including the
     * one with no barcode.
     */
    private val barcodeTextColor: Int by lazy { context.attrData(R.attr.color_text_status_text) }
    /**
     * One Drawable instance is assigned to both divCardInfo and divCardBarcode for tickets.
     */
    private val ticketDivBackground: Drawable? by lazy { context.attrDrawable(R.attr.ticket_card_ticket_title_div_bg) }
    /**
     * Used the same way as the ticket background, for voucher items.
     */
    private val voucherDivBackground: Drawable? by lazy { context.attrDrawable(R.attr.ticket_card_voucher_title_div_bg) }

    init {
        // Inflating with this card as parent attaches the layout's views, so bind can find them
        // under this view.
        LayoutInflater.from(context).inflate(R.layout.card_booking_ticket_voucher, this)
        bindings = LayoutBookingTicketVoucherCardBinding.bind(this)
    }

    /**
     * A null item, or one that is neither TicketItem nor Voucher, matches neither branch and
     * leaves the card showing whatever was bound before.
     */
    fun setData(data: TicketCardItem?) {
        with(bindings) {
            if (data is TicketItem) {
                // The shared bind runs first; it also sets which header root is visible before
                // this branch fills the header.
                bindTicketData(data)
                // Header slots are generic views cast to concrete widget types, so the layout must
                // supply a VtrLabel, VtrImageView and two VtrTextViews in these slots.
                ticketHeader.run {
                    (primaryView as VtrLabel).applyVariant(data.status.type, data.status.customText)
                    (primaryView as VtrLabel).id = R.id.booking_tickets_lbl_status

                    (secondaryView as VtrImageView).applyPendingDrawable(data.imageSource)
                    (tertiaryView as VtrTextView).setTextOrHide(data.title)
                    (quaternaryView as VtrTextView).setTextOrHide(data.subtitle)
                }
                divCardInfo.background = ticketDivBackground
                divCardBarcode.background = ticketDivBackground
            } else if (data is Voucher) {
                // For vouchers the confirmation number goes in the primary slot and the booking
                // reference in the quaternary slot.
                bindTicketData(data)

                voucherHeader.run {
                    (secondaryView as VtrTextView).setTextOrHide(data.title)
                    (tertiaryView as VtrTextView).setTextOrHide(data.subtitle)
                    (quaternaryView as VtrTextView).setTextOrHide(data.bookingRefNumber)
                    (primaryView as VtrTextView).setTextOrHide(data.confirmationNumber)
                }
                divCardInfo.background = voucherDivBackground
                divCardBarcode.background = voucherDivBackground
            }
        }
    }

    private fun bindTicketData(bi: TicketCardItem) {
        with(bindings) {
            // Only CtaItemData entries reach the container; items of any other type in ctaItems
            // are dropped.
            container.setCtaData(bi.ctaItems.filterIsInstance<CtaItemData>())

            (ticketHeader.root as ConstraintLayout).isVisible = bi is TicketItem
            (voucherHeader.root as ConstraintLayout).isVisible = bi is Voucher

            txtDate.setTextOrHide(bi.date)
            txtTime.setTextOrHide(bi.time)
            // The label's visibility depends only on time being non-null, not on whether the text
            // is empty.
            txtTimeLabel.isVisible = bi.time != null

            // Copied to locals so the when branches can smart-cast the barcode type and read its
            // bitmap.
            val r = bi.type
            val owner = bi.owner
            val info = bi.info
            // Only the layout matching the barcode type stays visible
            when (r) {
                is RectangularBarcode -> {
                    // This layout is shown and hidden through primaryView, not root, which is why
                    // the other branches hide rectangle.primaryView.
                    rectangle.run {
                        val info2 = tertiaryView as VtrTextView
                        val owner2 = quaternaryView as VtrTextView

                        // Each branch hides the other three layouts, because the card can be
                        // rebound with a different barcode type.
                        rectangleWithTextBelow.root.hide()
                        square.root.hide()
                        (noBarcode.root as LinearLayout).hide()
                        (primaryView as ConstraintLayout).show()

                        owner2.setTextOrHide(owner)
                        info2.setTextOrHide(info)

                        (secondaryView as VtrImageView).setImageBitmap(r.bitmap)

                        // Text colors are set again on every bind.
                        owner2.setTextColor(barcodeTextColor)
                        info2.setTextColor(barcodeTextColor)
                    }
                }

                is RectangularBarcodeWithTextBelow -> {
                    rectangleWithTextBelow.run {
                        val info2 = txtInfo
                        val owner2 = txtOwner

                        square.root.hide()
                        (noBarcode.root as LinearLayout).hide()
                        (rectangle.primaryView as ConstraintLayout).hide()
                        root.show()

                        owner2.setTextOrHide(owner)
                        info2.setTextOrHide(info)

                        imgBarcode.setImageBitmap(r.bitmap)

                        owner2.setTextColor(barcodeTextColor)
                        info2.setTextColor(barcodeTextColor)
                    }
                }

                is SquaredBarcode -> {
                    square.run {
                        val info2 = txtInfo
                        val owner2 = txtOwner

                        rectangleWithTextBelow.root.hide()
                        (rectangle.primaryView as ConstraintLayout).hide()
                        (noBarcode.root as LinearLayout).hide()
                        root.show()

                        owner2.setTextOrHide(owner)
                        info2.setTextOrHide(info)

                        imgBarcode.setImageBitmap(r.bitmap)

                        owner2.setTextColor(barcodeTextColor)
                        info2.setTextColor(barcodeTextColor)
                    }
                }

                else -> {
                    // Without a barcode, only the owner and info text are shown, with no image.
                    noBarcode.run {
                        val info2 = txtInfo as VtrTextView
                        val owner2 = txtOwner as VtrTextView

                        rectangleWithTextBelow.root.hide()
                        (rectangle.primaryView as ConstraintLayout).hide()
                        square.root.hide()
                        (root as LinearLayout).show()

                        owner2.setTextOrHide(owner)
                        info2.setTextOrHide(info)

                        owner2.setTextColor(barcodeTextColor)
                        info2.setTextColor(barcodeTextColor)
                    }
                }
            }
        }
    }
}

// Resolves a theme attribute to its raw data value, such as a color.
private fun Context.attrData(@AttrRes attr: Int): Int {
    // A fresh TypedValue per call; the boolean result of resolveAttribute is ignored, so an
    // unresolved attribute returns the unfilled value's data.
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

// Resolves a theme attribute that points to a drawable resource.
private fun Context.attrDrawable(@AttrRes attr: Int): Drawable? {
    // With resolveRefs set to true, references are followed, so resourceId points at the final
    // drawable resource.
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return AppCompatResources.getDrawable(this, typedValue.resourceId)
}
