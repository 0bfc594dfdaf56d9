/*
 * Wraps amendment confirmation data in a single-value data class.
 */
package unnamed

import com.velvizo.android.booking.ui.amendconfirmation.data.AmendmentConfirmationData

data class ShowConfirmation(val data: AmendmentConfirmationData)
