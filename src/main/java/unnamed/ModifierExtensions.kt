package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.platform.testTag

/**
 * ifTrue and ifFalse build on a fresh Modifier and are then chained, so they cannot drop earlier
 * modifiers. With condition false and no ifFalse, this is returned unchanged.
 */
fun Modifier.ifElse(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: (Modifier.() -> Modifier)? = null
): Modifier = if (condition) {
    then(Modifier.ifTrue())
} else if (ifFalse != null) {
    then(Modifier.ifFalse())
} else {
    this
}

// The status bar's inset as padding (the lowered form composed the inset modifier through an R8-merged
// lambda class; chosen: not shown in the code which inset: the top one, as the page's scaffold and its
// loading spacer sit below the status bar).
fun Modifier.withSizeD() = statusBarsPadding()

// The lowered test-tag element (TestTagModifier) is Compose's testTag.
fun Modifier.withTestTag(rawId: String) = testTag(rawId)
