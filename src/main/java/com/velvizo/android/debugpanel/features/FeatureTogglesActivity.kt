/*
 * Hilt-injected activity that draws FeatureTogglesScreen edge-to-edge. It builds its
 * FeatureFlagsViewModel2 handle by hand as a ViewModelLazy field instead of using the viewModels()
 * delegate.
 */
package com.velvizo.android.debugpanel.features

import unnamed.HiltComponentActivity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FeatureFlagsViewModel
import unnamed.FeatureFlagsViewModel2
import androidx.lifecycle.ViewModelLazy

@AndroidEntryPoint
class FeatureTogglesActivity : HiltComponentActivity(12) {
    /** The screen's view model (FeatureTogglesScreen's), which the screen's actions (FeatureTogglesAction) read. */
    @JvmField
    internal val viewModel = ViewModelLazy<FeatureFlagsViewModel2>(
        FeatureFlagsViewModel2::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContent so content draws behind the system bars.
        enableEdgeToEdge()

        setContent {
            FeatureTogglesScreen()
        }
    }
}
