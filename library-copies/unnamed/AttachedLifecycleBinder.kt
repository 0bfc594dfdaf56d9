// Library copy of Compose UI's ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed (disposes the composition when the view tree's lifecycle is destroyed, waiting for attachment first); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.lifecycle.ViewTreeLifecycleOwner

internal object AttachedLifecycleBinder : CallbackFactory {

    /**
     * An attached view is bound to its lifecycle at once. Otherwise binding waits for attachment,
     * and the returned lambda undoes whichever step was reached.
     */
    override fun createCallback(view: ComposeHostView): () -> Unit {
        if (view.isAttachedToWindow) {
            val owner =
                ViewTreeLifecycleOwner.get(view)
                    ?: throwIllegalStateException("View tree for $view has no ViewTreeLifecycleOwner")
            return view.disposeWhenDestroyed(owner.lifecycle)
        } else {
            var onDispose: (() -> Unit)? = null
            val listener = LifecycleOwnerAttachListener(view) { dispose ->
                onDispose = dispose
            }
            view.addOnAttachStateChangeListener(listener)
            // Until attachment, disposing only removes the listener. The listener's callback then
            // replaces onDispose with the lifecycle disposer.
            onDispose = { view.removeOnAttachStateChangeListener(listener) }

            return { onDispose?.invoke() }
        }
    }
}
