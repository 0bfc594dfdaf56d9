/*
 * Bundles booking details screen state: drawer, share flag, sections, a visibility callback and
 * cancellation dialog state, Idle by default.
 */
package unnamed

data class BookingDetailsViewData(
    val drawerData: VerticalDrawerHandleData?,
    val showShareButton: Boolean,
    val onSectionVisible: (Int, Int) -> Unit,
    val sectionData: List<BookingDetailsSectionUIModel>,
    val confirmationDialogState: BookingDetailsCancellationState = BookingDetailsCancellationState.Idle,
)
