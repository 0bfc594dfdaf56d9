/*
 * Invoked as a suspending block on a scope, it sends an OpenWebView4 event on the view model's
 * event channel, carrying the provider-built URL and the manage-payment-methods title resource.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope

class ManagePaymentMethodsAction(
    val viewModel: ToggleSource,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.send(
            OpenWebView4(
                url = viewModel.urlProvider.build(),
                title = UiText.StringResource(R.string.velvizo_native_profile_menu_entry_manage_payment_methods)
            )
        )
    }
}
