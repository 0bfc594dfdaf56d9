/*
 * Draws the name editor from a view state and a set of callbacks, keeping the two typed names in
 * remembered local state rather than in the view model. The saved name seeds the fields on first
 * composition, edits stay local until save, and save trims both names and hands them as a
 * NameUpdateParams to onSaveClick. While loading, both fields are disabled and the save button is
 * replaced by a spinner, so a second save cannot start.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.velvizo.mobile.android.R

/**
 * The name editor (lowered call: state, actions, modifier, composer, changed flags): a top bar with back
 * (onCloseClick, also the system back), the first and last name fields seeded with the saved name, and save,
 * which hands the edited name to onSaveClick; loading shows a progress indicator and locks the form.
 * onResume runs each time the screen resumes.
 */
object NameScreen {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun show(viewState: UpdatePersonalInfoViewState, actions: NameFormActions, modifier: Modifier, composer: Composer, changed: Int) =
        composer.call {
            // Keyed on actions, so a new actions instance restarts the effect and calls onResume
            // again; nothing is undone on pause.
            LifecycleResumeEffect(actions) {
                actions.onResume()
                onPauseOrDispose {}
            }
            BackHandler { actions.onCloseClick() }
            // An initialData that is not a NameUpdateParams leaves saved null, so both fields
            // start empty.
            val saved = viewState.initialData as? NameUpdateParams
            // remember has no key, so when a later state brings a new initialData (as a successful
            // save does), text already in the fields is kept, not reset.
            var firstName by remember { mutableStateOf(saved?.firstName.orEmpty()) }
            var lastName by remember { mutableStateOf(saved?.lastName.orEmpty()) }
            Column(modifier) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = actions.onCloseClick) { Text("<") }
                    Text(stringResource(R.string.velvizo_profile_personalInformation_fullName))
                }
                OutlinedTextField(
                    value = firstName,
                    onValueChange = { firstName = it },
                    label = { Text(stringResource(R.string.velvizo_profile_personalInformation_firstName)) },
                    enabled = !viewState.isLoading,
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                )
                OutlinedTextField(
                    value = lastName,
                    onValueChange = { lastName = it },
                    label = { Text(stringResource(R.string.velvizo_profile_personalInformation_lastName)) },
                    enabled = !viewState.isLoading,
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                )
                // While loading, the save button is removed rather than disabled.
                if (viewState.isLoading) {
                    CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
                } else {
                    // onSaveClick is held untyped and is cast to take a NameUpdateParams. The
                    // enabled check uses isNotBlank, so whitespace-only names keep it disabled; "
                    // Ann " is sent as "Ann".
                    Button(
                        onClick = { (actions.onSaveClick as (NameUpdateParams) -> Unit)(NameUpdateParams(firstName.trim(), lastName.trim())) },
                        enabled = firstName.isNotBlank() && lastName.isNotBlank(),
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                    ) { Text(stringResource(R.string.orion_save)) }
                }
            }
        }
}
