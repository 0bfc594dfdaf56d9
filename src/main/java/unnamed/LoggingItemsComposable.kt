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
fun showLoggingItems(loggingItemList: List<*>) {
    // The list content lambda is rebuilt only when loggingItemList changes, because the list is the
    // remember key.
    LazyColumn(
        state = rememberLazyListState(),
        modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
        content =
            remember(loggingItemList) { ListLambda(loggingItemList.toMutableList(), 5) as LazyListScope.() -> Unit },
    )
}
