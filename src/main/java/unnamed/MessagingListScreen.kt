package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.velvizo.android.debugpanel.logging.BackNavigationIcon
import com.velvizo.mobile.android.R

/**
 * The traveller's inbox (MessageListFragment): the top bar with the screen's title and the way
 * back, then a loader until the first page is in, the conversations (the booking's picture, the
 * product's title, the last message's date and text, bold while unread) with the paging row at
 * their end, or the empty text. Reaching the end of the list asks for the next page (once for each
 * size of the list); a failed page shows a retry button. While a loaded list refreshes a thin loader shows under the top bar.
 * chosen: not shown in the code (sizes, paddings and the rows' layout; the first commit's compiled
 * MessagingListScreen in ListFactoryPending.kt reads another version's state)
 */
@Composable
fun MessagingListScreen(
    state: ConversationListState,
    callbacks: MessageListCallbacks,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        TopBarComponents.ScreenTopBar(
            navigationIcon = { BackNavigationIcon(callbacks.onLessButtonClick) },
            title = stringResource(R.string.velvizo_messaging_list_title),
        )
        val data = (state as? LoadedState20)?.data
        if (data == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(Modifier.testTag("inbox_loader"))
            }
            return@Column
        }
        if (data.progressState == LoadState2.REFRESHING) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        if (data.conversations.isEmpty()) {
            Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.velvizo_messaging_empty_title), fontWeight = FontWeight.Bold)
                Text(stringResource(R.string.velvizo_messaging_empty_subtitle), Modifier.padding(top = 8.dp))
                if (data.isOffline) {
                    Button(onClick = callbacks.onRetryClick, modifier = Modifier.padding(top = 16.dp)) {
                        Text(stringResource(R.string.orion_error_somethingWentWrong))
                    }
                }
            }
            return@Column
        }
        // The list's size when its next page was last asked for: a page that adds nothing is not
        // asked for again until the list changes.
        val askedAt = remember { mutableIntStateOf(-1) }
        LazyColumn(Modifier.fillMaxSize()) {
            items(data.conversations, key = { it.id }) { item ->
                ConversationRow(item, callbacks.onLinkClicked)
                HorizontalDivider()
            }
            item {
                when (data.progressState) {
                    LoadState2.LOADING_MORE -> Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                    LoadState2.LOADING_MORE_ERROR -> Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                        Button(onClick = callbacks.onLoadMore) { Text(stringResource(R.string.orion_error_somethingWentWrong)) }
                    }
                    else -> if (askedAt.intValue != data.conversations.size) {
                        LaunchedEffect(data.conversations.size) {
                            askedAt.intValue = data.conversations.size
                            callbacks.onLoadMore()
                        }
                    }
                }
            }
        }
    }
}

/** One conversation of the inbox; a tap hands the conversation to [onClick]. */
@Composable
private fun ConversationRow(item: ConversationListItemData, onClick: (ConversationListItemData) -> Unit) {
    val context = LocalContext.current
    val weight = if (item.unread) FontWeight.Bold else FontWeight.Normal
    Row(
        Modifier.fillMaxWidth().clickable { onClick(item) }.padding(16.dp).testTag("inbox_item"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(model = item.imageSource.data, contentDescription = null, modifier = Modifier.size(56.dp))
        Column(Modifier.padding(start = 12.dp)) {
            Text(item.title.asString(context), fontWeight = weight, maxLines = item.titleMaxLineCount, overflow = TextOverflow.Ellipsis)
            Text(item.formattedDate.asString(context))
            Text(item.text, fontWeight = weight, maxLines = item.textMaxLineCount, overflow = TextOverflow.Ellipsis)
        }
    }
}
