/*
 * Composable traveller screen that handles back presses, can show a Material date picker, and
 * renders TravellerScreenContent from the view model's state. Each callback is remembered in the
 * composition and rebuilt only when a view model, focus controller or nav controller instance it
 * captures changes, so children get the same lambda objects across recompositions. A remembered
 * dialog state decides whether the picker shows and whether dates are limited to past or future.
 * The navigation handler and the date selection handler both receive that same dialog state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.app.Activity
import androidx.compose.runtime.updateChangedFlags
import android.content.Context
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.compose.runtime.mutableStateOf

fun DatePickerScreen(
    viewModel: TravellerViewModel,
    modifier: Modifier?,
    navController: NavController,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1382017984)
    // Each parameter gets two flag bits: 4/2 for viewModel, 32/16 for modifier and 256/128 for
    // navController, the higher meaning changed.
    val dirty = changed or (if (composerImpl.changedInstance(viewModel)) 4 else 2) or
        (if (composerImpl.changed(modifier)) 32 else 16) or
        (if (composerImpl.changedInstance(navController)) 256 else 128)
    // Mask 0x93 keeps bit 0 and the three "unchanged" bits; with changed = 0 and nothing new,
    // dirty = 146 and the body is skipped, but a new viewModel gives dirty = 148, masked to 144,
    // so it recomposes.
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceGroup(5004770)
        val viewModelChanged = composerImpl.changedInstance(viewModel)
        var backAction = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // The back action is rebuilt only for a new viewModel instance or on first composition,
        // when the slot still holds Composer.Empty.
        if (viewModelChanged || backAction === empty) {
            backAction = ViewModelAction(viewModel, 4)
            composerImpl.updateRememberedValue(backAction)
        }
        val onBack = backAction as Function0<*>
        composerImpl.endReplaceGroup()
        // only the back callback is passed, the other parameters use their defaults
        BackHandlerEffect(null, null, null, onBack, null, null, null, composerImpl, 0, 247)

        val context = composerImpl.consume(localContext) as Context
        val focusController = composerImpl.consume(localFocusManager) as FocusController

        composerImpl.startReplaceGroup(1849434622)
        // The dialog state has no keys, so one mutableStateOf instance survives for the whole time
        // this screen stays in the composition.
        var dialogState = composerImpl.rememberedValue()
        if (dialogState === empty) {
            dialogState = mutableStateOf(CalendarDialogData())
            composerImpl.updateRememberedValue(dialogState)
        }
        val dialogData = dialogState as ObservableValue
        composerImpl.endReplaceGroup()

        val actions = viewModel.travellerActionsAdapter
        composerImpl.startReplaceGroup(-1633490746)
        val navChanged = composerImpl.changedInstance(navController)
        var navigationHandler = composerImpl.rememberedValue()
        if (navChanged || navigationHandler === empty) {
            // The handler gets the same dialog state that the display check below reads.
            navigationHandler = NavigationEventHandler(navController, dialogData, 0)
            composerImpl.updateRememberedValue(navigationHandler)
        }
        val onAction = navigationHandler as Function1<*, *>
        composerImpl.endReplaceGroup()
        LifecycleEffect(actions, onAction, composerImpl, 0)

        // Reading uiState.value below subscribes this restart scope, so each new value from
        // travellerEvents recomposes the screen.
        val uiState = collectAsStateWithLifecycle(viewModel.travellerEvents, composerImpl, 0)

        // This group is always started and ended, even when the dialog branch is skipped, so the
        // slots that follow keep the same position.
        composerImpl.startReplaceGroup(-974330400)
        if ((dialogData.value as CalendarDialogData).display) {
            // PAST allows only dates before the current time, FUTURE only dates from it on; a null
            // type leaves the picker unconstrained.
            val dateValidator: CalendarConstraints.DateValidator? =
                when ((dialogData.value as CalendarDialogData).type) {
                    null -> null

                    DialogType.PAST -> DateValidatorPointBackward.before(
                        CalendarFactory.now().timeInMillis
                    )

                    DialogType.FUTURE -> DateValidatorPointForward.from(
                        CalendarFactory.now().timeInMillis
                    )
                }
            val activity: Activity = findActivity(context)

            composerImpl.startReplaceGroup(-1746271574)
            // Non-short-circuit or makes both changedInstance calls run every time, since each
            // reads and stores its own slot; skipping one would shift the later slots.
            val selectionChanged =
                composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(focusController)
            var selectionHandler = composerImpl.rememberedValue()
            if (selectionChanged || selectionHandler === empty) {
                selectionHandler = DateSelectionHandler(viewModel, dialogData, focusController, 2)
                composerImpl.updateRememberedValue(selectionHandler)
            }
            val onDateSelected = selectionHandler as Function1<*, *>
            composerImpl.endReplaceGroup()

            composerImpl.startReplaceGroup(-1633490746)
            val dismissChanged =
                composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(focusController)
            var dismissAction = composerImpl.rememberedValue()
            if (dismissChanged || dismissAction === empty) {
                dismissAction = FocusViewModelAction(viewModel, focusController)
                composerImpl.updateRememberedValue(dismissAction)
            }
            val onDialogDismissed = dismissAction as Function0<*>
            composerImpl.endReplaceGroup()

            // The picker receives the activity, the optional validator and the remembered
            // selection and dismiss callbacks.
            DatePickerHost.showDatePicker(activity, dateValidator, onDateSelected, onDialogDismissed, composerImpl, 0)
        }
        composerImpl.endReplaceGroup()

        val state = uiState.value as TravellerScreenState

        composerImpl.startReplaceGroup(5004770)
        // The three ViewModelInputHandler callbacks differ only by their last argument (1, 2, 0),
        // each remembered in its own group.
        val firstInputChanged = composerImpl.changedInstance(viewModel)
        var firstInputHandler = composerImpl.rememberedValue()
        if (firstInputChanged || firstInputHandler === empty) {
            firstInputHandler = ViewModelInputHandler(viewModel, 1)
            composerImpl.updateRememberedValue(firstInputHandler)
        }
        val onFirstInput = firstInputHandler as Function1<*, *>
        composerImpl.endReplaceGroup()

        composerImpl.startReplaceGroup(5004770)
        val secondInputChanged = composerImpl.changedInstance(viewModel)
        var secondInputHandler = composerImpl.rememberedValue()
        if (secondInputChanged || secondInputHandler === empty) {
            secondInputHandler = ViewModelInputHandler(viewModel, 2)
            composerImpl.updateRememberedValue(secondInputHandler)
        }
        val onSecondInput = secondInputHandler as Function1<*, *>
        composerImpl.endReplaceGroup()

        composerImpl.startReplaceGroup(-1633490746)
        val navigateChanged = composerImpl.changedInstance(focusController) or composerImpl.changedInstance(navController)
        var navigateAction = composerImpl.rememberedValue()
        if (navigateChanged || navigateAction === empty) {
            navigateAction = FocusNavigationAction(focusController, navController, 0)
            composerImpl.updateRememberedValue(navigateAction)
        }
        val onNavigate = navigateAction as Function0<*>
        composerImpl.endReplaceGroup()

        composerImpl.startReplaceGroup(-1633490746)
        val firstFocusChanged = composerImpl.changedInstance(focusController) or composerImpl.changedInstance(viewModel)
        var firstFocusAction = composerImpl.rememberedValue()
        if (firstFocusChanged || firstFocusAction === empty) {
            firstFocusAction = FocusViewModelAction(focusController, viewModel, 2)
            composerImpl.updateRememberedValue(firstFocusAction)
        }
        val onFirstFocusAction = firstFocusAction as Function0<*>
        composerImpl.endReplaceGroup()

        composerImpl.startReplaceGroup(-1633490746)
        val secondFocusChanged = composerImpl.changedInstance(focusController) or composerImpl.changedInstance(viewModel)
        var secondFocusAction = composerImpl.rememberedValue()
        if (secondFocusChanged || secondFocusAction === empty) {
            secondFocusAction = FocusViewModelAction(focusController, viewModel, 0)
            composerImpl.updateRememberedValue(secondFocusAction)
        }
        val onSecondFocusAction = secondFocusAction as Function0<*>
        composerImpl.endReplaceGroup()

        composerImpl.startReplaceGroup(-1746271574)
        val submitChanged = composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(focusController) or
            composerImpl.changedInstance(navController)
        var submitAction = composerImpl.rememberedValue()
        if (submitChanged || submitAction === empty) {
            submitAction = ViewModelNavigationAction(viewModel, focusController, navController, 0)
            composerImpl.updateRememberedValue(submitAction)
        }
        val onSubmit = submitAction as Function0<*>
        composerImpl.endReplaceGroup()

        composerImpl.startReplaceGroup(5004770)
        val thirdInputChanged = composerImpl.changedInstance(viewModel)
        var thirdInputHandler = composerImpl.rememberedValue()
        if (thirdInputChanged || thirdInputHandler === empty) {
            thirdInputHandler = ViewModelInputHandler(viewModel, 0)
            composerImpl.updateRememberedValue(thirdInputHandler)
        }
        val onThirdInput = thirdInputHandler as Function1<*, *>
        composerImpl.endReplaceGroup()

        // (dirty shr 3) and 0xe moves the modifier's flags into the first parameter's slot: dirty
        // 148 shifts to 18, masked to 2, meaning unchanged.
        TravellerScreenContent(
            modifier,
            state,
            onFirstInput,
            onSecondInput,
            onNavigate,
            onFirstFocusAction,
            onSecondFocusAction,
            onSubmit,
            onThirdInput,
            composerImpl,
            (dirty shr 3) and 0xe
        )
    }
    // endRestartGroup returns a scope only when this composition can be restarted.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // changed or 1 sets bit 0, so on a restart the 0x93 test can never equal 146 and the body
        // always runs.
        scope.updateScope { c, _ -> DatePickerScreen(viewModel, modifier, navController, c, updateChangedFlags(changed or 1)) }
    }
}
