/*
 * Holds the server-settings screen state in a StateFlow. It reads saved server lists from the
 * packageName_preferences shared preferences file and loads the available web and API server
 * choices from string-array resources. On creation it launches reportSnapshot in viewModelScope,
 * passing the user-agent and headers providers, which are used only there.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ServerSettingsViewModel(
    val webUrlProvider: MultiRoleHolder,
    val apiBaseUrlProvider: BaseUrlProvider,
    val store: DiskCacheHolder,
    userAgentProvider: BaseUrlProvider,
    requestHeadersProvider: HeadersFetcher,
    context: Context,
) : ViewModel() {

    val settingsState = MutableStateFlow(ServersViewState())
    val settingsFlow: StateFlow<ServersViewState> = settingsState.asStateFlow()
    val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    val webServers = context.resources.getStringArray(R.array.web_server_list).toList()
    val apiServers = context.resources.getStringArray(R.array.api_server_list).toList()

    init {
        viewModelScope.launch {
            reportSnapshot(this@ServerSettingsViewModel, userAgentProvider, requestHeadersProvider)
        }
    }

    fun readGraphqlServers(): List<String> {
        val saved = preferences.getString("GRAPHQL", null)
        // Each list is stored as one comma-separated string. With no saved value the result is an
        // empty list, while an empty saved string splits into a single empty entry.
        return if (saved != null) saved.split(",") else emptyList()
    }

    fun readWebServers(): List<String> {
        val saved = preferences.getString("WEB", null)
        return if (saved != null) saved.split(",") else emptyList()
    }

    /**
     * SHOW_SERVERS switches to FINISH, and any other action switches to SHOW_SERVERS. The rest of
     * the state is kept as it is.
     */
    fun toggleServerList() {
        val currentAction = settingsState.value.action
        settingsState.value = if (currentAction == ServersAction.SHOW_SERVERS) {
            settingsState.value.copy(action = ServersAction.FINISH)
        } else {
            settingsState.value.copy(action = ServersAction.SHOW_SERVERS)
        }
    }
}
