/*
 * Shows the review filter and sort choices read from the activity's intent and keeps the picks in
 * two remembered states until Cancel or Apply. Each check box or radio button hands its option
 * index, the filter data and one state to LambdaDispatcher2 or DispatchLambda5, and Apply passes
 * both states' current values on.
 */
package com.velvizo.android.reviews.ui.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.mobile.android.R
import unnamed.ActionDispatcher2
import unnamed.DispatchLambda5
import unnamed.DispatchingLambda2
import unnamed.LambdaDispatcher2
import unnamed.ReviewFilterSelectionLambda

/**
 * The review filter and sort screen over the ReviewSortFilterViewData that ReviewListFragment puts
 * under "KEY_REVIEW_SORT_FILTER_DATA": one check box per rating, one choice per sort option, Apply
 * (hands the selection back, DispatchingLambda2 case 6) and Cancel (ActionDispatcher2 case 5).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ReviewFilterSortContent(activity: ReviewFilterSortActivity) {
    // Read once and kept across recompositions; null when the extra is missing, and then only the
    // Cancel and Apply row is shown.
    val filterData = remember { activity.intent.getParcelableExtra<ReviewSortFilterViewData>("KEY_REVIEW_SORT_FILTER_DATA") }
    // Mode 0 of ReviewFilterSelectionLambda, cast to a list state; the check boxes read its value,
    // so they recompose when it changes.
    val selectedRatings = remember { ReviewFilterSelectionLambda(filterData, 0).invoke() as MutableState<List<Int>> }
    // Mode 1, held untyped: the radio buttons compare it with each option's sortType by equality,
    // and Apply casts it to ReviewSortType?, so a null passes on as null.
    val selectedSort = remember { ReviewFilterSelectionLambda(filterData, 1).invoke() as MutableState<Any?> }
    Column(Modifier.fillMaxSize().systemBarsPadding().padding(16.dp)) {
        if (filterData != null) {
            Text(filterData.ratingsTitle.resolveComposable(), style = MaterialTheme.typography.titleMedium)
            // A box is checked by rating membership, not position: with [5, 3] selected, a rating
            // 4 option stays unchecked; the index tells the dispatcher which option changed.
            filterData.ratingOptions.forEachIndexed { index, option ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = option.rating in selectedRatings.value,
                        onCheckedChange = { LambdaDispatcher2(20, filterData, selectedRatings).invoke(index, it) },
                    )
                    Text(option.title.resolveComposable())
                }
            }
            Text(filterData.sortTitle.resolveComposable(), style = MaterialTheme.typography.titleMedium)
            filterData.sortOptions.forEachIndexed { index, option ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // At most one is selected, the option whose sortType equals the state's value,
                    // and none when the value is null or matches no option.
                    RadioButton(
                        selected = option.sortType == selectedSort.value,
                        onClick = { DispatchLambda5(24, filterData, selectedSort).invoke(index) },
                    )
                    Text(option.title.resolveComposable())
                }
            }
        }
        Row {
            TextButton(onClick = { ActionDispatcher2(activity, 5).invoke() }) { Text(stringResource(R.string.cancel)) }
            // The ratings go out as an IntArray, [5, 4] becoming intArrayOf(5, 4), together with
            // whatever sort the state holds.
            Button(onClick = {
                DispatchingLambda2(activity, 6).invoke(selectedRatings.value.toIntArray(), selectedSort.value as ReviewSortType?)
            }) { Text(stringResource(R.string.apply)) }
        }
    }
}
