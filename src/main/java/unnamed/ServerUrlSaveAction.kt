/*
 * String callback from the servers debug screen, where selector picks what the entered text saves.
 * Selector 0 sets the slice override. Selectors 1 and 3 save the API or web base URL override and
 * reopen the disk store. Selector 2 and any other value append a GraphQL or web server to a
 * comma-joined preference list. Every branch then updates settingsState so the screen shows the
 * change.
 */
package unnamed

import android.content.SharedPreferences
import android.text.TextUtils
import com.velvizo.android.debugpanel.servers.ServersActivity

class ServerUrlSaveAction(
    val activity: ServersActivity,
    val selector: Int
) : Function1<String, Unit> {

    override fun invoke(input: String) {
        when (selector) {
            0 -> {
                val it = input
                val value = activity.viewModelLazy.value
                val webUrlProvider = value.webUrlProvider
                val state = value.settingsState
                // isDigitsOnly accepts an empty string, so the length check is what sends blank
                // input to clearing the override.
                // Digits beyond the Int range, which parseInt would throw on, clear it as well.
                if (TextUtils.isDigitsOnly(it) && it.length > 0 && it.toIntOrNull() == null) {
                    state.value = state.value.copy(slice = "")
                    webUrlProvider.saveSliceOverride(null)
                    return
                }
                // For example "42" stores slice "42" and override 42, while "abc" or "" clear
                // both.
                if (TextUtils.isDigitsOnly(it) && it.length > 0) {
                    state.value = state.value.copy(slice = it)
                    webUrlProvider.saveSliceOverride(Integer.parseInt(it))
                } else {
                    state.value = state.value.copy(slice = "")
                    webUrlProvider.saveSliceOverride(null)
                }
            }

            1 -> {
                val it = input
                val value = activity.viewModelLazy.value
                val apiBaseUrlProvider = value.apiBaseUrlProvider
                ((apiBaseUrlProvider as WishlistRepository).settings as SharedPreferences).edit().putString("api_base_url_override", it).commit()
                value.store.reopen()
                val state = value.settingsState
                // Picking the URL that is already selected only returns to the server list; any
                // other URL asks to close the app.
                state.value =
                    state.value.copy(
                        action = if (it == state.value.selectedApiUrl) ServersAction.SHOW_SERVERS else ServersAction.CLOSE_APP
                    )
            }

            2 -> {
                val it = input
                val value = activity.viewModelLazy.value
                val editor = value.preferences.edit()
                val list = value.readGraphqlServers().toMutableList()
                // No duplicate check: adding the same URL twice stores it twice.
                list.add(it)
                editor.putString("GRAPHQL", list.joinToString(",")).apply()
                val state = value.settingsState
                // The shown list is apiServers followed by the saved GraphQL entries.
                state.value = state.value.copy(apiServersList = value.apiServers + value.readGraphqlServers())
            }

            3 -> {
                val it = input
                val value = activity.viewModelLazy.value
                val webUrlProvider = value.webUrlProvider
                // Unlike branch 1, this saves through putStringPreference and always returns to
                // the server list without asking to close the app.
                MiscUtils3.putStringPreference(webUrlProvider.secondary as SharedPreferences, "webview_base_url_override", it)
                value.store.reopen()
                val state = value.settingsState
                state.value = state.value.copy(selectedWebUrl = it, action = ServersAction.SHOW_SERVERS)
            }

            else -> {
                // Any selector outside 0 to 3 lands here.
                val it = input
                val value = activity.viewModelLazy.value
                val editor = value.preferences.edit()
                val list = value.readWebServers().toMutableList()
                list.add(it)
                // Same comma-joined pattern as the GraphQL list, under the key "WEB".
                editor.putString("WEB", list.joinToString(",")).apply()
                val state = value.settingsState
                // The shown list is webServers followed by the saved web entries.
                state.value = state.value.copy(webServersList = value.webServers + value.readWebServers())
            }
        }
    }

}
