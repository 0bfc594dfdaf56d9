/*
 * Renders the traveller form and shows a date picker on request. A remembered dialog state is
 * shared with a TravellerEventHandler that gets the view model's eventsFlow through
 * LifecycleEffect. The form state is collected with lifecycle awareness and handed to
 * TravellerEditor. While the shared state's display flag is set, the screen picks a validator from
 * the dialog type and opens the picker through DatePickerHost. Selection and dismissal are routed
 * back to the view model.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.LocalFocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import androidx.navigation.NavController

@Composable
fun DatePickerScreen(modifier: Modifier, viewModel: BookingTravellerFormViewModel, navController: NavController) {
    BottomSheetActions(updateValidity = viewModel::updateValidity)

    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // One MutableState instance, kept across recompositions, is handed to eventHandler, so the
    // handler and the display check below work on the same dialog state.
    val calendarDialog = remember {
        mutableStateOf(CalendarDialogData())
    }

    val eventHandler = remember(navController) {
        TravellerEventHandler(
            navController = navController,
            calendarDialogData = calendarDialog
        )
    }

    LifecycleEffect(
        flow = viewModel.eventsFlow,
        onEvent = eventHandler
    )

    val state by viewModel.state.collectAsStateWithLifecycle()

    if (calendarDialog.value.display) {
        // Departure dates are limited to now or later and Dob dates to before now, both measured
        // at composition time; with no type, no validator is passed.
        val validator = when (calendarDialog.value.type) {
            DateType.Departure -> DateValidatorPointForward.from(currentCalendar().timeInMillis)
            DateType.Dob -> DateValidatorPointBackward.before(currentCalendar().timeInMillis)
            null -> null
        }
        val activity = context.findActivity()
        // Reads the type when a date is picked, not when remembered, and needs it non-null then;
        // it sends the selection before the dismissal event and clears focus last.
        val onDateSelected = remember(viewModel, calendarDialog, focusManager) {
            {
                epochMilli: Long ->
                viewModel.onEvent(
                    TravellerFormEvent.OnDateSelectedInDateDialog(
                        epochMilli,
                        calendarDialog.value.type!!
                    )
                )
                viewModel.onEvent(TravellerFormEvent.OnDateDialogDismissed(calendarDialog.value.type!!))
                focusManager.clearFocus()
            }
        }
        val onDatePickerDismiss = remember(viewModel, focusManager) {
            {
                focusManager.clearFocus()
                viewModel.onDateDialogDismissed()
            }
        }

        DatePickerHost.showDatePicker(
            activity,
            validator,
            onDateSelected,
            onDatePickerDismiss
        )
    }

    // Each callback is remembered on the objects it captures, so its identity changes only when
    // they do, and TravellerEditor does not get new lambdas on every recomposition.
    TravellerEditor(
        modifier = modifier,
        state = state,
        onEvent = remember(viewModel) {
            {
                viewModel.onEvent(it)
            }
        },
        setFocus = remember(viewModel) {
            {
                focusedField ->
                viewModel.setFocus(focusedField)
            }
        },
        closeScreen = remember(focusManager, navController) {
            {
                focusManager.clearFocus()
                navController.popBackStack()
            }
        },
        onBackPress = remember(focusManager, viewModel) {
            {
                focusManager.clearFocus()
                viewModel.onBackPressed()
            }
        },
        onFieldDone = remember(focusManager, viewModel) {
            {
                focusManager.clearFocus()
                viewModel.onEvent(it)
            }
        }
    )

    EffectCollector(viewModel.effects)
}
