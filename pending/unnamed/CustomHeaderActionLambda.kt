package unnamed

import com.velvizo.android.debugpanel.customHeader.CustomHeaderActivity

/**
 * The custom headers screen's no-argument callbacks, selected by [kind]. Kind 0 is the back press
 * (ScreenSlotLambda kind 19): the screen has one mode only (CustomHeaderViewState), so back closes
 * the activity. Kinds 1 and 2 (add and save, ComposeContentLambda13 kind 16) name view-model members
 * that no file holds yet.
 */
class CustomHeaderActionLambda(
    @JvmField val activity: CustomHeaderActivity,
    @JvmField val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> activity.finish()
            else -> error("CustomHeaderActionLambda kind $kind needs view-model members no file holds")
        }
    }
}
