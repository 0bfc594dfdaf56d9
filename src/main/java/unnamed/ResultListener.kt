package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.velvizo.android.report.ui.REPORT_TICKET_SUBMITTED_REQUEST_KEY

/**
 * Listens, while the screen is shown, for the fragment results that the screens it opens post to its
 * fragment manager (the report detail screen's REPORT_TICKET_SUBMITTED_REQUEST_KEY) and hands each
 * request key to onResult. The hosting fragment's lifecycle holds a result back until it is started.
 */
@Composable
fun ResultListener(onResult: (String) -> Unit) {
    val view = LocalView.current
    val currentOnResult = rememberUpdatedState(onResult)
    DisposableEffect(view) {
        val fragment = view.findFragment<Fragment>()
        val fragmentManager = fragment.parentFragmentManager
        fragmentManager.setFragmentResultListener(REPORT_TICKET_SUBMITTED_REQUEST_KEY, fragment) { requestKey, _ ->
            currentOnResult.value(requestKey)
        }
        onDispose { fragmentManager.clearFragmentResultListener(REPORT_TICKET_SUBMITTED_REQUEST_KEY) }
    }
}
