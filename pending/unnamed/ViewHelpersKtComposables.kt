/*
 * Compose UI functions that drive the Composer directly. Each restartable function opens a restart
 * group and folds per-parameter change bits into a flags word, three bits per parameter above bit
 * 0. It skips its body when every tracked parameter is reported unchanged and the composer is
 * skipping; otherwise it emits layout nodes or calls helper composables with remapped flags.
 * Callbacks are cached with rememberedValue/updateRememberedValue and rebuilt only when a captured
 * parameter is reported changed. Each restartable function ends by registering a lambda that calls
 * it again with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import androidx.compose.material3.Text

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment

import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.icons.Icon
import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType
import com.velvizo.android.uicomponentscompose.faqs.FaqData
import com.velvizo.mobile.android.R

import java.io.File
import java.io.Serializable

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.reflect.KClass

import org.json.JSONException
import org.json.JSONObject
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material3.CardDefaults
import kotlinx.serialization.encoding.Encoder
import androidx.compose.foundation.layout.HorizontalAlignElement
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import androidx.navigation.NavController
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.viewmodel.ViewModelProviderImpl
import androidx.lifecycle.ViewModelStore
import androidx.compose.foundation.clickable
import androidx.compose.ui.text.MultiParagraph

/**
 * Builds a card surface modifier inside one replace group, closed at 289. The order matters:
 * Clips.clip(this, shape) first gets shadowColor as a rectangular background, then bottom padding
 * of spacing.extraSmall, then the theme cardColor in shape. Because the padding sits between the
 * two backgrounds, the card color covers everything except a bottom strip extraSmall high, where
 * shadowColor stays visible.
 */
internal fun Modifier.clipToShape(shape: Shape, lk: Composer): Modifier {
    val sk = lk as Composer
    sk.startReplaceGroup(1043760959)
    val shadowColor = ColorValue.copyAlpha(0.1f, ColorValue.BLACK)
    val mod = Backgrounds.background(
        Backgrounds.background(Clips.clip(this, shape), shadowColor, SharedDefaults.rectangleShape).padding(bottom = Dp((sk.consume(ThemeLocals.spacing) as SpacingTheme).spacing.extraSmall)),
        (sk.consume(ThemeLocals.colors) as ThemeColors).cardColor(),
        shape
    )
    sk.endReplaceGroup()
    return mod
}

/**
 * Chooses one banner per ContentType. FREE_CANCELLATION and RNPL_BANNER get only modifier, title
 * and htmlText. DISCOVER_WHATS_NEARBY, ALREADY_HERE and ARRIVED_IN_GEO also get buttonText and
 * both callbacks. Any other type opens and closes an empty group, then throws
 * NoWhenBranchMatchedException. Each branch runs in its own replace group with a fixed key, so
 * switching type replaces the previous banner's slots instead of reusing them.
 */
public fun CancellationBanner(
    modifier: Modifier?,
    title: String,
    htmlText: String,
    buttonText: String?,
    type: ContentType,
    onClick: Function0<*>?,
    onButtonClick: Function0<*>?,
    lk: Composer,
    i: Int,
) {
    val sk = lk as Composer
    sk.startRestartGroup(294231874)
    // There are seven slots. A reported change sets the upper bit of slot n (4 shl 3n); no change
    // sets the lower bit (2 shl 3n). type is compared by ordinal and the two callbacks by
    // instance. Bits already present in i are kept.
    val flags = i or (if (sk.changed(modifier)) 4 else 2) or (if (sk.changed(title)) 32 else 16) or
        (if (sk.changed(htmlText)) 256 else 128) or (if (sk.changed(buttonText)) 2048 else 1024) or
        (if (sk.changed(type.ordinal)) 16384 else 8192) or (if (sk.changedInstance(onClick)) 131072 else 65536) or
        (if (sk.changedInstance(onButtonClick)) 1048576 else 524288)
    // 0x92493 selects bit 0 plus the lower bit of each of the seven slots. The expected 599186
    // (0x92492) has all seven set and bit 0 clear, so the body is skipped only when no parameter
    // changed and the composer allows skipping.
    if ((0x92493 and flags) == 599186 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        when (type) {
            ContentType.FREE_CANCELLATION -> {
                sk.startReplaceGroup(-711000193)
                // The callee reads flags in another order. modifier's slot (0xe) shifted left 6
                // lands in the callee's third slot (0x380). title and htmlText (0x3f0) shifted
                // right 3 become its first two slots (0x7e).
                FreeCancellationBanners.freeCancellationBanner(
                    (flags shl 6 and 0x380) or (flags shr 3 and 0x7e), sk, modifier, title, htmlText
                )
                sk.endReplaceGroup()
            }
            ContentType.RNPL_BANNER -> {
                sk.startReplaceGroup(-710994829)
                // This uses the same flag remapping as the free-cancellation branch.
                Widgets.rnplWidget((flags shl 6 and 0x380) or (flags shr 3 and 0x7e), sk, modifier, title, htmlText)
                sk.endReplaceGroup()
            }
            ContentType.DISCOVER_WHATS_NEARBY -> {
                sk.startReplaceGroup(-710989370)
                // This is the flag remap for the geo banner. title, htmlText and buttonText move
                // down one slot (shr 3, 0x3fe), and onButtonClick moves from slot 6 to slot 3 (shr
                // 9, 0x1c00). onClick moves from slot 5 to slot 4 (0xe000 after shr 3), and
                // modifier moves from slot 0 to slot 5 (shl 15, 0x70000). type's bits are dropped.
                val shifted = flags shr 3
                GeoBanners.geoBanner(
                    (flags shl 15 and 0x70000) or ((shifted and 0xe000) or ((shifted and 0x3fe) or (flags shr 9 and 0x1c00))),
                    sk, modifier, title, htmlText, buttonText, onButtonClick, onClick
                )
                sk.endReplaceGroup()
            }
            ContentType.ALREADY_HERE, ContentType.ARRIVED_IN_GEO -> {
                sk.startReplaceGroup(-710978298)
                // Unlike the geo banner, onClick keeps slot 5 (and 0x70000) and modifier goes to
                // slot 4 (shl 12, 0xe000). The callee's flag order therefore differs even though
                // the call arguments are the same.
                ArrivalBanners.arrivalBanner(
                    (flags and 0x70000) or ((flags shr 3 and 0x3fe) or (flags shr 9 and 0x1c00) or (flags shl 12 and 0xe000)),
                    sk, modifier, title, htmlText, buttonText, onButtonClick, onClick
                )
                sk.endReplaceGroup()
            }
            else -> throw (sk).let { it.startReplaceGroup(-711001263); it.endReplaceGroup(); NoWhenBranchMatchedException() }
        }
    }
    // When endRestartGroup returns a scope, updateScope stores a lambda that calls this function
    // again with the same arguments, composer c, and i or 1 passed through updateChangedFlags. Bit
    // 0 lies inside the skip mask at 310 and must be clear for a skip.
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> CancellationBanner(modifier, title, htmlText, buttonText, type, onClick, onButtonClick, c, updateChangedFlags(i or 1)) }
    }
}

/**
 * Delegates everything to Scaffolds.scaffold. One composable lambda captures onClose and the other
 * captures modifier and viewState.items. The remaining scaffold arguments are passed as null,
 * false or zero.
 */
public fun ListScreen(viewState: ListViewState, onClose: Function0<*>, modifier: Modifier?, lk: Composer, i: Int) {
    val sk = lk as Composer
    sk.startRestartGroup(251610069)
    // The slots, in order, are viewState (by instance), onClose (by instance) and modifier.
    val flags = i or (if (sk.changedInstance(viewState)) 4 else 2) or (if (sk.changedInstance(onClose)) 32 else 16) or
        (if (sk.changed(modifier)) 256 else 128)
    // 0x93 checks bit 0 and the lower bit of the three slots; 146 is 0x92, meaning all three are
    // unchanged and there is no forced recomposition.
    if ((flags and 0x93) == 146 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        val items = viewState.items
        // The first flags word moves modifier's slot (0x380, shr 6) into the scaffold's first slot
        // (0xe) and adds the fixed bits 0x180. The two words after it are constants.
        Scaffolds.scaffold(
            modifier, null, Lambdas.composableLambda(1186096794, sk, SingleCaptureLambda(14, onClose)), null, null, null,
            0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            Lambdas.composableLambda(-665921389, sk, DoubleCaptureLambda(10, modifier, items)), sk,
            (flags shr 6 and 0xe) or 0x180, 12582912, 131066
        )
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ListScreen(viewState, onClose, modifier, c, updateChangedFlags(i or 1)) }
    }
}

/** [weight] is the filled fraction of the segment at [startPosition]. */
public fun WeightedRow(startPosition: Int, totalNum: Int, weight: Float, modifier: Modifier?, lk: Composer, i2: Int) {
    // Draws totalNum bar segments in a row, each with WeightModifier(1.0f, true) and the same
    // height. Indexes below startPosition use progressColor and indexes above use selectionColor.
    // The segment at startPosition is a selectionColor track holding a progressColor fill.
    // Example: totalNum 4, startPosition 1, weight 0.5 gives segment 0 filled, segment 1 half
    // filled, and segments 2 and 3 dimmed. A startPosition outside 0 until totalNum draws no
    // partial segment. A totalNum of 0 or less draws an empty row.
    val shape = SharedDefaults.rectangleShape
    val sk = lk as Composer
    sk.startRestartGroup(711051874)
    // Only three slots are computed here; the fourth (modifier, 0x400) can come only from i2. The
    // expected 1170 (0x492) needs bit 0x400, so the function skips only when the caller reports
    // modifier unchanged. Example: i2 = 0x400 with all three values unchanged gives
    // 0x400|0x80|0x10|0x2 = 0x492.
    if (((i2 or (if (sk.changed(startPosition)) 4 else 2) or (if (sk.changed(totalNum)) 32 else 16) or
            (if (sk.changed(weight)) 256 else 128)) and 0x493) == 1170 && sk.skipping
    ) {
        sk.skipToGroupEnd()
    } else {
        val rowModifier = SemanticModifiers.withSemantics(modifier)
        // The row measure policy puts spacing.medium gaps between segments and centers them
        // vertically.
        val policy = sk.callValue { rowMeasurePolicy(Arrangement.spacedBy(Dp((sk.consume(ThemeLocals.spacing) as SpacingTheme).spacing.medium)), LayoutDefaults.centerVertically) }
        val keyHash = sk.compoundKeyHash.hashCode()
        val localMap = sk.currentCompositionLocalMap
        val materialized = sk.materialize(rowModifier)
        val factory = ComposeUiNode.Constructor
        // Opens the row's layout node. A new ComposeUiNode is created while inserting; otherwise
        // the existing one is reused. The Updater calls then write the policy, locals, key hash
        // and modifier into it. endNode at 465 closes it after the segments are emitted as its
        // children.
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(policy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(sk).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
        sk.startReplaceGroup(139335327)
        // The loop runs inside replace group 139335327. Each segment opens one of two keyed
        // groups, so a segment that moves between current and non-current swaps its slots.
        for (i in 0 until totalNum) {
            if (i == startPosition) {
                sk.startReplaceGroup(1246354885)
                if (!(1.0f > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero")
                }
                // The current segment is itself a box node, built the same way as the row node,
                // with a selectionColor background clipped to a pill. The filled part is emitted
                // inside it.
                val weightElement = WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                val spacingLocal = ThemeLocals.spacing
                val segmentModifier = weightElement.height(Dp((sk.consume(spacingLocal) as SpacingTheme).spacing.extraSmall))
                val pill = RoundedShapes.pill
                val boxModifier = Backgrounds.background(Clips.clip(segmentModifier, pill), selectionColor(sk), shape)
                val boxPolicy = maybeCachedBoxMeasurePolicy(LayoutDefaults.topStart, false)
                val boxKeyHash = sk.compoundKeyHash.hashCode()
                val boxLocalMap = sk.currentCompositionLocalMap
                val boxMaterialized = sk.materialize(boxModifier)
                val boxFactory = ComposeUiNode.Constructor
                sk.startReusableNode()
                if (sk.inserting) {
                    sk.createNode(boxFactory)
                } else {
                    sk.useNode()
                }
                Updater<ComposeUiNode>(sk).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(sk).set(boxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(sk).set(boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(sk).set(boxMaterialized, ComposeUiNode.SetModifier)
                // A weight above 1 is capped so the fill cannot exceed the track; smaller values
                // pass through unchanged.
                val fraction = weight.coerceAtMost(1.0f)
                val fillModifier = Clips.clip(
                    Modifier.fillMaxWidth(fraction).height(Dp((sk.consume(spacingLocal) as SpacingTheme).spacing.extraSmall)),
                    pill
                )
                sk.startReplaceGroup(-1915759608)
                val color = (sk.consume(ThemeLocals.colors) as ThemeColors).progressColor()
                sk.endReplaceGroup()
                // Draws the fill as a child of the track box; endNode then closes the track box
                // before its replace group ends.
                Boxes.box(Backgrounds.background(fillModifier, color, shape), sk, 0)
                sk.endNode()
                sk.endReplaceGroup()
            } else {
                sk.startReplaceGroup(1247002196)
                if (!(1.0f > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero")
                }
                // Non-current segments are single boxes with the same weight, height and pill
                // clip; only their color differs.
                val segmentModifier = Clips.clip(
                    WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true).height(Dp((sk.consume(ThemeLocals.spacing) as SpacingTheme).spacing.extraSmall)),
                    RoundedShapes.pill
                )
                val color: Long
                if (i > startPosition) { // segments after the current one are dimmed
                    sk.startReplaceGroup(871518845)
                    color = selectionColor(sk)
                } else { // segments before the current one are filled
                    sk.startReplaceGroup(871519515)
                    sk.startReplaceGroup(-1915759608)
                    color = (sk.consume(ThemeLocals.colors) as ThemeColors).progressColor()
                    sk.endReplaceGroup()
                }
                sk.endReplaceGroup()
                Boxes.box(Backgrounds.background(segmentModifier, color, shape), sk, 0)
                sk.endReplaceGroup()
            }
        }
        sk.endReplaceGroup()
        // Closes the row node opened at 390, after endReplaceGroup has closed the loop group.
        sk.endNode()
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> WeightedRow(startPosition, totalNum, weight, modifier, c, updateChangedFlags(i2 or 1)) }
    }
}

/**
 * Renders a clickable card whose click callback is remembered and rebuilt only when data is
 * reported changed. The card content is a composable lambda that captures data.
 */
public fun InfoCard(data: InfoCardData, modifier: Modifier?, lk: Composer, i: Int) {
    val sk = lk as Composer
    sk.startRestartGroup(-2069695186)
    // Slot 0 is data and slot 1 is modifier; the bits of i are ORed in after data's bits.
    val flags = (if (sk.changed(data)) 4 else 2) or i or (if (sk.changed(modifier)) 32 else 16)
    if ((flags and 0x13) == 18 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        sk.startReplaceGroup(5004770)
        // (flags and 0xe) == 4 means only data's changed bit is set. Otherwise the lambda cached
        // in the slot table is reused, unless the slot is still empty.
        val dataChanged = (flags and 0xe) == 4
        var o = sk.rememberedValue()
        if (dataChanged || o === Composer.Empty) {
            o = DataClickLambda(data, 18)
            sk.updateRememberedValue(o)
        }
        val function = o as Function0<*>
        sk.endReplaceGroup()
        // modifier is typed nullable but dereferenced with !!, so callers must pass a non-null
        // modifier; a null one throws before the card is built.
        val clickable = modifier!!.clickable(onClick = function as () -> Unit)
        val shape = RoundedShapes.rounded(CardDefaults.cornerSize)
        val elevation = CardDefaults.elevation
        val border = CardDefaults.border(sk)
        // The constant flag words 1769472 and 8 are passed as they are; data's and modifier's
        // change bits are not forwarded to the card.
        Cards.card(
            clickable, shape, (sk.consume(ThemeLocals.colors) as ThemeColors).cardColor(), border, elevation,
            Lambdas.composableLambda(1435054635, sk, CardContentLambda(data, 2)), sk, 1769472, 8
        )
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> InfoCard(data, modifier, c, updateChangedFlags(i or 1)) }
    }
}

/**
 * @param destinationName Destination name; while empty a loading placeholder is shown instead of the search bar.
 * @param showDate Whether the dated placeholder section is shown.
 * @param showFilterMenu Whether the search bar with filter is shown.
 * @param isDatePicked Whether or not the date is picked.
 * @param onBackButtonClicked Handle back button click.
 * @param modifier Modifier for this component.
 */
public fun ExploreTopBar(
    destinationName: String,
    showDate: Boolean,
    showFilterMenu: Boolean,
    isDatePicked: Boolean,
    onBackButtonClicked: Function0<*>,
    modifier: Modifier?,
    lk: Composer,
    i: Int,
    i1: Int,
) {
    val sk = lk as Composer
    sk.startRestartGroup(977806552)
    // A slot is computed only when the caller left it zero in i; otherwise the caller's bits are
    // used unchanged. The slots, in order, are destinationName, showDate, showFilterMenu,
    // isDatePicked, onBackButtonClicked (by instance) and modifier.
    var flags = if ((i and 6) == 0) (if (sk.changed(destinationName)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        flags = flags or (if (sk.changed(showDate)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        flags = flags or (if (sk.changed(showFilterMenu)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        flags = flags or (if (sk.changed(isDatePicked)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        flags = flags or (if (sk.changedInstance(onBackButtonClicked)) 16384 else 8192)
    }
    // Bit 0x20 of i1 marks modifier as defaulted. Its slot is then forced to 0x30000, which
    // includes the unchanged bit 0x10000, and the body replaces it with an empty Modifier at 553.
    val modifierDefaulted = i1 and 0x20
    var currentModifier: Modifier?
    if (modifierDefaulted != 0) {
        flags = flags or 0x30000
        currentModifier = modifier
    } else if ((0x30000 and i) == 0) {
        currentModifier = modifier
        flags = flags or (if (sk.changed(modifier)) 131072 else 65536)
    } else {
        currentModifier = modifier
    }
    // 0x12493 checks bit 0 and the lower bit of all six slots; 74898 is 0x12492.
    if ((0x12493 and flags) == 74898 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        val empty = Modifier
        if (modifierDefaulted != 0) {
            currentModifier = empty
        }
        // On top of currentModifier, the column gets window-insets padding and then vertical
        // scrolling from a remembered scroll state.
        val columnModifier = Scrolls.verticalScroll(Cards.windowInsetsPadding(currentModifier), Scrolls.rememberScrollState(sk), false, 14)
        val policy = sk.callValue { columnMeasurePolicy(Arrangement.Top, LayoutDefaults.start) }
        val keyHash = sk.compoundKeyHash.hashCode()
        val localMap = sk.currentCompositionLocalMap
        val materialized = sk.materialize(columnModifier)
        val factory = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(policy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(sk).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
        val length = destinationName.length
        val emptyMarker = Composer.Empty
        // Only a zero-length destinationName shows the 52dp placeholder. Any non-empty name, even
        // a blank one, shows the search UI.
        if (length == 0) {
            sk.startReplaceGroup(1105156614)
            Placeholders.placeholder(
                SemanticModifiers.withSemantics(
                        empty.fillMaxWidth(1.0f).padding(top = Dp((sk.consume(ThemeLocals.dimens) as Dimens).topPadding()))
                    ).height(Dp(52f)),
                false, 0.0f, 0.0f, 28f, (sk.consume(ThemeLocals.spacing) as SpacingTheme).spacing.hairline, sk, 24576, 14
            )
            sk.endReplaceGroup()
        } else {
            sk.startReplaceGroup(1105589312)
            // showFilterMenu picks SearchBars.searchBar; otherwise SearchFields.searchField is
            // used, and only it receives isDatePicked. Both get the same test tags, a remembered
            // capture-free lambda and a remembered back callback.
            if (showFilterMenu) {
                sk.startReplaceGroup(1105600255)
                val searchModifier = SemanticModifiers.withSemantics(
                    empty.padding(top = Dp((sk.consume(ThemeLocals.dimens) as Dimens).topPadding()))
                )
                sk.startReplaceGroup(1849434622)
                var o = sk.rememberedValue()
                // This lambda captures nothing, so it is created once while the slot is empty and
                // never rebuilt.
                if (o === emptyMarker) {
                    o = NoCaptureLambda(10)
                    sk.updateRememberedValue(o)
                }
                val function1 = o as Function0<*>
                sk.endReplaceGroup()
                sk.startReplaceGroup(5004770)
                // 16384 is the changed bit of slot 4 (onBackButtonClicked). The back lambda is
                // rebuilt only when that bit is set or the slot is still empty.
                val backChanged = (flags and 0xe000) == 16384
                var o1 = sk.rememberedValue()
                if (backChanged || o1 === emptyMarker) {
                    o1 = CallbackLambda(19, onBackButtonClicked)
                    sk.updateRememberedValue(o1)
                }
                val function2 = o1 as Function0<*>
                sk.endReplaceGroup()
                // destinationName's slot (0xe) shifted left 3 becomes the callee's second slot
                // (0x70), matching its position as the second argument. The rest of the word is
                // constant.
                SearchBars.searchBar(
                    searchModifier, destinationName, null, null, "explore_btn_back", "explore_btn_filter",
                    "explore_search_inputtf", function1, function2, null, sk, (flags shl 3 and 0x70) or 0x30db6000, 12
                )
                sk.endReplaceGroup()
            } else {
                sk.startReplaceGroup(1106263624)
                val searchModifier = SemanticModifiers.withSemantics(
                    empty.padding(top = Dp((sk.consume(ThemeLocals.dimens) as Dimens).topPadding()))
                )
                sk.startReplaceGroup(1849434622)
                var o = sk.rememberedValue()
                if (o === emptyMarker) {
                    o = NoCaptureLambda(11)
                    sk.updateRememberedValue(o)
                }
                val function1 = o as Function0<*>
                sk.endReplaceGroup()
                sk.startReplaceGroup(5004770)
                val backChanged = (flags and 0xe000) == 16384
                var o1 = sk.rememberedValue()
                if (backChanged || o1 === emptyMarker) {
                    o1 = CallbackLambda(20, onBackButtonClicked)
                    sk.updateRememberedValue(o1)
                }
                val function2 = o1 as Function0<*>
                sk.endReplaceGroup()
                // Here destinationName keeps slot 0 (flags and 0xe), and isDatePicked moves from
                // slot 3 to slot 4 (shl 3, 0xe000). This matches their first and fifth argument
                // positions.
                SearchFields.searchField(
                    destinationName, function1, function2, null, isDatePicked, searchModifier, null, "explore_btn_back",
                    "explore_btn_filter", "explore_search_inputtf", null, null, sk,
                    (flags shl 3 and 0xe000) or ((flags and 0xe) or 0x36c00c30), 0, 3136
                )
                sk.endReplaceGroup()
            }
            sk.endReplaceGroup()
        }
        sk.call { Spacer(empty.height(Dp((sk.consume(ThemeLocals.spacing) as SpacingTheme).spacing.extraLarge))) }
        // showDate picks DividerTop, otherwise DividerBottom. Neither receives any flags from
        // here; both are called with i = 0.
        if (showDate) {
            sk.startReplaceGroup(1107063145)
            DividerTop(sk, 0)
            sk.endReplaceGroup()
        } else {
            sk.startReplaceGroup(1107111877)
            DividerBottom(sk, 0)
            sk.endReplaceGroup()
        }
        sk.startReplaceGroup(-1349757230)
        // Two identical placeholder sections follow. Each has a spacer, a title placeholder and a
        // horizontally padded lazy row whose content is the remembered RowContentLambda(15).
        for (row in 0 until 2) {
            val dimensLocal = ThemeLocals.dimens
            sk.call { Spacer(empty.height(Dp((sk.consume(dimensLocal) as Dimens).sectionSpacing()))) }
            val titleModifier = SemanticModifiers.withSemantics(empty)
            val spacingLocal = ThemeLocals.spacing
            Placeholders.placeholder(
                titleModifier, false, 0.45f, 0.0f, 0.0f, (sk.consume(spacingLocal) as SpacingTheme).spacing.hairline, sk, 384, 26
            )
            val rowModifier = empty.fillMaxWidth(1.0f).padding(vertical = Dp((sk.consume(spacingLocal) as SpacingTheme).spacing.large))
            val arrangement = Arrangement.spacedBy(Dp((sk.consume(dimensLocal) as Dimens).itemGap()))
            val contentPadding = PaddingValues(horizontal = Dp((sk.consume(dimensLocal) as Dimens).horizontalPadding()))
            sk.startReplaceGroup(1849434622)
            var o = sk.rememberedValue()
            if (o === emptyMarker) {
                o = RowContentLambda(15)
                sk.updateRememberedValue(o)
            }
            val content = o as Function1<*, *>
            sk.endReplaceGroup()
            ContentRows.lazyRow(rowModifier, null, contentPadding, arrangement, null, null, false, null, content, sk, 805306368, 490)
        }
        sk.endReplaceGroup()
        sk.endNode()
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        // The restart lambda passes currentModifier, which is the empty Modifier when it was
        // defaulted, together with the original i1.
        scope.updateScope { c, _ -> ExploreTopBar(destinationName, showDate, showFilterMenu, isDatePicked, onBackButtonClicked, currentModifier, c, updateChangedFlags(i or 1), i1) }
    }
}

/**
 * ExploreTopBar shows this when showDate is false. It draws a title placeholder, a placeholder
 * grid, another title placeholder, and a lazy row filled by RowContentLambda(17).
 */
public fun DividerBottom(lk: Composer, i: Int) {
    val sk = lk as Composer
    sk.startRestartGroup(-1045184975)
    // With no parameters there are no change bits to compute, so the body is skipped only when the
    // caller passes i = 0 and the composer is skipping.
    if (i == 0 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        val empty = Modifier
        Placeholders.placeholder(SemanticModifiers.withSemantics(empty), false, 0.45f, 0.0f, 0.0f, Theme.spacing(sk).hairline, sk, 384, 26)
        val r = Theme.spacing(sk).cornerRadius
        val f = Theme.spacing(sk).large
        PlaceholderGrids.placeholderGrid(empty.padding(horizontal = Dp(Theme.dimens(sk).horizontalPadding()), vertical = Dp(f)), 3, r, false, sk, 48, 8)
        sk.call { Spacer(empty.height(Dp(Theme.dimens(sk).itemGap()))) }
        Placeholders.placeholder(SemanticModifiers.withSemantics(empty), false, 0.45f, 0.0f, 0.0f, Theme.spacing(sk).hairline, sk, 384, 26)
        val rowModifier = empty.fillMaxWidth(1.0f).padding(vertical = Dp(Theme.spacing(sk).large))
        val arrangement = Arrangement.spacedBy(Dp(Theme.dimens(sk).itemGap()))
        val contentPadding = PaddingValues(horizontal = Dp(Theme.dimens(sk).horizontalPadding()))
        sk.startReplaceGroup(1849434622)
        var o = sk.rememberedValue()
        if (o === Composer.Empty) {
            o = RowContentLambda(17)
            sk.updateRememberedValue(o)
        }
        val content = o as Function1<*, *>
        sk.endReplaceGroup()
        ContentRows.lazyRow(rowModifier, null, contentPadding, arrangement, null, null, false, null, content, sk, 805306368, 490)
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> DividerBottom(c, updateChangedFlags(i or 1)) }
    }
}

/**
 * ExploreTopBar shows this when showDate is true. It draws placeholders and spacers around a lazy
 * row filled by RowContentLambda(16).
 */
public fun DividerTop(lk: Composer, i: Int) {
    val sk = lk as Composer
    sk.startRestartGroup(2036479403)
    if (i == 0 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        val empty = Modifier
        Placeholders.placeholder(SemanticModifiers.withSemantics(empty), false, 0.3f, 0.0f, 0.0f, 0.0f, sk, 384, 58)
        sk.call { Spacer(empty.height(Dp(Theme.spacing(sk).small))) }
        Placeholders.placeholder(SemanticModifiers.withSemantics(empty), false, 0.45f, Theme.spacing(sk).huge, 0.0f, 0.0f, sk, 384, 50)
        val rowModifier = empty.fillMaxWidth(1.0f).padding(vertical = Dp(Theme.spacing(sk).extraLarge))
        val arrangement = Arrangement.spacedBy(Dp(Theme.dimens(sk).itemGap()))
        val contentPadding = PaddingValues(horizontal = Dp(Theme.dimens(sk).horizontalPadding()))
        sk.startReplaceGroup(1849434622)
        var o = sk.rememberedValue()
        if (o === Composer.Empty) {
            o = RowContentLambda(16)
            sk.updateRememberedValue(o)
        }
        val content = o as Function1<*, *>
        sk.endReplaceGroup()
        ContentRows.lazyRow(rowModifier, null, contentPadding, arrangement, null, null, false, null, content, sk, 805306368, 490)
        sk.call { Spacer(empty.height(Dp(Theme.spacing(sk).medium))) }
        Placeholders.placeholder(SemanticModifiers.withSemantics(empty), false, 0.0f, Hairlines.thickness, Theme.spacing(sk).medium, 0.0f, sk, 0, 38)
        sk.call { Spacer(empty.height(Dp(Theme.spacing(sk).large))) }
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> DividerTop(c, updateChangedFlags(i or 1)) }
    }
}

/**
 * Content shown when a sign-in link has expired: a close button, an explanation and a button
 * to resend the e-mail, followed by [errorMessage] or, if there is none, [serverMessage].
 */
public fun ResendEmailContent(
    i: Int,
    lk: Composer,
    modifier: Modifier,
    errorMessage: String?,
    serverMessage: String?,
    onResendEmailClicked: Function0<*>,
    onCloseButtonClicked: Function0<*>,
) {
    val sk = lk as Composer
    sk.startRestartGroup(-2146412895)
    // The slots follow this order, not the parameter list: modifier, onResendEmailClicked,
    // onCloseButtonClicked, errorMessage, serverMessage. Each is computed only when the caller
    // left it zero in i.
    var flags = if ((i and 6) == 0) (if (sk.changed(modifier)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        flags = flags or (if (sk.changedInstance(onResendEmailClicked)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        flags = flags or (if (sk.changedInstance(onCloseButtonClicked)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        flags = flags or (if (sk.changed(errorMessage)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        flags = flags or (if (sk.changed(serverMessage)) 16384 else 8192)
    }
    // 0x2493 checks bit 0 and the lower bits of the five slots; 9362 is 0x2492.
    if ((flags and 0x2493) == 9362 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        val policy = sk.callValue { columnMeasurePolicy(Arrangement.Top, LayoutDefaults.start) }
        val keyHash = sk.compoundKeyHash.hashCode()
        val localMap = sk.currentCompositionLocalMap
        val materialized = sk.materialize(modifier!!)
        val factory = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(policy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(sk).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
        val closeType = ActionType.CLOSE
        sk.startReplaceGroup(5004770)
        // 256 is onCloseButtonClicked's changed bit (slot 2). The close lambda is rebuilt only
        // then, or when the slot is still empty.
        val closeChanged = (flags and 0x380) == 256
        var o = sk.rememberedValue()
        val emptyMarker = Composer.Empty
        if (closeChanged || o === emptyMarker) {
            o = CallbackLambda(24, onCloseButtonClicked)
            sk.updateRememberedValue(o)
        }
        val onClose = o as Function0<*>
        sk.endReplaceGroup()
        val topPadding = Theme.spacing(sk).large
        val empty = Modifier
        ActionButtons.actionButton(closeType, onClose, empty.padding(top = Dp(topPadding)), null, 0L, 0L, false, false, sk, 6, 248)
        sk.call { Spacer(empty.size(Dp(Theme.spacing(sk).topGap))) }
        val centered = LayoutDefaults.centerHorizontally
        val iconModifier = HorizontalAlignElement(centered).size(Dp(Theme.spacing(sk).iconSize))
        IconImage(Icon.REWIND, iconModifier, null, Theme.colors(sk).iconColor(), 0.0f, sk, 6, 20)
        sk.call { Spacer(empty.size(Dp(Theme.spacing(sk).huge))) }
        val expiredText = sk.callValue { stringResource(R.string.velvizo_native_magic_link_sign_in_expired_v2) }
        val headingStyle = Theme.typography(sk).heading
        sk.call { Text(expiredText, color = androidx.compose.ui.graphics.Color((Theme.colors(sk).textColor()).toULong()), style = headingStyle) }
        sk.call { Spacer(empty.size(Dp(Theme.spacing(sk).large))) }
        val requestText = sk.callValue { stringResource(R.string.velvizo_native_magic_link_request_new_link) }
        val bodyStyle = Theme.typography(sk).body
        sk.call { Text(requestText, color = androidx.compose.ui.graphics.Color((Theme.colors(sk).textColor()).toULong()), style = bodyStyle) }
        sk.call { Spacer(empty.size(Dp(Theme.spacing(sk).huge))) }
        val buttonModifier = empty.fillMaxWidth(1.0f)
        val buttonStyle = ButtonStyle.PRIMARY
        val buttonText = sk.callValue { stringResource(R.string.velvizo_native_login_forgot_password_confirm_resend_email_button) }
        sk.startReplaceGroup(5004770)
        // 32 is onResendEmailClicked's changed bit (slot 1), which plays the same role for the
        // resend lambda.
        val resendChanged = (flags and 0x70) == 32
        var o1 = sk.rememberedValue()
        if (resendChanged || o1 === emptyMarker) {
            o1 = CallbackLambda(25, onResendEmailClicked)
            sk.updateRememberedValue(o1)
        }
        val onResend = o1 as Function0<*>
        sk.endReplaceGroup()
        Buttons.button(onResend, buttonText, buttonModifier, buttonStyle, null, false, false, 0, null, null, false, null, sk, 3456, 0, 4080)
        sk.call { Spacer(empty.size(Dp(Theme.spacing(sk).large))) }
        // errorMessage takes precedence, and a null, empty or whitespace-only value counts as
        // absent. serverMessage is shown only when errorMessage is absent. When neither is shown,
        // an empty group with its own key is still opened and closed.
        if (errorMessage != null && !errorMessage.isBlank()) {
            sk.startReplaceGroup(-967561846)
            // flags shr 9 and 0xe moves errorMessage's slot (0x1c00) into the callee's first slot.
            ErrorMessages.errorMessage(errorMessage, null, sk, flags shr 9 and 0xe, 2)
            sk.call { Spacer(empty.size(Dp(Theme.spacing(sk).huge))) }
            sk.endReplaceGroup()
        } else if (serverMessage != null && !serverMessage.isBlank()) {
            sk.startReplaceGroup(-967391222)
            // flags shr 12 and 0xe moves serverMessage's slot (0xe000) into the callee's first
            // slot.
            ContentRows.successMessage(serverMessage, sk, flags shr 12 and 0xe)
            sk.call { Spacer(empty.size(Dp(Theme.spacing(sk).huge))) }
            sk.endReplaceGroup()
        } else {
            sk.startReplaceGroup(-967267253)
            sk.endReplaceGroup()
        }
        sk.endNode()
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        // The arguments keep this function's own order: flags first, then the composer, then the
        // rest as received.
        scope.updateScope { c, _ -> ResendEmailContent(updateChangedFlags(i or 1), c, modifier, errorMessage, serverMessage, onResendEmailClicked, onCloseButtonClicked) }
    }
}

/**
 * Creates a [TextParagraph] for [text]; bit 0x20 of [mask] replaces [placeholders] with an empty list.
 */
fun createAnnotatedText(
    text: String,
    style: TextStyle?,
    constraints: Long,
    density: LayoutDensity?,
    fontResolver: FontResolver?,
    placeholders: List<*>?,
    maxLines: Int,
    mask: Int,
): TextParagraph {
    // Bit 0x20 of mask selects an empty list; otherwise placeholders is passed as it is, including
    // when null. Example: mask 0x21 drops placeholders, while mask 0x01 forwards them.
    val spanStyles = if ((mask and 0x20) != 0) emptyList<Any>() else placeholders
    // The fourth intrinsics argument is always an empty list.
    val otherPlaceholders = emptyList<Any>()
    // maxLines and constraints are forwarded, and the third argument is always 1.
    return TextParagraph(
        TextParagraphIntrinsics(text, style, spanStyles, otherPlaceholders, fontResolver, density),
        maxLines,
        1,
        constraints,
    )
}

public fun FaqsSection(
    viewData: PdpFaqsData,
    modifier: Modifier?,
    lk: Composer,
    i: Int,
) {
    val faqList = viewData.faqs
    val sk = lk as Composer
    sk.startRestartGroup(582066836)
    // modifier's slot is forced to 0x30 (both bits), so only viewData's slot and bit 0 decide
    // skipping; 18 is 0x12. On a skip, currentModifier keeps the passed modifier; otherwise it is
    // set to Modifier. The restart lambda at 909 passes whichever was chosen.
    val currentModifier: Modifier?
    if ((((if (sk.changedInstance(viewData)) 4 else 2) or i or 0x30) and 0x13) == 18 && sk.skipping) {
        sk.skipToGroupEnd()
        currentModifier = modifier
    } else {
        // An empty faqs list draws nothing. Otherwise the section gets the title string and a
        // content lambda that captures the list size, viewData and the first entry.
        val firstFaq = faqList.firstOrNull() as FaqData?
        currentModifier = Modifier
        if (firstFaq != null) {
            val size = faqList.size
            Sections.section(
                SemanticModifiers.withSemantics(SemanticModifiers.withTestTags(currentModifier!!.fillMaxWidth(1.0f))),
                sk.callValue { stringResource(R.string.affiliates_faqs_title) }, null, null, null, 0.0f, 0.0f,
                Lambdas.composableLambda(1386519036, sk, FaqsContentLambda(size, viewData, firstFaq)), sk, 0, 1020
            )
        }
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> FaqsSection(viewData, currentModifier, c, updateChangedFlags(i or 1)) }
    }
}

fun PersonalInfoScreen(
    i: Int,
    lk: Composer,
    navController: NavController,
    personalInfoEvents: PersonalInfoEvents,
) {
    val sk = lk as Composer
    sk.startRestartGroup(691923558)
    // Slot 0 is personalInfoEvents and slot 1 is navController, both compared by instance.
    val flags = (if (sk.changedInstance(personalInfoEvents)) 4 else 2) or i or (if (sk.changedInstance(navController)) 32 else 16)
    if ((flags and 0x13) == 18 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        val context = sk.consume(LocalContext) as Context
        sk.startReplaceGroup(-1633490746)
        // The event handler captures navController and the current LocalContext. It is rebuilt
        // when either instance changes; both are checked directly rather than through flags.
        val changed = sk.changedInstance(navController) or sk.changedInstance(context)
        var o = sk.rememberedValue()
        if (changed || o === Composer.Empty) {
            o = NavigateLambda(navController, context, 5)
            sk.updateRememberedValue(o)
        }
        val onEvent = o as Function1<*, *>
        sk.endReplaceGroup()
        // Only personalInfoEvents' slot (flags and 0xe) is forwarded, as the collector's first
        // slot.
        EventCollectors.collect(personalInfoEvents, onEvent, sk, flags and 0xe)
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> PersonalInfoScreen(updateChangedFlags(i or 1), c, navController, personalInfoEvents) }
    }
}
