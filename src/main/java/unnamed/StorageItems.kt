package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The debug storage screen's list (StorageActivity, over CacheInfoViewModel's state): the data folder's
 * path, then each shared-preferences file and each folder (already indented by depth) with its size, one
 * row each, in the state's order. chosen: not shown in the code (the 16 dp and 8 dp paddings).
 */
@Composable
fun StorageItems(state: StorageInfoState) {
    LazyColumn(Modifier.fillMaxSize()) {
        item { Text(state.path, Modifier.padding(16.dp)) }
        items(state.sharedPrefs + state.directories) { (name, size) ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(name, Modifier.weight(1f))
                Text(size)
            }
        }
    }
}
