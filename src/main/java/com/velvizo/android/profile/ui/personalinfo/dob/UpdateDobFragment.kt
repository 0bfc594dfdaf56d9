/*
 * Hosts the Compose date-of-birth editor for UpdateDobViewModel. The view model's state is
 * collected with lifecycle awareness and drawn by PersonalInfoEditor, and the editor's actions go
 * back through onEdit, onSave and onChange into the view model. A snackbar host listens to the
 * view model's event flow and is given this fragment's navigation controller.
 */
package com.velvizo.android.profile.ui.personalinfo.dob

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DefaultSnackBarHost
import unnamed.TravelerComposables
import unnamed.UpdateDobFragmentBase
import unnamed.UpdateDobViewModel
import unnamed.UpdatePersonalInfoActions
import unnamed.clipToFlag
import unnamed.minTouchTargetSize
import unnamed.PersonalInfoEditor
import unnamed.event
import unnamed.onDateOfBirthChanged
import unnamed.saveDateOfBirth
import unnamed.state
import unnamed.trackDobScreen

@AndroidEntryPoint
class UpdateDobFragment : UpdateDobFragmentBase() {
    /**
     * Scoped to this fragment by viewModels(), so its state survives configuration changes but not
     * the fragment's removal.
     */
    private val viewModel: UpdateDobViewModel by viewModels()

    @Composable
    override fun Content() {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and
        // each new state recomposes the editor.
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        TravelerComposables.PersonalInfoEditor(
            personalInfoEditorState = uiState,
            actions = UpdatePersonalInfoActions(
                onEdit = { onEdit() },
                onSave = { onSave() },
                onChange = { text -> onChange(text) }
            ),
            modifier = Modifier
                .minTouchTargetSize()
                .clipToFlag(),
        )

        // Reads viewModel.event, a separate stream from the state drawn by the editor, and gets
        // the NavController from findNavController().
        DefaultSnackBarHost(snackbarFlow = viewModel.event, navController = findNavController())
    }

    /** The editor opened: the screen is tracked. */
    fun onEdit() = viewModel.trackDobScreen()

    /** Saves the edited date. */
    fun onSave() = viewModel.saveDateOfBirth()

    /** The date as it is edited. */
    fun onChange(text: String) = viewModel.onDateOfBirthChanged(text)
}
