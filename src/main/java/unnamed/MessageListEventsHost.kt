package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.velvizo.mobile.android.R
import kotlinx.coroutines.channels.Channel

/**
 * Carries out the inbox view model's one-off events (ConversationsViewModel.eventChannel) while
 * the screen is composed, with [source] the screen's nav controller: a thread that opens on the web
 * (OpenThreadInWebView, the contact-tour-operator link without the native conversation) opens in
 * the app's web view, and a native thread (OpenNativeConversationScreenAction) opens the
 * conversation screen for its conversation reference or booking.
 * chosen: not shown in the code (the web view's title: the contact-tour-operator text)
 */
@Composable
fun SnackbarHost(eventChannel: Channel<Any?>, source: NavController) {
    val context = LocalContext.current
    LaunchedEffect(eventChannel, source) {
        for (event in eventChannel) {
            when (event) {
                is OpenThreadInWebView -> source.navigateToWebView(event.url, context.getString(R.string.orion_ticket_contact_tour_operator), false)
                is OpenNativeConversationScreenAction -> source.navigateToConversation(event.conversationRef, event.bookingId)
                else -> Unit
            }
        }
    }
}

/**
 * Opens the conversation screen (conversation_fragment, through the to_conversation action) for a
 * conversation reference or, with none, the booking whose conversation it is.
 */
fun NavController.navigateToConversation(conversationReference: String?, bookingId: String?) {
    navigateSafely(R.id.to_conversation, ConversationFragmentArgs(conversationReference, bookingId).toBundle())
}
