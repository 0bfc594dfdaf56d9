package unnamed

/**
 * The one event BookingUrlsViewModel sends its voucher PDF sheet: fetching the voucher failed
 * (sent after the PrintVouchersException is logged).
 */
object BookingUrlsEvent
