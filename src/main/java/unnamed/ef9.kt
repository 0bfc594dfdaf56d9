package unnamed

import androidx.compose.foundation.lazy.LazyListState
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls so that the item before the given date comes first, then marks the scroll as done.
 */
fun scrollToDate(
    dates: ArrayList<LocalDate>,
    date: LocalDate,
    listState: LazyListState,
    hasScrolled: Ref.BooleanRef,
): suspend CoroutineScope.() -> Unit = {
    val index = dates.indexOf(date)
    listState.scrollToItem(if (index <= 0) 0 else index - 1, 0)
    hasScrolled.element = true
}
