/*
 * Display data for a payment item: text resource, online flag and credits data.
 */
package unnamed

import androidx.annotation.StringRes
import com.velvizo.android.booking.ui.mmbhub.data.MmbHubCreditsViewData

data class MmbHubPaymentViewData(
   @StringRes val paymentItemTextRes: Int,
   val isOnline: Boolean,
   val creditsViewData: MmbHubCreditsViewData
)
