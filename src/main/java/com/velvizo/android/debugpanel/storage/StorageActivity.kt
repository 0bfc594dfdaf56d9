/*
 * Shows a storage screen: a full-screen column with a back-arrow top bar over a list of storage
 * entries taken from the view model's apps state. After the content is set, it asks the view model
 * to load storage info for the directory that holds the app's cache directory.
 */
package com.velvizo.android.debugpanel.storage

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.velvizo.mobile.android.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HiltComponentActivity
import unnamed.ActionIconButton as ActionIcon
import unnamed.CacheInfoViewModel
import unnamed.NavigationIconType
import unnamed.StorageItems
import unnamed.ThemedContent
import unnamed.TopBarComponents.ScreenTopBar as TopBar

@AndroidEntryPoint
class StorageActivity : HiltComponentActivity(30) {

    /**
     * viewModels returns a Lazy, so the view model is created on the first .value read.
     */
    private val viewModel = viewModels<CacheInfoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent { ThemedContent {
            // With no initial value, collectAsState reads the StateFlow's current value and
            // recomposes the list each time apps emits.
            val items by viewModel.value.apps.collectAsState()
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                TopBar(
                    navigationIcon = {
                        ActionIcon(
                            iconType = NavigationIconType.BACK_ARROW,
                            onClick = ::finish
                        )
                    },
                    title = getString(R.string.logging_storage)
                )
                StorageItems(items)
            }
        } }
        // This runs after setContent, so the list shows the current apps value until loading
        // changes it.
        viewModel.value.loadStorageInfo(cacheDir.parentFile)
    }
}
