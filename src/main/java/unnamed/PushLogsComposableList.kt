/*
 * Lists the debug panel's logged push notifications in a lazy, full-size column with horizontal
 * padding, one row per PushNotificationItem.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvizo.android.debugpanel.pushnotifications.PushNotificationItem

/** PushNotificationsLogsActivity's log list: one ListItemContent kind-8 row (source, time, body) per item. */
@Composable
fun PushLogsComposable(messages: List<PushNotificationItem>) {
    // The row content is built once from the whole list, then called with each index.
    val itemContent = ListItemContent(messages, 8)
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        // Rows are requested by count and looked up by index, so the count must come from the same
        // list given to ListItemContent.
        items(messages.size) { index -> itemContent(index) }
    }
}
