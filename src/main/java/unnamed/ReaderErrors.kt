package unnamed

/**
 * The barcode a ticket or voucher card shows: the booking tickets controller builds one of its
 * subtypes from the ticket's bitmap (squared, rectangular, or rectangular with the text below),
 * and the voucher card shows the layout that matches it.
 */
open class ReaderErrors

/** The tickets controller and the voucher card name the text-below barcode with this spelling. */
typealias RectangularBarcodeWithTextBelow = RectangularBarcodeWithTextBellow
