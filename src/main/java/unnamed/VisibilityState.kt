/*
 * Lists four target states for a fragment view and applies one of them to a view and a container.
 * REMOVED detaches the view from its current parent. VISIBLE attaches the view to the container
 * only when it has no parent, then shows it. GONE and INVISIBLE only set visibility. from maps an
 * int code to a state through fromVisibilityCode.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import java.util.Objects

enum class VisibilityState {
    REMOVED,
    VISIBLE,
    GONE,
    INVISIBLE;

    fun applyState(view: View, container: ViewGroup) {
        // Result intentionally unused.
        FragmentManager.isLoggingEnabled(2)
        // The branches match on ordinal, so reordering the constants changes which action each one
        // runs.
        when (ordinal) {
            0 -> {
                val parent = view.parent
                val container = parent as? ViewGroup
                // The view is removed from its own parent, which may differ from the container
                // argument; a view with no parent is left alone.
                if (container != null) {
                    // Verbose logging only; no message is emitted.
                    if (FragmentManager.isLoggingEnabled(2)) {
                        view.toString()
                        container.toString()
                    }
                    container.removeView(view)
                }
            }

            1 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(view)
                }
                val parent = view.parent
                // A view already in some parent, even one other than container, is not moved but
                // is still made visible.
                if (parent as? ViewGroup == null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        view.toString()
                        container.toString()
                    }
                    container.addView(view)
                }
                view.visibility = View.VISIBLE
            }

            2 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(view)
                }
                view.visibility = View.GONE
            }

            3 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(view)
                }
                view.visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        @JvmStatic
        fun from(visibilityCode: Int): VisibilityState {
            return visibilityCode.fromVisibilityCode()
        }
    }
}
