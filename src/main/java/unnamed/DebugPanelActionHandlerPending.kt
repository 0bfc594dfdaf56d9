package unnamed

import android.net.Uri
import kotlin.text.isBlank
import androidx.lifecycle.viewModelScope

// DebugPanelActionHandler's kinds 2 (a product id typed into the debug menu's "Product ID" field) and 3 (an article
// id), kept as extensions: a link the deep-link router takes opens its screen; when it refuses the link they start
// DebugPanelTask's tags 2 and 1, which send the invalid-id events that the menu shows.

fun <T> DebugPanelActionHandler<T>.productIdSelected(p0: T) {
        val link = p0 as String
        val viewModel = activity.viewModel
        val deepLinkHandler = viewModel.deepLinkHandler
        // An unparsable link or one the handler refuses falls through to launching task 2.
        val uri = DeepLinkParser.parse(link)
        if (uri != null) {
          val source = DeepLinkSource.APP_LINK
          if (deepLinkHandler.canHandle(uri, source)) {
            deepLinkHandler.handle(uri, null, source)
            return
          }
        }
        CoroutineLaunchers.launch(viewModel.viewModelScope, null, null, DebugPanelTask(viewModel, null, 2), 3)
}

fun <T> DebugPanelActionHandler<T>.articleSelected(p0: T) {
        val id = p0 as String
        val viewModel = activity.viewModel
        val deepLinkHandler = viewModel.deepLinkHandler
        // A blank id never builds a link, so it goes straight to the fallback task.
        val uri = if (!id.isBlank()) {
          Uri.parse("https://www.tours.example/blog/debug-link/l" + id)
        } else {
          null
        }
        if (uri != null) {
          val source = DeepLinkSource.APP_LINK
          if (deepLinkHandler.canHandle(uri, source)) {
            deepLinkHandler.handle(uri, null, source)
            return
          }
        }
        CoroutineLaunchers.launch(viewModel.viewModelScope, null, null, DebugPanelTask(viewModel, null, 1), 3)
}
