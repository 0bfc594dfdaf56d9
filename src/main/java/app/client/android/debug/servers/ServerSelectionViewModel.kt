package app.client.android.debug.servers

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velvizo.android.debugpanel.servers.ServerType
import com.velvizo.mobile.android.R

/**
 * The servers to choose from for one server type: the build's list (api_server_list or
 * web_server_list) followed by the ones added on the device, which are kept comma-joined under the
 * type's name in the app's default preferences, as the debug panel's servers screen keeps them.
 */
class ServerSelectionViewModel(application: Application, private val serverType: ServerType) : AndroidViewModel(application) {

    private val preferences = application.getSharedPreferences(application.packageName + "_preferences", Context.MODE_PRIVATE)

    private val defaultServers: List<String> = application.resources.getStringArray(
        when (serverType) {
            ServerType.GRAPHQL -> R.array.api_server_list
            ServerType.WEB -> R.array.web_server_list
        }
    ).toList()

    private val servers = MutableLiveData(defaultServers + savedServers())
    val serversLiveData: LiveData<List<String>> get() = servers

    private fun savedServers(): List<String> = preferences.getString(serverType.name, null)?.split(",") ?: emptyList()

    fun saveServer(url: String) {
        preferences.edit().putString(serverType.name, (savedServers() + url).joinToString(",")).apply()
        servers.value = defaultServers + savedServers()
    }

    class Factory(private val application: Application, private val serverType: ServerType) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ServerSelectionViewModel(application, serverType) as T
    }
}
