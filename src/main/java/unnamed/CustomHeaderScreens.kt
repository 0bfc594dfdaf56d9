/*
 * Draws the debug panel's custom headers screen from a CustomHeaderViewState and hands every user
 * action back through callbacks; it keeps no state of its own. The text fields are controlled:
 * each keystroke goes through CustomHeaderInputLambda to the view model, and the new state
 * supplies the field text on recomposition. Add and delete change only the view model's state, and
 * only save stores the list. customHeaderScreen is a static entry point that forwards to
 * CustomHeaderScreen.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.mobile.android.R

/**
 * The debug panel's custom headers screen (CustomHeaderActivity, ComposeContentLambda13 kind 16): the header
 * overrides the app's requests send, each "name: value" with a delete action, the name and value fields with
 * the add action, and save.
 */
object CustomHeaderScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun customHeaderScreen(
        state: CustomHeaderViewState,
        onHeaderNameChanged: (Any?) -> Unit,
        onHeaderValueChanged: (Any?) -> Unit,
        onAdd: () -> Unit,
        onDelete: (Any?) -> Unit,
        onSave: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        // A null modifier is replaced by the empty Modifier before the call.
        composer.call {
            CustomHeaderScreen(state, onHeaderNameChanged, onHeaderValueChanged, onAdd, onDelete, onSave, modifier ?: Modifier)
        }
    }
}

@Composable
internal fun CustomHeaderScreen(
    state: CustomHeaderViewState,
    onHeaderNameChanged: (Any?) -> Unit,
    onHeaderValueChanged: (Any?) -> Unit,
    onAdd: () -> Unit,
    onDelete: (Any?) -> Unit,
    onSave: () -> Unit,
    modifier: Modifier,
) {
    // When the context is not an Activity, activity is null and the title's close does nothing.
    val activity = LocalContext.current as? android.app.Activity
    Column(modifier.fillMaxSize().safeDrawingPadding()) {
        DebugScreenTitle(stringResource(R.string.custom_headers)) { activity?.finish() }
        // weight(1f) gives the list the height that is left, which keeps the fields and buttons
        // below it on screen.
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            // The headers of all groups are flattened into one list without item keys, so rows
            // follow their position and equal strings can repeat.
            items(state.customHeaders.flatMap { it.headers }) { header ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(header, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                    // The row's own string is passed on. The view model removes it with List
                    // minus, which drops only the first equal entry, so of two "X: 1" rows one
                    // remains.
                    TextButton({ onDelete(header) }) { Text(stringResource(R.string.velvizo_common_accessibility_delete)) }
                }
            }
        }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(state.headerName, { onHeaderNameChanged(it) }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.custom_header_name)) }, singleLine = true)
            OutlinedTextField(state.headerValue, { onHeaderValueChanged(it) }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.custom_header_value)) }, singleLine = true)
            ActionButton(onAdd, stringResource(R.string.orion_add), Modifier.fillMaxWidth(), style = ButtonStyle.SECONDARY)
            ActionButton(onSave, stringResource(R.string.orion_save), Modifier.fillMaxWidth())
        }
    }
}

/** The custom headers screen's input callbacks: kind 0 the name field, 1 the value field, 2 a header's delete. */
class CustomHeaderInputLambda(
    @JvmField val activity: com.velvizo.android.debugpanel.customHeader.CustomHeaderActivity,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val viewModel = activity.viewModel.value as CustomHeaderViewModel
        // The view model is looked up anew on each call. Kinds 0 and 1 set the field text and any
        // other kind deletes the header; p1 must be a String, or the cast throws.
        when (kind) {
            0 -> viewModel.onHeaderNameChanged(p1 as String)
            1 -> viewModel.onHeaderValueChanged(p1 as String)
            else -> viewModel.deleteHeader(p1 as String)
        }
    }
}
