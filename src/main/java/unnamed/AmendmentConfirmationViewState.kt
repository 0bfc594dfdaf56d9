/*
 * Holds the amendment confirmation type, which may be null, and whether the survey was shown.
 */
package unnamed

import com.velvizo.android.booking.ui.amendconfirmation.data.AmendmentConfirmationData

data class AmendmentConfirmationViewState(
  val type: AmendmentConfirmationData.Type?,
  val surveyAlreadyShown: Boolean
)
