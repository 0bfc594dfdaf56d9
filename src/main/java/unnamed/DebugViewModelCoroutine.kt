package unnamed

import android.content.SharedPreferences
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import java.text.DateFormat
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import unnamed.AppLog.logException

/** DebugSettingsViewModel names these coroutine bodies DebugSettingsTask. */
internal typealias DebugSettingsTask = DebugViewModelCoroutine

/** DebugPanelActionHandler names them DebugPanelTask (tags 2 and 1, the invalid product and article id events). */
internal typealias DebugPanelTask = DebugViewModelCoroutine

internal class DebugViewModelCoroutine(
  internal val viewModel: DebugSettingsViewModel,
  internal val tag: Int
) : suspend (CoroutineScope) -> Unit {
  /** The (view model, completion, tag) form DebugSettingsViewModel.refresh launches; the completion is Kotlin's own. */
  constructor(viewModel: DebugSettingsViewModel, completion: Any?, tag: Int) : this(viewModel, tag)

  // Each tag runs a different action of the debug screen.
  override suspend fun invoke(scope: CoroutineScope) {
    // Tag 0 loads the screen state, 1 and 2 send invalid-id events, 3 sends the member reference,
    // and any other tag sends the visitor reference.
    when (tag) {
      0 -> {
        val searchSettings = viewModel.searchSettings
        // A failed token fetch leaves the expiration null, so the rest of the state still loads
        // and no expiry text is shown.
        val tokenExpiration: Long? = try {
          (viewModel.firebaseTokenRepository.tokenSource as FirebaseTokenSource).tokenApi.fetchTokenDetails().expiration
        } catch (e: Exception) {
          // Cancellation is rethrown so a stopped coroutine is not logged as an ordinary failure.
          if (e is CancellationException) throw e
          logException("DebugViewModel", e)
          null
        }
        val state = viewModel.state
        val id = (viewModel.userIdProvider.store as UserIdStore).storage.preferences.getString("id", null)
        val tokenExpirationText = if (tokenExpiration != null) {
          // DateFormat formats the Long as epoch milliseconds, in the device locale's medium
          // style.
          val date = DateFormat.getDateInstance(DateFormat.MEDIUM).format(tokenExpiration)
          val time = DateFormat.getTimeInstance(DateFormat.MEDIUM).format(tokenExpiration)
          UiText.StringResource(R.string.firebase_token_expiration, date, time)
        } else {
          null
        }
        val canShowSilentPush = (viewModel.silentPushSettings.store as SilentPushStore).storage.preferences
          .getBoolean("CAN_SHOW_SILENT_PUSH_NOTIFICATION", false)
        val forceOneTrustBanner = ((viewModel.consentSettings.source as ConsentSource).flagProvider.store as DebugFlagStore)
          .isEnabled("ONE_TRUST_FORCE_BANNER_KEY")
        val recordLogsInMemory = viewModel.logSettings.preferences.getBoolean("record_logs_in_memory", false)
        // Unlike the other switches here, whitelisting counts as enabled when nothing is stored.
        val whitelistingEnabled = (viewModel.whitelistingSettings.preferences as SharedPreferences)
          .getBoolean("whitelisting_enabled", true)
        // With no stored level, the screen shows NONE.
        val httpLoggingLevel = viewModel.httpLoggingSettings.getString("HTTP_LOGGING_LEVEL_KEY")
          ?: HttpLoggingLevel.NONE.name
        // DebugViewState holds the device id (the debug device use case's) where this reads the environment.
        val environment = viewModel.debugDeviceUseCase.getDeviceId()
        val buildName = viewModel.buildInfo.name
        // The level choices follow the enum's declaration order.
        val httpLoggingLevels = HttpLoggingLevel.entries.map { it.name }
        val searchDebugEnabled = ((searchSettings.flags as SearchFlags).store as DebugFlagStore)
          .isEnabled("search_debug_enabled")
        val searchVariant = searchSettings.currentVariant()
        state.value = DebugState(
          id,
          tokenExpiration,
          tokenExpirationText,
          canShowSilentPush,
          forceOneTrustBanner,
          recordLogsInMemory,
          whitelistingEnabled,
          httpLoggingLevel,
          environment,
          buildName,
          httpLoggingLevels,
          searchDebugEnabled,
          searchVariant
        )
      }
      1 -> viewModel.events.emit(InvalidArticleIdEvent)
      2 -> viewModel.events.emit(InvalidProductIdEvent)
      // Tags 3 and 4 (the member and visitor reference events) are in DebugViewModelCoroutinePending.kt
      // (invokePending): they read another version's events and visitor repository, and no caller starts them. Until
      // they come in, a tag other than 0 to 2 matches none.
      else -> throw NoWhenBranchMatchedException()
    }
  }
}
