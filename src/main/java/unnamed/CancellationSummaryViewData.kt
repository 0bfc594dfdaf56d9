/*
 * Holds the formatted amounts, texts, optional image URL and optional error that a cancellation
 * summary shows.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

internal data class CancellationSummaryViewData(
    val amountPaidFormatted: String,
    val totalRefundFormatted: String,
    val refundMessage: UiText,
    val title: String,
    val subtitle: UiText,
    val imageUrl: String?,
    val cancellationError: CancellationError?,
)
