/*
 * A no-argument callback bound to a SpoofVersionNumberActivity, whose mode picks the work. Mode 0
 * validates and saves the edited version, then finishes. Mode 1 restores the installed version.
 * Any other value just finishes the activity.
 */
package unnamed

import com.velvizo.android.debugpanel.spoofversionnumber.SpoofVersionNumberActivity

class SpoofVersionNumberAction(
    val activity: SpoofVersionNumberActivity,
    val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> invokeImpl()

            1 -> {
                val viewModel = activity.versionInfoHolder()
                val versionRepository = viewModel.versionNumberProvider
                val versionState = viewModel._versionState
                val savedVersion = versionRepository.getInstalledVersion()
                // With no installed version nothing changes; otherwise the state, the
                // environment's versionName and the saved number all take that version.
                if (savedVersion != null) {
                    versionState.value = versionState.value.copy(
                        major = savedVersion.major,
                        minor = savedVersion.minor,
                        revision = savedVersion.revision,
                    )
                    viewModel.environment.versionName = savedVersion.toString()
                    versionRepository.saveVersionNumber(savedVersion)
                }
            }

            else -> activity.finish()
        }
    }

    private fun invokeImpl() {
        val viewModel = activity.versionInfoHolder()
        val resultEvents = viewModel.loadingState
        val versionState = viewModel._versionState
        val value = versionState.value
        // All three parts must be non-blank: major 2 with an empty minor sets ERROR and saves
        // nothing, yet the activity still finishes below.
        if (!value.major.isBlank() && !value.minor.isBlank() && !value.revision.isBlank()) {
            viewModel.environment.versionName = versionState.value.toString()
            viewModel.versionNumberProvider.saveVersionNumber(versionState.value)
            resultEvents.value = SpoofResult.SUCCESS
        } else {
            resultEvents.value = SpoofResult.ERROR
        }
        activity.finish()
    }
}
