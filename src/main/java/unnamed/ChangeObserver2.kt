/*
 * An Observer whose job is fixed by its constructor. Built with a DialogFragment, each non-null
 * LifecycleOwner it receives moves the fragment's view into its dialog when the fragment shows as
 * a dialog. Built with an OnceEmitter, it forwards the content of each OneShotValue that is not
 * yet consumed.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.Objects

class ChangeObserver2 : Observer<Any?> {
    private val kind: Int
    private val target: Any

    constructor(emitOnce: OnceEmitter) {
        kind = 1
        target = emitOnce
    }

    constructor(fragment: DialogFragment) {
        kind = 0
        target = fragment
    }

    override fun onChanged(event: Any?) {
        when (kind) {
            0 -> {
                val lifecycleOwner = event as LifecycleOwner?
                val fragment = target as DialogFragment
                if (lifecycleOwner != null && fragment.showsDialog) {
                    val view = fragment.requireView()
                    // A view can have only one parent, so a view already in a container cannot
                    // also become the dialog's content.
                    if (view.parent != null) {
                        throw IllegalStateException("DialogFragment can not be attached to a container view")
                    }
                    val dialog = fragment.dialog
                    if (dialog != null) {
                        if (FragmentManager.isLoggingEnabled(3)) {
                            Objects.toString(dialog)
                        }
                        dialog.setContentView(view)
                    }
                }
            }
            else -> {
                val value = event as OneShotValue
                // A value already flagged as consumed, for example one seen again by a new
                // observer, is skipped.
                if (!value.consumed) {
                    (target as OnceEmitter).accept(value.consume())
                }
            }
        }
    }
}
