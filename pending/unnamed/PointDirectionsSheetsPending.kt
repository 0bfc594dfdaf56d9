package unnamed

import androidx.fragment.app.Fragment
import com.velvizo.android.maps.ui.models.PointDirections

// PointDirectionsSheets.showDirections (the get-directions sheet over a fragment's view; DepartureDetailsObserver
// calls it unqualified), moved here unchanged as a top-level function: the product page does not call it, and it
// waits on FragmentComposeView, Fragment.setContentWithLifecycle and a PointDirectionsContent(viewModel, pointDirections,
// close) composable, which no file holds.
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
