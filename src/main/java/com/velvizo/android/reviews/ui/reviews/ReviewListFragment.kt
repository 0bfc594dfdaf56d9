/*
 * Shows the review list in Compose and brings the sort/filter screen's result back to the list.
 * The screen asks for the filter screen through navigateToSortFilterScreen, which starts the
 * activity-result launcher. The launcher's callback either applies the returned ratings and sort
 * type or leaves the review graph. The view model belongs to the review_list_graph navigation
 * graph, so every destination in that graph shares one instance.
 */
package com.velvizo.android.reviews.ui.reviews

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.core.content.IntentCompat
import com.velvizo.android.reviews.domain.data.ReviewSortType
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.velvizo.android.reviews.R
import unnamed.ReviewListViewModel
import unnamed.ReviewResultContract
import unnamed.ReviewsBaseFragment
import unnamed.ReviewsScreen
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding

class ReviewListFragment : ReviewsBaseFragment() {

    /**
     * hiltNavGraphViewModels needs review_list_graph on the back stack when this is first read,
     * which happens in Content or in the result callback.
     */
    private val viewModel: ReviewListViewModel by hiltNavGraphViewModels(R.id.review_list_graph)
    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(ReviewResultContract(4)) {
        // The filter screen's Apply (RESULT_OK with its selected ratings and sort option): the list is filtered
        // and sorted again and stays.
        val result = it.data
        if (it.resultCode == Activity.RESULT_OK && result != null && result.hasExtra("KEY_SELECTED_RATINGS_RESULT")) {
            // Both extras may come back null (the wrong type, or no sort option), and the view
            // model receives them as nullable values.
            viewModel.onSortFilterResult(
                result.getIntArrayExtra("KEY_SELECTED_RATINGS_RESULT"),
                IntentCompat.getParcelableExtra(result, "KEY_SELECTED_SORT_OPTION_RESULT", ReviewSortType::class.java),
            )
            return@registerForActivityResult
        }
        // Any other outcome pops the whole review graph, including its root: a cancel, a missing
        // data intent, or no ratings extra. The exception is when the current destination is
        // product_detail, where nothing happens.
        if (findNavController().currentDestination?.id != R.id.product_detail) {
            findNavController().popBackStack(R.id.review_list_graph, inclusive = true)
        }
    }

    @Composable
    override fun Content() {
        ReviewsScreen(
            viewModel = viewModel,
            navController = findNavController(),
            navigateToSortFilterScreen = {
                resultLauncher.launch(it)
            },
            modifier = Modifier.fillMaxSize(1f).systemBarsPadding(),
        )
    }
}
