/*
 * An AvailabilityEvent that carries the FastCheckoutData for starting fast checkout.
 */
package unnamed

import com.velvizo.android.checkoutwebview.ui.fastcheckout.FastCheckoutData

data class StartFastCheckout(
    val data: FastCheckoutData
) : AvailabilityEvent()
