package unnamed

import com.velvizo.android.pdp.ui.data.PdpViewData
import kotlin.Unit
import kotlin.jvm.functions.Function1
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.CoroutineScope

class PdpLazyColumnContent(
    val pdpData: PdpViewData,
    val priceState: PdpCallbacks,
    val reviewState: ogc,
    val spacing: Int,
    val cornerRadius: Float,
    val listState: CalendarStore,
    val contentState: CoroutineScope,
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
            composableLambdaInstance(2118215441, true, PdpHeaderItemContent(
                    pdpData, priceState, reviewState, spacing, cornerRadius, listState
                )),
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
            composableLambdaInstance(870665800, true, ComposeLambdaHost(
                    pdpData, priceState, listState, 15
                )),
            2,
        )

        // Sections and shelves share SectionKeyProvider and are told apart by its second argument,
        // 0 here and 1 below.
        rra.g(
            scope,
            pdpData.sectionData.size,
            SectionKeyProvider(pdpData, 0),
            composableLambdaInstance(-1941184678, true, ProductDetailsItemContent(
                    pdpData,
                    priceState,
                    reviewState,
                    listState,
                    contentState,
                    topPadding,
                    bottomPadding,
                    heightState
                )),
            4,
        )

        // One item per pdpShelfData entry, so an empty list adds none.
        rra.g(
            scope,
            pdpData.pdpShelfData.size,
            SectionKeyProvider(pdpData, 1),
            composableLambdaInstance(-382543791, true, ComposeLambda3(
                    10, pdpData, listState
                )),
            4,
        )
    }
}
