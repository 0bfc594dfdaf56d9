package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/** The content of a summary card (AvailableCreditsSummaryItem is one): its automation id, colour, content description, status text and text. */
abstract class SummaryCardContent {
    @get:Composable
    abstract val automationId: String

    @get:Composable
    abstract val color: Long

    @get:Composable
    abstract val contentDescription: String?

    @get:StringRes
    @get:Composable
    abstract val statusTextResId: Int

    @get:Composable
    abstract val text: String?
}
