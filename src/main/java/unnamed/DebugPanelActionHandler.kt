/*
 * Handles one debug panel control per instance. Action picks which setting the incoming value
 * changes. Each inline branch casts the value to the type it expects, writes the setting through
 * the activity's view model and then calls refreshState so the panel shows the new value. Kind 0
 * takes a level name, and kinds 1, 4, 5 and the fallback take a Boolean.
 */
package unnamed

import android.content.SharedPreferences
import android.net.Uri
import com.velvizo.android.debugpanel.DebugStartActivity
import kotlin.jvm.functions.Function1
import kotlin.text.isBlank
import androidx.lifecycle.viewModelScope

public class DebugPanelActionHandler<T>(
  val activity: DebugStartActivity,
  val action: Int,
) : Function1<T, Unit> {
  override fun invoke(p0: T): Unit {
    when (action) {
      0 -> {
        val name = p0 as String
        val viewModel = activity.viewModel
        val dialogState = viewModel.dialogState
        val current = dialogState.value as? DebugDialogState
        if (current != null) {
          dialogState.value = DebugDialogState.withVisibility(current, false)
        }
        // Throws for names that are not a known level.
        HttpLogLevel.valueOf(name)
        // This is stored only after the valueOf check above succeeds, so an unknown name throws
        // and is never written, although the dialog has already been hidden.
        viewModel.debugPreferences.putString("HTTP_LOGGING_LEVEL_KEY", name)
        viewModel.refreshState()
      }
      1 -> {
        val enabled = p0 as Boolean
        val viewModel = activity.viewModel
        val memoryLogSettings = viewModel.memoryLogSettings
        memoryLogSettings.preferences.edit().putBoolean("record_logs_in_memory", enabled).apply()
        // apply() updates the in-memory preferences at once, so this read returns the value just
        // written; with no MemoryLogging logger, only the preference changes.
        val recordInMemory = memoryLogSettings.preferences.getBoolean("record_logs_in_memory", false)
        val logger = MemoryLogging.logger
        if (logger != null) {
          logger.enabled = recordInMemory
        }
        viewModel.refreshState()
      }
      // Kinds 2 and 3 (product and article links) are in DebugPanelActionHandlerPending.kt.
      2 -> productIdSelected(p0)
      3 -> articleSelected(p0)
      4 -> {
        val enabled = p0 as Boolean
        val viewModel = activity.viewModel
        (viewModel.whitelistingSettings.preferences as SharedPreferences).edit()
          .putBoolean("whitelisting_enabled", enabled).apply()
        viewModel.refreshState()
      }
      5 -> {
        val enabled = p0 as Boolean
        val viewModel = activity.viewModel
        (viewModel.pushSettings.store as SilentPushStore).settings.preferences.edit()
          .putBoolean("CAN_SHOW_SILENT_PUSH_NOTIFICATION", enabled).apply()
        viewModel.refreshState()
      }
      else -> {
        // Kind 6 and any kind not matched above land here and set the forced consent banner flag.
        val enabled = p0 as Boolean
        val viewModel = activity.viewModel
        ((viewModel.consentSettings.repository as OneTrustRepository).settings.store as BooleanStore)
          .putBoolean("ONE_TRUST_FORCE_BANNER_KEY", enabled)
        viewModel.refreshState()
      }
    }
  }
}
