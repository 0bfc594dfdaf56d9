/*
 * Fills a LazyListScope with the product detail page's rows in a fixed order: a header, an offline
 * status bar only when showOfflineBar is true, a product summary, one row per sectionData entry
 * and one row per pdpShelfData entry. Each composable body wraps a content object in
 * composableLambdaInstance and goes through asItemContent. The two items calls take their keys
 * from SectionKeyProvider, built with pdpData and 0 or 1.
 */
package unnamed

import com.velvizo.android.pdp.ui.data.PdpViewData
import kotlin.Unit
import kotlin.jvm.functions.Function1
import androidx.navigation.NavController
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.internal.ComposableLambda

/**
 * A composable lambda as LazyListScope's item content. ComposableLambda is every FunctionN at once, and Kotlin's
 * checked cast to a function type refuses it (its arity check takes the first, Function2): ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> ComposableLambda.asItemContent(): T = this as T

/**
 * Each item receives only the constructor values it passes along; the header, for example, gets
 * neither contentState nor the padding values.
 */
class PdpLazyColumnContent(
    val pdpData: PdpViewData,
    val priceState: PdpCallbacks,
    val reviewState: NavController,
    val spacing: Int,
    val cornerRadius: Float,
    val listState: CalendarStore,
    val contentState: CoroutineScope,
    val topPadding: Float,
    val bottomPadding: Float,
    val heightState: RotatingIndexHolder
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item(key = "pdp_supplier_gallery_header", content = composableLambdaInstance(2118215441, true, PdpHeaderItemContent(
                    pdpData, priceState, reviewState, spacing, cornerRadius, listState
                )).asItemContent())

        // When the flag is false, neither the row nor its key is added.
        if (pdpData.showOfflineBar) {
            scope.item(key = "pdp_offline_status_bar", content = PdpComposableSingletons.offlineStatusBar as @Composable LazyItemScope.() -> Unit)
        }

        scope.item(key = "pdp_product_summary", content = composableLambdaInstance(870665800, true, ComposeLambdaHost(
                    pdpData, priceState, listState, 15
                )).asItemContent())

        // The row count equals sectionData.size, and the key provider receives each row's index.
        // Compose requires every key in the list to be distinct, so these keys must not collide
        // with the fixed string keys or the shelf keys.
        scope.items(pdpData.sectionData.size, key = SectionKeyProvider(pdpData, 0) as (Int) -> Any, itemContent = composableLambdaInstance(-1941184678, true, ProductDetailsItemContent(
                    pdpData,
                    priceState,
                    reviewState,
                    listState,
                    contentState,
                    topPadding,
                    bottomPadding,
                    heightState
                )).asItemContent())

        // Shelf rows always follow all section rows, and they are counted from pdpShelfData.size.
        scope.items(pdpData.pdpShelfData.size, key = SectionKeyProvider(pdpData, 1) as (Int) -> Any, itemContent = composableLambdaInstance(-382543791, true, ComposeLambda3(
                    10, pdpData, listState
                )).asItemContent())
    }
}
