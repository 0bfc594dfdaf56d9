/*
 * Composables written directly against the Composer API, which all follow the same pattern. Each
 * one opens a restart group and combines changed with the composer's own change checks into dirty
 * flags. It skips the body when every parameter reads unchanged and the composer allows skipping,
 * and otherwise emits its layout. Finally it registers a restart lambda that calls the function
 * again with the same arguments and the force bit set. Values that must survive recomposition are
 * held with rememberedValue and updateRememberedValue, and recreated on first composition
 * (Composer.Empty) or when the input they depend on changes; these include pin positions, click
 * handlers, header height and the constraint layout objects. poiMarkers feeds productMarker and
 * attractionMarker; the other functions build the shelf, CTA, placeholder, attachment loading and
 * entries screens. Layout nodes open with startReusableNode, are configured through Updater, and
 * must close with endNode in reverse order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.velvizo.android.login.ui.magiclink.expiry.MagicLinkExpiryFragment
import com.velvizo.mobile.android.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntSize
import androidx.compose.foundation.lazy.LazyListState as ShelfListState
import androidx.constraintlayout.compose.ConstraintLayoutScope as ConstraintScope
import androidx.constraintlayout.compose.Measurer as LayoutMeasurer
import androidx.compose.ui.layout.MeasurePolicy as LayoutPolicy
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.aspectRatio

// MiscUtils4's composables whose types are not in the tree yet (PoiClickHandler/UiBlocks/AttractionPinContent/ProductPinContent/
// IconCache/IconLoaders/IconCacheWriter and the map pins' restarters, the shelf list and CTA screens' parts, SkeletonDimens/
// SkeletonLines/AttachmentViews, EntryGroup/
// EntryComparator/EntryListContent/CardViews), moved out of the companion unchanged as extensions: nothing outside calls them
// (the Java callers name PoiMarkers, with other argument types), so the rest of MiscUtils4 can compile without them. The
// magic-link expiry screen (magicLinkExpiryScreen) is in the build, in MiscUtils4MagicLink.kt.
// Draws one attraction pin. changed carries three bits per parameter: 2, 16 and 128 mean
// poi, icon and onClick are unchanged, and 4, 32 and 256 mean they changed. A slot left at
// 0 is resolved here by comparing against the previous call.
fun MiscUtils4.Companion.attractionMarker(
    poi: MapPoi,
    icon: MarkerIcon,
    onClick: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    val latitude = poi.latitude
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1212771109)
    // poi is compared with changed, which uses equality. icon and onClick below use
    // changedInstance, so only a different instance counts as a change for them.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(poi)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(icon)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onClick)) 256 else 128
    }
    // 0x93 keeps bit 0 and the low bit of each of the three slots. 146 means bit 0, which forces
    // recomposition, is clear and every slot holds its unchanged value of 2, 16 or 128. Only then,
    // and only while the composer is skipping, is the body skipped.
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val selected = poi.isSelected
        val longitude = poi.longitude
        composerImpl.startReplaceGroup(-1633490746)
        val positionChanged = composerImpl.changed(latitude) or composerImpl.changed(longitude)
        var pinState = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // The marker state is remembered per position. A new PinState is made only on first
        // composition or when latitude or longitude changes, so a change to other poi fields keeps
        // the same state object.
        if (positionChanged || pinState === empty) {
            val position = LatLng(latitude, longitude)
            pinState = PinState(position)
            composerImpl.updateRememberedValue(pinState)
        }
        val markerState = pinState as PinState
        composerImpl.endReplaceGroup()
        val imageUrl = poi.imageUrl
        val keys = arrayOf<Any?>(selected.toString(), imageUrl ?: "")
        val attractionId = poi.attractionId
        // Only pins with an attraction id get a test tag; for example, id 42 gives
        // ttd_map_view_attraction_pin_42. Pins without one get null.
        val tag = if (attractionId != null) {
            "ttd_map_view_attraction_pin_$attractionId"
        } else {
            null
        }
        // Selected pins get a zIndex of 1, so they sit above unselected pins at 0.
        val zIndex = if (selected) 1.0f else 0.0f
        composerImpl.startReplaceGroup(5004770)
        var clickHandler = composerImpl.rememberedValue()
        // 0x380 masks onClick's three bits, and 256 is its changed value. The remembered handler
        // is rebuilt only when onClick changed or nothing is stored yet.
        if ((dirty and 0x380) == 256 || clickHandler === empty) {
            clickHandler = PoiClickHandler(25, onClick)
            composerImpl.updateRememberedValue(clickHandler)
        }
        val onMarkerClick = clickHandler as Function1<*, *>
        composerImpl.endReplaceGroup()
        // Only poi's change bits (dirty and 0xe) are forwarded to mapMarker. The pin body is
        // wrapped in composableLambda, so it can recompose without re-running this function.
        UiBlocks.mapMarker(
            keys, markerState, tag, 0.0f, 0L, 0L, poi, false, zIndex, onMarkerClick, null, null, null,
            composableLambda(composerImpl, 1471847214, true, AttractionPinContent(6, poi, icon)),
            composerImpl, 0, (dirty and 0xe) or 0x6000000
        )
    }
    // endRestartGroup gives back a scope only when this group can be recomposed on its own. The
    // lambda then recalls the function with the original arguments and changed with bit 0 set,
    // which forces it not to skip.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> attractionMarker(poi, icon, onClick, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * The shelf list screen is built from two layout nodes: a full-width box that hosts the lazy list
 * of shelf content, and a column holding the banner and search bar. The column's size callback is
 * handed the headerHeight state. That height, converted to dp, drives both the header collapse
 * fraction and the HeaderOffset that ConditionalModifiers.thenIf applies to the box depending on
 * whether a header exists.
 */
fun MiscUtils4.Companion.shelfListScreen(
    screenData: ShelfScreenData,
    onSearchButtonClick: Function0<*>,
    onCtaUrlClick: Function0<*>,
    onContentCreate: Function0<*>,
    onContentDestroy: Function0<*>,
    shelfListState: ShelfListState,
    modifier: Modifier,
    onFilterClick: Function0<*>,
    onMapClick: Function0<*>,
    onDatesClick: Function0<*>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1830494458)
    // Every slot is filled from a fresh comparison here, ignoring what changed already says.
    // modifier is never compared; its slot gets the fixed value 0xc00000. With ten slots per word,
    // onDatesClick is tracked in a second word, dirty1.
    val dirty = changed or (if (composerImpl.changedInstance(screenData)) 32 else 16) or
            (if (composerImpl.changedInstance(onSearchButtonClick)) 256 else 128) or
            (if (composerImpl.changedInstance(onCtaUrlClick)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onContentCreate)) 16384 else 8192) or
            (if (composerImpl.changedInstance(onContentDestroy)) 131072 else 65536) or
            (if (composerImpl.changed(shelfListState)) 1048576 else 524288) or 0xc00000 or
            (if (composerImpl.changedInstance(onFilterClick)) 67108864 else 33554432) or
            (if (composerImpl.changedInstance(onMapClick)) 536870912 else 268435456)
    val dirty1 = if (composerImpl.changedInstance(onDatesClick)) 4 else 2
    val resultModifier: Modifier
    // The mask holds bit 0 and the low bit of slots 1 to 9, and 306783376 is the same mask without
    // bit 0. So the body is skipped only when every parameter reads unchanged, no recomposition is
    // forced, and onDatesClick in dirty1 is unchanged too.
    if ((0x12492491 and dirty) == 306783376 && (dirty1 and 3) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
    } else {
        // onContentCreate and onContentDestroy go to the lifecycle observer, with their change
        // bits shifted into the observer's slots. All other observer callbacks stay null.
        LifecycleEffects.observeLifecycle(
            null, onContentCreate, null, null, null, null, onContentDestroy, composerImpl,
            ((dirty shl 3) and 0x380000) or ((dirty shr 9) and 0x70), 189
        )
        composerImpl.startReplaceGroup(1849434622)
        var heightValue = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // The header height starts at 0 on first composition, so the first pass computes the
        // collapse fraction and offset from a zero-height header.
        if (heightValue === empty) {
            heightValue = mutableIntStateOf(0)
            composerImpl.updateRememberedValue(heightValue)
        }
        val headerHeight = heightValue as MutableIntState
        composerImpl.endReplaceGroup()
        val headerHeightDp =
            with(composerImpl.consume(LocalDensity)) { headerHeight.intValue.toDp() }
        // A null first visible index or offset falls back to 0, the same as a list at its top.
        val firstIndex = ShelfScroll.visibleItemIndex(shelfListState, composerImpl) ?: 0
        val firstOffset = ShelfScroll.visibleItemOffset(shelfListState, composerImpl) ?: 0
        composerImpl.startReplaceGroup(1831445521)
        val collapsed = screenData.collapsed
        val banner = screenData.banner
        val header = screenData.header
        // The collapse fraction is 1 when the data marks the screen collapsed, 0 without a header,
        // and otherwise comes from the header height and the scroll position.
        val collapseFraction = if (collapsed) {
            1.0f
        } else if (header != null) {
            ModifierUtils.headerCollapseFraction(headerHeight.intValue, firstOffset, firstIndex, composerImpl)
        } else {
            0.0f
        }
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(1831452806)
        // The search bar background is fully opaque when collapsed or headerless. Otherwise its
        // alpha follows collapseFraction through animateFraction.
        val backgroundAlpha = if (screenData.collapsed || header == null) {
            1.0f
        } else {
            ModifierUtils.animateFraction(collapseFraction, composerImpl)
        }
        composerImpl.endReplaceGroup()
        val view = composerImpl.consume(LocalView) as View
        val keyboardController = composerImpl.consume(LocalSoftwareKeyboardController) as SoftwareKeyboardController
        val viewChanged = composerImpl.changed(view) or composerImpl.changed(keyboardController)
        var connectionValue = composerImpl.rememberedValue()
        // The keyboard is hidden only inside this remember branch: on first composition, or when
        // the view or the keyboard controller changes. It is not hidden on every recomposition.
        if (viewChanged || connectionValue === empty) {
            keyboardController.hide()
            connectionValue = KeyboardScrollConnection(view)
            composerImpl.updateRememberedValue(connectionValue)
        }
        val scrollConnection = connectionValue as KeyboardScrollConnection
        val emptyModifier = Modifier
        val fullWidth = emptyModifier.fillMaxWidth(1.0f)
        val noHeader = header == null
        composerImpl.startReplaceGroup(5004770)
        val heightChanged = composerImpl.changed(headerHeightDp)
        var offsetValue = composerImpl.rememberedValue()
        // HeaderOffset is rebuilt whenever the header height in dp changes, so the box offset
        // tracks the measured header.
        if (heightChanged || offsetValue === empty) {
            offsetValue = HeaderOffset(headerHeightDp, 3)
            composerImpl.updateRememberedValue(offsetValue)
        }
        val headerOffset = offsetValue as Function1<*, *>
        composerImpl.endReplaceGroup()
        val boxModifier = ConditionalModifiers.thenIf(fullWidth, noHeader, headerOffset, null)
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
        val boxLocals = composerImpl.currentCompositionLocalMap
        val boxMaterialized = composerImpl.materialize(boxModifier)
        val constructor = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composerImpl).set(boxKeyHash, setKeyHash)
        val applyOnDevice = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(composerImpl).reconcile(applyOnDevice)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composerImpl).set(boxMaterialized, setModifier)
        val listModifier = emptyModifier.fillMaxWidth(1.0f).nestedScroll(
            scrollConnection, null
        )
        val itemArrangement = Arrangement.spacedBy(Dp((composerImpl.consume(ThemeLocals.LAYOUT) as LayoutSpacing).itemSpacing()))
        val topPadding: Float
        // The list's top padding is large without a header and tiny with one. The bottom padding
        // is always medium.
        if (header == null) {
            composerImpl.startReplaceGroup(1777466419)
            topPadding = (composerImpl.consume(ThemeLocals.SPACING) as ThemeSpacing).values.large
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1777538773)
            topPadding = (composerImpl.consume(ThemeLocals.SPACING) as ThemeSpacing).values.tiny
            composerImpl.endReplaceGroup()
        }
        val contentPadding = PaddingValues(top = Dp(topPadding), bottom = Dp((composerImpl.consume(ThemeLocals.SPACING) as ThemeSpacing).values.medium))
        composerImpl.startReplaceGroup(-1224400529)
        // The list content is rebuilt when the data, the collapse fraction or the scroll
        // connection changes, or when onCtaUrlClick changed. 0x1c00 masks that parameter's bits,
        // and 2048 is its changed value.
        val contentChanged = composerImpl.changedInstance(screenData) or
                composerImpl.changed(collapseFraction) or
                composerImpl.changedInstance(scrollConnection) or
                ((dirty and 0x1c00) == 2048)
        var contentValue = composerImpl.rememberedValue()
        if (contentChanged || contentValue === empty) {
            contentValue = ShelfListContent(screenData, collapseFraction, scrollConnection, onCtaUrlClick)
            composerImpl.updateRememberedValue(contentValue)
        }
        val listContent = contentValue as Function1<*, *>
        composerImpl.endReplaceGroup()
        composerImpl.call { LazyColumn(
            listModifier, shelfListState, contentPadding, verticalArrangement = itemArrangement,
            content = listContent as LazyListScope.() -> Unit
        ) }
        // This remember only checks for an empty slot, so the size observer is created once and
        // always writes into the same headerHeight state.
        var sizeValue = GroupHelpers.closeAndStartReplace(5004770, composerImpl, true)
        if (sizeValue === empty) {
            sizeValue = HeaderSizeObserver(headerHeight, 2)
            composerImpl.updateRememberedValue(sizeValue)
        }
        val onHeaderSized = sizeValue as Function1<*, *>
        composerImpl.endReplaceGroup()
        val headerModifier = emptyModifier.onSizeChanged(onHeaderSized as (IntSize) -> Unit)
        val columnPolicy = composerImpl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnMaterialized = composerImpl.materialize(headerModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
        InlineHelpers.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyOnDevice)
        Updater<ComposeUiNode>(composerImpl).set(columnMaterialized, setModifier)
        val visibleBanner = if (!banner.hidden) banner else null
        composerImpl.startReplaceGroup(2087401574)
        if (visibleBanner != null) {
            BannerViews.banner(null, visibleBanner.message, true, composerImpl, 384, 1)
        }
        composerImpl.endReplaceGroup()
        val title = header?.title
        val titleEmphasized = screenData.titleEmphasized
        composerImpl.startReplaceGroup(1337556796)
        val titleText = if (title == null) {
            null
        } else {
            TitleFormatter.format(title, titleEmphasized, false, false, composerImpl, 4)
        }
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(2087413894)
        var datesLabel: String?
        if (screenData.showDates) {
            val dateRange = screenData.dateRange
            datesLabel = if (dateRange != null) BookingUiUtils.formatDateRangeInSystemZone(dateRange) else null
            if (datesLabel == null) {
                datesLabel = composerImpl.callValue { stringResource(R.string.velvizo_ttd_filters_add_dates) }
            }
        } else {
            datesLabel = null
        }
        composerImpl.endReplaceGroup()
        val searchBarModifier = emptyModifier.background(
            ColorUtils.withAlpha(
                backgroundAlpha,
                (composerImpl.consume(ThemeLocals.COLORS) as ThemeColors).surface()
            ),
            RectangleShape
        )
        val bannerHidden = banner.hidden
        composerImpl.startReplaceGroup(1849434622)
        // SearchBarShadow is remembered once. thenIf receives banner.hidden as its condition for
        // adding the shadow to the search bar background.
        var shadowValue = composerImpl.rememberedValue()
        if (shadowValue === empty) {
            shadowValue = SearchBarShadow(29)
            composerImpl.updateRememberedValue(shadowValue)
        }
        val searchBarShadow = shadowValue as Function1<*, *>
        composerImpl.endReplaceGroup()
        val searchBarWithShadow =
            ConditionalModifiers.thenIf(searchBarModifier, bannerHidden, searchBarShadow, null)
        val searchEnabled = screenData.searchEnabled
        val isCollapsed = screenData.collapsed
        val filtersApplied = screenData.filtersApplied
        val mapAvailable = screenData.mapAvailable
        val shiftedDirty = dirty shr 21
        // The search bar's flag words forward the change bits of onSearchButtonClick,
        // onFilterClick, onMapClick and onDatesClick, shifted from this function's slot positions.
        SearchBars.searchBar(
            onSearchButtonClick, onFilterClick, onMapClick, titleText, searchEnabled, isCollapsed,
            filtersApplied, mapAvailable, searchBarWithShadow, datesLabel, onDatesClick, composerImpl,
            ((dirty shr 6) and 0xe) or (shiftedDirty and 0x70) or (shiftedDirty and 0x380),
            dirty1 and 0xe
        )
        composerImpl.endNode()
        resultModifier = emptyModifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> shelfListScreen(
            screenData, onSearchButtonClick, onCtaUrlClick, onContentCreate, onContentDestroy,
            shelfListState, resultModifier, onFilterClick, onMapClick, onDatesClick, c, updateChangedFlags(changed or 1)
        ) }
    }
}

/**
 * The CTA screen uses constraint layout parts. A measurer, a constraint scope, a constraint set
 * holder, a remeasure flag and a content tracker are remembered and then combined into the measure
 * policy and the content lambda given to LayoutComposables.layout. onResume is wrapped in
 * ResumeCallback and passed to the lifecycle observer as its resume hook.
 */
fun MiscUtils4.Companion.ctaScreen(
    modifier: Modifier,
    onCtaClicked: Function0<*>,
    onResume: Function0<*>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-212590879)
    // All three slots are compared here, even when changed already carries them.
    val dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or
            (if (composerImpl.changedInstance(onCtaClicked)) 32 else 16) or
            (if (composerImpl.changedInstance(onResume)) 256 else 128)
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceGroup(5004770)
        var resumeValue = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // 0x380 masks onResume's bits, and 256 is its changed value. A new onResume instance
        // therefore rebuilds the remembered callback.
        if ((dirty and 0x380) == 256 || resumeValue === empty) {
            resumeValue = ResumeCallback(5, onResume)
            composerImpl.updateRememberedValue(resumeValue)
        }
        val resumeCallback = resumeValue as Function0<*>
        composerImpl.endReplaceGroup()
        LifecycleEffects.observeLifecycle(
            null, null, null, resumeCallback, null, null, null, composerImpl, 0, 247
        )
        val layoutModifier = ConditionalModifiers.applyInsets(modifier).fillMaxSize(1.0f)
        composerImpl.startReplaceGroup(-1003410150)
        composerImpl.startReplaceGroup(212064437)
        composerImpl.endReplaceGroup()
        val density = composerImpl.consume(LocalDensity)
        // These remembers run in a fixed order, because each rememberedValue call reads the next
        // slot. Adding, removing or reordering them would hand stored values to the wrong
        // variable.
        var measurerValue = composerImpl.rememberedValue()
        if (measurerValue === empty) {
            measurerValue = LayoutMeasurer(density)
            composerImpl.updateRememberedValue(measurerValue)
        }
        val measurer = measurerValue as LayoutMeasurer
        var scopeValue = composerImpl.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = ConstraintScope()
            composerImpl.updateRememberedValue(scopeValue)
        }
        val constraintScope = scopeValue as ConstraintScope
        var remeasureValue = composerImpl.rememberedValue()
        if (remeasureValue === empty) {
            remeasureValue = mutableStateOf(java.lang.Boolean.FALSE)
            composerImpl.updateRememberedValue(remeasureValue)
        }
        val remeasureRequested = remeasureValue as MutableState<Any?>
        var setValue = composerImpl.rememberedValue()
        if (setValue === empty) {
            setValue = ConstraintSetHolder(constraintScope)
            composerImpl.updateRememberedValue(setValue)
        }
        val constraintSet = setValue as ConstraintSetHolder
        var trackerValue = composerImpl.rememberedValue()
        if (trackerValue === empty) {
            // neverEqualPolicy makes every write to the tracker notify its readers, even though
            // the value is always Unit.
            trackerValue = mutableStateOf(Unit, neverEqualPolicy())
            composerImpl.updateRememberedValue(trackerValue)
        }
        val contentTracker = trackerValue as MutableState<Any?>
        val policyChanged = composerImpl.changedInstance(measurer) or composerImpl.changed(257)
        var policyValue = composerImpl.rememberedValue()
        if (policyChanged || policyValue === empty) {
            // The measure policy reads the tracker, the measurer, the constraint set and the
            // remeasure flag. It is rebuilt when the measurer instance changes.
            policyValue = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, 4)
            composerImpl.updateRememberedValue(policyValue)
        }
        val measurePolicy = policyValue as LayoutPolicy
        var invalidatorValue = composerImpl.rememberedValue()
        if (invalidatorValue === empty) {
            // ConstraintInvalidator shares the remeasure flag and the constraint set with the
            // measure policy. The content lambda receives it as onConstraintsChanged.
            invalidatorValue = ConstraintInvalidator(remeasureRequested, constraintSet, 4)
            composerImpl.updateRememberedValue(invalidatorValue)
        }
        val onConstraintsChanged = invalidatorValue as Function0<*>
        val measurerChanged = composerImpl.changedInstance(measurer)
        var semanticsValue = composerImpl.rememberedValue()
        if (measurerChanged || semanticsValue === empty) {
            semanticsValue = MeasurerSemantics(measurer, 4)
            composerImpl.updateRememberedValue(semanticsValue)
        }
        // The semantics from MeasurerSemantics are attached to the layout modifier. The content is
        // wrapped in composableLambda, so it can recompose on its own.
        LayoutComposables.layout(
            layoutModifier.semantics(false, semanticsValue as SemanticsPropertyReceiver.() -> Unit),
            composableLambda(
                composerImpl, 1200550679, true,
                CtaScreenContent(1, contentTracker, constraintScope, onConstraintsChanged, onCtaClicked)
            ),
            measurePolicy, composerImpl, 48
        )
        composerImpl.endReplaceGroup()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ctaScreen(modifier, onCtaClicked, onResume, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * The skeleton card placeholder is a column holding a square image block, then a 16 dp row with
 * two quarter-width blocks around a bullet, then three further skeleton blocks. It takes no data,
 * so only the modifier can make it recompose.
 */
fun MiscUtils4.Companion.shelfCardPlaceholder(modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-761964849)
    // If changed already carries modifier's bits (mask 6), they are used as they are; otherwise
    // modifier is compared here.
    val dirty = if ((changed and 6) == 0) {
        changed or (if (composerImpl.changed(modifier)) 4 else 2)
    } else {
        changed
    }
    // (dirty and 3) == 2 means modifier is unchanged and no recomposition is forced.
    if ((dirty and 3) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val columnPolicy = composerImpl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnMaterialized = composerImpl.materialize(modifier)
        val constructor = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composerImpl).set(columnKeyHash, setKeyHash)
        val applyOnDevice = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(composerImpl).reconcile(applyOnDevice)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composerImpl).set(columnMaterialized, setModifier)
        // The ONE_BY_ONE ratio makes the first block as tall as it is wide.
        val widthByHeightRatio = ImageRatio.ONE_BY_ONE.widthByHeightRatio
        val emptyModifier = Modifier
        UiBlocks.skeletonBlock(
            emptyModifier.aspectRatio(widthByHeightRatio), false, 0.0f, 0.0f,
            CornerRadii.IMAGE, 0.0f, composerImpl, 24582, 46
        )
        val spacingLocal = ThemeLocals.SPACING
        val rowModifier = emptyModifier.padding(vertical = Dp((composerImpl.consume(spacingLocal) as ThemeSpacing).values.small)).height(Dp(16f))
        val rowPolicy = composerImpl.callValue { rowMeasurePolicy(Arrangement.spacedBy(Dp((composerImpl.consume(spacingLocal) as ThemeSpacing).values.small)), Alignment.CenterVertically) }
        val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowMaterialized = composerImpl.materialize(rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
        InlineHelpers.updateKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyOnDevice)
        Updater<ComposeUiNode>(composerImpl).set(rowMaterialized, setModifier)
        // Each block in the row is a quarter of PLACEHOLDER_WIDTH; a width of 200 would give 50 dp
        // per block.
        val quarterWidth = Dimens.PLACEHOLDER_WIDTH / 4
        UiBlocks.skeletonBlock(
            emptyModifier.width(Dp(quarterWidth)), false, 0.0f, 0.0f, 0.0f,
            (composerImpl.consume(spacingLocal) as ThemeSpacing).values.tiny, composerImpl, 6, 30
        )
        val captionStyle = (composerImpl.consume(ThemeLocals.TYPOGRAPHY) as ThemeTypography).caption
        // The bullet between the two blocks uses the caption style and the theme's secondary text
        // color.
        composerImpl.call { Text("\u2022", color = Color(((composerImpl.consume(ThemeLocals.COLORS) as ThemeColors).textSecondary()).toULong()), style = captionStyle) }
        UiBlocks.skeletonBlock(
            emptyModifier.width(Dp(quarterWidth)), false, 0.3f, 0.0f, 0.0f,
            (composerImpl.consume(spacingLocal) as ThemeSpacing).values.tiny, composerImpl, 390, 26
        )
        // This endNode closes the row. The next three blocks go into the column, which the last
        // endNode closes.
        composerImpl.endNode()
        UiBlocks.skeletonBlock(null, false, 0.95f, 0.0f, 0.0f, 0.0f, composerImpl, 384, 59)
        UiBlocks.skeletonBlock(null, false, 0.7f, 0.0f, 0.0f, 0.0f, composerImpl, 384, 59)
        UiBlocks.skeletonBlock(null, false, 0.6f, 0.0f, 0.0f, 0.0f, composerImpl, 384, 59)
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> shelfCardPlaceholder(modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * The loading view for the messaging attachment screen is an outer column with an accessibility
 * description. It holds a weighted panel with a header and three skeleton lines, and below the
 * panel the attachment bar for the given configuration.
 */
fun MiscUtils4.Companion.attachmentLoadingScreen(
    attachmentConfiguration: AttachmentConfiguration,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-608424128)
    val dirty = (if (composerImpl.changedInstance(attachmentConfiguration)) 4 else 2) or changed
    // This is the skip test negated. The body runs when attachmentConfiguration changed, when
    // recomposition is forced, or when the composer is not skipping.
    if (((dirty and 3) != 2 || !composerImpl.skipping)) {
        val description = composerImpl.callValue { stringResource(R.string.smi_loading_screen_accessibility) }
        val descriptionChanged = composerImpl.changed(description)
        var semanticsValue = composerImpl.rememberedValue()
        // The semantics block is rebuilt only when the localized description string changes.
        if (descriptionChanged || semanticsValue === Composer.Empty) {
            semanticsValue = LoadingDescription(description, 11)
            composerImpl.updateRememberedValue(semanticsValue)
        }
        val semanticsBlock = semanticsValue as SemanticsPropertyReceiver.() -> Unit
        val emptyModifier = Modifier
        // Passing true merges descendants, so the skeleton is announced as one element carrying
        // the description.
        val columnModifier = emptyModifier.semantics(true, semanticsBlock)
        val top = Arrangement.Top
        val start = Alignment.Start
        val columnPolicy = composerImpl.callValue { columnMeasurePolicy(top, start) }
        val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnMaterialized = composerImpl.materialize(columnModifier)
        val constructor = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written to the node only on insert, or when it differs from the
        // remembered one, so it is not re-applied on every recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            composerImpl.updateRememberedValue(columnKeyHash); composerImpl.apply(columnKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composerImpl).set(columnMaterialized, setModifier)
        val panelModifier = emptyModifier.background(SmiTheme.current(composerImpl).colors.surface, RectangleShape).fillMaxWidth(1.0f)
        val padding = SmiDimens.PADDING
        val paddedModifier = panelModifier.padding(padding)
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill lets the panel take the column height left over after the attachment
        // bar is measured.
        val weightedModifier = paddedModifier.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
        val innerPolicy = composerImpl.callValue { columnMeasurePolicy(Arrangement.spacedBy(Dp(padding)), start) }
        val innerKeyHash = composerImpl.compoundKeyHash.hashCode()
        val innerLocals = composerImpl.currentCompositionLocalMap
        val innerMaterialized = composerImpl.materialize(weightedModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(innerPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(innerLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
            composerImpl.updateRememberedValue(innerKeyHash); composerImpl.apply(innerKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composerImpl).set(innerMaterialized, setModifier)
        SmiHeaders.header(composerImpl, 0)
        val longLine = SkeletonDimens.LARGE
        SkeletonLines.line(true, 0.0f, longLine, composerImpl, 390, 2)
        SkeletonLines.line(false, 0.0f, SkeletonDimens.SMALL, composerImpl, 390, 2)
        SkeletonLines.line(true, 0.0f, longLine, composerImpl, 390, 2)
        composerImpl.endNode()
        // Only attachmentConfiguration's bits (dirty and 0xe) are passed on, and the outer column
        // closes after the bar.
        AttachmentViews.attachmentBar(attachmentConfiguration, composerImpl, dirty and 0xe)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> attachmentLoadingScreen(attachmentConfiguration, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws one map pin for each POI in poiList. A POI with a product id gets a product pin, and
 * product id wins if both ids are set. A POI with an attraction id and an image gets an attraction
 * pin once its icon is cached. Any other POI draws nothing.
 */
fun MiscUtils4.Companion.poiMarkers(poiList: PoiList, onPoiClick: Function1<*, *>, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-774547687)
    val dirty = (if (composerImpl.changed(poiList)) 4 else 2) or changed or
            (if (composerImpl.changedInstance(onPoiClick)) 32 else 16)
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val attractionIds = poiList.map { it.attractionId }
        composerImpl.startReplaceGroup(5004770)
        val idsChanged = composerImpl.changed(attractionIds)
        var cacheValue = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // IconCache is recreated when the list of attraction ids changes, which drops icons loaded
        // for the old set. Changes to other POI fields keep the cache.
        if (idsChanged || cacheValue === empty) {
            cacheValue = IconCache()
            composerImpl.updateRememberedValue(cacheValue)
        }
        val iconCache = cacheValue as IconCache
        composerImpl.endReplaceGroup()
        for (poi in poiList) {
            if (poi.productId != null) {
                composerImpl.startReplaceGroup(-1531698127)
                composerImpl.startReplaceGroup(5004770)
                var clickValue = composerImpl.rememberedValue()
                // 0x70 masks onPoiClick's bits, and 32 is its changed value. Each product POI
                // reads the handler from its own group in the loop.
                if ((dirty and 0x70) == 32 || clickValue === empty) {
                    clickValue = PoiClickHandler(23, onPoiClick)
                    composerImpl.updateRememberedValue(clickValue)
                }
                val onMarkerClick = clickValue as Function1<*, *>
                composerImpl.endReplaceGroup()
                productMarker(poi, onMarkerClick, composerImpl, 0)
                composerImpl.endReplaceGroup()
                continue
            }
            if (poi.attractionId != null) {
                composerImpl.startReplaceGroup(-237907656)
                val imageUrl = poi.imageUrl
                // Attraction POIs without an image URL are skipped. Their group is still closed
                // first, so start and end calls stay balanced.
                if (imageUrl == null) {
                    composerImpl.endReplaceGroup()
                    continue
                }
                val icon = iconCache.get(imageUrl) as MarkerIcon?
                if (icon != null) {
                    composerImpl.startReplaceGroup(-237760468)
                    // (dirty shl 3) and 0x380 moves onPoiClick's bits from its slot here (bits 4
                    // to 6) to attractionMarker's onClick slot (bits 7 to 9).
                    attractionMarker(poi, icon, onPoiClick, composerImpl, (dirty shl 3) and 0x380)
                    composerImpl.endReplaceGroup()
                } else {
                    // Loads the icon first; it is stored in the cache for the next pass.
                    composerImpl.startReplaceGroup(-237555403)
                    IconLoaders.loadIcon(
                        imageUrl, 0,
                        composableLambda(
                            composerImpl, -374481963, true, IconCacheWriter(17, iconCache, imageUrl)
                        ),
                        composerImpl, 384
                    )
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
                continue
            }
            // A POI with neither id still opens and closes an empty group, and draws nothing.
            composerImpl.startReplaceGroup(-237376874)
            composerImpl.endReplaceGroup()
        }
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> poiMarkers(poiList, onPoiClick, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows data.items sorted by EntryComparator inside a card. The sorted copy is made again on every
 * composition that is not skipped; it is not remembered.
 */
fun MiscUtils4.Companion.sortedEntriesCard(data: EntryGroup, modifier: Modifier, composer: Composer, changed: Int) {
    var resultModifier = modifier
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-728027086)
    // OR-ing in 0x30 gives modifier's slot a fixed value whose low bit is set, so only data,
    // compared by instance, can stop the skip.
    if ((((if (composerImpl.changedInstance(data)) 4 else 2) or changed or 0x30) and 0x13) == 18 &&
        composerImpl.skipping
    ) {
        composerImpl.skipToGroupEnd()
    } else {
        val sortedItems = data.items.sortedWith(EntryComparator(16))
        val content = composableLambda(composerImpl, 15110309, true, EntryListContent(data, sortedItems))
        val emptyModifier = Modifier
        CardViews.card(emptyModifier, null, null, null, null, 0.0f, 0.0f, content, composerImpl, 6, 1022)
        resultModifier = emptyModifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> sortedEntriesCard(data, resultModifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Works like attractionMarker, but for product POIs. It has no icon; its keys hold only the
 * selection flag, and its tag uses the product id, for example ttd_map_view_product_pin_7.
 */
fun MiscUtils4.Companion.productMarker(poi: MapPoi, onClick: Function1<*, *>, composer: Composer, changed: Int) {
    val latitude = poi.latitude
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-2029176367)
    // Both slots are compared here, even when changed already holds them.
    val dirty = changed or (if (composerImpl.changed(poi)) 4 else 2) or
            (if (composerImpl.changedInstance(onClick)) 32 else 16)
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val selected = poi.isSelected
        val longitude = poi.longitude
        composerImpl.startReplaceGroup(-1633490746)
        val positionChanged = composerImpl.changed(latitude) or composerImpl.changed(longitude)
        var pinState = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (positionChanged || pinState === empty) {
            val position = LatLng(latitude, longitude)
            pinState = PinState(position)
            composerImpl.updateRememberedValue(pinState)
        }
        val markerState = pinState as PinState
        composerImpl.endReplaceGroup()
        val keys = arrayOf<Any?>(selected)
        val productId = poi.productId
        val tag = if (productId != null) {
            "ttd_map_view_product_pin_$productId"
        } else {
            null
        }
        val zIndex = if (selected) 1.0f else 0.0f
        composerImpl.startReplaceGroup(5004770)
        var clickHandler = composerImpl.rememberedValue()
        // 0x70 masks onClick's bits, and 32 is its changed value. The handler is rebuilt only
        // then, or when nothing is stored yet.
        if ((dirty and 0x70) == 32 || clickHandler === empty) {
            clickHandler = PoiClickHandler(24, onClick)
            composerImpl.updateRememberedValue(clickHandler)
        }
        val onMarkerClick = clickHandler as Function1<*, *>
        composerImpl.endReplaceGroup()
        UiBlocks.mapMarker(
            keys, markerState, tag, 0.0f, 0L, 0L, poi, false, zIndex, onMarkerClick, null, null, null,
            composableLambda(composerImpl, 1671804894, true, ProductPinContent(poi, 3)),
            composerImpl, 0, (dirty and 0xe) or 0x6000000
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> productMarker(poi, onClick, c, updateChangedFlags(changed or 1)) }
    }
}
