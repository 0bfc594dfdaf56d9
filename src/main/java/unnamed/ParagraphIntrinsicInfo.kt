package unnamed

import androidx.compose.ui.text.ParagraphIntrinsics

/**
 * Pairs a paragraph's intrinsics with the startIndex..endIndex range it belongs to.
 */
data class ParagraphIntrinsicInfo(
    val intrinsics: ParagraphIntrinsics,
    val startIndex: Int,
    val endIndex: Int,
)
