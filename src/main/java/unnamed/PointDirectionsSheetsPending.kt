package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.Fragment
import com.velvizo.android.maps.ui.models.PointDirections

// PointDirectionsSheets.showDirections (the get-directions sheet over a fragment's view; DepartureDetailsObserver
// calls it unqualified), as a top-level function: the product page does not call it. FragmentComposeView
// and Fragment.setContentWithLifecycle stand in FragmentComposeView.kt, the PointDirectionsContent composable below.
    public fun showDirections(
        fragment: Fragment,
        viewModel: DirectionsController,
        pointDirections: PointDirections
    ) {
        // Declared before assignment so the close lambda can reach the view. It stays null until
        // setContentWithLifecycle returns, so closing earlier does nothing.
        var composeView: FragmentComposeView? = null
        composeView = fragment.setContentWithLifecycle {
            PointDirectionsContent(
                viewModel = viewModel,
                pointDirections = pointDirections,
                close = { composeView?.dismiss() }
            )
        }
    }

/**
 * The get-directions sheet as showDirections lays it over a fragment: PointDirectionsSheets.DirectionsSheet on a
 * scope of this composition, closed by [close] (the compiled content lambda, PointDirectionsContent.kt, does the
 * same with its own dismiss callback).
 */
@Composable
fun PointDirectionsContent(viewModel: DirectionsController, pointDirections: PointDirections, close: () -> Unit) {
    val scope = rememberCoroutineScope()
    PointDirectionsSheets.DirectionsSheet(scope, pointDirections, viewModel, onDismiss = close)
}
