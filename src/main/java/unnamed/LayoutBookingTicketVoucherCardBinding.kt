package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.velvizo.android.uicomponents.elements.container.VtrTicketCtaListContainer
import com.velvizo.android.uicomponents.primitives.VtrImageView
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R

/**
 * The view binding of res/layout/card_booking_ticket_voucher.xml, written by hand. The layout is a
 * <merge>, so the root is the VtrBookingTicketVoucherCard it was inflated into. Its header and barcode
 * blocks repeat child ids, so each block's views are looked up below that block's root.
 */
class LayoutBookingTicketVoucherCardBinding private constructor(
    private val rootView: View,
    @JvmField val container: VtrTicketCtaListContainer,
    @JvmField val ticketHeader: FourViews,
    @JvmField val voucherHeader: FourViews,
    @JvmField val txtDate: VtrTextView,
    @JvmField val txtTime: VtrTextView,
    @JvmField val txtTimeLabel: View,
    @JvmField val divCardInfo: View,
    @JvmField val divCardBarcode: View,
    @JvmField val rectangle: FourViews,
    @JvmField val rectangleWithTextBelow: BarcodeViews,
    @JvmField val square: BarcodeViews,
    @JvmField val noBarcode: TextViews,
) : ViewBinding {

    override fun getRoot(): View = rootView

    /** A block of four views under one root: a card header, or the rectangular barcode with its texts. */
    class FourViews(
        private val rootView: View,
        @JvmField val primaryView: View,
        @JvmField val secondaryView: View,
        @JvmField val tertiaryView: View,
        @JvmField val quaternaryView: View,
    ) : ViewBinding {
        override fun getRoot(): View = rootView
    }

    /** A barcode image with the owner and info texts. */
    class BarcodeViews(
        private val rootView: View,
        @JvmField val txtInfo: VtrTextView,
        @JvmField val txtOwner: VtrTextView,
        @JvmField val imgBarcode: VtrImageView,
    ) : ViewBinding {
        override fun getRoot(): View = rootView
    }

    /** The owner and info texts of a barcode type that has no image. */
    class TextViews(
        private val rootView: View,
        @JvmField val txtInfo: View,
        @JvmField val txtOwner: View,
    ) : ViewBinding {
        override fun getRoot(): View = rootView
    }

    companion object {
        private fun <T : View> find(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        private fun barcode(parent: View, id: Int): BarcodeViews {
            val root = find<View>(parent, id)
            return BarcodeViews(root, find(root, R.id.txtInfo), find(root, R.id.txtOwner), find(root, R.id.imgBarcode))
        }

        @JvmStatic
        fun bind(view: View): LayoutBookingTicketVoucherCardBinding {
            val ticketHeader = find<View>(view, R.id.ticketHeader)
            val voucherHeader = find<View>(view, R.id.voucherHeader)
            val rectangle = find<View>(view, R.id.rectangle)
            val noBarcode = find<View>(view, R.id.noBarcode)
            return LayoutBookingTicketVoucherCardBinding(
                view,
                find(view, R.id.container),
                FourViews(ticketHeader, find(ticketHeader, R.id.lblStatus), find(ticketHeader, R.id.imgProduct),
                    find(ticketHeader, R.id.txtTitle), find(ticketHeader, R.id.txtSubtitle)),
                FourViews(voucherHeader, find(voucherHeader, R.id.txtConfirmationNumber), find(voucherHeader, R.id.txtTitle),
                    find(voucherHeader, R.id.txtSubtitle), find(voucherHeader, R.id.txtBookingRef)),
                find(view, R.id.txtDate),
                find(view, R.id.txtTime),
                find(view, R.id.txtTimeLabel),
                find(view, R.id.divCardInfo),
                find(view, R.id.divCardBarcode),
                // The rectangular barcode's block is its own primaryView, which the card shows and hides.
                FourViews(rectangle, rectangle, find(rectangle, R.id.imgBarcode), find(rectangle, R.id.txtInfo),
                    find(rectangle, R.id.txtOwner)),
                barcode(view, R.id.rectangleWithTextBelow),
                barcode(view, R.id.square),
                TextViews(noBarcode, find(noBarcode, R.id.txtInfo), find(noBarcode, R.id.txtOwner)),
            )
        }
    }
}
