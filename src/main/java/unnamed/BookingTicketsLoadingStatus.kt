package unnamed

import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import com.airbnb.epoxy.EpoxyController
import com.velvizo.android.uicomponents.views.FullPageErrorView

/**
 * Shows the booking tickets screen's views for this state (BookingTicketsFragment.processViewState):
 * a loaded state (LoadedState21) hides the progress and error views, shows the content on the
 * loaded screen's background attribute and returns true, so the caller hands its data to the list
 * [controller]; any other state shows the error view instead and returns false, and the list keeps
 * its models.
 */
fun BookingTicketsState.handleLoadingStatus(
    loadingView: ProgressBar,
    controller: EpoxyController,
    errorView: FullPageErrorView,
    contentView: View,
): Boolean {
    ByteCodec.hideView(loadingView)
    if (this is LoadedState21) {
        ByteCodec.hideView(errorView)
        val background = TypedValue()
        if (contentView.context.theme.resolveAttribute(bgColorResId, background, true)) {
            contentView.setBackgroundColor(background.data)
        }
        ByteCodec.showView(contentView)
        return true
    }
    ByteCodec.hideView(contentView)
    // chosen: not shown in the code: a state that is not loaded shows the critical error page
    // (its retry button refreshes), with no upcoming-bookings text.
    errorView.showErrorState(true, false)
    return false
}
