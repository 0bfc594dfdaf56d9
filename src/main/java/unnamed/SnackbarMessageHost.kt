package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The profile editors' snackbar (lowered call: changed flags, composer, the fragment's scope, the view
 * model's messages): each message (a string resource, or text) is shown at the bottom of the screen, in
 * [scope], so a message still shows when the screen recomposes.
 */
object SnackbarMessageHost {
    @JvmStatic
    fun show(changed: Int, composer: Composer, scope: CoroutineScope, messages: Flow<*>) = composer.call {
        val hostState = remember { SnackbarHostState() }
        val context = LocalContext.current
        LaunchedEffect(messages) {
            messages.collect { message ->
                val text = if (message is Int) context.getString(message) else message.toString()
                scope.launch { hostState.showSnackbar(text) }
            }
        }
        Box(Modifier.fillMaxSize()) {
            SnackbarHost(hostState, Modifier.align(Alignment.BottomCenter))
        }
    }
}
