/*
 * Shows the logged push notifications in a full-screen column under a top bar with a back button.
 * The composable observes the view model's store as Compose state and passes each emitted list to
 * PushLogsComposable, so the log redraws whenever the store changes.
 */
package com.velvizo.android.debugpanel.pushnotifications

import unnamed.HiltComponentActivity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.velvizo.mobile.android.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BackNavButton
import unnamed.PushLogsComposable
import unnamed.PushNotificationLogViewModel
import unnamed.TopBarComponents.ScreenTopBar

@AndroidEntryPoint
class PushNotificationsLogsActivity : HiltComponentActivity(21) {

    private val viewModel: PushNotificationLogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            PushNotificationsLogsScreen()
        }
    }

    /**
     * Declared inside the activity so it can reach viewModel and getString directly.
     */
    @Composable
    fun PushNotificationsLogsScreen() {
        // Until store first emits, messages is the empty list, so the log starts empty rather than
        // null.
        val messages by viewModel.store.observeAsState(emptyList())
        Column(modifier = Modifier.fillMaxSize()) {
            ScreenTopBar(
                title = getString(R.string.logging_push_notification),
                navigationIcon = { BackNavButton() }
            )
            PushLogsComposable(messages)
        }
    }
}
