package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

/** Runs [onResume] each time the composition's lifecycle owner reaches ON_RESUME (the screens' refresh on return). */
@Composable
fun LifecycleObserverEffect(onResume: () -> Unit) {
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { onResume() }
}

/** The fragment result key under which a screen opened from this one hands back its result. */
const val NAVIGATION_RESULT_KEY = "navigation_result" // chosen: not shown in the code

/**
 * Hands [onResult] each result that a screen opened from the hosting fragment sets under [key]
 * (FragmentManager's fragment results), while this is composed.
 */
@Composable
fun NavigationResultEffect(key: String = NAVIGATION_RESULT_KEY, onResult: (Bundle) -> Unit) {
    val fragment = LocalView.current.findFragment<Fragment>()
    val currentOnResult = rememberUpdatedState(onResult)
    DisposableEffect(fragment, key) {
        fragment.parentFragmentManager.setFragmentResultListener(key, fragment) { _, bundle -> currentOnResult.value(bundle) }
        onDispose { fragment.parentFragmentManager.clearFragmentResultListener(key) }
    }
}
