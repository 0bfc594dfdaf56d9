/*
 * Shows a Compose screen for picking a OneTrust location override, and each time the activity
 * starts it refills the shared view-model state with current values. onStart reads the stored
 * country and region overrides and finds the matching entry in lazyDefaults. It also copies in the
 * SDK's last downloaded location, its version string and the full location list. Because this runs
 * in onStart, after setContent has bound the screen to the same view model, the state is refreshed
 * whenever the screen comes back to the foreground.
 */
package com.velvizo.android.debugpanel.onetrust

import unnamed.HiltComponentActivity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.velvizo.mobile.android.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DisplayFilter
import unnamed.OneTrustDebugViewModel
import unnamed.holder
import unnamed.oneTrustDebug

/**
 * Internal debugging tool for testing the OneTrust consent banner with a location override.
 */
@AndroidEntryPoint
class OneTrustLocationActivity : HiltComponentActivity(18) {

    val viewModel: OneTrustDebugViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            OneTrustLocationScreen(viewModel = viewModel)
        }
    }

    override fun onStart() {
        super.onStart()
        // The whole state is replaced by one copied value, so observers get all five fields
        // together in a single update.
        with(viewModel) {
            state.value =
                state.value.copy(
                    selectedItemIndex = with(useCase.oneTrustDebug.holder) {
                        val storedCountryCode =
                            oneTrustDebugProvider.getString("ONE_TRUST_COUNTRY_OVERRIDE_KEY")
                        val storedRegionCode =
                            oneTrustDebugProvider.getString("ONE_TRUST_REGION_OVERRIDE_KEY")

                        // An entry matches only when its key equals the stored country and its
                        // value equals the stored region; the right country with another region
                        // does not count.
                        val indexOfExistingLocation =
                            lazyDefaults.value.indexOfFirst { displayFilter: DisplayFilter ->
                                displayFilter.key == storedCountryCode &&
                                displayFilter.value == storedRegionCode
                            }

                        // Fall back to the last location when no stored override matches
                        when {
                            // Example: with five locations and no match, indexOfFirst gives -1 and
                            // the selection becomes 4; an empty list gives -1 either way.
                            indexOfExistingLocation < 0 -> lazyDefaults.value.lastIndex

                            else -> indexOfExistingLocation
                        }
                    },
                    downloadedCountry = with(useCase.oneTrustDebug.holder) {
                        // Null when the SDK has no last downloaded location, so the field is left
                        // empty instead of failing.
                        consentManager.sdk.lastDataDownloadedLocation?.country
                    },
                    downloadedRegion = with(useCase.oneTrustDebug.holder) {
                        consentManager.sdk.lastDataDownloadedLocation?.state
                    },
                    sdkVersionName = with(
                        useCase.oneTrustDebug.holder
                    ) { consentManager.context.getString(R.string.ot_sdk_version_name) },
                    oneTrustLocationList = lazyDefaults.value
                )
        }
    }
}
