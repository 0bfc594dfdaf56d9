// Library copy of androidx.compose.ui.text ParagraphIntrinsicInfo, out of the build: the build uses the library itself.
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
