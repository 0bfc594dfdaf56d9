/*
 * On every pre-draw pass, walks the view tree depth-first from the weakly held root and rebuilds
 * dirtyIds from scratch. The root is not kept alive; once it is collected, the set stays empty.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.children
import java.lang.ref.WeakReference

/**
 * Before each draw, collects the hash codes of all dirty views under the root view.
 */
class DirtyViewCollector(rootView: View) : ViewTreeObserver.OnPreDrawListener {
    val viewReference = WeakReference(rootView)
    val dirtyIds = LinkedHashSet<Int>()

    fun collectDirty(view: View) {
        if (view.isDirty) {
            // Views with equal hash codes are counted only once in the set.
            dirtyIds.add(view.hashCode())
        }
        (view as? ViewGroup)?.let { group ->
            for (child in group.children) {
                collectDirty(child)
            }
        }
    }

    override fun onPreDraw(): Boolean {
        dirtyIds.clear()

        viewReference.get()?.let {
            collectDirty(it)
        }

        // Returning true lets the draw go ahead.
        return true
    }
}
