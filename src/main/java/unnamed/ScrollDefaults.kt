package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The scroll state of a screen's scrolling column (the magic-link and cancellation forms), from the start. */
@Composable
fun rememberCarouselState(): ScrollState = rememberScrollState()

/** Lets a screen's column scroll vertically with [state], as the forms that call it do. */
fun Modifier.scrollableDefault(state: ScrollState, reverseScrolling: Boolean = false): Modifier =
    verticalScroll(state, reverseScrolling = reverseScrolling)
