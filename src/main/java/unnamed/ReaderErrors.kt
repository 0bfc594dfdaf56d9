package unnamed

import androidx.compose.ui.Modifier

/**
 * The barcode a ticket or voucher card shows: the booking tickets controller builds one of its
 * subtypes from the ticket's bitmap (squared, rectangular, or rectangular with the text below),
 * and the voucher card shows the layout that matches it.
 */
open class ReaderErrors {
    companion object {
        /** The itinerary screen's modifier (ItineraryDetailsFragment): kept out of the system bars. */
        @JvmStatic
        fun decorate(modifier: Modifier): Modifier = modifier.screenLayout()
    }
}

/** The tickets controller and the voucher card name the text-below barcode with this spelling. */
typealias RectangularBarcodeWithTextBelow = RectangularBarcodeWithTextBellow
