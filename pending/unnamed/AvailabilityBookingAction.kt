package unnamed

import android.content.Context

/**
 * The book-now and add-to-cart handlers: both need a Context, as ContextCallback (the CTA action
 * of AvailabilityViewState: mode 0 syncs the cart, other modes open checkout) does.
 */
typealias AvailabilityBookingAction = (Context) -> Unit
