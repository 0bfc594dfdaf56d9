package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.Flow

/**
 * The AI assistant chat (AiAssistantFragment), written plainly: a top bar with the product's title
 * and a close button, the messages (the assistant's at the start, the traveller's at the end), a
 * "thinking" line while a reply loads, and in the ERROR status an error line with a retry button in
 * place of the message input. The app's own chat slots (AiAssistantChatSlots, SlotRenderer,
 * ComposeContentLambda8 variant 0) are another version's and wait in pending/.
 * chosen: not shown in the code (the layout, colours and the words on the buttons and the error line).
 */
@Composable
fun AiAssistantScreen(uiCallbacks: AiAssistantCallbacks, state: ListState2, events: Flow<MessageData>) {
    val listState = rememberLazyListState()
    var text by remember { mutableStateOf("") }
    // A new message, shown or announced, brings the end of the list into view.
    LaunchedEffect(state.items.size) {
        if (state.items.isNotEmpty()) listState.animateScrollToItem(state.items.size - 1)
    }
    LaunchedEffect(events) {
        events.collect { if (listState.layoutInfo.totalItemsCount > 0) listState.animateScrollToItem(listState.layoutInfo.totalItemsCount - 1) }
    }
    Column(Modifier.fillMaxSize().background(Color.White).systemBarsPadding().imePadding()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(state.title, Modifier.weight(1f), color = Color.Black)
            TextButton(onClick = uiCallbacks.onCloseButtonClicked) { Text("Close") }
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), state = listState, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.items) { message ->
                val fromAssistant = message.messageAuthor == ItemType.AI
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                    horizontalArrangement = if (fromAssistant) Arrangement.Start else Arrangement.End
                ) {
                    Text(
                        message.message,
                        Modifier
                            .background(if (fromAssistant) Color(0xFFE8EAF0) else Color(0xFF1B5E9A), RoundedCornerShape(12.dp))
                            .padding(12.dp),
                        color = if (fromAssistant) Color.Black else Color.White
                    )
                }
            }
            if (state.status == LoadStatus.LOADING) {
                item { Text(stringResource(R.string.velvizo_aiassistant_chat_thinking), Modifier.padding(horizontal = 8.dp), color = Color.DarkGray) }
            }
        }
        if (state.status == LoadStatus.ERROR) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("Something went wrong", Modifier.weight(1f), color = Color(0xFFB00020))
                Button(onClick = uiCallbacks.onRetryButtonClicked) { Text("Retry") }
            }
        } else {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextField(
                    value = text,
                    onValueChange = { text = it },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text(stringResource(R.string.velvizo_aiassistant_chat_input_placeholder)) },
                    singleLine = true
                )
                Button(
                    onClick = {
                        uiCallbacks.onSendMessageClick(text)
                        text = ""
                    },
                    enabled = text.isNotBlank() && state.status != LoadStatus.LOADING
                ) { Text("Send") }
            }
        }
    }
}
