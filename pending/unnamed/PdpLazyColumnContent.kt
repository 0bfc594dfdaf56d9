package unnamed

import com.velvizo.android.pdp.ui.data.PdpViewData
import kotlin.Unit
import kotlin.jvm.functions.Function1
import androidx.navigation.NavController

class PdpLazyColumnContent(
    val pdpData: PdpViewData,
    val priceState: PdpCallbacks,
    val reviewState: NavController,
    val spacing: Int,
    val cornerRadius: Float,
    val listState: CalendarStore,
    val contentState: u85,
    val topPadding: Float,
    val bottomPadding: Float,
    val heightState: RotatingIndexHolder
) : Function1<rra, Unit> {
    /**
     * Items are added in display order: header, optional offline bar, summary, then one item per
     * section and one per shelf entry.
     */
    override fun invoke(scope: rra) {
        rra.e(
            scope,
            "pdp_supplier_gallery_header",
            bf4(
                PdpHeaderItemContent(
                    pdpData, priceState, reviewState, spacing, cornerRadius, listState
                ),
                true,
                2118215441,
            ),
            2,
        )

        // The offline bar item exists only while showOfflineBar is set.
        if (pdpData.showOfflineBar) {
            rra.e(
                scope,
                "pdp_offline_status_bar",
                PdpComposableSingletons.offlineStatusBar,
                2,
            )
        }

        rra.e(
            scope,
            "pdp_product_summary",
            bf4(
                ComposeLambdaHost(
                    pdpData, priceState, listState, 15
                ),
                true,
                870665800,
            ),
            2,
        )

        // Sections and shelves share SectionKeyProvider and are told apart by its second argument,
        // 0 here and 1 below.
        rra.g(
            scope,
            pdpData.sectionData.size,
            SectionKeyProvider(pdpData, 0),
            bf4(
                ProductDetailsItemContent(
                    pdpData,
                    priceState,
                    reviewState,
                    listState,
                    contentState,
                    topPadding,
                    bottomPadding,
                    heightState
                ),
                true,
                -1941184678,
            ),
            4,
        )

        // One item per pdpShelfData entry, so an empty list adds none.
        rra.g(
            scope,
            pdpData.pdpShelfData.size,
            SectionKeyProvider(pdpData, 1),
            bf4(
                ComposeLambda3(
                    10, pdpData, listState
                ),
                true,
                -382543791,
            ),
            4,
        )
    }
}
