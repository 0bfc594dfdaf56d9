package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
public fun TrackingItemList(trackingItemList: List<Any?>) {
    // The ListLambda is rebuilt only when trackingItemList changes. Other recompositions reuse the
    // remembered one.
    // StyledButton is the LazyColumn copy (modifier, state, content), and withInnerSize/withOuterSize
    // its width and height fills, as in the log list beside it (showLoggingItems).
    LazyColumn(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        state = rememberLazyListState(),
        content = remember(trackingItemList) { ListLambda(items = trackingItemList.toMutableList(), mode = 15) as LazyListScope.() -> Unit }
    )
}
