package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

// The names under which DebugSettingsTask (DebugViewModelCoroutine, tag 0) reads the debug settings'
// use cases, joined to what DebugSettingsViewModel's constructor is given (FeatureViewModelProvider 39).

/** The search debug settings: the search flags and the chosen pipeline (variant) id. */
val SearchDebugUseCase.flags: SearchFlags get() = preferences

fun SearchDebugUseCase.currentVariant(): String? = l()

/** The Firebase token role (thirdPartyDebugUseCase over FirebaseInstallationsHolder, ServiceModule.debugStore). */
val MultiRoleHandler2.tokenSource: Any? get() = target

typealias FirebaseTokenSource = FirebaseInstallationsHolder

val FirebaseInstallationsHolder.tokenApi: TokenRefresher get() = firebaseInstallationsProvider

suspend fun TokenRefresher.fetchTokenDetails(): InstallationsTokenResult = fetchTokenResult()

/** The token's expiry in epoch milliseconds. */
val InstallationsTokenResult.expiration: Long get() = expirationMillis

/** The user id: the user use case's repository keeps it in its user id store, whose preferences are its own. */
val SessionHelper.store: Any? get() = (delegate as UserProfileRepository).userProvider

val UserIdStore.storage: UserIdStore get() = this

/** The silent push switch: the push settings use case's repository and its prompt preferences. */
val ApplicationAdapter.store: Any? get() = delegate

typealias SilentPushStore = NotificationSettingsRepository

val PushNotificationsRepository.storage: PushPromptPreferences get() = promptStateProvider

/** The OneTrust force-banner switch: the OneTrust debug use case's holder and its flag store. */
val MultiRoleHandler2.source: Any? get() = target

typealias ConsentSource = OneTrustDebugHolder

val OneTrustDebugHolder.flagProvider: Client get() = oneTrustDebugProvider

val Client.store: DebugFlagStore get() = flagStore

/** The build's name as the debug screen shows it: the version name. */
val AppBuildInfo.name: String get() = versionName

/**
 * The debug screen's loaded state in DebugSettingsTask's argument order, as a DebugViewState: the device id
 * stands where the task passes its environment, the build name is the version number; the logging level
 * dialog starts closed.
 */
fun DebugState(
    userId: String?,
    firebaseTokenExpiration: Long?,
    firebaseTokenExpiryDateFormatted: UiText?,
    showSilentPush: Boolean,
    forceOneTrustBanner: Boolean,
    recordEventsEnabled: Boolean,
    whitelistingEnabled: Boolean,
    httpLogLevelName: String,
    currentDeviceId: String,
    currentVersionNumber: String,
    loggingLevels: List<String>,
    isSearchDebugEnabled: Boolean,
    selectedPipelineId: String?,
): DebugViewState = DebugViewState(
    userId = userId,
    firebaseTokenExpiration = firebaseTokenExpiration,
    firebaseTokenExpiryDateFormatted = firebaseTokenExpiryDateFormatted,
    showSilentPush = showSilentPush,
    forceOneTrustBanner = forceOneTrustBanner,
    recordEventsEnabled = recordEventsEnabled,
    whitelistingEnabled = whitelistingEnabled,
    httpLogLevelName = httpLogLevelName,
    currentDeviceId = currentDeviceId,
    currentVersionNumber = currentVersionNumber,
    loggingLevels = loggingLevels,
    isSearchDebugEnabled = isSearchDebugEnabled,
    selectedPipelineId = selectedPipelineId,
)
