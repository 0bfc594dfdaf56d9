// Stand-in for the Salesforce in-app messaging SDK's chat activity (the SDK is not served by any registry here, and
// its messaging service is not rebuilt): it shows the conversation of the UI client the app looked up last
// (UiClientRegistry.current, MessagingInAppLauncher.createIntent) through the app's own messaging host
// (GlobalStateHost, the chat feed view model and its screens), over that client's in-memory core and conversation
// clients. With no client looked up it closes. The shared state's other parts are plain: a transition that is shown,
// no session state or navigation events yet, no navigation callback.
package com.salesforce.android.smi.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.BackNavigationHandler
import unnamed.GlobalStateHost
import unnamed.UiClientRegistry

class MessagingInappActivity : ComponentActivity() {

    @OptIn(ExperimentalSharedTransitionApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val client = UiClientRegistry.shared.current ?: return finish()
        val coreClient = client.coreClient(applicationContext)
        val conversationClient = client.conversationClient(applicationContext)
        setContent {
            MaterialTheme {
                SharedTransitionLayout {
                    val navController = rememberNavController()
                    val saveableState = rememberSaveableStateHolder()
                    val globalState = remember {
                        BackNavigationHandler(
                            navController, this@MessagingInappActivity, ::finish, saveableState,
                            MutableTransitionState(true), MutableStateFlow(null), MutableSharedFlow<Any>(), {}, this,
                            coreClient, conversationClient, client.configuration,
                        )
                    }
                    GlobalStateHost(globalState)
                }
            }
        }
    }
}
