/*
 * Carries display values for a cancellation feedback view, where providerAskedToCancel may be
 * null.
 */
package unnamed

data class CancellationFeedbackViewData(
    val additionalInfoText: String,
    val isOptional: Boolean,
    val providerAskedToCancel: Boolean?,
)
