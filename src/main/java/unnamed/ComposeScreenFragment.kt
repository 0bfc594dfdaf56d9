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
 * The Hilt base of the profile editors (UpdateHometownFragment; UpdateNameFragment names it ComposeFormFragment):
 * the fragment component and its view-model factory (InjectedViewFragmentBase), showing the screen that the
 * fragment writes in the lowered form, ScreenContent(composer, changed), in a ComposeView.
 */
abstract class ComposeScreenFragment : InjectedViewFragmentBase() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ScreenContent(currentComposer, 0) }
        }

    /** The screen, with the composer and the changed flags passed explicitly. */
    abstract fun ScreenContent(composer: Composer, changed: Int)

    /** The editors have no injected fields. */
    override fun injectMembers() {}
}

/** UpdateNameFragment's name for the editors' base. */
typealias ComposeFormFragment = ComposeScreenFragment
