/*
 * Turns a numeric case id into one event sent on the view model's events channel for the
 * account-deletion flow, choosing between a dialog, a login route and the delete-account page.
 */
package unnamed

import android.content.Intent
import com.velvizo.android.login.domain.models.LoginStartingPoint

class AccountDeletionAction(private val caseId: Int, private val viewModel: AccountViewModel) {
    suspend fun run() {
        // Any caseId other than 0 or 1, negative ones included, ends in the else branch and opens
        // the delete-account page.
        when (caseId) {
            0 -> viewModel.events.send(AccountEvents.OpenDialog)

            // Login state is read each time case 1 runs; a logged-in user gets a login intent that
            // starts from the deactivate-account point and is flagged single-top.
            1 ->
                if (viewModel.userUseCase.isUserLoggedIn()) {
                    viewModel.events.send(
                        AccountEvents.OpenLoginScreen(
                            AppUtils
                                .createLoginIntent(
                                    viewModel.loginIntentUseCase,
                                    LoginStartingPoint.DEACTIVATE_ACCOUNT,
                                ).apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP },
                        ),
                    )
                } else {
                    // A user who is not logged in only gets a prompt; no intent is built.
                    viewModel.events.send(AccountEvents.ShowLoginPrompt)
                }

            else ->
                viewModel.events.send(
                    AccountEvents.OpenDeleteAccount(
                        viewModel.getDeleteUrlUseCase.remoteConfig
                            .getConfig(RemoteConfigKey.OneTrustDeleteUrl, DeleteUrlConfig.serializer())
                            ?.url
                            ?: "https://privacyportal.lansano.com/webform/WEBFORM_ID/FORM_ID",
                    ),
                )
        }
    }
}
