package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/** The navigator a Compose screen of this fragment navigates with. */
fun Fragment.navigator(): NavController = findNavController()

/** The modifier a whole screen is laid out with: it fills the fragment. */
fun Modifier.screenModifier(): Modifier = fillMaxSize()

/** The cancellation success screen's name for [screenModifier]. */
fun Modifier.fillScreen(): Modifier = screenModifier()

/** The screen's name for analytics: the fragment's class name. */
fun Fragment.screenName(): String = javaClass.simpleName
