package unnamed

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.velvizo.mobile.android.R

/**
 * The lowered screens' top bars that lead back through [navController] (UiHelpers.ViewModelScreen
 * passes kind 2): kind 2 is the cancellation screen's bar, its title and a back button that pops
 * the screen.
 */
class NavBackLambda(private val navController: NavController, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            2 -> composer.call {
                TopAppBar(
                    title = { Text(stringResource(R.string.velvizo_bookings_cancellation_confirm_title)) },
                    navigationIcon = {
                        IconButton(onClick = { navController.popBackStack() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            }
            else -> throw IllegalArgumentException("NavBackLambda kind $kind is not written")
        }
    }
}
