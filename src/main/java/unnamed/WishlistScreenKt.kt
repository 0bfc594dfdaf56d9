/*
 * Builds the wishlist screen from two tabs, my wishlists and recently viewed, shown in a pager
 * inside a scaffold with a top bar. It also shows a select-wishlist bottom sheet while its saved
 * state is visible, and a snackbar host padded by the theme's bottom inset. WishlistContent drives
 * the Compose runtime by hand. A dirty bitmask of changed inputs decides whether the body can be
 * skipped. Replace groups keyed by fixed numbers hold remembered values that are rebuilt only when
 * their inputs change. Page changes restart an effect that links tabs, pager and the recently
 * viewed view model. buildTabItems supplies the tab array.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import androidx.compose.runtime.updateChangedFlags
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState
import com.velvizo.mobile.android.R
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.mutableStateOf

/**
 * composer and changed are Compose plumbing; the restart lambda at the end calls this function
 * again with the same arguments.
 */
fun WishlistContent(
    myWishlistsVm: MyWishlistsViewModel,
    recentlyViewedVm: RecentlyViewedViewModel,
    selectWishlistVm: SelectWishlistViewModel,
    navigator: AppNavigator,
    navController: NavigationController,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1882825380)
    // Each parameter has a 3-bit slot: the higher bit is set if its instance changed, else the
    // lower one; e.g. an unchanged myWishlistsVm adds 2, a changed modifier adds 131072.
    val dirty = changed or
        (if (composerImpl.changedInstance(myWishlistsVm)) 4 else 2) or
        (if (composerImpl.changedInstance(recentlyViewedVm)) 32 else 16) or
        (if (composerImpl.changedInstance(selectWishlistVm)) 256 else 128) or
        (if (composerImpl.changedInstance(navigator)) 2048 else 1024) or
        (if (composerImpl.changedInstance(navController)) 16384 else 8192) or
        (if (composerImpl.changed(modifier)) 131072 else 65536)
    // Mask 0x12493 keeps bit 1 and the six "unchanged" bits, which sum to 74898; the body is
    // skipped only if all six inputs are unchanged, bit 1 is clear and the composer allows
    // skipping.
    if ((dirty and 0x12493) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val tabs = buildTabItems(composerImpl)
        composerImpl.startReplaceGroup(5004770)
        // The page-count lambda is rebuilt only when the tabs array is a different instance.
        val tabsChanged = composerImpl.changedInstance(tabs)
        var pageCount = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (tabsChanged || pageCount === empty) {
            pageCount = CapturedValueLambda(tabs, 28)
            composerImpl.updateRememberedValue(pageCount)
        }
        composerImpl.endReplaceGroup()
        // The pager starts at page 0 and reads its page count through the remembered lambda.
        val pagerState = PagerStates.rememberPager(0, pageCount as Function0<*>, composerImpl, 0, 3)
        // Each flow is read as Compose state, so a new value recomposes the parts that read it.
        val listState = FlowStates.collectAsState(myWishlistsVm.listState, composerImpl, 0)
        val editState = FlowStates.collectAsState(myWishlistsVm.editState, composerImpl, 0)
        val deleteState = FlowStates.collectAsState(myWishlistsVm.deleteState, composerImpl, 0)

        composerImpl.startReplaceGroup(1849434622)
        var drawerRemembered = composerImpl.rememberedValue()
        // The drawer flag is created once as false and then kept across recompositions.
        if (drawerRemembered === empty) {
            drawerRemembered = mutableStateOf(false)
            composerImpl.updateRememberedValue(drawerRemembered)
        }
        val showWishlistDrawer = drawerRemembered as MutableValueState
        composerImpl.endReplaceGroup()

        val saveableInputs = arrayOfNulls<Any>(0)
        composerImpl.startReplaceGroup(1849434622)
        var initialSheetState = composerImpl.rememberedValue()
        if (initialSheetState === empty) {
            // The initial-value lambda is remembered so rememberSaveable gets the same instance
            // each time; with no inputs, the sheet state is restored rather than reset.
            initialSheetState = InitialStateLambda(16)
            composerImpl.updateRememberedValue(initialSheetState)
        }
        composerImpl.endReplaceGroup()
        val sheetState = SaveableStates.rememberSaveable(
            saveableInputs,
            initialSheetState as Function0<*>,
            composerImpl,
            48
        ) as MutableValueState

        var scopeRemembered = composerImpl.rememberedValue()
        // One coroutine scope is created on first composition and reused by the sheet and the
        // snackbar.
        if (scopeRemembered === empty) {
            scopeRemembered = EffectsSupport.createCoroutineScope(EmptyCoroutineContext, composerImpl)
            composerImpl.updateRememberedValue(scopeRemembered)
        }
        val compositionScope = scopeRemembered as CompositionScopeHolder
        val snackbarScope = ComposeOutlines.extractScope(compositionScope, composerImpl, 1849434622)
        val hostRemembered = composerImpl.rememberedValue()
        val snackbarHostState = (
            if (hostRemembered === empty) ComposeOutlines.rememberNewSnackbarHost(composerImpl) else hostRemembered
            ) as SnackbarHostController

        var snackbarRemembered = GroupOutlines.nextGroupValue(1849434622, composerImpl, false)
        if (snackbarRemembered === empty) {
            // The snackbar starts in its Loading value until something replaces it.
            snackbarRemembered = mutableStateOf(SnackbarData.Loading)
            composerImpl.updateRememberedValue(snackbarRemembered)
        }
        val snackbarData = snackbarRemembered as MutableValueState
        composerImpl.endReplaceGroup()

        // currentPage is the effect key, so the page effect restarts on each page change.
        val currentPage = pagerState.currentPage
        composerImpl.startReplaceGroup(-1746271574)
        val effectInputsChanged = composerImpl.changedInstance(tabs) or
            composerImpl.changed(pagerState) or
            composerImpl.changedInstance(recentlyViewedVm)
        var pageEffect = composerImpl.rememberedValue()
        // The effect body is rebuilt when the tabs, the pager state or the recently viewed view
        // model changes.
        if (effectInputsChanged || pageEffect === empty) {
            pageEffect = TabSyncLambda(tabs, pagerState, recentlyViewedVm, null, 2)
            composerImpl.updateRememberedValue(pageEffect)
        }
        composerImpl.endReplaceGroup()
        EffectsSupport.launchedEffect(composerImpl, currentPage, pageEffect as Function2<*, *, *>)

        val topBar = composableLambda(composerImpl, 82108329, true, WishlistTopBarLambda(pagerState, editState, deleteState, myWishlistsVm, listState, 10))
        val pagerContent = WishlistPagerContent(
            modifier, showWishlistDrawer, pagerState, tabs, myWishlistsVm, selectWishlistVm, navigator,
            navController, recentlyViewedVm, sheetState, snackbarScope, snackbarData, snackbarHostState
        )
        val content = composableLambda(composerImpl, 908688610, true, pagerContent)
        // (dirty shr 15) and 0xe moves the modifier's slot into the first slot of this call; e.g.
        // an unchanged modifier gives 65536 shr 15 = 2.
        ScreenScaffold.layout(
            modifier, null, topBar, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, content,
            composerImpl, ((dirty shr 15) and 0xe) or 0x180, 12582912, 131066
        )

        composerImpl.startReplaceGroup(1214106252)
        val sheetValue = sheetState.value as ShowSelectWishlistBottomSheetState
        composerImpl.startReplaceGroup(1214106680)
        // The sheet is composed only while the saved value is visible, and is rebuilt with that
        // value's product code and title.
        if (sheetValue.isVisible) {
            val screenName = ScreenName.Explore
            val productCode = sheetValue.productCode
            val productTitle = sheetValue.productTitle
            composerImpl.startReplaceGroup(-1746271574)
            val dismissInputsChanged = composerImpl.changedInstance(recentlyViewedVm) or
                composerImpl.changedInstance(sheetValue) or
                composerImpl.changed(sheetState)
            var onDismiss = composerImpl.rememberedValue()
            // The dismiss lambda is rebuilt when the view model, the sheet value or the sheet
            // state changes.
            if (dismissInputsChanged || onDismiss === empty) {
                onDismiss = DismissSheetLambda(recentlyViewedVm, sheetValue, sheetState, 3)
                composerImpl.updateRememberedValue(onDismiss)
            }
            composerImpl.endReplaceGroup()
            // (dirty shr 3) and 0x70 moves selectWishlistVm's slot to this call's second slot;
            // e.g. a changed instance gives 256 shr 3 = 32.
            SelectWishlistSheet.show(
                compositionScope, selectWishlistVm, screenName, productCode, productTitle,
                onDismiss as Function0<*>, composerImpl, ((dirty shr 3) and 0x70) or 0x180
            )
        }
        // Groups close in the reverse order they opened; a mismatch would break the composer's
        // group structure.
        composerImpl.endReplaceGroup()
        composerImpl.endReplaceGroup()

        val snackbarValue = snackbarData.value as SnackbarData
        // The bottom padding comes from the theme, read through a composition local.
        val bottomInset = (composerImpl.consume(ThemeLocals.localTheme) as AppTheme).dimensions.bottomInset
        snackbarHostWithDefault(
            snackbarValue,
            snackbarHostState,
            EmptyModifier.padding(bottom = Dp(bottomInset)),
            composerImpl,
            48,
            0
        )
    }
    // A non-null restart scope is given a lambda that recomposes with changed or 1, which sets the
    // bit that the skip test rejects.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> WishlistContent(
            myWishlistsVm, recentlyViewedVm, selectWishlistVm, navigator, navController, modifier, c, updateChangedFlags(changed or 1)
        ) }
    }
}

/**
 * The array order sets the tab order: my wishlists first, recently viewed second, each with a
 * localized title.
 */
fun buildTabItems(composer: Composer): Array<Tab> {
    val composerImpl = composer as Composer
    composerImpl.startReplaceGroup(1838087066)
    val tabs = arrayOf<Tab>(
        MyWishlistsTab(
            composerImpl.callValue { stringResource(R.string.velvizo_wishlist_my_wishlists) }
        ),
        RecentlyViewedTab(
            composerImpl.callValue { stringResource(R.string.orion_recently_viewed) }
        )
    )
    composerImpl.endReplaceGroup()
    return tabs
}
