/*
 * A one-argument callback whose behaviour is picked by kind, with captured holding the object it
 * acts on. Kind 3 handles a row pick on the OneTrust location debug screen. A new index updates
 * the screen state and stores the chosen location's country and region codes as debug overrides.
 * It then starts the view model's follow-up action and returns Unit.
 */
package unnamed

import com.velvizo.android.debugpanel.onetrust.OneTrustLocationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class SingleCaptureSwitchLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            3 -> {
                val activity = captured as OneTrustLocationActivity
                val intValue = p1 as Int
                val viewModel = activity.viewModel as OneTrustLocationViewModel
                val debugPreferences = viewModel.debugPreferences
                val state = viewModel.state
                // Picking the index that is already selected changes nothing. With 2 selected, a
                // tap on 5 sets 5 and stores location 5's codes.
                if ((state.value as OneTrustLocationState).selectedItemIndex != intValue) {
                    val current = state.value as OneTrustLocationState
                    state.updateState(
                        null,
                        OneTrustLocationState(
                            intValue,
                            current.sdkVersionName,
                            current.countryOverride,
                            current.regionOverride,
                            current.oneTrustLocationList
                        )
                    )
                    // The location is read at intValue from the list after the update; an index
                    // outside the list throws.
                    val location = (state.value as OneTrustLocationState).oneTrustLocationList[intValue] as OneTrustLocation
                    val countryCode = location.countryCode
                    ((debugPreferences.source as OneTrustOverrideStore).preferences.store as DebugFlagStore)
                        .putString("ONE_TRUST_COUNTRY_OVERRIDE_KEY", countryCode)
                    val regionCode = location.regionCode
                    ((debugPreferences.source as OneTrustOverrideStore).preferences.store as DebugFlagStore)
                        .putString("ONE_TRUST_REGION_OVERRIDE_KEY", regionCode)
                    // Launched only after both override keys are written.
                    viewModel.viewModelScope.launch(block = ViewModelSuspendAction(viewModel, null, 4) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }
            // The other kinds are in SingleCaptureSwitchLambdaPending.kt (invokePending): they need classes and
            // members that no file holds yet. Until they come in, a kind that no branch here holds matches none.
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
