package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The Hilt base of the Compose screens that lay themselves out from a modifier (the availability screen): the
 * fragment component on attach and the component's view-model factory as the default one; the screen draws
 * ScreenContent. Its screens have no injected fields.
 */
abstract class NativeFragment : InjectedComposeFragmentBase() {

    @Composable
    abstract fun ScreenContent(modifier: Modifier)

    @Composable
    override fun Content(modifier: Modifier) = ScreenContent(modifier)

    override fun injectMembers() {}
}
