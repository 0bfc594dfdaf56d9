/*
 * Implements a two-argument callback whose behaviour is picked by caseIndex, with two captured
 * values cast to fixed types in each case. Case 20 updates a MutableState list of selected star
 * ratings from a checkbox index and state. Case 7 reports a support call's country code and then
 * dials the number. Any other index throws.
 */
package unnamed

import android.content.Context
import com.velvizo.android.pdp.ui.data.PdpDrawerData
import com.velvizo.android.reviews.ui.filter.ReviewSortFilterViewData
import com.velvizo.android.ttd.domain.model.FreeTextSearchDebugInfoDomainModel
import com.velvizo.android.ttd.domain.model.ProductItem
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import coil3.compose.ImagePainter
import androidx.room.MapInfo
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues

class LambdaDispatcher2(val caseIndex: Int, val firstArg: Any?, val secondArg: Any?) : Function2<Any?, Any?, Any?> {

    // The third argument is not used
    constructor(firstArg: Any?, secondArg: Any?, ignored: Int, caseIndex: Int) : this(caseIndex, firstArg, secondArg)

    /**
     * Casts in each case assume the argument types that match caseIndex; a mismatched pairing
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            20 -> {
                val data = firstArg as ReviewSortFilterViewData
                val state = secondArg as MutableState<List<Int>>
                val index = p1 as Int
                val isChecked = p2 as Boolean
                // p1 indexes data.ratingOptions, so an index outside that list throws.
                val rating = data.ratingOptions[index].rating
                // Edits a copy and assigns a new list back rather than mutating the list held by
                // the state.
                val updatedList = state.value.toMutableList()

                if (isChecked) {
                    // Checking appends even if the rating is already present, so the list can hold
                    // duplicates.
                    updatedList.add(rating)
                } else {
                    // Removes only the first match: for [5, 4, 4], unchecking 4 gives [5, 4].
                    updatedList.remove(rating)
                }

                state.value = updatedList.toList()
            }

            // The product page's support numbers drawer (TripleCaptureSwitchLambda kind 15): the picked
            // number's country code goes to the call's tracking callback, then the number is dialled.
            7 -> {
                val subscriber = firstArg as SupportCallBase
                val context = secondArg as Context
                val countryCode = p1 as String
                val phoneNumber = p2 as String
                (subscriber as SupportCallAction).onPerformCallViaDrawer.invoke(countryCode)
                context.dialPhoneNumber(phoneNumber)
            }

            // Every other case waits in LambdaDispatcher2Pending.kt (LambdaDispatcher2.invokePending).
            else -> error("LambdaDispatcher2 caseIndex $caseIndex is in LambdaDispatcher2Pending.kt")
        }
        // Both handled cases return Unit.
        return Unit
    }
}
