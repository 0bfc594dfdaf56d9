package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The debug panel's OneTrust location screen under the names its pick (SingleCaptureSwitchLambda kind 3) reads them
// by, joined to the built screen's (OneTrustDebugViewModel, OneTrustLocationViewState): the pick stores the location's
// country and region codes in the app's local storage, where the screen's start marks the stored one and
// OneTrustInitializer hands them to the consent SDK.

typealias OneTrustLocationViewModel = OneTrustDebugViewModel

typealias OneTrustLocationState = OneTrustLocationViewState

/** The state in the pick's argument order. */
fun OneTrustLocationState(
    selectedItemIndex: Int,
    sdkVersionName: String?,
    countryOverride: String?,
    regionOverride: String?,
    oneTrustLocationList: List<*>,
): OneTrustLocationViewState =
    OneTrustLocationViewState(oneTrustLocationList, selectedItemIndex, countryOverride, regionOverride, sdkVersionName)

/** The country and region the SDK reported, which a pick keeps. */
val OneTrustLocationViewState.countryOverride: String? get() = downloadedCountry

val OneTrustLocationViewState.regionOverride: String? get() = downloadedRegion

val OneTrustLocation.countryCode: String? get() = key

val OneTrustLocation.regionCode: String? get() = value

/** Where the overrides are kept: the OneTrust debug use case, its holder, its provider and the provider's store. */
val OneTrustDebugViewModel.debugPreferences: MultiRoleHandler2 get() = useCase

typealias OneTrustOverrideStore = OneTrustDebugHolder

val OneTrustDebugHolder.preferences: Client get() = oneTrustDebugProvider

/**
 * What runs once a pick's overrides are stored (kind 4): the stored pair is logged; the consent SDK takes it at its
 * next start (OneTrustInitializer).
 */
fun ViewModelSuspendAction(viewModel: OneTrustDebugViewModel, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val client = viewModel.useCase.holder.oneTrustDebugProvider
    logDebug(
        "OneTrust location override: ${client.getString("ONE_TRUST_COUNTRY_OVERRIDE_KEY")}/${client.getString("ONE_TRUST_REGION_OVERRIDE_KEY")}",
        "OneTrustDebug",
    )
}
