/*
 * Compose screen for editing one remote JSON config value. It shows a top bar with back
 * navigation, the config key, a text field with the edited or original text, an Apply button and
 * an invalid-JSON error. The screen keeps no state of its own: edits go out through
 * onValueModified and come back in through viewState. Apply is enabled only when the modified
 * value parses as JSON and differs from the original text.
 */
@file:JvmName("RemoteJsonEditorScreen")
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velvizo.android.debugpanel.logging.BackNavigationIcon
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.uicomponentscompose.textfields.VtrTextField
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import com.velvizo.mobile.android.R

@Composable
fun EditRemoteJsonValue(
    viewState: EditRemoteConfigValueViewState,
    onBackBtnClick: () -> Unit,
    onValueModified: (String) -> Unit,
    onValueSaved: () -> Unit,
    modifier: Modifier,
) {
    // A null modifiedValue makes the field show valueOriginal, keeps Apply disabled and hides the
    // error row.
    val valueOriginal = viewState.valueOriginal
    val modifiedValue = viewState.modifiedValue

    // The caller's modifier comes before the full-size, screen and window padding modifiers in
    // this chain.
    Column(modifier = modifier.fillMaxSize().screenPadding().windowPadding()) {
        TopBarComponents.ScreenTopBar(
            navigationIcon = { BackNavigationIcon(onClick = onBackBtnClick) },
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.edit_remote_json_value)
        )
        Column(modifier = Modifier.padding(AppTheme.spacing.medium)) {
            Row {
                Text(
                    text = stringResource(R.string.remote_config_key),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.body
                )
                Text(
                    text = viewState.featureKey,
                    modifier = Modifier.padding(start = AppTheme.spacing.small),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.body
                )
            }
            // The app's divider: material3's, 1dp thick, in the theme's divider colour.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AppTheme.spacing.medium),
                color = AppTheme.colors.divider
            )
            Row {
                // Each change is forwarded to onValueModified; the text shown here is recomputed
                // from viewState and is not kept locally.
                VtrTextField(
                    value = modifiedValue ?: valueOriginal,
                    onValueChange = { onValueModified(it) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
            Row(modifier = Modifier.padding(top = AppTheme.spacing.medium)) {
                // Saving needs a modified value that parses as JSON and differs from the original
                val isSaveEnabled = modifiedValue?.let {
                    // Example: with original {"a":1}, a modified {"a":1} parses but matches, so
                    // Apply is off. {"a": 1} with a space differs as text, so Apply is on. {"a":
                    // fails to parse, so Apply is off.
                    try {
                        Json.decodeFromString(JsonElement.serializer(), modifiedValue)
                    } catch (e: Exception) {
                        return@let false
                    }
                    it != valueOriginal
                } ?: false
                ActionButton(
                    onClick = { onValueSaved() },
                    text = stringResource(R.string.apply),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.spacing.large),
                    enabled = isSaveEnabled
                )
            }
            // The same parse is repeated here to decide on the error row. Only a non-null value
            // that fails to parse shows the invalid-JSON snackbar, so a valid but unchanged value
            // shows no error and a disabled button.
            if (modifiedValue != null) {
                try {
                    Json.decodeFromString(JsonElement.serializer(), modifiedValue)
                } catch (e: Exception) {
                    Row(modifier = Modifier.padding(top = AppTheme.spacing.medium)) {
                        SnackbarContent(data = SnackbarData.Error(
                            title = stringResource(R.string.invalid_json),
                            icon = Icon.WARNING)
                        )
                    }
                }
            }
        }
    }

}
