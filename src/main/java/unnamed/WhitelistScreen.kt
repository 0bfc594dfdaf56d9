package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The debug panel's whitelist screen (WhitelistActivity): the URLs the app config allows, one a row, as
 * AllowedUrlsStore publishes them.
 */
@Composable
fun WhitelistScreen(store: AllowedUrlsStore) {
    val state by store.urlState.collectAsState()
    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        items(state?.allowedUrls.orEmpty()) { url ->
            Text(url, Modifier.padding(vertical = 8.dp))
        }
    }
}
