/*
 * Shows the disclaimer inside a bottom sheet titled with its title, with its text as the body;
 * dismissing the sheet calls onDismiss.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.velvizo.android.common.config.Disclaimer
import kotlinx.coroutines.CoroutineScope

@Composable
fun showDisclaimer(disclaimer: Disclaimer, coroutineScope: CoroutineScope, onDismiss: Function0<Unit>?) {
    BottomSheetUtils.bottomSheet(
        title = disclaimer.title,
        coroutineScope = coroutineScope,
        onDismiss = onDismiss
    ) {
        DisclaimerText(disclaimer)
    }
}
