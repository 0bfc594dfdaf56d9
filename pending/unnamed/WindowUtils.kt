package unnamed

import android.view.View
import android.view.Window
import java.lang.reflect.Field
import kotlin.LazyThreadSafetyMode

/**
 * NONE does no locking, so this must only be initialized from one thread.
 */
val reflectionLazy = lazy(LazyThreadSafetyMode.NONE, Initializers.reflectionInit)

val View.phoneWindow: Window?
    get() {
        val root = rootView
        // Either reflection lookup may be null. In that case, or when the root view is not of that
        // class, the result is null.
        val phoneWindowClass: Class<*>? = LazyHolder.firstLazy.value
        if (phoneWindowClass != null && phoneWindowClass.isInstance(root)) {
            val decorViewField: Field? = LazyHolder.secondLazy.value
            if (decorViewField != null) {
                return decorViewField.get(root) as Window
            }
        }
        return null
    }

/**
 * Invokes [onDecorViewReady] with the window's decor view, right away if the window already has one,
 * otherwise through a callback registered on the window.
 */
inline fun Window.onDecorViewReady(noinline onDecorViewReady: MultiLambda2) {
    // peekDecorView does not create the decor view, so without one the callback waits on the
    // window.
    val decorView: View? = this.peekDecorView()
    if (decorView != null) {
        onDecorViewReady(decorView)
        return
    }

    val windowAttachListener = ComposeUiHelpers.getWindowListeners(this)
    windowAttachListener.tertiary.add(
        DecorViewReadyCallback(windowAttachListener, this, onDecorViewReady)
    )
}
