/*
 * Two Compose screens share the private form pieces below: one edits a booked traveller, the other
 * adds new ones. Neither screen keeps form state itself. TravellerForm turns every edit into a
 * copied TravellerColumnData and passes it to the view model's updateForm, and the screen redraws
 * from the collected state flow. TravellerEditScreen also listens to two one-shot flows: events
 * that lead to the confirm-change screen, and effects that open or close an info dialog. The save
 * and remove extensions start their work in viewModelScope, so it belongs to the view model rather
 * than to the composition.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.velvizo.android.booking.ui.common.data.InfoDialogData
import com.velvizo.android.debugpanel.logging.BackNavigationIcon
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.mobile.android.R
import kotlinx.coroutines.launch

/**
 * The traveller edit screen (EditTravellerFragment), over BookingTravellerFormViewModel: the traveller's fields
 * (TravellerForm), Save (enabled while the form is complete: ChangedTravellersEmitter's AmendTraveller) and Remove
 * (RemoveTravellerAction: RemoveTraveller, or the unable-to-remove dialog). Both changes open the confirm-change
 * screen with their MmbConfirmChangeData. Paddings chosen: not shown in the code.
 */
@Composable
internal fun TravellerEditScreen(
    modifier: Modifier,
    viewModel: BookingTravellerFormViewModel,
    navController: NavController,
) {
    // Each new state value recomposes the screen, so the Save button's enabled flags and the form
    // fields follow the view model.
    val state by viewModel.state.collectAsState()
    // A null value means no dialog is shown; the value is set from effectsFlow and cleared on
    // dismiss, and since it is only remembered it does not survive a configuration change.
    var dialog by remember { mutableStateOf<InfoDialogData?>(null) }
    // Keyed on the view model, so collection restarts only for a different instance; events other
    // than AmendTraveller and RemoveTraveller map to null and are ignored.
    LaunchedEffect(viewModel) {
        viewModel.eventsFlow.collect { event ->
            val data = when (event) {
                is AmendTraveller -> event.mmbData
                is RemoveTraveller -> event.data
                else -> null
            }
            // Both event kinds lead to the same destination; only the MmbConfirmChangeData they
            // carry differs, passed as the fragment's argument bundle.
            if (data != null) navController.navigateSafely(R.id.to_confirm_change, MmbConfirmChangeFragmentArgs(data).toBundle())
        }
    }
    LaunchedEffect(viewModel) {
        // An effect whose show is false sets dialog to null, which also closes a dialog already
        // open: show=true opens it, and a later show=false hides it.
        viewModel.effectsFlow.collect { dialog = it.takeIf { effect -> effect.show } }
    }
    Column(modifier.verticalScroll(rememberScrollState())) {
        TravellerFormHeader(stringResource(R.string.velvizo_native_bookings_editTraveller_title), navController)
        TravellerForm(state.data, viewModel::updateForm)
        // Enabled only while the form is complete and no save is running, so a second tap during a
        // save is blocked.
        Button(
            onClick = { viewModel.save() },
            enabled = state.enableSaveChanges && !state.savingChanges,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) { Text(stringResource(R.string.orion_save)) }
        // Remove is always enabled; RemoveTravellerAction decides between emitting RemoveTraveller
        // and showing the unable-to-remove dialog.
        TextButton(onClick = { viewModel.remove() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.velvizo_native_bookings_editTraveller_remove))
        }
    }
    // Drawn after the Column so it sits over the form; dismissing clears the state, which removes
    // the dialog.
    dialog?.let { TravellerInfoDialog(it) { dialog = null } }
}

/** Save: the edited traveller as an AmendTraveller (ChangedTravellersEmitter). */
internal fun BookingTravellerFormViewModel.save() {
    // Inside launch, this is the coroutine scope, so this@save is needed to hand the view model to
    // the emitter.
    viewModelScope.launch { ChangedTravellersEmitter(this@save).emit() }
}

/** Remove: RemoveTravellerAction with the form's age group and the booking's traveller count. */
internal fun BookingTravellerFormViewModel.remove() {
    // Any null along mmbData, travellersDetail or travellers gives a count of 0.
    val travellerCount = mmbData?.travellersDetail?.travellers?.size ?: 0
    // The form data is read from uiState at tap time, and this@remove again names the view model
    // rather than the coroutine scope.
    viewModelScope.launch { RemoveTravellerAction(this@remove, uiState.value.data, travellerCount)() }
}

/**
 * The add-traveller screen (AddTravellerFragment), over TravellerViewModel: the new traveller's fields (TravellerForm),
 * "Add another traveller" while the booking has room (TravellerViewModel.addAnotherTraveller) and Continue, which
 * opens the confirm-change screen with the added travellers (MmbConfirmChangeType.AddTravellers). Paddings chosen:
 * not shown in the code.
 */
@Composable
internal fun TravellerScreen(
    viewModel: TravellerViewModel,
    modifier: Modifier,
    navController: NavController,
) {
    // The add screen redraws from travellerEvents: the travellers added so far, the current form
    // and both button flags.
    val state by viewModel.travellerEvents.collectAsState()
    Column(modifier.verticalScroll(rememberScrollState())) {
        TravellerFormHeader(stringResource(R.string.velvizo_native_bookings_addTravellers_title), navController)
        // Travellers already added appear as read-only lines above the form for the next one.
        state.travellers.forEach { traveller ->
            Text("${traveller.fullName()} (${travelerLabel(traveller.ageGroup)})", Modifier.padding(vertical = 4.dp))
        }
        TravellerForm(state.data, viewModel::updateForm)
        // The button is left out of the layout entirely, not just disabled, once the view model
        // reports no room.
        if (state.enableAddTravellerBtn) {
            TextButton(onClick = { viewModel.addAnotherTraveller() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.velvizo_native_bookings_mmbHub_travellers_addAnotherTravellerCTA))
            }
        }
        Button(
            onClick = {
                viewModel.addedTravellersChange()?.let {
                    // Nothing happens when addedTravellersChange returns null, even though the
                    // button is enabled.
                    navController.navigateSafely(R.id.to_confirm_change, MmbConfirmChangeFragmentArgs(it).toBundle())
                }
            },
            enabled = state.enableContinueBtn,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) { Text(stringResource(R.string.common_Continue)) }
    }
}

/**
 * Both screens share this header, whose back icon pops to the previous destination.
 */
@Composable
private fun TravellerFormHeader(title: String, navController: NavController) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        BackNavigationIcon { navController.navigateUp() }
        Text(title, style = MaterialTheme.typography.titleLarge)
    }
}

/**
 * A traveller's fields: first and last name, the age group while it may be chosen, and one field for each of the
 * booking's traveller questions (height and weight with their units). Every change hands on a new TravellerColumnData.
 */
@Composable
private fun TravellerForm(data: TravellerColumnData, onChange: (TravellerColumnData) -> Unit) {
    // Each field's callback copies the data with only that field changed, so unsaved edits in the
    // other fields are kept.
    TravellerTextField(data.firstName, R.string.velvizo_native_bookings_addTravellers_questions_firstName) { onChange(data.copy(firstName = it)) }
    TravellerTextField(data.lastName, R.string.velvizo_native_bookings_addTravellers_questions_lastName) { onChange(data.copy(lastName = it)) }
    // The age group is stored as an index into ageGroups, and the matching radio is selected; with
    // an empty list, no choice is shown even when enabled.
    if (data.ageGroupEnabled && data.ageGroups.isNotEmpty()) {
        Text(stringResource(R.string.velvizo_native_bookings_addTravellers_questions_ageRange), Modifier.padding(top = 12.dp))
        data.ageGroups.forEachIndexed { index, group ->
            TravellerChoice(travelerLabel(group.ageGroup), data.ageGroupIndex == index) { onChange(data.copy(ageGroupIndex = index)) }
        }
    }
    // Fields follow the order of questions, and types without a case draw nothing; a repeated
    // question type would draw two fields bound to the same value.
    data.questions.forEach { question ->
        when (question.type) {
            BookingTraveller.Question.Type.DATE_OF_BIRTH ->
                TravellerTextField(data.dateOfBirth, R.string.velvizo_native_bookings_addTravellers_questions_birthDate) { onChange(data.copy(dateOfBirth = it)) }
            BookingTraveller.Question.Type.HEIGHT -> {
                TravellerTextField(data.heightValue, R.string.velvizo_native_bookings_addTravellers_questions_height) { onChange(data.copy(heightValue = it)) }
                // The chosen unit is kept as an index into this question's units list, not as the
                // unit itself.
                question.units.forEachIndexed { index, unit ->
                    TravellerChoice(unit.name, data.heightUnitIndex == index) { onChange(data.copy(heightUnitIndex = index)) }
                }
            }
            BookingTraveller.Question.Type.WEIGHT -> {
                TravellerTextField(data.weightValue, R.string.velvizo_native_bookings_addTravellers_questions_weight) { onChange(data.copy(weightValue = it)) }
                question.units.forEachIndexed { index, unit ->
                    TravellerChoice(unit.name, data.weightUnitIndex == index) { onChange(data.copy(weightUnitIndex = index)) }
                }
            }
            BookingTraveller.Question.Type.PASSPORT_NUMBER ->
                TravellerTextField(data.passportNumber, R.string.velvizo_native_bookings_addTravellers_questions_passport) { onChange(data.copy(passportNumber = it)) }
            BookingTraveller.Question.Type.PASSPORT_EXPIRY ->
                TravellerTextField(data.passportExpiry, R.string.velvizo_native_bookings_addTravellers_questions_passportExpiration) { onChange(data.copy(passportExpiry = it)) }
            BookingTraveller.Question.Type.PASSPORT_NATIONALITY ->
                TravellerTextField(data.nationality, R.string.velvizo_native_bookings_addTravellers_questions_nationality) { onChange(data.copy(nationality = it)) }
        }
    }
}

/**
 * Any blank value, including a field not yet filled in, shows the error styling: "" or "  " does,
 * "A" does not.
 */
@Composable
private fun TravellerTextField(value: String, label: Int, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(stringResource(label)) },
        singleLine = true,
        isError = value.isBlank(),
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
    )
}

/**
 * A radio row: tapping calls onSelect, and there is no way to deselect, so one option stays chosen
 * once picked.
 */
@Composable
private fun TravellerChoice(label: String, selected: Boolean, onSelect: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = onSelect)
        Text(label)
    }
}

/** The view model's InfoDialogData (e.g. the traveller cannot be removed) as a dialog. */
@Composable
private fun TravellerInfoDialog(data: InfoDialogData, onDismiss: () -> Unit) {
    // The title and text slots stay null when the resource id is null, so the dialog then omits
    // them.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
        title = data.titleRes?.let { { Text(stringResource(it)) } },
        text = data.subtitleRes?.let { { Text(stringResource(it)) } },
    )
}

/**
 * EditTravellerFragment's Hilt base: the component's view-model factory as the default one, which hiltViewModel()
 * takes BookingTravellerFormViewModel from (ViewModelHolder 133). The fragment has no injected fields.
 */
abstract class EditTravellerBaseFragment : InjectedComposeFragmentBase() {

    override fun injectMembers() {}
}
