/*
 * Hosts a Compose screen driven entirely by SetPushNotificationsViewModel: state is read from
 * stateFlow, and user actions go back as view-model calls. Content draws ActionsScreen from the
 * latest state. It also hands the view model's eventFlow and the navigation controller to
 * SelectableButton.
 */
package com.velvizo.android.profile.ui.setpushnotifications

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.ActionsScreen
import unnamed.BaseFragment
import unnamed.SelectableButton
import unnamed.SetPushNotificationsActions
import unnamed.SetPushNotificationsViewModel
import androidx.navigation.fragment.findNavController as getNavController
import unnamed.insetsPadding
import unnamed.withScreenDefaults

class SetPushNotificationsFragment : unnamed.ViewModelOnlyFragmentBase() {
    val viewModel: SetPushNotificationsViewModel by viewModels()

    /**
     * Returns true below API 33, where no runtime grant is needed. From API 33 it returns true
     * only if POST_NOTIFICATIONS is granted, and any RuntimeException from the check yields false.
     */
    fun hasNotificationPermission(): Boolean {
        val context = requireContext()
        return try {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
        } catch (e: RuntimeException) {
            false
        }
    }

    @Composable
    override fun Content() {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // the screen keeps the last value it collected.
        ActionsScreen(
            viewModel.stateFlow.collectAsStateWithLifecycle().value,
            SetPushNotificationsActions(
                { viewModel.onPositiveClicked() },
                { viewModel.onNegativeClicked() },
                { viewModel.onDismissed() },
                { viewModel.onClicked(it) }
            ),
            Modifier.fillMaxWidth(1f).insetsPadding().withScreenDefaults()
        )
        val navController = getNavController()
        val eventFlow = viewModel.eventFlow
        // The typed callbacks pass a NotificationSubscriptionType to onPositiveClicked and
        // onNegativeClicked, while the last two use the no-argument overloads also given to
        // ActionsScreen.
        SelectableButton(
            navController,
            eventFlow,
            { notificationSubscriptionType: NotificationSubscriptionType ->
                viewModel.onPositiveClicked(
                    notificationSubscriptionType
                )
            },
            { notificationSubscriptionType: NotificationSubscriptionType ->
                viewModel.onNegativeClicked(
                    notificationSubscriptionType
                )
            },
            { viewModel.onPositiveClicked() },
            { viewModel.onNegativeClicked() }
        )
    }
}
