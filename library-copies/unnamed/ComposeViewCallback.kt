// Library copy of Compose ui AndroidComposeView's internal callback lambdas (focus move, onRequestFocusForOwner, text input session, Looper-safe invoke); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.os.Looper
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.jvm.internal.Lambda

/**
 * kind picks both the handler and the argument type it casts to; a mismatched argument throws
 * ClassCastException.
 */
class ComposeViewCallback(val view: AndroidComposeView, val  kind:Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return  when (kind) {
            1->
                invoke_focusInput(p1 as FocusMoveDirection)
            2->
                invokeSafe(p1 as (() -> Unit))
            0-> {
                invoke_systemRequestInput(p1 as InputSource)
            }
            else -> invoke_ImmService(p1 as InputSessionScope)
        }

    }

    /**
     * Creates a text input session for the view within the given scope.
     */
    private fun invoke_ImmService(lifecycleScope:InputSessionScope
    ): ViewCoroutineScope {
        val v = view
        return ViewCoroutineScope(
            v,
            v.textInputService,
            lifecycleScope
        )
    }

    private fun invoke_focusInput(p: FocusMoveDirection) {
        val ownerScope = view.focusOwner as FocusController
        ownerScope.moveFocus(p.value, false)
    }

    /**
     * Runs [safeCb] directly when already on the view's looper, otherwise posts it to the view's handler.
     */
    private fun invokeSafe(safeCb: () -> Unit){
        val view = this.view
        view.uncaughtExceptionHandler
        // When the view has no handler, this runs the callback directly only on a thread with no
        // looper; otherwise post is skipped and the callback never runs.
        if (Looper.myLooper() == view.handler?.looper) {
            safeCb()
        } else {
            view.handler?.post(
                FlowSink(1, safeCb)
            )
        }
    }


    /**
     * Handles a request to switch input mode: kind 1 reports whether the view is in touch mode,
     * kind 2 requests focus from touch when in touch mode.
     */
    private fun invoke_systemRequestInput(
        inputSource: InputSource
    ): Boolean {

        return when (inputSource.kind) {
            1 -> {
                var areViewsAligned = view.isInTouchMode
                areViewsAligned
            } 2 -> {
                // Outside touch mode this reports true without requesting focus.
                if(view.isInTouchMode) view.requestFocusFromTouch() else { true }
            } else -> false
        }
    }


}
