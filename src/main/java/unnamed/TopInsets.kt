package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Pads [view]'s top by the system bars' top inset as [rootView] receives the window insets (as
 * WindowInsetsPaddingListener's mode 0 does), then hands that offset to [onTopOffsetReady].
 */
fun applyTopInsets(rootView: View, view: View, onTopOffsetReady: (Int) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
        onTopOffsetReady(top)
        insets
    }
}
