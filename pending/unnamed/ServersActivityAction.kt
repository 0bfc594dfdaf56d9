package unnamed

import com.velvizo.android.debugpanel.servers.ServersActivity

/**
 * The servers screen's no-argument callbacks, selected by [kind]. Kind 0 is the back press
 * (ComposeContentLambda14 kind 16): it toggles the view model between the server list and FINISH,
 * which that screen answers by finishing the activity. Kinds 1 to 3 (DebugPanelComposables kind 1)
 * name view-model members that no file holds yet.
 */
class ServersActivityAction(
    @JvmField val activity: ServersActivity,
    @JvmField val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> (activity.viewModelLazy.value as ServerSettingsViewModel).toggleServerList()
            else -> error("ServersActivityAction kind $kind needs view-model members no file holds")
        }
    }
}
