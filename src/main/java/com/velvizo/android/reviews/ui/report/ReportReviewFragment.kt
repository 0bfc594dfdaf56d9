/*
 * Hosts the report-review Compose screen in a fragment. Content hands the screen a view model
 * scoped to this fragment and this fragment's NavController, and pads the screen clear of the
 * system bars.
 */
package com.velvizo.android.reviews.ui.report

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import unnamed.ComposeFragmentBase
import unnamed.InjectedComposeFragmentBase
import unnamed.ReportReviewFragmentVM
import unnamed.ItineraryScreens.Screen as ReportReviewScreen
import androidx.compose.foundation.layout.systemBarsPadding

class ReportReviewFragment : InjectedComposeFragmentBase() {

    /** No injected fields: the Hilt base gives the component's view-model factory (ReportReviewFragmentVM, id 109). */
    override fun injectMembers() {}
    /**
     * The view model is scoped to this fragment and created lazily on first read. That first read
     * happens during the first composition of Content.
     */
    private val viewModel: ReportReviewFragmentVM by viewModels()

    @Composable
    override fun Content() {
        ReportReviewScreen(modifier = Modifier.systemBarsPadding(), viewModel = viewModel, navController = findNavController())
    }
}
