/*
 * Hosts the Compose list of remote JSON values and passes it the activity-scoped
 * FeaturesViewModel, so the list state survives configuration changes.
 */
package com.velvizo.android.debugpanel.remoteconfig

import unnamed.HiltComponentActivity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FeaturesViewModel

@AndroidEntryPoint
class RemoteJsonValuesListActivity : HiltComponentActivity(22) {

    /**
     * Created lazily on first access inside setContent and scoped to this activity.
     */
    private val viewModel: FeaturesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            RemoteJsonValuesListScreen(viewModel = viewModel)
        }
    }
}
