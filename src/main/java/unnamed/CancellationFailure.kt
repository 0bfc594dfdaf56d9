package unnamed

/**
 * The cancellation quote could not be fetched. isGeneric (the device was online) shows the generic
 * error dialog; otherwise the offline dialog is shown.
 */
data class CancellationFailure(@JvmField val isGeneric: Boolean) : CancellationViewState()
