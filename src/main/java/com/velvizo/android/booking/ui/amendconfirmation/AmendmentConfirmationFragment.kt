/*
 * Displays the amendment confirmation screen and routes its two user actions to an injected
 * Navigator: the remove button opens order details for a booking reference, and contact support
 * forwards its argument unchanged.
 */
package com.velvizo.android.booking.ui.amendconfirmation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AmendConfirmationViewModel
import unnamed.AmendmentConfirmationFragmentBase
import unnamed.AmendmentConfirmationScreen
import unnamed.Navigator
import unnamed.openContactSupport
import unnamed.openOrderDetails
import unnamed.screenDecoration
import unnamed.screenLayout

@AndroidEntryPoint
class AmendmentConfirmationFragment : AmendmentConfirmationFragmentBase() {
    /**
     * Hilt fills this lateinit field when the fragment attaches, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: Navigator

    @Composable
    override fun Content() {
        AmendmentConfirmationScreen(
            modifier = Modifier
                .fillMaxSize(1f)
                .screenLayout()
                .screenDecoration(),
            amendConfirmationViewModel = hiltViewModel<AmendConfirmationViewModel>(),
            onRemoveButtonTap = { bookingRef -> navigator.openOrderDetails(bookingRef)},
            onContactSupport = { navigator.openContactSupport(it) }
        )
    }
}
