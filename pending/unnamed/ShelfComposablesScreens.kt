/*
 * Adds composable functions to ShelfComposables.Companion that drive the Composer directly: an
 * optional image, a clickable location row, a selection screen, a paged reviews list, an actions
 * screen and an optional banner. Each opens a restart group and ORs one change slot per parameter
 * into a dirty mask. When every slot reads "unchanged" and the composer is skipping, it skips;
 * otherwise it emits its content. It then closes the group and registers a restart lambda that
 * calls it again with bit 0 of changed set, which stops that pass from skipping. Remembered values
 * sit in replace groups and are rebuilt when their parameter's slot reads "changed".
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package unnamed

import android.content.res.Resources
import com.airbnb.android.showkase.ui.ShowkaseBrowserActivity
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.controls.CheckboxData
import com.velvizo.mobile.android.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.NumberFormat
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.foundation.layout.SpacerMeasurePolicy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.TextStyle
import androidx.window.core.layout.WindowSizeClass
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.TextUnit
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.clickable
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.flow.Flow
import androidx.compose.material.Scaffold
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.semantics.isHidden
import androidx.compose.ui.unit.roundToIntRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow

// ShelfComposables' members whose types are not in the tree yet (SemanticsBlock kind 11, ImageModel/ImageViews,
// LocationInfo/LocationClickAction, SelectionViewModel and its screen parts, ReviewsViewData/ReviewsListContent,
// ScreenViewState/ScreenActions and their parts, BannerData/Banners), moved out of the companion unchanged as
// extensions: nothing outside calls them but their own restart lambdas, so the shared composables can enter the build.
fun ShelfComposables.Companion.withSemantics(modifier: Modifier?): Modifier? {
    // Wraps the given modifier in a semantics node with mergeDescendants false, using the block
    // built from SemanticsBlock(11).
    return SemanticsModifiers.semantics(modifier, false, SemanticsBlock(11))
}

/**
 * Shows the image only when it is non-null and emits nothing otherwise; bit 4 of defaults means
 * the caller left contentDescription out, and it then becomes an empty string.
 */
fun ShelfComposables.Companion.OptionalImage(
    image: ImageModel?,
    modifier: Modifier?,
    contentDescription: String?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val sk = composer as Composer
    sk.startRestartGroup(228335410)
    // Slot encoding: image changed adds 4, otherwise 2; modifier changed adds 32, otherwise 16;
    // the caller's own changed bits are ORed in too.
    val dirty0 = (if (sk.changed(image)) 4 else 2) or changed or (if (sk.changed(modifier)) 32 else 16)
    val descriptionDefault = defaults and 4
    // A defaulted description is marked 0x180 so its slot never forces recomposition; otherwise it
    // is 256 if changed and 128 if not.
    val dirty = if (descriptionDefault != 0) {
        dirty0 or 0x180
    } else {
        dirty0 or (if (sk.changed(contentDescription)) 256 else 128)
    }
    // Skips when the image, modifier and description slots read 2, 16 and 128 and bit 0 is clear;
    // e.g. 2|16|0x180 = 0x192, and 0x192 and 0x93 = 146, so it skips, while a changed image gives
    // 0x194 and 144, so it recomposes.
    val description1: String?
    if ((dirty and 0x93) == 146 && sk.skipping) {
        sk.skipToGroupEnd()
        description1 = contentDescription
    } else {
        // The default is applied only on the composing path; the skipping path keeps the argument
        // as given for the restart lambda.
        description1 = if (descriptionDefault != 0) "" else contentDescription
        if (image != null) {
            // The modifier's bits stay in the second slot (0x70), and the description's bits move
            // from the third slot (0x380) to the fourth (0x1c00), because null fills the third
            // argument; the image's bits are not forwarded.
            ImageViews.Image(image, modifier, null, description1, null, sk, (dirty and 0x70) or (dirty shl 3 and 0x1c00), 20)
        }
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        // The restart reuses the resolved description, and defaults is passed again unchanged.
        scope.updateScope { c, _ -> OptionalImage(image, modifier, description1, c, updateChangedFlags(changed or 1), defaults) }
    }
}

/**
 * Lays out a clickable column: a row of location icon, spacer and underlined name, then a spacer
 * and the subtitle; a null location emits nothing.
 */
fun ShelfComposables.Companion.LocationRow(location: LocationInfo?, modifier: Modifier?, composer: Composer, changed: Int) {
    val sk = composer as Composer
    sk.startRestartGroup(-797647820)
    // Location occupies bits 1–3 (4 = changed) and modifier bits 4–6 (32 = changed); skipping
    // needs 2 and 16 with bit 0 clear.
    val dirty = (if (sk.changed(location)) 4 else 2) or changed or (if (sk.changed(modifier)) 32 else 16)
    if ((dirty and 0x13) == 18 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        // With no location it closes the restart group right away and returns, so nothing is
        // emitted but the function can still be restarted.
        if (location == null) {
            val scope = sk.endRestartGroup()
            if (scope != null) {
                scope.updateScope(LocationRestart(location, modifier, changed, 0))
                return
            }
            return
        }
        sk.startReplaceGroup(5004770)
        // The click action is rebuilt only when the location slot reads 4 (changed) or nothing is
        // stored yet, so the lambda always captures the current location.
        val locationChanged = (dirty and 0xe) == 4
        var remembered = sk.rememberedValue()
        if (locationChanged || remembered == Composer.Empty) {
            remembered = LocationClickAction(location, 20)
            sk.updateRememberedValue(remembered)
        }
        val onClick = remembered as Function0<*>
        sk.endReplaceGroup()
        // The modifier must be non-null here; the click handler is applied to the outer column, so
        // the whole block is the tap target.
        val clickable = modifier!!.clickable(onClick = onClick as () -> Unit)
        // Top-arranged, start-aligned column policy; the modifier is materialized against the
        // current composer before the node starts.
        val columnPolicy = sk.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = sk.compoundKeyHash.hashCode()
        val localMap = sk.currentCompositionLocalMap
        val materialized = sk.materialize(clickable)
        val factory = ComposeUiNode.Constructor
        // A reusable layout node is created on first insertion and reused on later passes; its
        // setters must follow in this order before any children are emitted.
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        // Measure policy, composition locals, key hash, a reconcile with the deactivation
        // assertion, and finally the modifier are written into the node.
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        update(sk, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        update(sk, localMap, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        applyIfInserting(sk, keyHash, setKeyHash)
        val onInit = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(sk).reconcile(onInit)
        val setModifier = ComposeUiNode.SetModifier
        update(sk, materialized, setModifier)
        // The inner row centers its children vertically and uses a bare Modifier, so it wraps its
        // content.
        val verticalAlignment = Alignment.CenterVertically
        val rowPolicy = sk.callValue { rowMeasurePolicy(Arrangement.Start, verticalAlignment) }
        val rowKeyHash = sk.compoundKeyHash.hashCode()
        val rowLocalMap = sk.currentCompositionLocalMap
        val empty = Modifier
        val rowMaterialized = sk.materialize(empty)
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        update(sk, rowPolicy, setMeasurePolicy)
        update(sk, rowLocalMap, setLocals)
        // Unlike the column, the row sets its key hash through Updater.set directly rather than
        // through applyIfInserting.
        Updater<ComposeUiNode>(sk).set(rowKeyHash, setKeyHash); Updater<ComposeUiNode>(sk).reconcile(onInit)
        update(sk, rowMaterialized, setModifier)
        // The icon is sized from the theme's medium icon size and tinted with the accent icon
        // color.
        IconImage(
            Icon.LOCATION, empty.size(Dp(ComposeAccessors.iconSizes(sk).medium)), null,
            ComposeAccessors.colors(sk).iconAccent(), 0.0f, sk, 6, 20
        )
        Spacer(sk, empty.size(Dp(ComposeAccessors.spacing(sk).small)))
        val name = location.name
        val nameStyle = ComposeAccessors.typography(sk).body
        StyledText(
            name, null, ComposeAccessors.colors(sk).textPrimary(), 0L, null, 0L, TextDecoration.Underline, null, 0L, 0,
            false, 1, 0, null, nameStyle, sk, 100663296, 3072, 57082
        )
        // Closes the row node; the following spacer and subtitle belong to the outer column.
        sk.endNode()
        Spacer(sk, empty.size(Dp(ComposeAccessors.spacing(sk).small)))
        // The subtitle is itself composable: it is invoked with this composer, and its result is
        // cast to String.
        StyledText(
            location.subtitle.invoke(sk, 0) as String, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null,
            ComposeAccessors.typography(sk).body, sk, 0, 3072, 57342
        )
        // Closes the column node; it must match the first startReusableNode, or the node tree
        // would be left unbalanced.
        sk.endNode()
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LocationRestart(location, modifier, changed, 1))
    }
}

/**
 * Builds a Scaffold with a top bar, a bottom bar and a body, and collects the view model's state
 * and one-off events while the screen is composed.
 */
fun ShelfComposables.Companion.SelectionScreen(
    modifier: Modifier,
    viewModel: SelectionViewModel,
    onBackButtonClicked: Function0<*>,
    onContinueButtonClicked: Function4<*, *, *, *, *>,
    composer: Composer,
    changed: Int
) {
    val sk = composer as Composer
    sk.startRestartGroup(-566442810)
    // Slots: modifier 4/2, viewModel 32/16, back callback 256/128, continue callback 2048/1024;
    // lambdas and the view model are compared by instance.
    val dirty = changed or (if (sk.changed(modifier)) 4 else 2) or (if (sk.changedInstance(viewModel)) 32 else 16) or
        (if (sk.changedInstance(onBackButtonClicked)) 256 else 128) or
        (if (sk.changedInstance(onContinueButtonClicked)) 2048 else 1024)
    // Skips only when all four slots read "unchanged" (2|16|128|1024 = 1170) and bit 0 is clear.
    if ((dirty and 0x493) == 1170 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        // Two independent boolean states are remembered with no keys, so they survive
        // recomposition and are reset only when this call leaves the composition; both bars and
        // the body share them.
        sk.startReplaceGroup(1849434622)
        var remembered = sk.rememberedValue()
        val emptyMarker = Composer.Empty
        if (remembered == emptyMarker) {
            remembered = mutableStateOf(false)
            sk.updateRememberedValue(remembered)
        }
        val firstState = remembered as MutableState<*>
        sk.endReplaceGroup()
        sk.startReplaceGroup(1849434622)
        var remembered1 = sk.rememberedValue()
        if (remembered1 == emptyMarker) {
            remembered1 = mutableStateOf(false)
            sk.updateRememberedValue(remembered1)
        }
        val secondState = remembered1 as MutableState<*>
        sk.endReplaceGroup()
        // The lifecycle callback is rebuilt when the view model instance changes, which keeps it
        // bound to the current view model.
        sk.startReplaceGroup(5004770)
        val viewModelChanged = sk.changedInstance(viewModel)
        var remembered2 = sk.rememberedValue()
        if (viewModelChanged || remembered2 == emptyMarker) {
            remembered2 = ViewModelAction(viewModel, 0)
            sk.updateRememberedValue(remembered2)
        }
        val lifecycleCallback = remembered2 as Function0<*>
        sk.endReplaceGroup()
        LifecycleEffects.LifecycleCallbacks(null, null, null, lifecycleCallback, null, null, null, sk, 0, 247)
        // Collecting the state makes this screen recompose on every new value the view model's
        // state emits.
        val uiState = sk.callValue { viewModel.state.collectAsState() }
        val events = viewModel.events
        sk.startReplaceGroup(5004770)
        // The event handler is rebuilt only when the continue callback's slot reads 2048
        // (changed).
        val continueChanged = (dirty and 0x1c00) == 2048
        var remembered3 = sk.rememberedValue()
        if (continueChanged || remembered3 == emptyMarker) {
            remembered3 = ContinueHandler(onContinueButtonClicked, 3)
            sk.updateRememberedValue(remembered3)
        }
        val onEvent = remembered3 as Function1<*, *>
        sk.endReplaceGroup()
        // The view model's one-off events go to the handler while this screen is composed.
        sk.call { LaunchedEffect(events, onEvent) { (events as Flow<*>).collect { (onEvent as (Any?) -> Unit)(it) } } }
        // Each composableLambda keeps one lambda instance per key in the composition and swaps in
        // the new block, so the Scaffold slots remain stable across recompositions.
        val topBar = composableLambda(sk, -2022452021, true, TopBarContent(26, viewModel, onBackButtonClicked))
        val bottomBar = composableLambda(sk, 338308876, true, BottomBarContent(secondState, firstState, viewModel, 20))
        val screenContent = composableLambda(sk, -1018793724, true, ScreenContent(8, secondState, viewModel, firstState, uiState))
        sk.call {
            Scaffold(
                modifier, topBar = topBar as @Composable () -> Unit, bottomBar = bottomBar as @Composable () -> Unit,
                content = screenContent as @Composable (PaddingValues) -> Unit
            )
        }
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> SelectionScreen(modifier, viewModel, onBackButtonClicked, onContinueButtonClicked, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows reviews in a LazyColumn and asks for more through onLoadMore each time the list can no
 * longer scroll forward; defaults bits 0x20, 0x40, 0x80 and 0x100 mark modifier, scrollToIndex,
 * onLoadMore and onFooterClick as omitted.
 */
fun ShelfComposables.Companion.ReviewsList(
    viewData: ReviewsViewData,
    showHeader: Boolean,
    addTopPadding: Boolean,
    lazyListState: LazyListState,
    onReviewDisclaimerClick: Function0<*>,
    modifier: Modifier?,
    scrollToIndex: Int?,
    onLoadMore: Function0<*>?,
    onFooterClick: Function0<*>?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val sk = composer as Composer
    sk.startRestartGroup(1128287095)
    var dirty = (if (sk.changedInstance(viewData)) 4 else 2) or changed
    // showHeader, addTopPadding and the disclaimer callback are compared only when the caller's
    // bits for them are zero; otherwise the caller's bits are used as they stand.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (sk.changed(showHeader)) 32 else 16)
    }
    dirty = (if ((changed and 0x180) == 0) dirty or (if (sk.changed(addTopPadding)) 256 else 128) else dirty) or
        (if (sk.changed(lazyListState)) 2048 else 1024)
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (sk.changedInstance(onReviewDisclaimerClick)) 16384 else 8192)
    }
    // Omitted parameters get their slot's "static" pattern (e.g. 0x30000 for the modifier), so an
    // omitted argument never forces recomposition.
    val modifierDefault = defaults and 0x20
    var modifier1 = modifier
    dirty = if (modifierDefault != 0) {
        dirty or 0x30000
    } else {
        dirty or (if (sk.changed(modifier)) 131072 else 65536)
    }
    val indexDefault = defaults and 0x40
    var index1 = scrollToIndex
    dirty = if (indexDefault != 0) {
        dirty or 0x180000
    } else {
        dirty or (if (sk.changed(scrollToIndex)) 1048576 else 524288)
    }
    val loadMoreDefault = defaults and 0x80
    var onLoadMore1 = onLoadMore
    dirty = if (loadMoreDefault != 0) {
        dirty or 0xc00000
    } else {
        dirty or (if (sk.changedInstance(onLoadMore)) 8388608 else 4194304)
    }
    val footerDefault = defaults and 0x100
    dirty = if (footerDefault != 0) {
        dirty or 0x6000000
    } else {
        dirty or (if (sk.changedInstance(onFooterClick)) 67108864 else 33554432)
    }
    var onFooterClick1 = onFooterClick
    // Nine slots must read "unchanged" (pattern 0x2492492) with bit 0 clear for the list to skip.
    if ((dirty and 0x2492493) == 38347922 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        // Defaults are resolved only on the composing path: an empty Modifier, and null for the
        // index and both callbacks.
        if (modifierDefault != 0) {
            modifier1 = Modifier
        }
        if (indexDefault != 0) {
            index1 = null
        }
        if (loadMoreDefault != 0) {
            onLoadMore1 = null
        }
        onFooterClick1 = if (footerDefault != 0) null else onFooterClick
        // Holding onLoadMore in updated state lets the latest callback be read without restarting
        // any effect.
        val latestOnLoadMore = sk.callValue { rememberUpdatedState(onLoadMore1) }
        var remembered = sk.rememberedValue()
        val emptyMarker = Composer.Empty
        if (remembered == emptyMarker) {
            // One composition-bound coroutine scope is remembered for the list content; it is
            // cancelled when this call leaves the composition.
            remembered = createCompositionCoroutineScope(EmptyCoroutineContext, sk)
            sk.updateRememberedValue(remembered)
        }
        val coroutineScope = remembered as CoroutineScope
        // True once the list cannot scroll forward, e.g. when the last item is fully visible; it
        // is derived, so readers are notified only when the Boolean flips.
        sk.startReplaceGroup(1849434622)
        var remembered1 = sk.rememberedValue()
        if (remembered1 == emptyMarker) {
            remembered1 = derivedStateOf { !lazyListState.canScrollForward }
            sk.updateRememberedValue(remembered1)
        }
        val reachedEnd = remembered1 as State<*>
        sk.endReplaceGroup()
        val listModifier = modifier1!!.fillMaxWidth(1.0f)
        sk.startReplaceGroup(1952166192)
        // The top gutter inset is used only when addTopPadding is true; otherwise the top padding
        // is 0 dp.
        val topPadding = if (addTopPadding) (sk.consume(ThemeLocals.gutters) as Gutters).topInset() else 0.0f
        sk.endReplaceGroup()
        val contentPadding = PaddingValues(top = Dp(topPadding))
        sk.startReplaceGroup(-1224400529)
        // The content lambda is rebuilt when the view data instance, disclaimer callback,
        // showHeader, footer callback, coroutine scope, list state or scroll index changes;
        // addTopPadding and onLoadMore are not part of this key.
        val invalid = sk.changedInstance(viewData) or ((0xe000 and dirty) == 16384) or ((dirty and 0x70) == 32) or
            ((0xe000000 and dirty) == 67108864) or sk.changedInstance(coroutineScope) or ((dirty and 0x1c00) == 2048) or
            ((0x380000 and dirty) == 1048576)
        var content = sk.rememberedValue()
        if (invalid || content == emptyMarker) {
            content = ReviewsListContent(
                viewData, showHeader, onFooterClick1, coroutineScope, index1, onReviewDisclaimerClick, lazyListState
            )
            sk.updateRememberedValue(content)
        }
        val listContent = content as Function1<*, *>
        sk.endReplaceGroup()
        sk.call { LazyColumn(listModifier, lazyListState, contentPadding, content = listContent as LazyListScope.() -> Unit) }
        // No load-more effect is set up while the callback is null.
        val loadMore = latestOnLoadMore.value as Function0<*>?
        if (loadMore != null) {
            val atEnd = reachedEnd.value as Boolean
            // This branch runs inside its own replace group, so the slot table stays consistent
            // whether or not a callback is present.
            sk.startReplaceGroup(-1633490746)
            val loadMoreChanged = sk.changed(loadMore)
            var remembered2 = sk.rememberedValue()
            if (loadMoreChanged || remembered2 == emptyMarker) {
                // The effect reads reachedEnd again when it runs and calls loadMore only if the
                // end is still reached at that moment.
                val onEnd: suspend CoroutineScope.() -> Unit = {
                    if (reachedEnd.value as Boolean) {
                        (loadMore as () -> Any?).invoke()
                    }
                }
                remembered2 = onEnd
                sk.updateRememberedValue(remembered2)
            }
            val effect = remembered2 as Function2<*, *, *>
            sk.endReplaceGroup()
            // Keyed on atEnd, the effect restarts each time the end state flips, so one request
            // goes out per arrival at the end.
            sk.call { LaunchedEffect(atEnd, effect as suspend CoroutineScope.() -> Unit) }
        }
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        // The restart passes the resolved values together with the original defaults mask.
        scope.updateScope(ReviewsRestart(
            viewData, showHeader, addTopPadding, lazyListState, onReviewDisclaimerClick, modifier1, index1, onLoadMore1,
            onFooterClick1, changed, defaults
        ))
    }
}

/**
 * Builds a Scaffold with a top bar and body, attaches two lifecycle callbacks and a back handler,
 * and derives all three from actions.
 */
fun ShelfComposables.Companion.ActionsScreen(viewState: ScreenViewState, actions: ScreenActions, modifier: Modifier?, composer: Composer, changed: Int) {
    val sk = composer as Composer
    sk.startRestartGroup(-1071969904)
    // Slots: viewState 4/2, actions 32/16, modifier 256/128; equality is used for all three, not
    // instance identity.
    val dirty = changed or (if (sk.changed(viewState)) 4 else 2) or (if (sk.changed(actions)) 32 else 16) or
        (if (sk.changed(modifier)) 256 else 128)
    if ((dirty and 0x93) == 146 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        // Each of the three callbacks sits in its own replace group and is rebuilt only when the
        // actions slot reads 32 (changed).
        sk.startReplaceGroup(5004770)
        val actionsBits = dirty and 0x70
        val actionsChanged = actionsBits == 32
        var remembered = sk.rememberedValue()
        val emptyMarker = Composer.Empty
        if (actionsChanged || remembered == emptyMarker) {
            remembered = ActionCallback(actions, 0)
            sk.updateRememberedValue(remembered)
        }
        val firstCallback = remembered as Function0<*>
        sk.endReplaceGroup()
        // The first callback goes into the second lifecycle slot and the second callback into the
        // fourth; the masks 253 and 247 leave every other slot at its default.
        LifecycleEffects.LifecycleCallbacks(null, firstCallback, null, null, null, null, null, sk, 0, 253)
        sk.startReplaceGroup(5004770)
        val actionsChanged1 = actionsBits == 32
        var remembered1 = sk.rememberedValue()
        if (actionsChanged1 || remembered1 == emptyMarker) {
            remembered1 = ActionCallback(actions, 1)
            sk.updateRememberedValue(remembered1)
        }
        val secondCallback = remembered1 as Function0<*>
        sk.endReplaceGroup()
        LifecycleEffects.LifecycleCallbacks(null, null, null, secondCallback, null, null, null, sk, 0, 247)
        sk.startReplaceGroup(5004770)
        val actionsChanged2 = actionsBits == 32
        var remembered2 = sk.rememberedValue()
        if (actionsChanged2 || remembered2 == emptyMarker) {
            remembered2 = ActionCallback(actions, 2)
            sk.updateRememberedValue(remembered2)
        }
        val onBack = remembered2 as Function0<*>
        sk.endReplaceGroup()
        // The system back gesture runs the third callback while this screen is composed.
        sk.call { BackHandler(onBack = onBack as () -> Unit) }
        val topBar = composableLambda(sk, -2127322581, true, ActionsTopBar(actions, 17))
        val screenContent = composableLambda(sk, -349580014, true, ActionsContent(4, viewState, actions))
        sk.call {
            Scaffold(
                modifier!!, topBar = topBar as @Composable () -> Unit,
                content = screenContent as @Composable (PaddingValues) -> Unit
            )
        }
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ActionsScreen(viewState, actions, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows a full-width banner for non-null data and a full-width Spacer for null data, so the
 * modifier is always applied to something.
 */
fun ShelfComposables.Companion.OptionalBanner(data: BannerData?, modifier: Modifier?, composer: Composer, changed: Int) {
    val sk = composer as Composer
    sk.startRestartGroup(-360270221)
    val dirty = (if (sk.changed(data)) 4 else 2) or changed or (if (sk.changed(modifier)) 32 else 16)
    // Skips only when data reads 2 and modifier reads 16 with bit 0 clear.
    if ((dirty and 0x13) == 18 && sk.skipping) {
        sk.skipToGroupEnd()
    } else if (data == null) {
        // The two branches use different replace-group keys, so a switch between null and non-null
        // data replaces the content rather than reusing its slots.
        sk.startReplaceGroup(313245933)
        Spacer(sk, modifier!!.fillMaxWidth(1.0f))
        sk.endReplaceGroup()
    } else {
        sk.startReplaceGroup(313317419)
        // Forwards only the data slot (0xe) as the banner's first parameter; the modifier is newly
        // derived, so its bits are not forwarded.
        Banners.Banner(data, modifier!!.fillMaxWidth(1.0f), sk, dirty and 0xe)
        sk.endReplaceGroup()
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        // The restart lambda calls the function again with the same data and modifier and forces
        // recomposition by setting bit 0.
        scope.updateScope { c, _ -> OptionalBanner(data, modifier, c, updateChangedFlags(changed or 1)) }
    }
}
