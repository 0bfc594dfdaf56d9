package unnamed

import com.velvizo.android.debugpanel.servers.ServersActivity

/**
 * The servers screen's no-argument callbacks, selected by [kind]. Kind 0 is the back press
 * (ComposeContentLambda14 kind 16): it toggles the view model between the server list and FINISH,
 * which that screen answers by finishing the activity. Kinds 1 to 3 are DebugPanelComposables kind 1's
 * callbacks (DebugPanelScreens.ServersScreen).
 */
class ServersActivityAction(
    @JvmField val activity: ServersActivity,
    @JvmField val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> activity.viewModelLazy.value.toggleServerList()
            // chosen: not shown in the code - kinds 1 and 2 open the API and the web server list, kind 3 is
            // the top bar's back arrow, which does what the back press does.
            1 -> showAction(ServersAction.SHOW_API_SELECTION)
            2 -> showAction(ServersAction.SHOW_WEB_SELECTION)
            else -> activity.viewModelLazy.value.toggleServerList()
        }
    }

    private fun showAction(action: ServersAction) {
        val state = activity.viewModelLazy.value.settingsState
        state.value = state.value.copy(action = action)
    }
}
