package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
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
 * The hometown editor (lowered call: state, search state, actions, modifier, composer, changed flags): a top
 * bar with back (onCloseClick, also the system back), the hometown field seeded with the saved hometown, whose
 * text is searched as it is typed (onSearchValueChanged), and the places found; picking one puts its name in
 * the field, drops the list (onResultItemClick) and saves it (onSaveClick with its geo id). onResume runs each
 * time the screen resumes.
 */
object HometownScreen {
    @JvmStatic
    fun show(
        viewState: UpdatePersonalInfoViewState,
        searchState: SearchGeoState,
        actions: UpdateHometownScreenActions,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = composer.call {
        LifecycleResumeEffect(actions) {
            actions.onResume()
            onPauseOrDispose {}
        }
        BackHandler { actions.onCloseClick() }
        var text by remember { mutableStateOf((viewState.initialData as? Hometown2)?.value.orEmpty()) }
        Column(modifier) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = actions.onCloseClick) { Text("<") }
                Text(stringResource(R.string.velvizo_profile_personalInformation_hometown))
            }
            OutlinedTextField(
                value = text,
                onValueChange = {
                    text = it
                    actions.onSearchValueChanged(it)
                },
                label = { Text(stringResource(R.string.velvizo_profile_personalInformation_hometown)) },
                enabled = !viewState.isLoading,
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            )
            if (viewState.isLoading || searchState is SearchLoading) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
            }
            if (searchState is SearchGeoResults) {
                LazyColumn {
                    items(searchState.results) { place ->
                        val name = place.displayName ?: listOfNotNull(place.city, place.region, place.country).joinToString(", ")
                        Text(
                            name,
                            Modifier.fillMaxWidth().clickable {
                                text = name
                                actions.onResultItemClick()
                                actions.onSaveClick(place.geoId)
                            }.padding(horizontal = 16.dp, vertical = 12.dp),
                        )
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}
