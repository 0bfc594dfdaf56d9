/*
 * Composable UI pieces written directly against the Compose runtime's Composer: search bar,
 * dropdown field, loading list, markdown task item, theme provider, cancellation section,
 * itinerary section and navigation hosts. Every function opens a restart group and folds
 * per-parameter change checks into a dirty bitmask of three bits per parameter above a force bit.
 * When that mask shows nothing new and the composer allows skipping, it jumps to the group end.
 * Otherwise it emits layout nodes and caches lambdas and state through rememberedValue, compared
 * against Composer.Empty. The navigation hosts build a graph once and hand it to
 * NavigationGraphHost, which drives back handling, entry transitions and dialogs; each function
 * ends by registering a restart lambda that calls it again with the force bit set.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import kotlinx.coroutines.flow.Flow
import androidx.compose.material3.Text

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeOptions
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.velvizo.android.common.Money
import com.velvizo.android.icons.Icon
import com.velvizo.android.viatorql.dtos.shared.GeoLocation
import com.velvizo.android.viatorql.dtos.shared.User
import com.velvizo.mobile.android.R
import org.json.JSONException
import org.json.JSONObject
import java.text.NumberFormat
import java.time.ZoneId
import java.util.Currency
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.runtime.ProvidedValue
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.animation.core.TransitionState
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Shows either a tappable search button or an animated search bar, chosen by showSearchButton.
 * Both are padded by the theme's horizontal window spacing and medium vertical spacing and carry
 * the same three explore test tags. Eleven parameters need two change words: the first ten take
 * three bits each in changed, and onClearClick takes the first trio of changed1. The bits recorded
 * here are shifted into the callee's slots, so it can skip work for arguments already known
 * unchanged.
 */
fun ExploreSearchBar(
    onSearchButtonClick: () -> Unit,
    onBackClick: Function0<*>?,
    onFilterClick: Function0<*>?,
    searchText: String?,
    noProducts: Boolean,
    showSearchButton: Boolean,
    isInspiration: Boolean,
    isFocused: Boolean,
    modifier: Modifier?,
    hintText: String?,
    onClearClick: Function0<*>?,
    composerHandle: Composer?,
    changed: Int,
    changed1: Int,
) {
    // The caller must pass a non-null composer; the cast throws otherwise.
    val composer = composerHandle as Composer
    composer.startRestartGroup(217459072)
    // Parameter i owns bits 3i+1 to 3i+3 of changed. A zero trio means the caller did not know, so
    // the composer is asked: the trio becomes 4 when the value differs from last time and 2 when
    // it is the same. A non-zero trio from the caller is kept as given. Example: a new
    // onSearchButtonClick instance gives dirty = changed or 4.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(onSearchButtonClick)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBackClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onFilterClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // searchText and the flags go through changed, which compares by equality, while the
        // lambdas above go through changedInstance, which compares by identity.
        dirty = dirty or (if (composer.changed(searchText)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(noProducts)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(showSearchButton)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(isInspiration)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(isFocused)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(hintText)) 536870912 else 268435456)
    }
    // onClearClick is the eleventh argument, past the ten trios that fit in one Int. Its trio sits
    // at bits 1 to 3 of changed1 and uses the same 4-or-2 encoding.
    val dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (!composer.changedInstance(onClearClick)) 2 else 4)
    } else {
        changed1
    }
    // Skip test: 0x12492493 keeps bit 0 plus the lowest bit of each of the ten trios, and
    // 0x12492492 demands bit 0 clear with every lowest bit set. That holds for 2 (same) or 6, but
    // not for 4 (changed). Example: if only hintText changed, its trio is 4, bit 28 is clear, the
    // test fails and the bar is rebuilt. changed1 must also read 2, and composer.skipping must
    // allow the skip.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (showSearchButton) {
            // Each branch opens its own replace group with a distinct key, so flipping
            // showSearchButton replaces the emitted content instead of reusing slots from the
            // other branch.
            composer.startReplaceGroup(1513074799)
            val hint = composer.callValue { stringResource(R.string.velvizo_explore_search_start_your_search) }
            // The filter action is forwarded only while searchText is non-null; otherwise the
            // callee receives null for it.
            val filterClick = if (searchText != null) onFilterClick else null
            // The modifier must be non-null here, since !! throws on null. Both spacing values are
            // read from the ThemeLocals composition locals at this point.
            val paddedModifier = modifier!!.padding(horizontal = Dp((composer.consume(ThemeLocals.windowSpacing) as WindowSpacing).horizontal()), vertical = Dp((composer.consume(ThemeLocals.dimensions) as Dimensions).spacing.medium))
            // Shifting left by 21 moves onSearchButtonClick's trio from bits 1-3 to bits 22-24 and
            // onBackClick's from 4-6 to 25-27. Those are the callee's eighth and ninth slots,
            // selected by 0x1c00000 and 0xe000000. 0x1b6000 writes 6 into the fifth to seventh
            // trios, marking the three test tag literals as static. The modifier, hint and filter
            // click trios stay 0, so the callee checks them itself.
            val shifted = dirty shl 21
            SearchButtons.searchBarButton(
                paddedModifier, hint, null, null, "explore_btn_back", "explore_btn_filter", "explore_search_inputtf",
                onSearchButtonClick, onBackClick, filterClick, composer,
                (shifted and 0xe000000) or ((0x1c00000 and shifted) or 0x1b6000), 12,
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1513846234)
            // The chosen hint resource is split on newlines into an immutable list passed as the
            // bar's hints; isInspiration takes precedence over noProducts when both are true.
            val hints = ImmutableCollections.toImmutableList(
                composer.callValue { stringResource(if (isInspiration) {
                        R.string.velvizo_native_explore_inspiration_explore_hint_animation
                    } else if (noProducts) {
                        R.string.velvizo_native_explore_search_hint_animation_no_products
                    } else {
                        R.string.velvizo_native_explore_search_hint_animation
                    }) }.split("\n"),
            )
            val filterClick = if (searchText != null) onFilterClick else null
            val paddedModifier = modifier!!.padding(horizontal = Dp((composer.consume(ThemeLocals.windowSpacing) as WindowSpacing).horizontal()), vertical = Dp((composer.consume(ThemeLocals.dimensions) as Dimensions).spacing.medium))
            // Repacking for animatedSearchBar: shr 9 moves searchText (bits 10-12) to the callee's
            // first trio and isFocused (bits 22-24) to its fifth (0xe000). shl 3 moves
            // onSearchButtonClick and onBackClick to the second and third trios (0x70, 0x380), and
            // 0x36c00000 marks the eighth to tenth trios, the tag literals, as 6. The second word
            // carries hintText, brought down from bits 28-30 by shr 27, plus onClearClick's trio
            // from changed1 shifted up to bits 4-6.
            val shiftedRight = dirty shr 9
            val shiftedLeft = dirty shl 3
            SearchBars.animatedSearchBar(
                searchText, onSearchButtonClick, onBackClick, filterClick, isFocused, paddedModifier, hints,
                "explore_btn_back", "explore_btn_filter", "explore_search_inputtf", hintText, onClearClick, composer,
                (shiftedRight and 0xe000) or ((shiftedRight and 0xe) or 0x36c00000 or (shiftedLeft and 0x70) or (shiftedLeft and 0x380)),
                ((dirty shr 27) and 0xe) or ((dirty1 shl 3) and 0x70),
                0,
            )
            composer.endReplaceGroup()
        }
    }
    // endRestartGroup returns a scope only when this group can be recomposed on its own. The
    // lambda then re-enters with the same arguments and with bit 0 of changed set through
    // updateChangedFlags, so that run cannot skip; changed1 is passed through.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ExploreSearchBar(
            onSearchButtonClick, onBackClick, onFilterClick, searchText, noProducts, showSearchButton,
            isInspiration, isFocused, modifier, hintText, onClearClick, c, updateChangedFlags(changed or 1), updateChangedFlags(changed1),
        ) }
    }
}

/**
 * Collects filterEvents through a remembered handler built from onFiltersUpdated and onClose. All
 * three parameter checks are always made and ORed into changed, so no trio from the caller can
 * stand in for a check.
 */
fun FilterEventsEffect(
    filterEvents: Flow<Any?>,
    onFiltersUpdated: Function2<*, *, *>,
    onClose: Function0<*>,
    composerHandle: Composer?,
    changed: Int,
) {
    val composer = composerHandle as Composer
    composer.startRestartGroup(894924071)
    val dirty = (if (composer.changedInstance(filterEvents)) 4 else 2) or changed or
        (if (composer.changedInstance(onFiltersUpdated)) 32 else 16) or
        (if (composer.changedInstance(onClose)) 256 else 128)
    // 0x93 keeps bit 0 and the lowest bit of the three trios; 146 (0x92) means not forced and no
    // trio reading 4.
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-1633490746)
        // The handler is rebuilt when either callback's trio reads exactly 32 or 256, the changed
        // values for the second and third parameters. Otherwise the remembered instance is reused,
        // so collectEvents receives the same handler object across recompositions.
        val invalid = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
        var handler = composer.rememberedValue()
        if (invalid || handler === Composer.Empty) {
            handler = FiltersUpdatedLambda(onFiltersUpdated, onClose, 0)
            composer.updateRememberedValue(handler)
        }
        val onEvent = handler as Function1<*, *>
        composer.endReplaceGroup()
        // Only filterEvents' trio (mask 0xe) is forwarded, since it is the callee's first
        // parameter; the handler's trio is left 0.
        EventCollectors.collectEvents(filterEvents, onEvent, composer, dirty and 0xe)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> FilterEventsEffect(filterEvents, onFiltersUpdated, onClose, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * A labelled dropdown field: it remembers whether the menu is open and which item is selected,
 * lays out a full-width column, and places a dropdown box inside it. The box's content lambda
 * receives the items, the selection, the styling values and both callbacks. Nine parameters fill
 * nine trios of changed.
 */
fun FormDropDownMenu(
    modifier: Modifier?,
    enabled: Boolean,
    label: String,
    items: List<*>,
    errorType: PreChatErrorType?,
    supportingText: ComposableLambda,
    selectedIndex: Int,
    imeOptions: ImeOptions,
    onItemSelected: Function2<*, *, *>,
    composerHandle: Composer?,
    changed: Int,
) {
    val composer = composerHandle as Composer
    composer.startRestartGroup(175458341)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(label)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(items)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // errorType is compared through its ordinal, with null mapped to -1, so a switch to or
        // from null registers as a change.
        dirty = dirty or (if (composer.changed(errorType?.ordinal ?: -1)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(supportingText)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(selectedIndex)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(imeOptions)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onItemSelected)) 67108864 else 33554432)
    }
    // Same skip rule as elsewhere, written inverted: 0x2492493 covers bit 0 and nine trios, and
    // the body runs unless all trios read 2 or 6 and the composer is skipping.
    if (((0x2492493 and dirty) != 38347922 || !composer.skipping)) {
        // The open flag is created once per call site, starting closed, and is kept across
        // recompositions in the slot table.
        var expandedValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (expandedValue === empty) {
            expandedValue = mutableStateOf(false)
            composer.updateRememberedValue(expandedValue)
        }
        val expanded = expandedValue as MutableStateHolder
        val saveKeys = arrayOfNulls<Any>(0)
        // The initializer captures selectedIndex and is rebuilt when that trio reads 1048576, the
        // changed value for the seventh parameter; rememberSaveable itself is called with an empty
        // key array.
        val indexChanged = (dirty and 0x380000) == 1048576
        var initializer = composer.rememberedValue()
        if (indexChanged || initializer === empty) {
            initializer = InitialSelectionLambda(selectedIndex, 1)
            composer.updateRememberedValue(initializer)
        }
        val selection = SaveableStates.rememberSaveable(saveKeys, initializer as Function0<*>, composer, 0) as SelectionState
        val shapes = AppTheme.current(composer).shapes
        val fullWidth = modifier!!.fillMaxWidth(1.0f)
        val columnPolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, AlignmentValues.start) }
        // Emitting the column node: the key hash, the composition local map and the materialized
        // modifier are taken before startReusableNode. The node is then created on first insertion
        // or reused, and its measure policy, locals, key hash and modifier are written in that
        // order before any children are added.
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(fullWidth)
        val createNode = NodeCallbacks.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(createNode)
        } else {
            composer.useNode()
        }
        ComposeUi.updateNode(composer, columnPolicy, NodeCallbacks.setMeasurePolicy)
        ComposeUi.updateNode(composer, localMap, NodeCallbacks.setLocalMap)
        val setKeyHash = NodeCallbacks.setCompositeKeyHash
        // The key hash is written only when the node is new or the remembered hash differs, which
        // avoids a redundant update on ordinary recompositions.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            CompositionHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeUi.updateNode(composer, materialized, NodeCallbacks.setModifier)
        // The dropdown box is sized to its minimum intrinsic width and carries the
        // FORM_DROP_DOWN_MENU test tag.
        val menuModifier = TagModifiers.testTag(
            PaddingModifiers.intrinsicWidth(Modifier, IntrinsicSizeKind.Min),
            "FORM_DROP_DOWN_MENU",
        )
        val isExpanded = expanded.value as Boolean
        // The toggle lambda binds to the expanded state holder, whose identity never changes, so
        // it is remembered once without keys.
        var onExpandedChange = composer.rememberedValue()
        if (onExpandedChange === empty) {
            onExpandedChange = StateToggleLambda(expanded, 16)
            composer.updateRememberedValue(onExpandedChange)
        }
        DropdownBoxes.dropdownBox(
            isExpanded,
            onExpandedChange as Function1<*, *>,
            menuModifier,
            composableLambda(composer, 557170353, true, DropDownMenuContent(
                    shapes, items, modifier, imeOptions, errorType, enabled, supportingText, selection, label,
                    expanded, onItemSelected,
                )),
            composer,
            3504,
        )
        // endNode closes the column opened by startReusableNode; the two must pair on every path
        // that emitted the node.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> FormDropDownMenu(
            modifier, enabled, label, items, errorType, supportingText, selectedIndex, imeOptions, onItemSelected, c, updateChangedFlags(changed or 1),
        ) }
    }
}

/**
 * Draws a loading skeleton: a column holding a divider followed by ten pairs of a spacer and a
 * placeholder row.
 */
fun LoadingPlaceholderList(modifier: Modifier?, composerHandle: Composer?, changed: Int) {
    var modifier = modifier
    val composer = composerHandle as Composer
    composer.startRestartGroup(786411756)
    // (changed or 6) and 3 equals (changed and 1) or 2, so the test is true whenever the force bit
    // is clear. When skipping is allowed, the list is therefore skipped unless the restart forced
    // it, whatever the modifier.
    if (((changed or 6) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        modifier = Modifier
        val placeholderModifier = UiModifiers.loadingModifier(modifier)
        val columnPolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, AlignmentValues.start) }
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(placeholderModifier)
        val createNode = NodeCallbacks.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(createNode)
        } else {
            composer.useNode()
        }
        ComposeUi.updateNode(composer, columnPolicy, NodeCallbacks.setMeasurePolicy)
        ComposeUi.updateNode(composer, localMap, NodeCallbacks.setLocalMap)
        ComposeUi.updateCompoundHash(composer, keyHash, NodeCallbacks.setCompositeKeyHash)
        ComposeUi.applyNodeCallback(composer, NodeCallbacks.applyOnDeactivated)
        ComposeUi.updateNode(composer, materialized, NodeCallbacks.setModifier)
        Dividers.horizontalDivider(
            null, false, 0.0f, (composer.consume(ThemeLocals.dimensions) as Dimensions).spacing.extraLarge,
            0.0f, 0.0f, composer, 0, 55,
        )
        // The loop sits in its own replace group. The row count is fixed at 10, so the group's
        // slot layout is the same on every pass.
        composer.startReplaceGroup(910003128)
        for (row in 0 until 10) {
            // Each placeholder row is preceded by a spacer as tall as the theme's medium spacing.
            composer.call { Spacer(modifier!!.height(Dp((composer.consume(ThemeLocals.dimensions) as Dimensions).spacing.medium))) }
            PlaceholderRows.placeholderRow(composer, 0)
        }
        composer.endReplaceGroup()
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> LoadingPlaceholderList(modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Renders a markdown task list item as a row holding a checkbox drawn by a lambda built from
 * style. The item counts as checked when the node's text, taken from content, contains the exact
 * substring [x]; an uppercase [X] does not match.
 */
fun MarkdownTaskItem(
    content: String,
    node: MarkdownNode,
    style: TextStyling,
    checkbox: Function4<Any?, Any?, Any?, Any?, Any?>?,
    composerHandle: Composer?,
    changed: Int,
) {
    val composer = composerHandle as Composer
    composer.startRestartGroup(-738035122)
    val checkboxContent: Function4<Any?, Any?, Any?, Any?, Any?>?
    if (((changed or (if (composer.changed(content)) 4 else 2) or (if (composer.changed(node)) 32 else 16) or
            (if (composer.changed(style)) 256 else 128) or 0xc00) and 0x493) == 1170 &&
        composer.skipping
    ) {
        composer.skipToGroupEnd()
        // On a skip, the passed checkbox is kept so the restart lambda forwards it. On a run, a
        // new composable lambda replaces it, so drawing always uses the lambda built from style.
        checkboxContent = checkbox
    } else {
        val rememberedCheckbox = composableLambda(composer, -565052515, true, CheckboxContent(style, 5))
        checkboxContent = rememberedCheckbox
        val checked = SharedComposables.nodeText(node, content).contains("[x]")
        val rowPolicy = composer.callValue { rowMeasurePolicy(Arrangement.Start, AlignmentValues.top) }
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val base = Modifier
        val materialized = composer.materialize(base)
        val createNode = NodeCallbacks.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(createNode)
        } else {
            composer.useNode()
        }
        ComposeUi.updateNode(composer, rowPolicy, NodeCallbacks.setMeasurePolicy)
        ComposeUi.updateNode(composer, localMap, NodeCallbacks.setLocalMap)
        val setKeyHash = NodeCallbacks.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            CompositionHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeUi.updateNode(composer, materialized, NodeCallbacks.setModifier)
        // The checkbox lambda receives the checked flag and an end padding of 4 dp.
        rememberedCheckbox.invoke(checked, base.padding(end = Dp(4.0f)), composer, 432)
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> MarkdownTaskItem(content, node, style, checkboxContent, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Provides a theme around content. It keeps one remembered ThemePalette whose color states are
 * overwritten from palette on every run, and derives content and text-selection colors from it. It
 * then supplies palette, content alpha, ripple indication, shapes, selection colors and type scale
 * as composition locals. typeScale and shapeScale behave like defaulted arguments that are
 * resolved from their own locals.
 */
fun MaterialThemeProvider(
    palette: ThemePalette,
    typeScaleParam: TypeScale?,
    shapeScaleParam: ShapeScale?,
    content: Function2<*, *, *>?,
    composerHandle: Composer?,
    changed: Int,
) {
    // The six state holders are read off palette before the group opens; they serve both the
    // one-time copy and each later sync.
    val onErrorState = palette.onErrorState
    val onBackgroundState = palette.onBackgroundState
    val onSecondaryState = palette.onSecondaryState
    val onPrimaryState = palette.onPrimaryState
    val secondaryVariantState = palette.secondaryVariantState
    val primaryVariantState = palette.primaryVariantState
    val composer = composerHandle as Composer
    composer.startRestartGroup(53836214)
    // 0x90 writes 2 into the type scale and shape scale trios, treating both as unchanged. palette
    // is always checked, and content only when the caller left its trio at 0.
    var dirty = (if (composer.changed(palette)) 4 else 2) or changed or 0x90
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    val typeScale: TypeScale?
    val shapeScale: ShapeScale?
    if (((dirty and 0x493) != 1170 || !composer.skipping)) {
        // Default resolution: after a forced restart with valid defaults, the caller's scales are
        // kept. On any other run both are read from TypeScaleLocals and ShapeScaleLocals,
        // replacing the passed values.
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            typeScale = typeScaleParam
            shapeScale = shapeScaleParam
        } else {
            typeScale = composer.consume(TypeScaleLocals.localTypeScale) as TypeScale
            shapeScale = composer.consume(ShapeScaleLocals.localShapeScale) as ShapeScale
        }
        composer.endDefaults()
        var remembered = composer.rememberedValue()
        val empty = Composer.Empty
        // The copy is made only once. Later runs keep the same ThemePalette object and write into
        // its states below, so readers see updated colors through state reads while the object
        // provided downstream stays the same.
        if (remembered === empty) {
            val copy = ThemePalette(
                palette.primary(),
                ((primaryVariantState as SnapshotStateValue).value as PackedColor).packed,
                palette.secondary(),
                ((secondaryVariantState as SnapshotStateValue).value as PackedColor).packed,
                palette.background(),
                palette.surface(),
                palette.error(),
                ((onPrimaryState as SnapshotStateValue).value as PackedColor).packed,
                ((onSecondaryState as SnapshotStateValue).value as PackedColor).packed,
                ((onBackgroundState as SnapshotStateValue).value as PackedColor).packed,
                palette.onSurface(),
                ((onErrorState as SnapshotStateValue).value as PackedColor).packed,
                palette.isLight(),
            )
            composer.updateRememberedValue(copy)
            remembered = copy
        }
        val current = remembered as ThemePalette
        val paletteLocal = PaletteLocals.localPalette
        (current.primaryState as SnapshotStateValue).value = PackedColor(palette.primary())
        (current.primaryVariantState as SnapshotStateValue).value =
            PackedColor(((primaryVariantState as SnapshotStateValue).value as PackedColor).packed)
        (current.secondaryState as SnapshotStateValue).value = PackedColor(palette.secondary())
        (current.secondaryVariantState as SnapshotStateValue).value =
            PackedColor(((secondaryVariantState as SnapshotStateValue).value as PackedColor).packed)
        (current.backgroundState as SnapshotStateValue).value = PackedColor(palette.background())
        (current.surfaceState as SnapshotStateValue).value = PackedColor(palette.surface())
        (current.errorState as SnapshotStateValue).value = PackedColor(palette.error())
        (current.onPrimaryState as SnapshotStateValue).value =
            PackedColor(((onPrimaryState as SnapshotStateValue).value as PackedColor).packed)
        (current.onSecondaryState as SnapshotStateValue).value =
            PackedColor(((onSecondaryState as SnapshotStateValue).value as PackedColor).packed)
        (current.onBackgroundState as SnapshotStateValue).value =
            PackedColor(((onBackgroundState as SnapshotStateValue).value as PackedColor).packed)
        (current.onSurfaceState as SnapshotStateValue).value = PackedColor(palette.onSurface())
        (current.onErrorState as SnapshotStateValue).value =
            PackedColor(((onErrorState as SnapshotStateValue).value as PackedColor).packed)
        (current.isLightState as SnapshotStateValue).value = palette.isLight()
        val ripple = Ripples.ripple(0.0f, 7, 0L, false)
        val primary = current.primary()
        val background = current.background()
        composer.startReplaceGroup(-2060762245)
        val contentColor = PaletteLocals.contentColorFor(current, background)
        // When contentColorFor yields 16L for this background, the color currently in
        // LocalContentColor is used instead.
        val resolvedContentColor = if (contentColor != 16L) {
            contentColor
        } else {
            (composer.consume(LocalContentColor) as PackedColor).packed
        }
        composer.endReplaceGroup()
        val ambientColor = (composer.consume(LocalContentColor) as PackedColor).packed
        // Highlight alpha: 0.74 when the ambient content color's luminance lies above 0.5 on a
        // light palette or below 0.5 on a dark one, otherwise 0.6. Example: a light palette with
        // ambient luminance 0.8 gives 0.74, applied to the resolved content color.
        val highlightColor = PackedColor.withAlpha(
            if (if ((composer.consume(paletteLocal) as ThemePalette).isLight()) {
                    ColorMath.luminance(ambientColor) > 0.5
                } else {
                    ColorMath.luminance(ambientColor) < 0.5
                }
            ) 0.74f else 0.6f,
            resolvedContentColor,
        )
        // Selection colors are recomputed only when primary, background or highlightColor differ
        // from the previous run; otherwise the remembered TextSelectionColors is reused.
        val selectionChanged = composer.changed(primary) or composer.changed(background) or
            composer.changed(highlightColor)
        var selection = composer.rememberedValue()
        val fullAlpha = 1.0f
        if (selectionChanged || selection === empty) {
            val handleColor = current.primary()
            // The contrast of primary at alpha 0.4 and at 0.2 over the background is measured
            // against highlightColor. If 0.4 already reaches 4.5, it is used; if even 0.2 stays
            // below 4.5, 0.2 is used. Only when 0.2 reaches 4.5 but 0.4 does not does the search
            // run.
            val highContrast = SelectionColorMath.contrastRatio(primary, 0.4f, highlightColor, background)
            val lowContrast = SelectionColorMath.contrastRatio(primary, 0.2f, highlightColor, background)
            var alpha = 0.4f
            if (!(highContrast >= 4.5f)) {
                var lowerBound = 0.2f
                if (!(lowContrast < 4.5f)) {
                    // Binary search for the alpha whose contrast ratio lands just above 4.5.
                    var candidate = 0.4f
                    // Bisection between alpha (the upper bound, with too little contrast) and
                    // lowerBound, with at most seven probes, stopping once the contrast over 4.5
                    // is within 0 to 1 percent. Example: 0.4 falls short, so alpha stays 0.4 and
                    // the next probe is 0.3; if 0.3 overshoots by more than 1 percent, lowerBound
                    // becomes 0.3 and the probe becomes 0.35. When the loop runs out, the last
                    // midpoint is used untested.
                    for (step in 0 until 7) {
                        val ratio = SelectionColorMath.contrastRatio(primary, candidate, highlightColor, background) / 4.5f - 1.0f
                        if (0.0f <= ratio && ratio <= 0.01f) {
                            break
                        }
                        if (ratio < 0.0f) {
                            alpha = candidate
                        } else {
                            lowerBound = candidate
                        }
                        candidate = (alpha + lowerBound) / 2.0f
                    }
                    alpha = candidate
                } else {
                    alpha = 0.2f
                }
            }
            // The selection handle uses primary as it is, and the selection background uses
            // primary at the chosen alpha.
            val selectionBackground = PackedColor.withAlpha(alpha, primary)
            val colors = TextSelectionColors(handleColor, selectionBackground)
            composer.updateRememberedValue(colors)
            selection = colors
        }
        val selectionColors = selection as TextSelectionColors
        // All locals are provided in one call around content, and the palette provided is the
        // remembered copy, not the palette argument itself.
        val paletteValue = paletteLocal.provides(current)
        val contentAlphaLocal = ContentAlphaLocals.localContentAlpha
        val currentContentColor = (composer.consume(LocalContentColor) as PackedColor).packed
        LocalProviders.provide(
            arrayOf<ProvidedValue>(
                paletteValue,
                contentAlphaLocal.provides(
                    if (if ((composer.consume(paletteLocal) as ThemePalette).isLight()) {
                            // Content alpha is 0.87 when the current content color's luminance is
                            // at most 0.5 on a light palette or at least 0.5 on a dark one,
                            // otherwise 1.0.
                            !(ColorMath.luminance(currentContentColor) > 0.5)
                        } else {
                            !(ColorMath.luminance(currentContentColor) < 0.5)
                        }
                    ) 0.87f else fullAlpha,
                ),
                IndicationLocals.localIndication.provides(ripple),
                ShapeScaleLocals.localShapeScale.provides(shapeScale),
                SelectionLocals.localSelectionColors.provides(selectionColors),
                TypeScaleLocals.localTypeScale.provides(typeScale),
            ),
            composableLambda(composer, 496803446, true, ThemeContentLambda(12, typeScale, content)),
            composer,
            56,
        )
    } else {
        // On a skip, the passed scales are kept so the restart lambda forwards them unchanged.
        composer.skipToGroupEnd()
        typeScale = typeScaleParam
        shapeScale = shapeScaleParam
    }
    // The restart lambda passes the resolved scales, so a forced rerun starts from the values
    // chosen in this run.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> MaterialThemeProvider(palette, typeScale, shapeScale, content, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Booking cancellation block: a small spacer, then a full-width column with a heading and one list
 * item. The item's supporting text shows the free-cancellation deadline when the policy has one.
 * Its trailing action is present only when the booking is cancellable, calls
 * onCancelBookingClicked and carries the loading flag. All five parameter checks are always made
 * and ORed into changed.
 */
fun CancellationSection(
    modifier: Modifier,
    data: CancellationData,
    onCancelBookingClicked: Function0<*>,
    isCancellable: Boolean,
    isLoading: Boolean,
    composerHandle: Composer?,
    changed: Int,
) {
    val composer = composerHandle as Composer
    composer.startRestartGroup(364698342)
    // 0x2493 keeps bit 0 and the lowest bit of five trios; 9362 (0x2492) means not forced and
    // nothing changed.
    if (((changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changedInstance(data)) 32 else 16) or
            (if (composer.changedInstance(onCancelBookingClicked)) 256 else 128) or
            (if (composer.changed(isCancellable)) 2048 else 1024) or
            (if (composer.changed(isLoading)) 16384 else 8192)) and 0x2493) == 9362 &&
        composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        val topSpacing = (composer.consume(ThemeLocals.dimensions) as Dimensions).spacing.small
        val base = Modifier
        composer.call { Spacer(base.size(Dp(topSpacing))) }
        val fullWidth = modifier!!.fillMaxWidth(1.0f)
        composer.startReplaceGroup(1849434622)
        // Two modifier transforms are remembered once each, under the same group key, and handed
        // with isCancellable to UiModifiers.conditional on every run.
        var enabledValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (enabledValue === empty) {
            enabledValue = ModifierTransformLambda(22)
            composer.updateRememberedValue(enabledValue)
        }
        val whenEnabled = enabledValue as Function1<*, *>
        var disabledValue = GroupHelpers.restartReplaceGroup(1849434622, composer, false)
        if (disabledValue === empty) {
            disabledValue = ModifierTransformLambda(23)
            composer.updateRememberedValue(disabledValue)
        }
        val whenDisabled = disabledValue as Function1<*, *>
        composer.endReplaceGroup()
        val sectionModifier = UiModifiers.conditional(fullWidth, isCancellable, whenEnabled, whenDisabled)
        val columnPolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, AlignmentValues.start) }
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(sectionModifier)
        val createNode = NodeCallbacks.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(createNode)
        } else {
            composer.useNode()
        }
        ComposeUi.updateNode(composer, columnPolicy, NodeCallbacks.setMeasurePolicy)
        ComposeUi.updateNode(composer, localMap, NodeCallbacks.setLocalMap)
        ComposeUi.updateCompoundHash(composer, keyHash, NodeCallbacks.setCompositeKeyHash)
        ComposeUi.applyNodeCallback(composer, NodeCallbacks.applyOnDeactivated)
        ComposeUi.updateNode(composer, materialized, NodeCallbacks.setModifier)
        val title = composer.callValue { stringResource(R.string.velvizo_native_bookings_mmbHub_cancellation_title) }
        // The heading style copies the theme subtitle style with the theme's primary text color.
        val titleStyle = TextStyling.copy(
            (composer.consume(ThemeLocals.typography) as TextStyles).subtitle,
            (composer.consume(ThemeLocals.colors) as ColorPalette).textPrimary(),
            0L, null, null, 0L, 0L, null, null, 0, 0L, null, null, 16777214,
        )
        composer.call { Text(title, UiModifiers.headingSemantics(base), style = titleStyle) }
        val buttonModifier = UiModifiers.withTestTag(base.fillMaxWidth(1.0f), "mmb_hub_cancel_booking_btn")
        val icon = Icon.MINUS
        val callToAction = composer.callValue { stringResource(R.string.velvizo_native_bookings_mmbHub_cancelBookingCTA) }
        val policy = data.cancellationPolicy
        val deadline = policy.deadline
        val formattedDeadline: String?
        if (deadline != null) {
            // When the policy has no zone, the system default zone is used for formatting the
            // deadline.
            var zoneId = policy.zoneId
            if (zoneId == null) {
                zoneId = ZoneId.systemDefault()
            }
            formattedDeadline = DateFormatting.format(deadline, "EEE, MMM d, yyyy, hh:mma zzzz", zoneId)
        } else {
            formattedDeadline = null
        }
        composer.startReplaceGroup(-740200875)
        // The string lookup is a composable call, so it sits in its own replace group and runs
        // only when a deadline was formatted; with no deadline there is no supporting text.
        val supportingText = if (formattedDeadline == null) {
            null
        } else {
            ItemSupportingText(
                PlainText(
                    ComposeUi.formattedStringResource(R.string.ib_free_cancel_before, arrayOf<Any>(formattedDeadline), composer),
                ),
                null, null, null, null, 30,
            )
        }
        composer.endReplaceGroup()
        // Without cancellation there is no trailing action. The action's test tag matches the one
        // on the list item modifier.
        val trailingAction = if (isCancellable) {
            ItemTrailingAction(null, null, null, onCancelBookingClicked, "mmb_hub_cancel_booking_btn", isLoading, null, 71)
        } else {
            null
        }
        // 384 marks the literal true, the third argument, as static.
        ListItems.listItem(
            ListItemModel(icon, callToAction, null, null, null, null, supportingText, null, null, trailingAction, null, null, 3516),
            buttonModifier,
            true,
            composer,
            384,
            0,
        )
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> CancellationSection(modifier, data, onCancelBookingClicked, isCancellable, isLoading, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Hosts a navigation graph: binds the controller to the current ViewModelStore and the graph on
 * every run that is not skipped. Then, through the composable navigator, it handles predictive
 * back, keeps the last visible back-stack entry on an animated transition, and finally hosts
 * dialogs. If either the composable or the dialog navigator is missing, the restart group is
 * closed early and the function returns without emitting the rest.
 */
fun NavigationGraphHost(
    controller: NavigationController,
    graph: NavigationGraph,
    modifier: Modifier?,
    contentAlignment: ContentAlignment?,
    enterTransition: Function1<Any?, Any?>?,
    exitTransition: Function1<Any?, Any?>?,
    popEnterTransition: Function1<Any?, Any?>?,
    popExitTransition: Function1<Any?, Any?>?,
    composerHandle: Composer?,
    changed: Int,
    defaults: Int,
) {
    val composer = composerHandle as Composer
    composer.startRestartGroup(-1964664536)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(controller)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(graph)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(contentAlignment)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(enterTransition)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(exitTransition)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInstance(popEnterTransition)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(popExitTransition)) 8388608 else 4194304)
    }
    // With bit 0x100 of defaults set, the ninth trio is written as 6 without a check;
    // NavigationRouteHost passes 256 for this. Otherwise the trio is filled by a check only when
    // the caller left it 0.
    if ((defaults and 0x100) != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 67108864 else 33554432)
    }
    // Same skip rule over nine trios: 0x2492493 against 38347922 (0x2492492).
    if ((0x2492493 and dirty) == 38347922 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleOwnerRef
        // Without a ViewModelStoreOwner in composition, this throws IllegalStateException with the
        // message given.
        val storeOwner = ViewModelStoreOwners.current(composer)
            ?: throw IllegalStateException("NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
        // The store and the graph are set on the controller on every run that is not skipped,
        // before any navigator lookup.
        controller.setViewModelStore(storeOwner.getViewModelStore())
        val core = controller.navCore
        core.setGraph(graph, null)
        // A missing composable navigator ends the group here and returns, so nothing below,
        // dialogs included, is emitted. A restart lambda is still registered when a scope exists.
        val composeNavigator = core.navigatorProvider.getNavigator("composable") as? ComposableNavigator
        if (composeNavigator == null) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> NavigationGraphHost(
                    controller, graph, modifier, contentAlignment, enterTransition, exitTransition,
                    popEnterTransition, popExitTransition, c, updateChangedFlags(changed or 1), defaults,
                ) }
                return
            }
            return
        }
        // Back is enabled only while the composable navigator's back stack holds more than one
        // entry. The handler lambda is rebuilt when the back stack state or the navigator changes,
        // and it shares the remembered progress and predictive-back flag.
        val backStack = collectAsState(composeNavigator.state().backStack, composer, 0)
        // Progress starts at 0 and the predictive-back flag at false. Both are created once,
        // written by the back handler, and read below to choose between seeking and animating.
        var progressValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (progressValue === empty) {
            progressValue = mutableFloatStateOf(0.0f)
            composer.updateRememberedValue(progressValue)
        }
        val progress = progressValue as FloatStateHolder
        var predictiveBackValue = composer.rememberedValue()
        if (predictiveBackValue === empty) {
            predictiveBackValue = mutableStateOf(false)
            composer.updateRememberedValue(predictiveBackValue)
        }
        val inPredictiveBack = predictiveBackValue as MutableStateHolder
        val backEnabled = (backStack.value as List<*>).size > 1
        val backChanged = composer.changed(backStack) or composer.changedInstance(composeNavigator)
        var backHandler = composer.rememberedValue()
        if (backChanged || backHandler === empty) {
            backHandler = BackHandlerLambda(composeNavigator, backStack, progress, inPredictiveBack, null, 10)
            composer.updateRememberedValue(backHandler)
        }
        BackHandlers.predictiveBackHandler(backEnabled, backHandler as Function2<*, *, *>, composer, 0)
        // The lifecycle effect is keyed on lifecycleOwner, and its lambda is rebuilt when the
        // controller or owner instance changes.
        val ownerChanged = composer.changedInstance(controller) or composer.changedInstance(lifecycleOwner)
        var lifecycleEffect = composer.rememberedValue()
        if (ownerChanged || lifecycleEffect === empty) {
            lifecycleEffect = PairCaptureLambda(11, controller, lifecycleOwner)
            composer.updateRememberedValue(lifecycleEffect)
        }
        Effects.disposableEffect(lifecycleOwner, lifecycleEffect as Function1<*, *>, composer)
        val saveableHolder = SaveableHolders.rememberHolder(composer)
        val currentBackStack = collectAsState(core.backStackFlow, composer, 0)
        var visibleValue = composer.rememberedValue()
        if (visibleValue === empty) {
            // Visible entries are derived from the collected back stack, so readers are notified
            // only when the derived list itself changes.
            visibleValue = derivedStateOf(VisibleEntriesLambda(currentBackStack, 0))
            composer.updateRememberedValue(visibleValue)
        }
        val visibleEntries = visibleValue as StateValue
        // The last visible entry is the one shown. With none, an empty replace group is emitted
        // and no transition runs.
        val backStackEntry = (visibleEntries.value as List<*>).lastOrNull() as BackStackEntry?
        var zIndicesValue = composer.rememberedValue()
        if (zIndicesValue === empty) {
            val sentinel = ScatterMaps.sentinel
            zIndicesValue = ZIndexMap(6)
            composer.updateRememberedValue(zIndicesValue)
        }
        val zIndices = zIndicesValue as ZIndexMap
        if (backStackEntry != null) {
            composer.startReplaceGroup(-1797250687)
            // The enter selector is rebuilt when the navigator instance changed or either enter
            // transition changed. For popEnterTransition's trio, 0 falls back to composer.changed
            // (0x180000 xor 0 exceeds 0x100000), 4 counts as changed through the second test, and
            // 2 or 6 count as unchanged. enterTransition counts only when its trio is exactly
            // 16384.
            val enterChanged = composer.changedInstance(composeNavigator) or
                ((((0x380000 and dirty) xor 0x180000) > 1048576 && composer.changed(popEnterTransition)) ||
                    (dirty and 0x180000) == 1048576) or
                ((0xe000 and dirty) == 16384)
            var enterValue = composer.rememberedValue()
            if (enterChanged || enterValue === empty) {
                val selector = TransitionSelector(composeNavigator, popEnterTransition, enterTransition, inPredictiveBack, 0)
                composer.updateRememberedValue(selector)
                enterValue = selector
            }
            val finalEnter = enterValue as Function1<*, *>
            // Same rule for the exit selector, using the popExitTransition and exitTransition
            // trios.
            val exitChanged = composer.changedInstance(composeNavigator) or
                ((((0x1c00000 and dirty) xor 0xc00000) > 8388608 && composer.changed(popExitTransition)) ||
                    (dirty and 0xc00000) == 8388608) or
                ((0x70000 and dirty) == 131072)
            var exitValue = composer.rememberedValue()
            if (exitChanged || exitValue === empty) {
                val selector = TransitionSelector(composeNavigator, popExitTransition, exitTransition, inPredictiveBack, 1)
                composer.updateRememberedValue(selector)
                exitValue = selector
            }
            val finalExit = exitValue as Function1<*, *>
            // The size transform lambda is rebuilt only when the ninth trio reads 67108864, the
            // changed value for that slot.
            val sizeChanged = (0xe000000 and dirty) == 67108864
            var sizeValue = composer.rememberedValue()
            if (sizeChanged || sizeValue === empty) {
                sizeValue = TransitionLambda(22)
                composer.updateRememberedValue(sizeValue)
            }
            val sizeTransform = sizeValue as Function1<*, *>
            val navigatorChanged = composer.changedInstance(composeNavigator)
            var disposeValue = composer.rememberedValue()
            if (navigatorChanged || disposeValue === empty) {
                // The dispose lambda is rebuilt when the navigator changes, while the effect
                // itself is keyed on the constant true.
                disposeValue = PairCaptureLambda(12, visibleEntries, composeNavigator)
                composer.updateRememberedValue(disposeValue)
            }
            Effects.disposableEffect(true, disposeValue as Function1<*, *>, composer)
            var transitionStateValue = composer.rememberedValue()
            if (transitionStateValue === empty) {
                // The transition state starts at the first entry shown and is kept for the host's
                // lifetime; later entries reach it through the effects below.
                transitionStateValue = TransitionState(backStackEntry)
                composer.updateRememberedValue(transitionStateValue)
            }
            val transitionState = transitionStateValue as TransitionState
            val transition = Transitions.rememberTransition(transitionState, "entry", composer, 56)
            // While a predictive back gesture is active, an effect keyed on the boxed progress
            // seeks the transition; otherwise, an effect keyed on the entry animates to it. Each
            // branch has its own group key, so switching modes starts the other effect.
            if (inPredictiveBack.value as Boolean) {
                composer.startReplaceGroup(-1795016672)
                val progressKey: Float? = progress.boxedValue()
                val seekChanged = composer.changed(backStack) or composer.changedInstance(transitionState)
                var seekValue = composer.rememberedValue()
                if (seekChanged || seekValue === empty) {
                    seekValue = SeekLambda(transitionState, backStack, progress, null, 28)
                    composer.updateRememberedValue(seekValue)
                }
                Effects.launchedEffect(composer, progressKey, seekValue as Function2<*, *, *>)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1794598265)
                val animateChanged = composer.changedInstance(transitionState) or
                    composer.changedInstance(backStackEntry) or composer.changed(transition)
                var animateValue = composer.rememberedValue()
                if (animateChanged || animateValue === empty) {
                    animateValue = AnimateToLambda(transitionState, backStackEntry, transition, null, 23)
                    composer.updateRememberedValue(animateValue)
                }
                Effects.launchedEffect(composer, backStackEntry, animateValue as Function2<*, *, *>)
                composer.endReplaceGroup()
            }
            val contentChanged = composer.changedInstance(zIndices) or composer.changedInstance(composeNavigator) or
                composer.changed(finalEnter) or composer.changed(finalExit) or composer.changed(sizeTransform)
            var contentTransformValue = composer.rememberedValue()
            if (contentChanged || contentTransformValue === empty) {
                contentTransformValue = ContentTransformLambda(
                    zIndices, composeNavigator, finalEnter, finalExit, sizeTransform, visibleEntries, inPredictiveBack,
                )
                composer.updateRememberedValue(contentTransformValue)
            }
            val contentTransform = contentTransformValue as Function1<*, *>
            var contentKeyValue = composer.rememberedValue()
            if (contentKeyValue === empty) {
                contentKeyValue = TransitionLambda(26)
                composer.updateRememberedValue(contentKeyValue)
            }
            // Flags for animatedContent: shr 3 moves the modifier trio from bits 7-9 to the
            // callee's second trio (0x70). contentAlignment's trio stays at bits 10-12 as the
            // fourth, and 0x36000 marks the content key and content lambda trios as static.
            AnimatedContents.animatedContent(
                transition,
                modifier,
                contentTransform,
                contentAlignment,
                contentKeyValue as Function1<*, *>,
                composableLambda(composer, 820763100, true, EntryContentLambda(transitionState, backStackEntry, saveableHolder, inPredictiveBack, visibleEntries, 1)),
                composer,
                ((dirty shr 3) and 0x70) or 0x36000 or (dirty and 0x1c00),
            )
            // An effect keyed on the transition's current and target states runs the completion
            // lambda, which receives the controller, entry, z-index map, visible entries and
            // navigator; it relaunches whenever either state changes.
            val currentState = transition.stateSource.currentState()
            val targetState = (transition.targetStateHolder as SnapshotStateValue).value
            val completeChanged = composer.changed(transition) or composer.changedInstance(controller) or
                composer.changedInstance(backStackEntry) or composer.changedInstance(composeNavigator) or
                composer.changedInstance(zIndices)
            var completeValue = composer.rememberedValue()
            if (completeChanged || completeValue === empty) {
                val onComplete = TransitionCompleteLambda(
                    transition, controller, backStackEntry, zIndices, visibleEntries, composeNavigator, null,
                )
                composer.updateRememberedValue(onComplete)
                completeValue = onComplete
            }
            Effects.launchedEffect2(currentState, targetState, completeValue as Function2<*, *, *>, composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1789446406)
            composer.endReplaceGroup()
        }
        // Dialogs are hosted after the animated content; a missing dialog navigator returns early
        // in the same way as above.
        val dialogNavigator = core.navigatorProvider.getNavigator("dialog") as? DialogRouteNavigator
        if (dialogNavigator == null) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> NavigationGraphHost(
                    controller, graph, modifier, contentAlignment, enterTransition, exitTransition,
                    popEnterTransition, popExitTransition, c, updateChangedFlags(changed or 1), defaults,
                ) }
                return
            }
            return
        }
        SharedComposables.dialogHost(dialogNavigator, composer, 0)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> NavigationGraphHost(
            controller, graph, modifier, contentAlignment, enterTransition, exitTransition,
            popEnterTransition, popExitTransition, c, updateChangedFlags(changed or 1), defaults,
        ) }
    }
}

/**
 * Builds a navigation graph from startDestination, typeMap and builder, remembers it, and shows it
 * through NavigationGraphHost. The third to eighth trios are written as fixed values rather than
 * checked, and builder's change is tracked in dirty1.
 */
fun NavigationHost(
    controller: NavigationController,
    startDestination: Any?,
    modifier: Modifier?,
    contentAlignment: ContentAlignment?,
    typeMap: Map<*, *>?,
    enterTransition: Function1<Any?, Any?>?,
    exitTransition: Function1<Any?, Any?>?,
    popEnterTransition: Function1<Any?, Any?>?,
    popExitTransition: Function1<Any?, Any?>?,
    builder: ((NavigationGraphBuilder) -> Unit)?,
    composerHandle: Composer?,
    changed: Int,
) {
    val composer = composerHandle as Composer
    composer.startRestartGroup(-1476019057)
    var dirty = if ((changed and 6) == 0) {
        changed or (if (composer.changedInstance(controller)) 4 else 2)
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(startDestination)) 32 else 16)
    }
    // 0xdb6d80 writes 6 into the third to eighth trios (modifier through popEnterTransition),
    // marking them static. When the caller left popExitTransition's trio at 0, 0x2db6d80 also puts
    // 2 into the ninth trio, and 0x10000000 puts 2 into the tenth.
    var dirtyAll = 0xdb6d80 or dirty
    if ((changed and 0x6000000) == 0) {
        dirtyAll = 0x2db6d80 or dirty
    }
    if ((changed and 0x30000000) == 0) {
        dirtyAll = dirtyAll or 0x10000000
    }
    // dirty1's first trio is fixed at 6, and its second holds builder's check: 32 for a new
    // instance, 16 otherwise.
    val dirty1 = (if (composer.changedInstance(builder)) 32 else 16) or 6
    val resolvedModifier: Modifier?
    val resolvedAlignment: ContentAlignment?
    val resolvedTypeMap: Map<*, *>?
    val resolvedEnter: Function1<Any?, Any?>?
    val resolvedExit: Function1<Any?, Any?>?
    val resolvedPopExit: Function1<Any?, Any?>?
    val resolvedPopEnter: Function1<Any?, Any?>?
    if ((0x12492493 and dirtyAll) == 306783378 && (dirty1 and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedAlignment = contentAlignment
        resolvedTypeMap = typeMap
        resolvedEnter = enterTransition
        resolvedExit = exitTransition
        resolvedPopExit = popExitTransition
        resolvedPopEnter = popEnterTransition
    } else {
        composer.startDefaults()
        val empty = Composer.Empty
        val dirtyDefaults: Int
        // A forced restart with valid defaults keeps the passed values. Any other run substitutes
        // every default, whatever the caller passed: top-start alignment, an empty type map, a
        // bare Modifier, and remembered enter and exit transitions that are reused for the pop
        // transitions.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            resolvedTypeMap = typeMap
            resolvedEnter = enterTransition
            resolvedPopEnter = popEnterTransition
            resolvedPopExit = popExitTransition
            // -0x7e000001 clears bits 25 to 30, dropping the ninth and tenth trios.
            dirtyDefaults = dirtyAll and -0x7e000001
            resolvedModifier = modifier
            resolvedAlignment = contentAlignment
            resolvedExit = exitTransition
        } else {
            val defaultAlignment = AlignmentValues.topStart
            resolvedTypeMap = emptyMap<Any?, Any?>()
            var enterValue = composer.rememberedValue()
            if (enterValue === empty) {
                enterValue = TransitionLambda(21)
                composer.updateRememberedValue(enterValue)
            }
            resolvedEnter = enterValue as Function1<Any?, Any?>
            var exitValue = composer.rememberedValue()
            if (exitValue === empty) {
                exitValue = TransitionLambda(23)
                composer.updateRememberedValue(exitValue)
            }
            resolvedPopExit = exitValue as Function1<Any?, Any?>
            val rootModifier = Modifier
            resolvedAlignment = defaultAlignment
            resolvedExit = resolvedPopExit
            dirtyDefaults = dirtyAll and -0x7e000001
            resolvedModifier = rootModifier
            resolvedPopEnter = resolvedEnter
        }
        composer.endDefaults()
        // The graph is rebuilt, re-running builder, when startDestination differs or builder's
        // trio in dirty1 reads 32. Otherwise the remembered graph is reused, so builder does not
        // run on every recomposition.
        val graphChanged = composer.changed(null) or composer.changed(startDestination) or ((dirty1 and 0x70) == 32)
        var graphValue = composer.rememberedValue()
        if (graphChanged || graphValue === empty) {
            val navigatorProvider = controller.navCore.navigatorProvider
            val graphBuilder = NavigationGraphBuilder(navigatorProvider, startDestination, null, resolvedTypeMap)
            // builder must be non-null; !! throws otherwise, before anything is remembered.
            builder!!.invoke(graphBuilder)
            graphValue = graphBuilder.build()
            composer.updateRememberedValue(graphValue)
        }
        val graph = graphValue as NavigationGraph
        // 0x1f8e keeps the controller trio and the modifier and contentAlignment trios at their
        // shared positions. startDestination's trio is dropped because the callee's second slot
        // holds the graph. The shifted masks fill the callee's fifth and sixth trios, and
        // 0x6000000 marks its ninth as static; with defaults 0, that trio is taken as given.
        val shifted = dirtyDefaults shr 6
        NavigationGraphHost(
            controller, graph, resolvedModifier, resolvedAlignment, resolvedEnter, resolvedExit, resolvedPopEnter,
            resolvedPopExit, composer,
            (dirtyDefaults and 0x1f8e) or (0xe000 and shifted) or (shifted and 0x70000) or 0x6000000,
            0,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> NavigationHost(
            controller, startDestination, resolvedModifier, resolvedAlignment, resolvedTypeMap, resolvedEnter,
            resolvedExit, resolvedPopEnter, resolvedPopExit, builder, c, updateChangedFlags(changed or 1),
        ) }
    }
}

/**
 * Route-string form of NavigationHost: builds a graph from startRoute and builder, remembers it,
 * and shows it through NavigationGraphHost with defaulted transitions.
 */
fun NavigationRouteHost(
    controller: NavigationController,
    startRoute: String?,
    modifier: Modifier?,
    contentAlignment: ContentAlignment?,
    enterTransition: Function1<Any?, Any?>?,
    exitTransition: Function1<Any?, Any?>?,
    popEnterTransition: Function1<Any?, Any?>?,
    popExitTransition: Function1<Any?, Any?>?,
    builder: ((NavigationGraphBuilder) -> Unit)?,
    composerHandle: Composer?,
    changed: Int,
) {
    val composer = composerHandle as Composer
    composer.startRestartGroup(410432995)
    // Controller, startRoute and builder are always checked, with builder's result written at bits
    // 28-30. 0x25b6d80 writes 6 into the third to seventh trios and 2 into the eighth and ninth,
    // so only those three checks or the force bit can prevent a skip.
    val dirty = changed or (if (composer.changedInstance(controller)) 4 else 2) or
        (if (composer.changed(startRoute)) 32 else 16) or 0x25b6d80 or
        (if (composer.changedInstance(builder)) 536870912 else 268435456)
    val resolvedModifier: Modifier?
    val resolvedAlignment: ContentAlignment?
    val resolvedEnter: Function1<Any?, Any?>?
    val resolvedExit: Function1<Any?, Any?>?
    val resolvedPopEnter: Function1<Any?, Any?>?
    val resolvedPopExit: Function1<Any?, Any?>?
    if ((0x12492493 and dirty) == 306783378 && composer.skipping) {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedAlignment = contentAlignment
        resolvedEnter = enterTransition
        resolvedExit = exitTransition
        resolvedPopEnter = popEnterTransition
        resolvedPopExit = popExitTransition
    } else {
        composer.startDefaults()
        val empty = Composer.Empty
        val dirtyDefaults: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedEnter = enterTransition
            resolvedExit = exitTransition
            resolvedPopEnter = popEnterTransition
            resolvedPopExit = popExitTransition
            // -0x0fc00001 clears bits 22 to 27, dropping the eighth and ninth trios.
            dirtyDefaults = dirty and -0x0fc00001
            resolvedAlignment = contentAlignment
        } else {
            // Defaults: top-start alignment, a bare Modifier, and remembered enter and exit
            // transitions that also serve as the pop transitions, replacing whatever the caller
            // passed.
            val defaultAlignment = AlignmentValues.topStart
            var enterValue = composer.rememberedValue()
            if (enterValue === empty) {
                enterValue = TransitionLambda(24)
                composer.updateRememberedValue(enterValue)
            }
            resolvedEnter = enterValue as Function1<Any?, Any?>
            var exitValue = composer.rememberedValue()
            if (exitValue === empty) {
                exitValue = TransitionLambda(25)
                composer.updateRememberedValue(exitValue)
            }
            resolvedExit = exitValue as Function1<Any?, Any?>
            val rootModifier = Modifier
            dirtyDefaults = dirty and -0x0fc00001
            resolvedAlignment = defaultAlignment
            resolvedModifier = rootModifier
            resolvedPopExit = resolvedExit
            resolvedPopEnter = resolvedEnter
        }
        composer.endDefaults()
        // The graph is rebuilt when startRoute's trio reads 32 or builder's reads 536870912, both
        // meaning changed; otherwise the remembered graph is reused.
        val graphChanged = ((dirtyDefaults and 0x70) == 32) or ((0x70000000 and dirtyDefaults) == 536870912)
        var graphValue = composer.rememberedValue()
        if (graphChanged || graphValue === empty) {
            val navigatorProvider = controller.navCore.navigatorProvider
            val graphBuilder = NavigationGraphBuilder(navigatorProvider, startRoute)
            builder!!.invoke(graphBuilder)
            graphValue = graphBuilder.build()
            composer.updateRememberedValue(graphValue)
        }
        // 0x1f8e keeps the controller, modifier and contentAlignment trios, and 0x36000 marks the
        // enter and exit trios static. Passing 256 as defaults makes NavigationGraphHost write 6
        // into its ninth trio without a check.
        NavigationGraphHost(
            controller, graphValue as NavigationGraph, resolvedModifier, resolvedAlignment, resolvedEnter,
            resolvedExit, resolvedPopEnter, resolvedPopExit, composer, (dirtyDefaults and 0x1f8e) or 0x36000, 256,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> NavigationRouteHost(
            controller, startRoute, resolvedModifier, resolvedAlignment, resolvedEnter, resolvedExit,
            resolvedPopEnter, resolvedPopExit, builder, c, updateChangedFlags(changed or 1),
        ) }
    }
}

/**
 * Product itinerary block: an expandable section titled with the itinerary string, whose body
 * lambda is built from viewData and whose toggle reports clicks and animation completion. The
 * modifier trio is fixed at 0xc00 (static), so only the other three parameters are checked.
 */
fun ItinerarySection(
    viewData: ItineraryViewData,
    onExpandContentClick: Function0<*>,
    onExpandAnimationComplete: Function0<*>,
    modifier: Modifier?,
    composerHandle: Composer?,
    changed: Int,
) {
    val composer = composerHandle as Composer
    composer.startRestartGroup(1641206108)
    val dirty = changed or (if (composer.changedInstance(viewData)) 4 else 2) or
        (if (composer.changedInstance(onExpandContentClick)) 32 else 16) or
        (if (composer.changedInstance(onExpandAnimationComplete)) 256 else 128) or 0xc00
    val resolvedModifier: Modifier?
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    } else {
        val title = composer.callValue { stringResource(R.string.orion_product_itinerary) }
        composer.startReplaceGroup(5004770)
        val callbackChanged = (dirty and 0x380) == 256
        var onCompleteValue = composer.rememberedValue()
        if (callbackChanged || onCompleteValue === Composer.Empty) {
            // The completion lambda wraps onExpandAnimationComplete and is rebuilt only when that
            // callback's trio reads 256, so the expandable config receives the same object
            // otherwise.
            onCompleteValue = AnimationCompleteLambda(5, onExpandAnimationComplete)
            composer.updateRememberedValue(onCompleteValue)
        }
        val onAnimationComplete = onCompleteValue as Function1<*, *>
        composer.endReplaceGroup()
        val expandable = ExpandableConfig(true, true, "pdp_itinerary_img_toggle", onExpandContentClick, onAnimationComplete, 32)
        val spacing = (composer.consume(ThemeLocals.dimensions) as Dimensions).spacing.medium
        val body = composableLambda(composer, -1828771198, true, ItineraryContentLambda(viewData, 7))
        // The section is laid out on the bare Modifier, and the restart lambda forwards that same
        // value.
        resolvedModifier = Modifier
        // 6 in the first flag word marks the modifier, the callee's first argument, as static.
        ExpandableSections.expandableSection(
            resolvedModifier, title, null, "pdp_itinerary_txt_title", null, expandable, spacing, 0.0f, body,
            composer, 6, 1260,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ItinerarySection(viewData, onExpandContentClick, onExpandAnimationComplete, resolvedModifier, c, updateChangedFlags(changed or 1)) }
    }
}
