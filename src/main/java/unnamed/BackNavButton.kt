package unnamed

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import com.velvizo.android.debugpanel.logging.BackNavigationIcon

/** The top bar's back button: hands the click to the screen's back dispatcher, as the system back does. */
@Composable
fun BackNavButton() {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    BackNavigationIcon { dispatcher?.onBackPressed() }
}
