package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/**
 * Back handling of the compose views (MessageBannerView, ComposeActivityView): while the view is in
 * the composition a system back press goes to [backHandler] when one is passed, else to
 * [onBackPressed] (the views pass null, so back closes them through their close callback).
 */
object BackPressHelpers {

    @Composable
    fun HandleBackPress(backHandler: (() -> Any?)?, onBackPressed: () -> Any?) {
        BackHandler {
            (backHandler ?: onBackPressed).invoke()
        }
    }
}
