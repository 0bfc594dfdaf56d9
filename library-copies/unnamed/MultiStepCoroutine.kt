package unnamed

import android.view.View
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.collectLatest

// Library copy of Compose ui WindowRecomposer's cleanup coroutine (MultiStepCoroutine kind 24, runComposeHost: clears the root view's composition context when the recomposer ends; no caller builds kind 24), out of the build: the build uses the library itself.
            24 -> runComposeHost(owner as ComposeViewHost, extra as View)
    private suspend fun runComposeHost(host: ComposeViewHost, view: View) {
        try {
            // The empty block just keeps this suspended until updates completes or the coroutine
            // is cancelled.
            host.updates.collectLatest { }
        } finally {
            // Clears the tag only if it still points at this host, so a context installed later by
            // another host is kept. This also runs when collection is cancelled.
            if (ComposeViewUtils.findCompositionContext(view) === host) {
                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
        }
    }

