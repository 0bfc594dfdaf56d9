@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

// The lowered wishlists tab's (WishlistContent's) names for Compose runtime calls and its small lambdas.

/** The empty modifier (Modifier's companion) as the lowered screens name it. */
val EmptyModifier: Modifier = Modifier

/** A composition's coroutine scope, as WishlistContent remembers it. */
typealias CompositionScopeHolder = CoroutineScope

/** The sheet state's visibility, as WishlistContent reads it. */
val ShowSelectWishlistBottomSheetState.isVisible: Boolean get() = show

/** rememberPagerState from lowered code: the first page and the page-count provider. */
object PagerStates {
    @JvmStatic
    fun rememberPager(initialPage: Int, pageCount: Function0<*>, composer: Composer, changed: Int, defaults: Int): PagerState =
        composer.callValue { rememberPagerState(initialPage) { (pageCount as () -> Int)() } }

    @JvmStatic
    fun rememberPagerState(initialPage: Int, pageCount: Function0<*>, composer: Composer, changed: Int, defaults: Int): PagerState =
        rememberPager(initialPage, pageCount, composer, changed, defaults)
}

/** The effects' runtime calls from lowered code: the composition's coroutine scope and LaunchedEffect. */
object EffectsSupport {
    @JvmStatic
    fun createCoroutineScope(context: CoroutineContext, composer: Composer): CoroutineScope =
        createCompositionCoroutineScope(context, composer)

    /** LaunchedEffect([key]) running [block] (a suspend block on the effect's scope). */
    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) = composer.call {
        LaunchedEffect(key) { (block as suspend CoroutineScope.() -> Unit)(this) }
    }
}

/** The remembered scope and snackbar host of lowered screens (StaticHelpers' calls under these names). */
object ComposeOutlines {
    @JvmStatic
    fun extractScope(scope: CoroutineScope, composer: Composer, key: Int): CoroutineScope = StaticHelpers.initWithIndex(scope, composer, key)

    @JvmStatic
    fun rememberNewSnackbarHost(composer: Composer): Any = StaticHelpers.createAndRegister(composer)
}

/** The next remembered slot of a replace group (MiscUtils2.selectionResult under this name). */
object GroupOutlines {
    @JvmStatic
    fun nextGroupValue(key: Int, composer: Composer, flag: Boolean): Any? = MiscUtils2.selectionResult(key, composer, flag)
}

/** A value computed from a captured one: kind 28 is the pager's page count, the number of tabs. */
class CapturedValueLambda(private val captured: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (captured as Array<*>).size
}

/** A remembered initial state: kind 16 is the select-wishlist sheet's, hidden. */
class InitialStateLambda(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(ShowSelectWishlistBottomSheetState())
}

/** The select-wishlist sheet as WishlistContent opens it: the wishlist drawer (ShowWishlistDrawer) for a product. */
object SelectWishlistSheet {
    @JvmStatic
    fun show(
        scope: CoroutineScope, viewModel: SelectWishlistViewModel, screen: AnalyticsScreenType, productCode: String,
        productTitle: String, onDismiss: Function0<*>, composer: Composer, changed: Int,
    ) = composer.call { ShowWishlistDrawer(scope, viewModel, screen, productCode, productTitle, onDismiss as () -> Unit) }
}

/**
 * The select-wishlist sheet's dismiss (kind 3): hides the sheet, then refreshes the recently viewed cards' saved
 * marks, which the sheet may have changed.
 */
class DismissSheetLambda(
    private val recentlyViewedVm: RecentlyViewedViewModel,
    private val sheetValue: ShowSelectWishlistBottomSheetState,
    private val sheetState: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        sheetState.value = sheetValue.copy(show = false)
        recentlyViewedVm.updateCardData()
    }
}

/** The tabs' page effect (kind 2): when the pager shows the recently viewed tab, its view model refreshes. */
class TabSyncLambda(
    private val tabs: Array<Tab>,
    private val pagerState: PagerState,
    private val recentlyViewedVm: RecentlyViewedViewModel,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (tabs[pagerState.currentPage] is RecentlyViewedTab) recentlyViewedVm.refresh(false)
    }
}
