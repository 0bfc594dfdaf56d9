/*
 * Hosts the Compose email editor. ProfileEditViewModel's emailStateView is collected with
 * lifecycle awareness and drawn by EmailUpdateSection, whose actions pass edits, saves and the
 * editor-open signal back through onChange, onSave and onEdit. The typed password is written
 * straight onto the view model's password property rather than through a method. The snackbar host
 * reads stateView, which is a different flow from the one the editor draws.
 */
package com.velvizo.android.profile.ui.personalinfo.email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DefaultSnackBarHost
import unnamed.EmailUpdateSection
import unnamed.ProfileEditViewModel
import unnamed.UpdateEmailFragmentBase
import unnamed.UpdatePersonalInfoActions
import unnamed.clipToFlag
import unnamed.minTouchTargetSize
import unnamed.onEmailChanged
import unnamed.saveEmail
import unnamed.trackEmailScreen

@AndroidEntryPoint
class UpdateEmailFragment : UpdateEmailFragmentBase() {
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes.
     */
    private val viewModel: ProfileEditViewModel by viewModels()

    @Composable
    override fun Content() {
        // Only emailStateView drives the editor; each new value recomposes EmailUpdateSection.
        val uiState by viewModel.emailStateView.collectAsStateWithLifecycle()
        EmailUpdateSection(
            emailAndPass = uiState,
            actions = UpdatePersonalInfoActions(
                onPasswordChange = { password -> viewModel.password = password },
                onEdit = { onEdit() },
                onSave = { onSave() },
                onChange = { text -> onChange(text) }
            ),
            modifier = Modifier
                .minTouchTargetSize()
                .clipToFlag(),
        )
        // Listens on stateView, not emailStateView, and gets the NavController from
        // findNavController().
        DefaultSnackBarHost(snackbarFlow = viewModel.stateView, navController = findNavController())
    }

    /** The editor opened: the screen is tracked. */
    fun onEdit() = viewModel.trackEmailScreen()

    /** Saves the edited address. */
    fun onSave() = viewModel.saveEmail()

    /** The address as it is edited. */
    fun onChange(text: String) = viewModel.onEmailChanged(text)
}
