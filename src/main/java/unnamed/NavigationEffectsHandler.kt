package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow

/**
 * The phone number editor's effects (UpdatePhoneNumberFragment): the editors' event host (DefaultSnackBarHost:
 * a saved number leaves the editor, a failed save shows the general error).
 */
@Composable
fun NavigationEffectsHandler(effects: Flow<*>, navController: NavController) = DefaultSnackBarHost(effects, navController)
