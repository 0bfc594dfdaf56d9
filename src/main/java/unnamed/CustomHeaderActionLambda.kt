package unnamed

import com.velvizo.android.debugpanel.customHeader.CustomHeaderActivity

/**
 * The custom headers screen's no-argument callbacks, selected by [kind]. Kind 0 is the back press
 * (ScreenSlotLambda kind 19): the screen has one mode only (CustomHeaderViewState), so back closes
 * the activity. Kinds 1 and 2 (ComposeContentLambda13 kind 16) add the typed header and save the list.
 */
class CustomHeaderActionLambda(
    @JvmField val activity: CustomHeaderActivity,
    @JvmField val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> activity.finish()
            1 -> (activity.viewModel.value as CustomHeaderViewModel).addHeader()
            2 -> (activity.viewModel.value as CustomHeaderViewModel).saveHeaders()
            else -> error("CustomHeaderActionLambda has no kind $kind")
        }
    }
}
