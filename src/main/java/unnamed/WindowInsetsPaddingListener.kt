/*
 * Applies system bar insets to a view as padding, on the edges that paddingEdges picks.
 */
package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

public final class WindowInsetsPaddingListener(
    public final val paddingEdges: Int,
    public final val targetView: View
) : OnApplyWindowInsetsListener {
    /** The one-view form (OldProfileFragment's root): top padding only (chosen: not shown in the code). */
    public constructor(targetView: View) : this(0, targetView)

    public override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        // 0 sets only the top padding, 1 sets top and bottom, and any other value sets only the
        // bottom. For example, 1 with a 24 top inset and a 48 bottom inset gives top 24 and bottom
        // 48. Left and right padding always keep their current values.
        when (paddingEdges) {
            0 -> {
                val insets: Int = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).top
                // Any padding the view had before on the set edge is replaced by the inset, not
                // added to it.
                targetView.setPadding(targetView.paddingLeft, insets, targetView.paddingRight, targetView.paddingBottom)
            }

            1 -> {
                val vertical: Int = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).top
                val insets2: Int = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                targetView.setPadding(targetView.paddingLeft, vertical, targetView.paddingRight, insets2)
            }

            else -> {
                val insets3: Int = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                targetView.setPadding(targetView.paddingLeft, targetView.paddingTop, targetView.paddingRight, insets3)
            }
        }
        // The insets are returned unconsumed, so they still reach the view's children.
        return windowInsetsCompat
    }
}
