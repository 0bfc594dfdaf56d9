// Library copy of RecyclerView's androidx.recyclerview.widget.ViewBoundsCheck.Callback; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.view.View

/** The bounds a list's layout gives its parent and children along its scroll axis. */
interface LayoutInfoProvider {
    fun getParentStart(): Int

    fun getParentEnd(): Int

    fun getChildAt(index: Int): View?

    fun getChildStart(view: View?): Int

    fun getChildEnd(view: View?): Int
}
