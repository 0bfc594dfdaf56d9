package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velvizo.android.pdp.ui.data.PdpViewData
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope

/*
 * The product page list's items that PdpLazyColumnContent builds and no file declares (written from that caller):
 * the item keys, the offline bar, the summary item and the section item.
 */

/** The product page list's item keys: [kind] 0 keys the sections by position, 1 keys the shelves by their id. */
class SectionKeyProvider(val pdpData: PdpViewData, val kind: Int) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = when (kind) {
        0 -> "pdp_section_$index" // chosen: not shown in the code (a section has no id of its own)
        else -> pdpData.pdpShelfData[index].id
    }
}

/** The product page list's items that capture nothing. */
object PdpComposableSingletons {
    /** The bar above the summary while the page shows the answer kept from an earlier load (PdpViewData.showOfflineBar). */
    val offlineStatusBar: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.velvizo_currently_offline_text),
            color = Color.White, // chosen: not shown in the code
            modifier = Modifier.fillMaxWidth()
                .background(Color(0xFF333333)) // chosen: not shown in the code
                .padding(12.dp) // chosen: not shown in the code
                .testTag("pdp_offline_status_bar"),
        )
    }
}

/**
 * The lowered item content lambdas that the lists build with three captures and a [kind]: 15 is the product page's
 * summary item (PdpLazyColumnContent: the page data, its callbacks, the list state). The booking footer (19) and the
 * wishlist item (8) are their parts' kinds, not written here.
 */
class ComposeLambdaHost(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            15 -> {
                val data = (first as PdpViewData).productSummaryData
                composer.call { PdpSummaryItem(data) }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/** The page's title, operator, lowest price and rating, as the mapper fills PdpProductSummaryData. */
@Composable
fun PdpSummaryItem(data: PdpProductSummaryData) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("pdp_product_summary")) { // chosen: not shown in the code (padding)
        Text(text = data.productTitle, modifier = Modifier.testTag("pdp_product_title"))
        data.tourOperatorTitle?.let { Text(text = it, modifier = Modifier.testTag("pdp_tour_operator_title")) }
        data.minPrice?.let { Text(text = stringResource(R.string.from_price, it), modifier = Modifier.testTag("pdp_lowest_price_value")) }
        if (data.reviewCount > 0) {
            // chosen: not shown in the code (the rating as "4.5 (120)")
            Text(text = "%.1f (%d)".format(data.reviewRating, data.reviewCount), modifier = Modifier.testTag("pdp_rating"))
        }
    }
}

/**
 * The product page's section item at an index of PdpViewData.sectionData: keeps the furthest index shown, reports the
 * section's SectionName (its feedItemType) to the page's onSectionVisible tracker (DispatchLambda5 1) once it is
 * composed, and draws the overview's description. The other section types (PdpSectionBuilder) have no composable in
 * any file yet.
 */
class ProductDetailsItemContent(
    val pdpData: PdpViewData,
    val callbacks: PdpCallbacks,
    val navController: NavController,
    val listState: CalendarStore,
    val coroutineScope: CoroutineScope,
    val topPadding: Float,
    val bottomPadding: Float,
    val lastIndex: RotatingIndexHolder,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        composer.call { PdpSectionItem(pdpData, index, lastIndex) }
    }
}

@Composable
fun PdpSectionItem(pdpData: PdpViewData, index: Int, lastIndex: RotatingIndexHolder) {
    val section = pdpData.sectionData[index]
    LaunchedEffect(section) {
        if (index > lastIndex.intValue) lastIndex.intValue = index
        if (section is PdpLegacySection) pdpData.onSectionVisible.invoke(section.feedItemType)
    }
    when (section) {
        is PdpOverviewDescription -> Text(
            text = section.shortDescription,
            modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("pdp_overview_description"), // chosen: not shown in the code
        )
        else -> Unit
    }
}
