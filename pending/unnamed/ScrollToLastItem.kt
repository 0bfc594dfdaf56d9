package unnamed

import androidx.compose.foundation.gestures.scrollBy

public class ScrollToLastItem(
    private val scrollState: AnimatedScrollState,
) {
    public suspend fun invoke() {
        // Scrolls by the distance left to the end. Example: max 500 and current 320 scrolls by
        // 180. The amount is 0 if already at the end.
        val value = scrollState.maxValue - scrollState.value
        scrollState.scrollBy(value.toFloat())
    }
}
