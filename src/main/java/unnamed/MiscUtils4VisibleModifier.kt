@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp

// MiscUtils4's Modifier.applyVisibleModifier, as a top-level extension: its one
// caller (ConversationEntryStatusUi) calls it as a plain Modifier extension, which a companion member is not.
// HiddenSize (the collapsed height) is in no file yet.
/**
 * Applies [visible] to this modifier when [isVisible] is true,
 * otherwise applies a fixed collapsed height.
 */
fun Modifier.applyVisibleModifier(
    isVisible: Boolean, visible: Modifier.() -> Modifier,
): Modifier = this.then(
    if (isVisible) Modifier.visible() else Modifier.height(Dp(HiddenSize.HEIGHT))
)
