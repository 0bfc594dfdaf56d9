package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

abstract class ComposeFragment3 : Fragment() {
  /**
   * This is final so subclasses supply only Content; each call creates a fresh ComposeView.
   */
  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    // The composition is disposed when the view tree's lifecycle is destroyed.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    // The screen is drawn inside the app's theme (light), whose colours, dimensions and text styles it reads.
    setContent { ThemedContent { this@ComposeFragment3.Content() } }
  }

  /** A screen overrides this, or Content(modifier) when it lays itself out from a modifier. */
  @Composable
  open fun Content() = Content(Modifier)

  @Composable
  open fun Content(modifier: Modifier) {}
}

/** The screens' fragments name this base ComposeFragment, BaseComposeFragment and BaseFragment. */
typealias ComposeFragment = ComposeFragment3
typealias BaseComposeFragment = ComposeFragment3
typealias BaseFragment = ComposeFragment3
