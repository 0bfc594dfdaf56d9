package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/**
 * A compose view laid over a fragment's own view (PointDirectionsSheets.showDirections: the get-directions
 * sheet over the booking departure details screen), made by [setContentWithLifecycle]; [dismiss] takes it
 * off the fragment's view again, which ends its composition.
 */
class FragmentComposeView(context: Context) : AbstractComposeView(context) {

    var content: (@Composable () -> Unit)? by mutableStateOf(null)

    @Composable
    override fun Content() {
        content?.invoke()
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }
}

/**
 * Shows [content] in a [FragmentComposeView] added on top of this fragment's view (its root is a view group; a
 * sheet shows in its own window, so the view only wraps its content); the composition is disposed with the fragment's view lifecycle.
 */
fun Fragment.setContentWithLifecycle(content: @Composable () -> Unit): FragmentComposeView {
    val view = FragmentComposeView(requireContext())
    view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
    view.content = content
    (requireView() as ViewGroup).addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    return view
}
