package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.velvizo.android.debugpanel.logging.BackNavigationIcon

/**
 * The title row of the debug panel's screens whose content no file holds (DebugStartContent,
 * ConfigContentLambda, ExperimentsContentLambda, ...): a back arrow ([onBack]) and the screen's title.
 */
@Composable
fun DebugScreenTitle(title: String, onBack: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        BackNavigationIcon(onBack)
        Text(title, style = MaterialTheme.typography.titleLarge)
    }
}
