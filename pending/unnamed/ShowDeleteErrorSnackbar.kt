/*
 * Sends one error snackbar event to the view model's snackbarEvents. Its title and text come from
 * string resources resolved through the given context, and it shows a warning icon. Because emit
 * suspends, invoke must run inside a coroutine.
 */
package unnamed

import android.content.Context
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R

class ShowDeleteErrorSnackbar(
    private val viewModel: AvailabilityViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        viewModel.snackbarEvents.emit(
            ShowSnackbar(
                SnackbarData.Error(
                    UiText.StringResource(R.string.velvizo_cart_delete_error_title).resolve(context),
                    UiText.StringResource(R.string.velvizo_cart_delete_error_text).resolve(context),
                    Icon.WARNING
                )
            )
        )
    }
}
