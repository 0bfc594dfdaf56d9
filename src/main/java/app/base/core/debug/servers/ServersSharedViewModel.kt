package app.base.core.debug.servers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The debug graph's shared view model: the server selection screen sets the chosen URL, and the
 * servers screen observes it. The primary selection is the API (GraphQL) server, the secondary the
 * web server, in ServerType's order.
 */
class ServersSharedViewModel : ViewModel() {
    val primarySelection = MutableLiveData<String>()
    val secondarySelection = MutableLiveData<String>()

    val apiBaseUrlChanged: LiveData<String> get() = primarySelection
    val webUrlChanged: LiveData<String> get() = secondarySelection
}
