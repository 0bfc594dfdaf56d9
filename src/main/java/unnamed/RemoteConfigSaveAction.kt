package unnamed

import com.velvizo.android.debugpanel.remoteconfig.edit.EditRemoteConfigValueActivity

/**
 * Zero-argument callback that applies one fixed action code to one edit screen.
 */
internal class RemoteConfigSaveAction(
  private val activity: EditRemoteConfigValueActivity,
  private val action: Int
) : () -> Unit {
  override operator fun invoke() {
    // Action 0 only closes the screen; any other action stores the edited value first.
    when (action) {
      0 -> {
        activity.finish()
      }

      else -> {
        // The override is stored before the screen closes.
        activity.viewModel.setRemoteConfigValueOverride()
        activity.finish()
      }
    }
  }
}
