/*
 * Hosts the booking confirmation list in Compose. A BookingConfirmationListViewModel obtained
 * through hiltViewModel feeds BookingConfirmationListCard. Each card action is forwarded to the
 * matching handler on this fragment, and onSelect passes its argument through unchanged.
 */
package com.velvizo.android.booking.ui.confirmationlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import unnamed.BookingConfirmationListBase
import unnamed.BookingConfirmationListCard
import unnamed.BookingConfirmationListViewModel
import unnamed.Navigator
import unnamed.fillSize
import unnamed.withInsetsPadding
import unnamed.withScreenDefaults

class BookingConfirmationListFragment : BookingConfirmationListBase() {
    lateinit var viewModelFactory: Navigator

    @Composable
    override fun Content() {
        // hiltViewModel returns the same instance across recompositions for the current
        // ViewModelStoreOwner, so calling it inside Content does not create a new view model each
        // time.
        val viewModel = hiltViewModel<BookingConfirmationListViewModel>()

        BookingConfirmationListCard(
            viewModel = viewModel,
            modifier = Modifier.fillSize().withInsetsPadding().withScreenDefaults(),
            onBack = { onBack() },
            onRetry = { onRetry() },
            onView = { onView() },
            onSelect = { onSelect(it) },
            onClose = { onClose() },
        )
    }
}
