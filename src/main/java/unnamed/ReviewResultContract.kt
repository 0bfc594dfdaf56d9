package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import com.velvizo.android.reviews.ui.filter.ReviewFilterSortActivity
import com.velvizo.android.reviews.ui.filter.ReviewSortFilterViewData

/**
 * ReviewListFragment's contract for the review filter and sort screen (kind 4, the one it builds): the
 * reviews' filter and sort data goes to ReviewFilterSortActivity under "KEY_REVIEW_SORT_FILTER_DATA"
 * (where ReviewFilterSortContent reads it); the result is that screen's code and intent (on Apply,
 * RESULT_OK with the selected ratings and sort option).
 */
class ReviewResultContract(val kind: Int) : ActivityResultContract<ReviewSortFilterViewData, ActivityResult>() {

    override fun createIntent(context: Context, input: ReviewSortFilterViewData): Intent =
        Intent(context, ReviewFilterSortActivity::class.java).putExtra("KEY_REVIEW_SORT_FILTER_DATA", input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
}
