package unnamed

import android.view.View
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.snapshotFlow
import com.velvizo.android.profile.domain.model.PersonalInfoUpdateException
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.viatorwebbridge.BridgeMessage
import com.velvizo.android.webview.ui.WebViewFragment
import com.velvizo.mobile.android.R
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import okhttp3.Cache

/**
 * One of several suspend blocks, picked by [kind], together with the objects it captured.
 * [run] receives the coroutine scope or flow collector the block is invoked on.
 */
class MultiStepCoroutine(
    private val kind: Int,
    private val owner: Any?,
    private val extra: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(receiver: Any?) {
        // Each kind expects a fixed owner/extra (or receiver) pairing, and a mismatch fails with
        // ClassCastException. Any kind outside 0 to 28, or 24 (a Compose copy, out of the build), falls to the
        // zoomable branch.
        when (kind) {
            4 -> runContactSetPhone(owner as ContactViewModel, extra as String)
            21 -> runWebResponse(owner as WebViewFragment, extra as WebResourceResponse?)
            // Every other kind waits in MultiStepCoroutinePending.kt (multiStepCoroutinePending), unchanged.
            else -> error("MultiStepCoroutine kind $kind is in MultiStepCoroutinePending.kt")
        }
    }

    private suspend fun runContactSetPhone(vm: ContactViewModel, code: String) {
        vm.events.emit(OpenCountryCodePicker(code))
    }

    private suspend fun runWebResponse(fragment: WebViewFragment, response: WebResourceResponse?) {
        // A null response or an unlisted status code maps to UNKNOWN.
        val status = BridgeStatus.entries.find { it.code == response?.statusCode } ?: BridgeStatus.UNKNOWN
        fragment.loadErrors.emit(status)
    }
}
