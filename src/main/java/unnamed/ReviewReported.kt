package unnamed

/**
 * A report sent from the product page's report screen was submitted (PdpViewModel.onResult): the page
 * shows the review-reported snackbar (PdpEventHandler2).
 */
object ReviewReported : BottomSheetAction()
