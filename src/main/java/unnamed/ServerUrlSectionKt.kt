/*
 * Renders a Compose section for adding server URLs and picking one from a list. The text field's
 * Done action and the add button both pass the typed text to onUrlAdded, then hide the soft
 * keyboard and clear focus. The list below shows the caller-owned serverList, and tapping a row
 * reports that entry through onUrlSelected. The typed text lives in local saveable state.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.velvizo.android.uicomponentscompose.textfields.VtrTextField
import com.velvizo.mobile.android.R

@Composable
fun ServerUrlSection(
  serverList: List<String?>,
  onUrlAdded: (String?) -> Unit,
  onUrlSelected: (String?) -> Unit,
  modifier: Modifier = Modifier,
) {
  // This is null when no software keyboard controller is available, so the hide calls below use
  // safe calls.
  val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
  val focusManager: FocusManager = LocalFocusManager.current
  // Starts empty and survives recomposition and configuration changes such as rotation.
  val newUrl = rememberSaveable { mutableStateOf("") }
  // imePadding lifts the content above the open on-screen keyboard so the input row stays visible.
  Column(modifier = modifier.imePadding().fillMaxSize(1.0F)) {
    Row(
      modifier = Modifier
          .fillMaxWidth(1.0F)
          .padding(
            // chosen: not shown in the code - the theme's medium spacing on each axis.
            LocalAppDimensions.current.spacing.medium,
            LocalAppDimensions.current.spacing.medium
          ),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // weight(1) gives the field all the row width left after the spacer and the button.
      VtrTextField(
        value = newUrl.value,
        onValueChange = { newValue: String ->
          newUrl.value = newValue
        },
        modifier = Modifier.weight(1.0F),
        keyboardOptions = KeyboardOptions(
          keyboardType = KeyboardType.Text,
          imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
          onDone = {
            onUrlAdded(newUrl.value)
            keyboardController?.hide()
            focusManager.clearFocus()
          },
        )
      )
      // A spacer with no size but padding on every side leaves a gap of twice the small spacing.
      Spacer(modifier = Modifier.padding(LocalAppDimensions.current.spacing.small))
      ActionButton(
        onClick = {
          onUrlAdded(newUrl.value)
          keyboardController?.hide()
          focusManager.clearFocus()
        },
        text = stringResource(R.string.add_server),
      )
    }
    LazyColumn(
      state = rememberLazyListState()
    ) {
      // A null entry shows as empty text, but tapping it passes null to onUrlSelected.
      items(serverList) { url ->
        Text(
          text = url.orEmpty(),
          modifier = Modifier.clickable { onUrlSelected(url) },
        )
      }
    }
  }
}
