package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * AccountInfoFragment's Hilt base (InjectedViewFragmentBase: the fragment component, the component's
 * view-model factory, which builds AccountViewModel) showing its Compose content. The fragment writes
 * its content in the lowered form, Content(composer, changed), which a @Composable Content() would
 * clash with on the JVM, so this base hosts it itself: a ComposeView that calls it with the current
 * composer.
 */
abstract class AccountInfoFragmentBase : InjectedViewFragmentBase() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The screen is drawn inside the app's theme, whose colours, dimensions and text styles it reads.
            setContent { ThemedContent { Content(currentComposer, 0) } }
        }

    /** The screen's content, with the composer and the changed flags passed explicitly. */
    abstract fun Content(composer: Composer, changed: Int)

    /** AccountInfoFragment has no injected fields. */
    override fun injectMembers() {}
}
