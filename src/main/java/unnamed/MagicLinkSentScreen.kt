package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

/** The magic-link e-mail screen's view model (FeatureViewModelProvider id 69). */
typealias MagicLinkSentViewModel = LoginViewModel

/** The same view model as the e-mail screen's content takes it. */
typealias MagicLinkViewModel = LoginViewModel

/** A login screen's root: it fills its window, inside the window's insets. */
fun Modifier.screenDefaults(): Modifier = fullScreen()

/** The magic-link e-mail screen as its fragment (MagicLinkSentFragment) names it: [MagicLinkSentScreen]. */
@Composable
fun ShowEmailVerification(
    modifier: Modifier,
    viewModel: MagicLinkViewModel,
    navController: NavController,
    email: String,
) = MagicLinkSentScreen(modifier, viewModel, navController, email, currentComposer, 0)

/** The fragment's navigation controller, as the magic-link screens take it (FragmentNavigation.navControllerOf). */
fun navControllerOf(fragment: androidx.fragment.app.Fragment): NavController = FragmentNavigation.navControllerOf(fragment)
