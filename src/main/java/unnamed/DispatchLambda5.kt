/*
 * Holds two unrelated single-argument callbacks, chosen by classId, with the values they capture
 * stored in arg1 and arg2. invoke casts those captured values and the argument to the types the
 * selected body expects, so a wrong pairing fails with a cast error. Body 1 reports that a product
 * page section became visible. Body 24 stores the sort type picked from a list. Any other classId
 * throws.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.velvizo.android.cart.domain.model.ProductItem
import com.velvizo.android.common.Money
import com.velvizo.android.explore.data.dtos.explore.ExploreSection
import com.velvizo.android.profile.ui.profilemain.viewdata.ShowDebugPasswordDialogState
import com.velvizo.android.reviews.ui.filter.ReviewSortFilterViewData
import com.velvizo.android.viatorql.dtos.pdp.PdpShelf
import java.util.UUID
import java.util.concurrent.CancellationException
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import coil3.request.Disposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadType
import androidx.compose.runtime.MutableState

// Several single-argument lambdas merged into one class; classId selects which body runs.
class DispatchLambda5(val classId: Int, val arg1: Any?, val arg2: Any?) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (this.classId) {
            1 -> {
                val viewModel = this.arg1 as PdpViewModel
                val result = this.arg2 as PdpResponse
                val sectionName = input as SectionName

                val pdp = viewModel.productCode
                // The check is == true, so an inclusion whose hasExtraFees is null counts as
                // having no extra fees.
                val hasExtraFees = result.inclusions
                    .any { it.hasExtraFees == true }
                val trackingUseCase = viewModel.trackingUseCase

                // The visibility event is sent for every section, before the extra-fee check.
                trackingUseCase.trackEvent(AnalyticsPdpSectionVisible(pdp, sectionName))

                // For example, if WHATS_INCLUDED becomes visible and one inclusion has
                // hasExtraFees true, two events are sent. Any other section sends only the
                // visibility event.
                if (sectionName == SectionName.WHATS_INCLUDED && hasExtraFees) {
                    trackingUseCase.trackEvent(AnalyticsPdpExtraFees(pdp))
                }

                return Unit
            }
            24 -> {
                val profileData = this.arg1 as ReviewSortFilterViewData
                val state = this.arg2 as MutableState<Any?>

                // The argument is an index into sortOptions. Index 0 stores the first option's
                // sortType, and an index outside the list throws from get.
                state.value = profileData.sortOptions.get(input as Int).sortType

                return Unit
            }
            // The bodies no caller in the build or the start reaches are in DispatchLambda5Pending.kt.
            else -> error("DispatchLambda5 classId $classId is in DispatchLambda5Pending.kt")
        }
    }
}
