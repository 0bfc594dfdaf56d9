/*
 * Builds the contact customer support options screen from three fragment-scoped view models.
 * ComposableLambdaWrapper draws the options and sends its callbacks to the contact view model, a
 * dispatcher action or openChat. ActionIconResolver then combines all three view models with the
 * argument's product code, the nav controller and viewModelFactory.
 */
package com.velvizo.android.booking.ui.contactcsoptions

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import unnamed.ActionIconResolver
import unnamed.CallUsViewModel
import unnamed.ComposableLambdaWrapper
import unnamed.ContactCsCallbacks
import unnamed.ContactCsOptionsAction
import unnamed.ContactCsOptionsViewModel
import unnamed.ContactUsViewModel
import unnamed.HiltFragment
import unnamed.Navigator
import unnamed.screenDecoration
import unnamed.screenLayout
import unnamed.dispatcher
import unnamed.openChat

class ContactCsOptionsFragment : HiltFragment() {
    lateinit var viewModelFactory: Navigator

    /**
     * Each by viewModels() delegate yields a separate instance scoped to this fragment, so these
     * three share no state unless their own code shares it.
     */
    private val contactCsViewModel: ContactUsViewModel by viewModels()
    val sessionViewModel: ContactCsOptionsViewModel by viewModels()
    val bookingViewModel: CallUsViewModel by viewModels()

    /**
     * Lazy so arguments are read after attachment; throws if the caller did not put this data
     * under "data" (the key ContactCsOptionsFragmentArgs writes).
     */
    val optionsData by lazy { requireArguments().getParcelable<ContactCsOptionsData>("data")!! }

    @Composable
    override fun Content() {
        // The context is captured during composition so the chat callback can launch openChat
        // later with this screen's context.
        val context = LocalContext.current

        ComposableLambdaWrapper(
            Modifier.fillMaxSize().screenLayout().screenDecoration(),
            contactCsViewModel,
            callbacks = ContactCsCallbacks(
                onContactTourOperatorClicked = { dispatcher(ContactCsOptionsAction.ContactClicked) },
                onCallVelvizoButtonClicked = { },
                onChatNowButtonClicked = { openChat(context) },
                onLinkClicked = { contactCsViewModel.onLinkClicked(it) },
                onRadioButtonSelected = { contactCsViewModel.trackRadioButton(it) },
                onBackButtonClick = { contactCsViewModel.onBackPressed() }
            )
        )

        ActionIconResolver(
            contactUsViewModel = contactCsViewModel,
            contactCsOptionsViewModel = sessionViewModel,
            callUsViewModel = bookingViewModel,
            productCode = optionsData.productCode,
            navController = findNavController(),
            navigator = viewModelFactory
        )
    }
}
