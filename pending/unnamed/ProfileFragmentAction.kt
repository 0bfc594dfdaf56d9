/*
 * Turns one profile-screen action code into a no-argument callback. On each call, invoke reads
 * fragment.viewModel, may record an analytics screen, and starts work in the ViewModel's
 * viewModelScope through CoroutineLauncher.launch, mostly as a StartupTask whose third argument
 * picks the task. Because the scope is viewModelScope, launched work is cancelled when the
 * ViewModel is cleared, not when the fragment's view goes away. Codes 0 to 15 have their own
 * branches, and any other code updates the UI state before launching.
 */
package unnamed

import com.velvizo.android.profile.ui.profilemain.ProfileFragment
import androidx.lifecycle.viewModelScope

/**
 * action is fixed at construction, and the fragment must be attached with its viewModel ready
 * whenever the callback runs.
 */
class ProfileFragmentAction(
    val fragment: ProfileFragment,
    val action: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (action) {
            // Only records the Profile screen view and starts no coroutine.
            0 -> fragment.viewModel.analytics.trackScreen(AnalyticsScreenType.Profile)
            1 -> {
                val viewModel = fragment.viewModel
                // The intent is built from the ViewModel's context before the launch and then
                // handed to the coroutine.
                val intent = IntentFactory.create(viewModel.context, null, 3)
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, SubjectSyncLambda(viewModel, intent, null, 14), 3)
            }
            2 -> {
                val viewModel = fragment.viewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, StartupTask(viewModel, null, 5), 3)
            }
            3 -> {
                val viewModel = fragment.viewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, StartupTask(viewModel, null, 7), 3)
            }
            4 -> {
                val viewModel = fragment.viewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, StartupTask(viewModel, null, 1), 3)
            }
            5 -> {
                val viewModel = fragment.viewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, StartupTask(viewModel, null, 9), 3)
            }
            6 -> {
                val viewModel = fragment.viewModel
                // Tracking runs synchronously before the launch, so the screen is recorded even if
                // the launched work later fails or is cancelled.
                viewModel.analytics.trackScreen(AnalyticsScreenType.ProfileManagePaymentMethods)
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ManagePaymentMethodsAction(viewModel, null), 3)
            }
            7 -> {
                val viewModel = fragment.viewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, StartupTask(viewModel, null, 8), 3)
            }
            8 -> {
                val viewModel = fragment.viewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, StartupTask(viewModel, null, 4), 3)
            }
            9 -> {
                val viewModel = fragment.viewModel
                // Task 10 is launched first and unconditionally, and the login check then picks a
                // second step. A logged-out session calls reload() directly, while a logged-in one
                // also launches task 0, so two coroutines may run at once.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, StartupTask(viewModel, null, 10), 3)
                if (!viewModel.session.isLoggedIn()) {
                    viewModel.reload()
                } else {
                    CoroutineLauncher.launch(viewModel.viewModelScope, null, null, StartupTask(viewModel, null, 0), 3)
                }
            }
            10 -> {
                val viewModel = fragment.viewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, StartupTask(viewModel, null, 6), 3)
            }
            11 -> {
                val viewModel = fragment.viewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, StartupTask(viewModel, null, 2), 3)
            }
            12 -> {
                val viewModel = fragment.viewModel
                viewModel.analytics.trackScreen(AnalyticsScreenType.Help)
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, HelpAction(viewModel, null), 3)
            }
            13 -> {
                val viewModel = fragment.viewModel
                viewModel.analytics.trackScreen(AnalyticsScreenType.AccessibilityInformation)
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ShowAccessibilitySupportAction(viewModel, null), 3)
            }
            14 -> {
                val viewModel = fragment.viewModel
                viewModel.analytics.trackScreen(AnalyticsScreenType.About)
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, AboutAction(viewModel, null), 3)
            }
            15 -> {
                val viewModel = fragment.viewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, StartupTask(viewModel, null, 3), 3)
            }
            else -> {
                val fragment = this.fragment
                val viewModel = fragment.viewModel
                // requireActivity() throws IllegalStateException when the fragment is not
                // attached, so this branch must run while it is attached; the activity is then
                // passed to the coroutine.
                val activity = fragment.requireActivity()
                val uiState = viewModel.uiState
                // Writes a copy of the current ProfileViewState before launch is called. The cast
                // fails if the state holds any other type.
                uiState.n(
                    null,
                    ProfileViewState.copyOf(
                        uiState.value as ProfileViewState, null, null, null, false, true, false, false, false, false, null,
                        2015
                    )
                )
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, SubjectSyncLambda(viewModel, activity, null, 15), 3)
            }
        }
    }
}
