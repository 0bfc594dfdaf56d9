/*
 * Shows the link confirmation screen for the link taken from the fragment arguments. Proceed and
 * cancel are handed to action objects that are built around this fragment.
 */
package com.velvizo.android.login.ui.magiclink.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ComposeFragmentConfirm
import unnamed.LoginNavigator as ContinuationOwner
import unnamed.LoginLinkScreen
import unnamed.MagicLinkCancelAction
import unnamed.MagicLinkConfirmationFragmentArgs
import unnamed.MagicLinkConfirmationViewModel
import unnamed.MagicLinkProceedAction
import unnamed.withBothPaddings

@AndroidEntryPoint
internal class MagicLinkConfirmationFragment : ComposeFragmentConfirm() {

    /**
     * The field's type is LoginNavigator, imported under the alias ContinuationOwner.
     */
    @Inject
    lateinit var continuationOwner: ContinuationOwner

    private val viewModelLazy: MagicLinkConfirmationViewModel by viewModels()

    @Composable
    override fun Content(modifier: Modifier) {
        LoginLinkScreen(
            modifier = modifier.withBothPaddings(),
            viewModel = viewModelLazy,
            link = MagicLinkConfirmationFragmentArgs.fromBundle(requireArguments()).link,
            onProceed = MagicLinkProceedAction(this),
            onCancel = MagicLinkCancelAction(this)
        )
    }
}
