/*
 * Converts a few input and DTO types into domain models and draws a set of Jetpack Compose
 * screens, rows, cards, skeletons and slider tracks, all as extensions on ByteCodec's companion.
 * The mappers are plain functions. The composables drive the Composer by hand: each opens a
 * restart group and folds per-parameter change checks into a dirty bitmask. When nothing relevant
 * changed it skips to the group end; otherwise it emits layout nodes, then registers a scope that
 * calls the function again on recomposition. Click handlers and list contents are cached in the
 * composer's slot table and rebuilt only when what they capture changes, and every started group
 * or node must be ended in reverse order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import android.database.SQLException
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.compose.runtime.snapshots.SnapshotStateList

import androidx.sqlite.SQLiteConnection
import com.velvizo.android.icons.Icon
import com.velvizo.android.ttd.domain.model.ProductItem
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.mobile.android.R

import java.time.LocalTime
import java.time.ZoneId
import java.util.Locale
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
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
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.navigation.NavController
import androidx.core.util.Preconditions
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape

// ByteCodec's companion members whose names are not in the tree yet (card and rating mappers, experiment lists, the
// search-debugger and profile screens, toggle/switch rows, loading cards and skeletons, banners, hour selector,
// product list items and shelf cards, the lowered snackbar host copies, the email screen), moved out unchanged as
// extensions: nothing outside the file calls them, so ByteCodec can enter the build without them.
fun ByteCodec.Companion.toCardModel(source: CardInput, selected: Boolean): CardModel {
    val title = source.title
    val subtitle = source.subtitle
    val onClick = source.onClick
    val onDismiss = source.onDismiss
    val isSaved = source.isSaved
    // Each URL string is wrapped in ImageUrl in its original order, and an empty list stays empty.
    val images = source.imageUrls.map { url -> ImageUrl(url) }
    // At most three images are shown.
    val shownImages = images.take(3)
    // take(3) keeps shorter lists whole, so a card with two URLs shows both of them; selected is
    // the only field not read from the input.
    return CardModel(title, subtitle, shownImages, onClick, onDismiss, isSaved, selected)
}

/**
 * Copies the average and total count through and maps each per-star count entry one to one,
 * keeping the DTO's order.
 */
fun ByteCodec.Companion.toRatingSummary(dto: RatingSummaryDto): RatingSummary {
    val average = dto.average
    val totalCount = dto.totalCount
    val counts = dto.counts
    // A null counts list becomes an empty list in the return below, so RatingSummary always
    // receives a list.
    val mapped: List<RatingCount>?
    if (counts != null) {
        mapped = counts.map { count -> RatingCount(count.percentage, count.count, count.stars) }
    } else {
        mapped = null
    }
    return RatingSummary(average, totalCount, mapped ?: emptyList())
}

/**
 * Builds one Experiment per DTO in response order, translating only the optional variant and
 * copying the other fields as they are.
 */
fun ByteCodec.Companion.toExperiments(response: ExperimentsResponse): Experiments {
    val list = ArrayList<Experiment>()
    for (dto in response.experiments) {
        // Stays null when the DTO has no variant, so that Experiment then carries no variant at
        // all.
        var variant: Variant? = null
        val variantDto = dto.variant
        if (variantDto != null) {
            // Known types map by name; any other VariantTypeDto value falls back to CONTROL, so an
            // unrecognised variant still yields a Variant instead of being dropped.
            val type = when (variantDto.type) {
                VariantTypeDto.CONTROL -> VariantType.CONTROL
                VariantTypeDto.A -> VariantType.A
                VariantTypeDto.B -> VariantType.B
                else -> VariantType.CONTROL
            }
            variant = Variant(variantDto.name, type)
        }
        list.add(Experiment(dto.key, dto.name, dto.isActive, dto.description, dto.group, variant, dto.source))
    }
    // The collected list is passed as built; the two trailing arguments are constants and are not
    // read from the response.
    return Experiments(list, null, 2)
}

/**
 * Draws a padded card column of information text, a warning in the error colour, instructions, and
 * two tappable link-coloured lines: one that invokes onCopyVelaClick and one showing deviceId that
 * invokes onCopyDeviceIdClick.
 */
fun ByteCodec.Companion.searchDebuggerInfo(
    deviceId: String,
    onCopyVelaClick: () -> Unit,
    onCopyDeviceIdClick: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val cmp = composer as Composer
    // Opens the restart group closed by endRestartGroup at the end; its integer is the group's
    // identity in the slot table and has to stay the same between compositions.
    cmp.startRestartGroup(-384049232)
    // Each parameter owns three bits of the mask: deviceId adds 4 when changed and 2 when equal,
    // the first lambda 32 or 16, the second 256 or 128, and 0xc00 fills the modifier's bits
    // without comparing it. With caller flags 0 and nothing changed the mask is 2 | 16 | 128 |
    // 0xc00 = 0xc92.
    val dirty = changed or (if (cmp.changed(deviceId)) 4 else 2) or
        (if (cmp.changedInstance(onCopyVelaClick)) 32 else 16) or
        (if (cmp.changedInstance(onCopyDeviceIdClick)) 256 else 128) or 0xc00
    val resultModifier: Modifier
    // 0x493 keeps bit 0 and the low bit of each of the four slots; the result is 1170 (0x492) only
    // when every slot holds its unchanged value and bit 0 is clear. From 0xc92 the test gives
    // 0x492 and the call skips; a changed deviceId gives 0xc94, masked 0x490, so the body runs.
    if ((dirty and 0x493) == 1170 && cmp.skipping) {
        cmp.skipToGroupEnd()
        // On a skip the caller's modifier is handed on to the restart scope as it came in.
        resultModifier = modifier
    } else {
        // spacing.xl and spacing.m are applied outside the card background, and spacing.m again
        // inside it; swapping the order of padding, background and padding would change which area
        // is coloured.
        val vertical = AppTheme.spacing(cmp).m
        val horizontal = AppTheme.spacing(cmp).xl
        val emptyModifier = Modifier
        val cardModifier = Backgrounds.background(
                emptyModifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical)),
                AppTheme.colors(cmp).cardBackground(),
                RoundedCornerShape(Dp(AppTheme.spacing(cmp).xs))
            ).padding(Dp(AppTheme.spacing(cmp).m))
        // Column policy stacking children from the top, aligned to the start edge.
        val columnPolicy = cmp.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = cmp.compoundKeyHash.hashCode()
        val localMap = cmp.currentCompositionLocalMap
        val materialized = cmp.materialize(cardModifier)
        val constructor = ComposeUiNode.Constructor
        // startReusableNode begins a layout node: on first composition (inserting) a new node is
        // created, otherwise the existing node is reused, and the four Updater.set calls push
        // measure policy, composition locals, key hash and modifier into it. The matching endNode
        // closes it after its children.
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        Updater<ComposeUiNode>(cmp).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(cmp).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(cmp).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(cmp).set(materialized, ComposeUiNode.SetModifier)
        // Texts come from string resources, so they follow the current configuration's language.
        val infoMessage = cmp.callValue { stringResource(R.string.search_debugger_info_message) }
        val infoStyle = AppTheme.typography(cmp).bodySmall
        val infoColor = AppTheme.colors(cmp).primaryText()
        // From here resultModifier is the empty Modifier; it is the base for the spacers and links
        // below and the value the restart scope receives.
        resultModifier = emptyModifier
        cmp.call { Text(infoMessage, color = Color(infoColor.toULong()), style = infoStyle) }
        // Spacers of spacing.l separate the text blocks; the gap before the device id label is
        // spacing.m instead.
        cmp.call { Spacer(resultModifier.height(Dp(AppTheme.spacing(cmp).l))) }
        val warning = cmp.callValue { stringResource(R.string.search_debugger_info_warning) }
        val warningStyle = AppTheme.typography(cmp).bodySmall
        cmp.call { Text(warning, color = Color((AppTheme.colors(cmp).errorText()).toULong()), style = warningStyle) }
        cmp.call { Spacer(resultModifier.height(Dp(AppTheme.spacing(cmp).l))) }
        val instructions = cmp.callValue { stringResource(R.string.search_debugger_info_instructions) }
        val instructionsStyle = AppTheme.typography(cmp).bodySmall
        cmp.call { Text(instructions, color = Color((AppTheme.colors(cmp).primaryText()).toULong()), style = instructionsStyle) }
        cmp.call { Spacer(resultModifier.height(Dp(AppTheme.spacing(cmp).l))) }
        val copyVela = cmp.callValue { stringResource(R.string.search_debugger_tap_copy_vela) }
        val copyVelaStyle = AppTheme.typography(cmp).bodySmall
        val copyVelaColor = AppTheme.colors(cmp).link()
        // The replace group isolates the remembered click action, so its slot is found at the same
        // position on every composition.
        cmp.startReplaceGroup(5004770)
        // 0x70 masks onCopyVelaClick's slot; 32 there means changedInstance saw a new lambda
        // instance above.
        val velaChanged = (dirty and 0x70) == 32
        var velaAction = cmp.rememberedValue()
        val emptyMarker = Composer.Empty
        // Composer.Empty marks a slot never written, so the action is built on first composition
        // and afterwards only when the lambda changes; an unchanged callback keeps the same action
        // object across recompositions.
        if (velaChanged || velaAction === emptyMarker) {
            velaAction = InvokeAction(27, onCopyVelaClick)
            cmp.updateRememberedValue(velaAction)
        }
        val onVelaClick = velaAction as () -> Unit
        cmp.endReplaceGroup()
        cmp.call { Text(copyVela, resultModifier.clickable(onClick = onVelaClick as () -> Unit), color = Color(copyVelaColor.toULong()), style = copyVelaStyle) }
        cmp.call { Spacer(resultModifier.height(Dp(AppTheme.spacing(cmp).m))) }
        val deviceIdLabel = cmp.callValue { stringResource(R.string.search_debugger_device_id_label) }
        val labelStyle = AppTheme.typography(cmp).bodySmall
        cmp.call { Text(deviceIdLabel, color = Color((AppTheme.colors(cmp).primaryText()).toULong()), style = labelStyle) }
        val deviceIdStyle = AppTheme.typography(cmp).bodySmall
        val deviceIdColor = AppTheme.colors(cmp).link()
        cmp.startReplaceGroup(5004770)
        // 0x380 masks onCopyDeviceIdClick's slot; 256 means a new instance was seen for it.
        val deviceIdChanged = (dirty and 0x380) == 256
        var deviceIdAction = cmp.rememberedValue()
        if (deviceIdChanged || deviceIdAction === emptyMarker) {
            deviceIdAction = InvokeAction(28, onCopyDeviceIdClick)
            cmp.updateRememberedValue(deviceIdAction)
        }
        val onDeviceIdClick = deviceIdAction as () -> Unit
        cmp.endReplaceGroup()
        // The device id itself is the clickable text, so tapping the value invokes
        // onCopyDeviceIdClick.
        cmp.call { Text(deviceId, resultModifier.clickable(onClick = onDeviceIdClick as () -> Unit), color = Color(deviceIdColor.toULong()), style = deviceIdStyle) }
        // Closes the card column opened above; every child Text and Spacer has been emitted into
        // it.
        cmp.endNode()
    }
    // endRestartGroup returns a scope only when this group can be recomposed on its own; a null
    // result means there is nothing to register.
    val scope = cmp.endRestartGroup()
    if (scope != null) {
        // The re-run passes changed or 1; bit 0 makes the skip test fail, so a recomposition of
        // this scope always runs the body again.
        scope.updateScope { c, _ -> searchDebuggerInfo(deviceId, onCopyVelaClick, onCopyDeviceIdClick, resultModifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws a full-width row with the label taking the remaining width and a switch at the end, faded
 * when disabled, followed by an inset divider, all inside an outer column.
 */
fun ByteCodec.Companion.toggleRow(
    text: String,
    checked: Boolean,
    enabled: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val cmp = composer as Composer
    cmp.startRestartGroup(-382379641)
    // Slots in order: text (4 or 2), checked (32 or 16), enabled (256 or 128), onToggle (2048 or
    // 1024), and 0x6000 filling the modifier's slot without comparison.
    val dirty = changed or (if (cmp.changed(text)) 4 else 2) or (if (cmp.changed(checked)) 32 else 16) or
        (if (cmp.changed(enabled)) 256 else 128) or
        (if (cmp.changedInstance(onToggle)) 2048 else 1024) or 0x6000
    val resultModifier: Modifier
    // 0x2493 checks bit 0 and the low bit of the five slots; 9362 (0x2492) holds only when none
    // reported a change and no forced run is pending.
    if ((dirty and 0x2493) == 9362 && cmp.skipping) {
        cmp.skipToGroupEnd()
        resultModifier = modifier
    } else {
        // The outer column carries no modifier of its own; it only stacks the row above the
        // divider.
        val columnPolicy = cmp.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = cmp.compoundKeyHash.hashCode()
        val localMap = cmp.currentCompositionLocalMap
        val emptyModifier = Modifier
        val materialized = cmp.materialize(emptyModifier)
        val constructor = ComposeUiNode.Constructor
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(cmp).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(cmp).set(localMap, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(cmp).set(keyHash, setKeyHash)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(cmp).set(materialized, setModifier)
        // The row fills the width, is painted with the surface colour, is wrapped together with
        // onToggle and enabled by the foundation helper, is padded spacing.xl by spacing.s, and
        // finally gets alpha 1.0 when enabled or 0.4 when not.
        val rowModifier = ThemeHelpers.alpha(
            androidx.compose.foundation.b.d(
                    14,
                    Backgrounds.background(
                        emptyModifier.fillMaxWidth(1.0f),
                        AppTheme.colors(cmp).surface(),
                        ShapeDefaults.Rectangle
                    ),
                    null, onToggle, enabled
                ).padding(horizontal = Dp(AppTheme.spacing(cmp).xl), vertical = Dp(AppTheme.spacing(cmp).s)),
            if (enabled) 1.0f else 0.4f
        )
        val centerVertically = Alignment.CenterVertically
        // Row policy centres children vertically, so label and switch line up whatever their
        // heights.
        val rowPolicy = cmp.callValue { rowMeasurePolicy(Arrangement.Start, centerVertically) }
        val rowKeyHash = cmp.compoundKeyHash.hashCode()
        val rowLocalMap = cmp.currentCompositionLocalMap
        val rowMaterialized = cmp.materialize(rowModifier)
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        Updater<ComposeUiNode>(cmp).set(rowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(cmp).set(rowLocalMap, setLocals)
        Updater<ComposeUiNode>(cmp).set(rowKeyHash, setKeyHash)
        Updater<ComposeUiNode>(cmp).set(rowMaterialized, setModifier)
        val bodyStyle = AppTheme.typography(cmp).body
        val textColor = AppTheme.colors(cmp).primaryText()
        if (!(1.0f > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill lets the label take all the width the switch leaves, which pushes the
        // switch to the end.
        cmp.call { Text(text, LayoutWeight(1.0f.coerceAtMost(Float.MAX_VALUE), true), color = Color(textColor.toULong()), style = bodyStyle) }
        cmp.startReplaceGroup(-1633490746)
        // The switch callback captures onToggle and enabled, so it is rebuilt when the onToggle
        // slot (0x1c00 == 2048) or the enabled slot (0x380 == 256) reports a change.
        val toggleChanged = ((dirty and 0x1c00) == 2048) or ((dirty and 0x380) == 256)
        var toggleAction = cmp.rememberedValue()
        if (toggleChanged || toggleAction === Composer.Empty) {
            toggleAction = EnabledAction(1, onToggle, enabled)
            cmp.updateRememberedValue(toggleAction)
        }
        val onCheckedChange = toggleAction as () -> Unit
        cmp.endReplaceGroup()
        // dirty and 0x70 hands on only checked's slot bits, so the switch learns whether its
        // checked value changed.
        Switches.toggle(null, checked, null, onCheckedChange, cmp, dirty and 0x70, 5)
        // Closes the row; the divider that follows belongs to the outer column and sits below the
        // row.
        cmp.endNode()
        val dividerColor = AppTheme.colors(cmp).divider()
        // The divider is inset by spacing.xl on both sides and uses the theme's divider colour.
        LayoutExtras.divider(
            emptyModifier.padding(horizontal = Dp(AppTheme.spacing(cmp).xl)),
            dividerColor, 1, 0.0f, cmp, 384, 8
        )
        // Closes the outer column.
        cmp.endNode()
        resultModifier = emptyModifier
    }
    val scope = cmp.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> toggleRow(text, checked, enabled, onToggle, resultModifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws a clickable profile row: the title takes the remaining width, an optional value in the
 * accent colour follows, and a chevron icon always ends the row.
 */
fun ByteCodec.Companion.profileRow(data: ProfileRowData, modifier: Modifier, composer: Composer, changed: Int) {
    val cmp = composer as Composer
    cmp.startRestartGroup(1261129201)
    // Only data is compared here; the modifier's slot bits come only from the caller's flags.
    val dirty = changed or (if (cmp.changed(data)) 4 else 2)
    // 0x13 checks bit 0 and the low bits of the data and modifier slots; 18 (0x12) means both are
    // unchanged.
    if ((dirty and 0x13) == 18 && cmp.skipping) {
        cmp.skipToGroupEnd()
    } else {
        cmp.startReplaceGroup(5004770)
        // dataBits keeps data's three-bit slot; 4 means changed() found data unequal to the
        // previous value.
        val dataBits = dirty and 0xe
        val clickChanged = dataBits == 4
        var clickAction = cmp.rememberedValue()
        val emptyMarker = Composer.Empty
        if (clickChanged || clickAction === emptyMarker) {
            // The click action is keyed on data, so equal data keeps the same action across
            // recompositions.
            clickAction = DataAction(data, 21)
            cmp.updateRememberedValue(clickAction)
        }
        val onClick = clickAction as () -> Unit
        cmp.endReplaceGroup()
        val clickableModifier = ModifierExtensions.mergeDescendants(
            modifier.clickable(onClick = onClick as () -> Unit)
        )
        val tag = data.tag
        // A null tag becomes an empty string, so testTag always receives a value.
        val rowModifier = ModifierExtensions.testTag(clickableModifier, tag ?: "")
        val columnPolicy = cmp.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = cmp.compoundKeyHash.hashCode()
        val localMap = cmp.currentCompositionLocalMap
        val materialized = cmp.materialize(rowModifier)
        val constructor = ComposeUiNode.Constructor
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(cmp).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(cmp).set(localMap, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(cmp).set(keyHash, setKeyHash)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(cmp).set(materialized, setModifier)
        val emptyModifier = Modifier
        // The inner row fills the width with spacing.l above and below.
        val rowPadded = emptyModifier.fillMaxWidth(1.0f).padding(vertical = Dp(AppTheme.spacing(cmp).l))
        val start = Arrangement.Start
        val top = Alignment.Top
        val rowPolicy = cmp.callValue { rowMeasurePolicy(start, top) }
        val rowKeyHash = cmp.compoundKeyHash.hashCode()
        val rowLocalMap = cmp.currentCompositionLocalMap
        val rowMaterialized = cmp.materialize(rowPadded)
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        Updater<ComposeUiNode>(cmp).set(rowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(cmp).set(rowLocalMap, setLocals)
        Updater<ComposeUiNode>(cmp).set(rowKeyHash, setKeyHash)
        Updater<ComposeUiNode>(cmp).set(rowMaterialized, setModifier)
        val title = data.title
        val bodyStyle = AppTheme.typography(cmp).body
        val centerVertically = Alignment.CenterVertically
        // CenterVertically centres the title inside the row, whose own policy aligns children to
        // the top.
        val titleModifier: Modifier = VerticalAlignModifier(centerVertically)
        if (!(1.0f > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        cmp.call { Text(title, titleModifier.then(LayoutWeight(1.0f.coerceAtMost(Float.MAX_VALUE), true)), style = bodyStyle) }
        // Value and chevron form their own row, set off from the title by spacing.xs.
        val valueRowModifier = VerticalAlignModifier(centerVertically).padding(start = Dp(AppTheme.spacing(cmp).xs))
        val valueRowPolicy = cmp.callValue { rowMeasurePolicy(start, top) }
        val valueRowKeyHash = cmp.compoundKeyHash.hashCode()
        val valueRowLocalMap = cmp.currentCompositionLocalMap
        val valueRowMaterialized = cmp.materialize(valueRowModifier)
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        Updater<ComposeUiNode>(cmp).set(valueRowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(cmp).set(valueRowLocalMap, setLocals)
        Updater<ComposeUiNode>(cmp).set(valueRowKeyHash, setKeyHash)
        Updater<ComposeUiNode>(cmp).set(valueRowMaterialized, setModifier)
        val value = data.value
        // The replace group around the optional value keeps the slot table aligned when value
        // switches between null and non-null.
        cmp.startReplaceGroup(-798625858)
        if (value != null) {
            val valueStyle = AppTheme.typography(cmp).body
            val valueColor = AppTheme.colors(cmp).accentText()
            val valueModifier = ModifierExtensions.testTag(
                VerticalAlignModifier(centerVertically), ProfileTestTag.PROFILE_ROW_VALUE_ID.id
            )
            cmp.startReplaceGroup(5004770)
            // The semantics action is keyed on data exactly like the click action, reusing the
            // same slot bits.
            val semanticsChanged = dataBits == 4
            var semanticsAction = cmp.rememberedValue()
            if (semanticsChanged || semanticsAction === emptyMarker) {
                semanticsAction = SemanticsAction(data, 21)
                cmp.updateRememberedValue(semanticsAction)
            }
            val semantics = semanticsAction as (Any?) -> Unit
            cmp.endReplaceGroup()
            // The value text carries the PROFILE_ROW_VALUE_ID test tag and semantics built from
            // data; a spacing.m spacer then separates it from the chevron.
            cmp.call { Text(value, ModifierExtensions.semantics(valueModifier, false, semantics), color = Color(valueColor.toULong()), style = valueStyle) }
            cmp.call { Spacer(emptyModifier.width(Dp(AppTheme.spacing(cmp).m))) }
        }
        cmp.endReplaceGroup()
        // The chevron is outside the value branch, so it is drawn even when value is null.
        IconImage(Icon.CHEVRON_RIGHT,
            emptyModifier.width(Dp(AppTheme.iconSizes(cmp).medium)), null, 0L, 0.0f, cmp, 6, 28)
        // Three nodes are still open at this point: the value row, the title row and the outer
        // column.
        ComposeEnds.endNodes(cmp, true, true, true)
    }
    val scope = cmp.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> profileRow(data, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws a full-screen loading placeholder: a centred column on the background colour holding two
 * shimmering bars, a shimmer content block, and a full-width shimmering line as tall as body text.
 */
fun ByteCodec.Companion.loadingCard(modifier: Modifier, composer: Composer, changed: Int) {
    val cmp = composer as Composer
    cmp.startRestartGroup(1091254181)
    val resultModifier: Modifier
    // No parameter is compared: or 6 fills slot 0, and and 3 keeps bit 0 plus a bit that is always
    // set. changed = 0 gives 6 and 3 = 2 and may skip; a forced re-run with changed = 1 gives 3
    // and runs the body.
    if (((changed or 6) and 3) == 2 && cmp.skipping) {
        cmp.skipToGroupEnd()
        resultModifier = modifier
    } else {
        // resultModifier becomes the empty Modifier; it is the base for every piece below and the
        // value the restart scope receives.
        resultModifier = Modifier
        val cardModifier = Backgrounds.background(
            resultModifier.fillMaxSize(1.0f), AppTheme.colors(cmp).background(),
            ShapeDefaults.Rectangle
        )
        val centerHorizontally = Alignment.CenterHorizontally
        val columnPolicy = cmp.callValue { columnMeasurePolicy(Arrangement.Center, centerHorizontally) }
        val keyHash = cmp.compoundKeyHash.hashCode()
        val localMap = cmp.currentCompositionLocalMap
        val materialized = cmp.materialize(cardModifier)
        val constructor = ComposeUiNode.Constructor
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(cmp).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(cmp).set(localMap, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(cmp).set(keyHash, setKeyHash)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(cmp).set(materialized, setModifier)
        // The first bar's box spans the width with spacing.m horizontal padding; the second box
        // below uses spacing.xxxl instead.
        val firstLineBox = resultModifier.fillMaxWidth(1.0f).padding(horizontal = Dp(AppTheme.spacing(cmp).m), vertical = Dp(AppTheme.spacing(cmp).xs))
        val centerStart = Alignment.CenterStart
        val firstBoxPolicy = maybeCachedBoxMeasurePolicy(centerStart, false)
        val firstKeyHash = cmp.compoundKeyHash.hashCode()
        val firstLocalMap = cmp.currentCompositionLocalMap
        val firstMaterialized = cmp.materialize(firstLineBox)
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        Updater<ComposeUiNode>(cmp).set(firstBoxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(cmp).set(firstLocalMap, setLocals)
        Updater<ComposeUiNode>(cmp).set(firstKeyHash, setKeyHash)
        Updater<ComposeUiNode>(cmp).set(firstMaterialized, setModifier)
        val firstLine = resultModifier.fillMaxWidth(0.6f).height(Dp(AppTheme.spacing(cmp).xl))
        val corner = Corners.Small
        // The first bar is 60 % of its box's width and spacing.xl tall, clipped to Corners.Small
        // before the shimmer is applied.
        cmp.call { Spacer(IconsAndEffects.shimmer(ClipModifiers.clip(firstLine, RoundedCornerShape(Dp(corner))))) }
        cmp.endNode()
        val secondLineBox = resultModifier.fillMaxWidth(1.0f).padding(horizontal = Dp(AppTheme.spacing(cmp).xxxl), vertical = Dp(AppTheme.spacing(cmp).xs))
        val secondBoxPolicy = maybeCachedBoxMeasurePolicy(centerStart, false)
        val secondKeyHash = cmp.compoundKeyHash.hashCode()
        val secondLocalMap = cmp.currentCompositionLocalMap
        val secondMaterialized = cmp.materialize(secondLineBox)
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        Updater<ComposeUiNode>(cmp).set(secondBoxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(cmp).set(secondLocalMap, setLocals)
        Updater<ComposeUiNode>(cmp).set(secondKeyHash, setKeyHash)
        Updater<ComposeUiNode>(cmp).set(secondMaterialized, setModifier)
        // The second bar is 80 % of its box's width and spacing.xxl tall, with the same corner
        // radius.
        cmp.call { Spacer(IconsAndEffects.shimmer(ClipModifiers.clip(resultModifier.fillMaxWidth(0.8f).height(Dp(AppTheme.spacing(cmp).xxl)), RoundedCornerShape(Dp(corner))))) }
        cmp.endNode()
        // The content block sits between the two bars and the bottom line, drawn with
        // ShimmerContent.Lines.
        LayoutHelpers.contentBlock(null, null, false, ShimmerContent.Lines, cmp, 3072, 7)
        val bottomLine = resultModifier.fillMaxWidth(1.0f)
        val bottomPadding = AppTheme.spacing(cmp).xl
        val topPadding = AppTheme.spacing(cmp).xxs
        // The bottom line uses the grid margin at start and end, spacing.xl on top and spacing.xxs
        // at the bottom, with the body text line height.
        cmp.call { Spacer(IconsAndEffects.shimmer(ClipModifiers.clip(bottomLine.padding(start = Dp(AppTheme.grid(cmp).margin()), top = Dp(bottomPadding), end = Dp(AppTheme.grid(cmp).margin()), bottom = Dp(topPadding)).height(Dp(TextLineHeights.Body)), RoundedCornerShape(Dp(corner))))) }
        // Closes the outer column; each bar's box was closed right after its bar.
        cmp.endNode()
    }
    val scope = cmp.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> loadingCard(resultModifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws the search debugger screen: a column below the status bar with a full-width top bar
 * showing the title and a back button bound to onBackClick, then a full-size lazy list built from
 * viewState.
 */
fun ByteCodec.Companion.searchDebuggerScreen(
    viewState: SearchDebuggerViewState,
    onBackClick: () -> Unit,
    onDebugToggleChanged: (Any?) -> Unit,
    onPipelineSelected: (Any?) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val cmp = composer as Composer
    cmp.startRestartGroup(806407087)
    // viewState and the three lambdas are compared by instance; the modifier slot gets 0x6000
    // without comparison.
    val dirty = changed or (if (cmp.changedInstance(viewState)) 4 else 2) or
        (if (cmp.changedInstance(onBackClick)) 32 else 16) or
        (if (cmp.changedInstance(onDebugToggleChanged)) 256 else 128) or
        (if (cmp.changedInstance(onPipelineSelected)) 2048 else 1024) or 0x6000
    val resultModifier: Modifier
    if ((dirty and 0x2493) == 9362 && cmp.skipping) {
        cmp.skipToGroupEnd()
        resultModifier = modifier
    } else {
        // The context is read from LocalContext and is captured by the list content below.
        val context = cmp.consume(LocalContext) as Context?
        val emptyModifier = Modifier
        val screenModifier = LayoutHelpers.statusBarsPadding(emptyModifier)
        val columnPolicy = cmp.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = cmp.compoundKeyHash.hashCode()
        val localMap = cmp.currentCompositionLocalMap
        val materialized = cmp.materialize(screenModifier)
        val constructor = ComposeUiNode.Constructor
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        Updater<ComposeUiNode>(cmp).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(cmp).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(cmp).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(cmp).set(materialized, ComposeUiNode.SetModifier)
        val barModifier = emptyModifier.fillMaxWidth(1.0f)
        val title = cmp.callValue { stringResource(R.string.search_debugger) }
        // The back-button content is held by composableLambda under a fixed key, so its identity
        // survives recompositions.
        TopBars.topBar(
            composableLambda(cmp, 697200036, true, BackButtonContent(10, onBackClick)),
            barModifier, title, null, 0L, 0L, false, false, null, cmp, 54, 504
        )
        val listModifier = emptyModifier.fillMaxSize(1.0f)
        cmp.startReplaceGroup(-1224400529)
        // The list content is rebuilt when viewState or context is a new instance or either
        // callback slot reports a change (0x380 for onDebugToggleChanged, 0x1c00 for
        // onPipelineSelected); onBackClick is not captured here.
        val contentChanged = cmp.changedInstance(viewState) or ((dirty and 0x380) == 256) or
            cmp.changedInstance(context) or ((dirty and 0x1c00) == 2048)
        var listContent = cmp.rememberedValue()
        if (contentChanged || listContent === Composer.Empty) {
            val content = DebuggerListContent(25, viewState, onDebugToggleChanged, context, onPipelineSelected)
            cmp.updateRememberedValue(content)
            listContent = content
        }
        val content = listContent as (Any?) -> Unit
        cmp.endReplaceGroup()
        // The remembered content is cast to the LazyListScope receiver type that LazyColumn
        // expects.
        cmp.call { LazyColumn(listModifier, content = content as LazyListScope.() -> Unit) }
        // Closes the screen column.
        cmp.endNode()
        resultModifier = emptyModifier
    }
    val scope = cmp.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> searchDebuggerScreen(viewState, onBackClick, onDebugToggleChanged, onPipelineSelected,
            resultModifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws a section title upper-cased in the secondary text colour, padded spacing.xl horizontally
 * and spacing.m vertically.
 */
fun ByteCodec.Companion.sectionHeader(title: String, modifier: Modifier, composer: Composer, changed: Int) {
    val cmp = composer as Composer
    cmp.startRestartGroup(-101490617)
    val resultModifier: Modifier
    // 0x30 fills the modifier slot without comparison, so only a changed title (4) or a forced run
    // can prevent the skip.
    if ((((if (cmp.changed(title)) 4 else 2) or changed or 0x30) and 0x13) == 18 && cmp.skipping) {
        cmp.skipToGroupEnd()
        resultModifier = modifier
    } else {
        // Locale.ROOT keeps upper-casing independent of the device language, so a title such as
        // "title" always becomes "TITLE".
        val upperTitle = title.uppercase(Locale.ROOT)
        // Colours and spacing are read straight from the theme composition locals.
        val color = (cmp.consume(ThemeLocals.LocalColors) as AppColors).secondaryText()
        val themeLocal = ThemeLocals.LocalTheme
        val horizontal = (cmp.consume(themeLocal) as ThemeValues).spacing.xl
        val vertical = (cmp.consume(themeLocal) as ThemeValues).spacing.m
        val emptyModifier = Modifier
        cmp.call { Text(upperTitle, emptyModifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical)), color = Color(color.toULong())) }
        resultModifier = emptyModifier
    }
    val scope = cmp.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> sectionHeader(title, resultModifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws a rounded surface with a shadow, padded by the theme dimensions, whose content shows
 * bannerText with a dismiss action bound to onDismissClicked.
 */
fun ByteCodec.Companion.dismissibleBanner(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    bannerText: String,
    onDismissClicked: () -> Unit
) {
    val cmp = composer as Composer
    cmp.startRestartGroup(1307287831)
    var resultModifier = modifier
    // Slots are modifier (filled with 6, not compared), onDismissClicked (32 or 16) and bannerText
    // (256 or 128), not in parameter order; 0x93 == 146 means both compared values are unchanged
    // and no forced run is pending.
    if (((changed or 6 or (if (cmp.changedInstance(onDismissClicked)) 32 else 16) or
            (if (cmp.changed(bannerText)) 256 else 128)) and 0x93) == 146 && cmp.skipping
    ) {
        cmp.skipToGroupEnd()
    } else {
        val dimensionsLocal = ThemeLocals.LocalDimensions
        val horizontal = (cmp.consume(dimensionsLocal) as Dimensions).horizontalPadding()
        val vertical = (cmp.consume(dimensionsLocal) as Dimensions).verticalPadding()
        val emptyModifier = Modifier
        val bannerModifier = ModifierExtensions.withShadow(
            emptyModifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))
        )
        val shape = RoundedCornerShape(Dp(Corners.Small))
        val elevation = Corners.None
        // The surface colour comes from the colour local; the content lambda captures bannerText
        // and onDismissClicked.
        LayoutHelpers.surface(bannerModifier, shape,
            (cmp.consume(ThemeLocals.LocalColors) as AppColors).surface(), null, elevation,
            composableLambda(cmp, 1413721300, true, BannerContent(1, bannerText, onDismissClicked)),
            cmp, 1572864, 24)
        resultModifier = emptyModifier
    }
    val scope = cmp.endRestartGroup()
    if (scope != null) {
        // The re-run keeps this function's parameter order, with the flags first and the composer
        // second.
        scope.updateScope { c, _ -> dismissibleBanner(updateChangedFlags(changed or 1), c, resultModifier, bannerText, onDismissClicked) }
    }
}

/**
 * Each call creates a new holder whose value starts as null.
 */
fun ByteCodec.Companion.emptyValueHolder(): ValueHolder {
    return ValueHolder(null)
}

/**
 * Draws a horizontally scrolling row of hours from data, with the hour equal to time starting
 * selected; the row content captures the hour list, onHourClicked and timeZone.
 */
fun ByteCodec.Companion.hourSelector(
    data: HourSelectionData,
    onHourClicked: Function3<Any?, Any?, Any?, Unit>,
    time: LocalTime?,
    timeZone: ZoneId,
    composer: Composer,
    changed: Int
) {
    val cmp = composer as Composer
    cmp.startRestartGroup(-2061183755)
    // Slots: data (4 or 2), onHourClicked (32 or 16), time (256 or 128) and timeZone (2048 or
    // 1024), all compared by instance; 0x493 checks all four plus bit 0.
    val dirty = changed or (if (cmp.changedInstance(data)) 4 else 2) or
        (if (cmp.changedInstance(onHourClicked)) 32 else 16) or (if (cmp.changedInstance(time)) 256 else 128) or
        (if (cmp.changedInstance(timeZone)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && cmp.skipping) {
        cmp.skipToGroupEnd()
    } else {
        cmp.startReplaceGroup(1849434622)
        var rememberedHours = cmp.rememberedValue()
        val emptyMarker = Composer.Empty
        // The list is created only while the slot is empty and has no key, so later changes to
        // data or time do not rebuild it; states set here last as long as this composable stays in
        // the composition.
        if (rememberedHours === emptyMarker) {
            val hours = SnapshotStateList<HourItem>()
            rememberedHours = hours
            // The hour matching the current time starts selected.
            val items = data.hours.map { hour ->
                if (hour.time == time) {
                    hour.state = SelectionState.SELECTED
                }
                hour
            }
            // A SnapshotStateList lets the row content observe later changes to the hours.
            hours.addAll(items)
            cmp.updateRememberedValue(rememberedHours)
        }
        val hours = rememberedHours as SnapshotStateList<HourItem>
        cmp.endReplaceGroup()
        val themeLocal = ThemeLocals.LocalTheme
        val topPadding = (cmp.consume(themeLocal) as ThemeValues).spacing.m
        val emptyModifier = Modifier
        val columnModifier = emptyModifier.padding(top = Dp(topPadding))
        val columnPolicy = cmp.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = cmp.compoundKeyHash.hashCode()
        val localMap = cmp.currentCompositionLocalMap
        val materialized = cmp.materialize(columnModifier)
        val constructor = ComposeUiNode.Constructor
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        Updater<ComposeUiNode>(cmp).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(cmp).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(cmp).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(cmp).set(materialized, ComposeUiNode.SetModifier)
        val largeSpacing = (cmp.consume(themeLocal) as ThemeValues).spacing.l
        cmp.startReplaceGroup(5004770)
        // The custom layout block captures spacing.l, so it is rebuilt whenever that spacing value
        // changes.
        val spacingChanged = cmp.changed(largeSpacing)
        var layoutBlock = cmp.rememberedValue()
        if (spacingChanged || layoutBlock === emptyMarker) {
            layoutBlock = HourSpacingLayout(largeSpacing)
            cmp.updateRememberedValue(layoutBlock)
        }
        val measure = layoutBlock as Function3<Any?, Any?, Any?, Any?>
        cmp.endReplaceGroup()
        // The row is laid out through the custom measure block and tagged tour_grade_scroll for
        // tests.
        val rowModifier = ModifierExtensions.testTag(LayoutExtras.layout(emptyModifier, measure), "tour_grade_scroll")
        // rememberLazyListState keeps the scroll position across recompositions.
        val listState = cmp.callValue { rememberLazyListState() }
        val arrangement = Arrangement.spacedBy(Dp((cmp.consume(themeLocal) as ThemeValues).spacing.xxs))
        // Items are spaced spacing.xxs apart, with spacing.m content padding at the start and end
        // of the row only.
        val contentPadding = PaddingValues(start = Dp((cmp.consume(themeLocal) as ThemeValues).spacing.m), end = Dp((cmp.consume(themeLocal) as ThemeValues).spacing.m))
        cmp.startReplaceGroup(-1746271574)
        // The row content is rebuilt when the onHourClicked slot (0x70 == 32) or the time zone
        // instance changes; the hours list needs no key because it is the same remembered object.
        val contentChanged = ((dirty and 0x70) == 32) or cmp.changedInstance(timeZone)
        var listContent = cmp.rememberedValue()
        if (contentChanged || listContent === emptyMarker) {
            listContent = HourListContent(hours, onHourClicked, timeZone, 27)
            cmp.updateRememberedValue(listContent)
        }
        val content = listContent as (Any?) -> Unit
        cmp.endReplaceGroup()
        cmp.call { LazyRow(rowModifier, listState, contentPadding, horizontalArrangement = arrangement,
            content = content as LazyListScope.() -> Unit) }
        // Closes the column.
        cmp.endNode()
    }
    val scope = cmp.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> hourSelector(data, onHourClicked, time, timeZone, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws a labelled switch as a generic list row on a full-width surface background, padded
 * spacing.xl at both sides and spacing.m on top.
 */
fun ByteCodec.Companion.switchRow(
    text: String,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Any?) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val cmp = composer as Composer
    cmp.startRestartGroup(538372273)
    val resultModifier: Modifier
    if (((changed or (if (cmp.changed(text)) 4 else 2) or (if (cmp.changed(checked)) 32 else 16) or
            (if (cmp.changed(enabled)) 256 else 128) or
            (if (cmp.changedInstance(onCheckedChange)) 2048 else 1024) or 0x6000) and 0x2493) == 9362 &&
        cmp.skipping
    ) {
        cmp.skipToGroupEnd()
        resultModifier = modifier
    } else {
        // The toggle model bundles onCheckedChange with the current checked and enabled values; it
        // is rebuilt on every run of the body.
        val toggle = ToggleChange(onCheckedChange, checked, enabled, 1)
        val rowModel = ListRowModel(toggle, text, null, null, null, false, null, 120)
        val emptyModifier = Modifier
        val background = Backgrounds.background(
            emptyModifier.fillMaxWidth(1.0f),
            (cmp.consume(ThemeLocals.LocalColors) as AppColors).surface(), ShapeDefaults.Rectangle
        )
        val themeLocal = ThemeLocals.LocalTheme
        val startPadding = (cmp.consume(themeLocal) as ThemeValues).spacing.xl
        val endPadding = (cmp.consume(themeLocal) as ThemeValues).spacing.xl
        // No bottom padding is applied; both side paddings and the top padding are read from the
        // theme local.
        ListRows.listRow(rowModel, background.padding(start = Dp(startPadding), top = Dp((cmp.consume(themeLocal) as ThemeValues).spacing.m), end = Dp(endPadding)), cmp, 0, 0)
        resultModifier = emptyModifier
    }
    val scope = cmp.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> switchRow(text, checked, enabled, onCheckedChange, resultModifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Builds the data for one product card from a ProductItem and the shared callbacks, binding each
 * callback to the item and its index, then draws it with ProductCards.productCard tagged
 * ttd_product_card.
 */
fun ByteCodec.Companion.productListItem(
    item: ProductItem,
    isSelected: Boolean,
    cardStyle: CardStyle,
    index: Int,
    key: String,
    callbacks: ProductCardCallbacks,
    lazyGridState: LazyGridState,
    modifier: Modifier,
    isCompact: Boolean,
    isFeatured: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val cmp = composer as Composer
    cmp.startRestartGroup(1880849628)
    var compact = isCompact
    var featured = isFeatured
    var dirty: Int
    // A slot is compared only when the caller's flags for it are zero; otherwise the caller's own
    // bits are kept. For example changed = 4 already marks item as changed, so
    // changedInstance(item) is not called.
    if ((changed and 6) == 0) {
        dirty = (if (cmp.changedInstance(item)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (cmp.changed(isSelected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // cardStyle is compared by its ordinal.
        dirty = dirty or (if (cmp.changed(cardStyle.ordinal)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (cmp.changed(index)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (cmp.changed(key)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (cmp.changed(callbacks)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (cmp.changed(lazyGridState)) 1048576 else 524288)
    }
    // Bit 0x80 of defaults says modifier was omitted: its slot is then filled with 0xc00000
    // without comparison and the empty Modifier is used in the body.
    val modifierDefault = defaults and 0x80
    var resultModifier: Modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00000
        resultModifier = modifier
    } else {
        resultModifier = modifier
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (cmp.changed(modifier)) 8388608 else 4194304)
        }
    }
    // Bits 0x100 and 0x200 do the same for isCompact and isFeatured, which then default to false.
    val compactDefault = defaults and 0x100
    if (compactDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (cmp.changed(compact)) 67108864 else 33554432)
    }
    val featuredDefault = defaults and 0x200
    if (featuredDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (cmp.changed(featured)) 536870912 else 268435456)
    }
    // 0x12492493 checks bit 0 and the low bit of all ten slots; 306783378 (0x12492492) means every
    // slot is unchanged.
    if ((dirty and 0x12492493) == 306783378 && cmp.skipping) {
        cmp.skipToGroupEnd()
    } else {
        // Defaults are applied only when the body runs, so a skipped call hands the restart scope
        // the values it was given.
        if (modifierDefault != 0) {
            resultModifier = Modifier
        }
        if (compactDefault != 0) {
            compact = false
        }
        if (featuredDefault != 0) {
            featured = false
        }
        val context = cmp.consume(LocalContext) as Context
        val cardModifier = ModifierExtensions.testTag(resultModifier, "ttd_product_card")
        val onMenuClick = callbacks.onMenuClick
        cmp.startReplaceGroup(-684711231)
        val emptyMarker = Composer.Empty
        val menuCallback: ((Any?) -> Unit)?
        if (onMenuClick == null) {
            menuCallback = null
        } else {
            cmp.startReplaceGroup(-1633490746)
            // The menu action binds index, so it is rebuilt when onMenuClick differs or the index
            // slot (0x1c00 == 2048) reports a change.
            val menuChanged = cmp.changed(onMenuClick) or ((dirty and 0x1c00) == 2048)
            var menuAction = cmp.rememberedValue()
            if (menuChanged || menuAction === emptyMarker) {
                menuAction = IndexedCallback(index, 1, onMenuClick)
                cmp.updateRememberedValue(menuAction)
            }
            menuCallback = menuAction as (Any?) -> Unit
            cmp.endReplaceGroup()
        }
        cmp.endReplaceGroup()
        cmp.startReplaceGroup(-1633490746)
        // callbacksBits holds the callbacks slot, where 131072 means changed, and indexBits the
        // index slot, where 2048 means changed.
        val callbacksBits = 0x70000 and dirty
        val indexBits = dirty and 0x1c00
        // Click, save and viewed actions each capture callbacks and index, so any change of either
        // rebuilds them; close and hide capture only callbacks.
        val clickChanged = (indexBits == 2048) or (callbacksBits == 131072)
        var clickAction = cmp.rememberedValue()
        if (clickChanged || clickAction === emptyMarker) {
            clickAction = ProductCallback(callbacks, index, 0)
            cmp.updateRememberedValue(clickAction)
        }
        val onProductClick = clickAction as (Any?) -> Unit
        cmp.endReplaceGroup()
        cmp.startReplaceGroup(-1633490746)
        val saveChanged = (callbacksBits == 131072) or (indexBits == 2048)
        var saveAction = cmp.rememberedValue()
        if (saveChanged || saveAction === emptyMarker) {
            saveAction = SaveCallback(callbacks, index, 7)
            cmp.updateRememberedValue(saveAction)
        }
        val onProductSave = saveAction as (Any?, Any?) -> Unit
        cmp.endReplaceGroup()
        cmp.startReplaceGroup(-1633490746)
        val viewedChanged = (callbacksBits == 131072) or (indexBits == 2048)
        var viewedAction = cmp.rememberedValue()
        if (viewedChanged || viewedAction === emptyMarker) {
            viewedAction = ProductCallback(callbacks, index, 1)
            cmp.updateRememberedValue(viewedAction)
        }
        val onProductViewed = viewedAction as (Any?) -> Unit
        cmp.endReplaceGroup()
        cmp.startReplaceGroup(5004770)
        val closeChanged = callbacksBits == 131072
        var closeAction = cmp.rememberedValue()
        if (closeChanged || closeAction === emptyMarker) {
            closeAction = CardCallback(callbacks, 0)
            cmp.updateRememberedValue(closeAction)
        }
        val onProductClose = closeAction as (Any?) -> Unit
        cmp.endReplaceGroup()
        cmp.startReplaceGroup(5004770)
        val hideChanged = callbacksBits == 131072
        var hideAction = cmp.rememberedValue()
        if (hideChanged || hideAction === emptyMarker) {
            hideAction = CardCallback(callbacks, 1)
            cmp.updateRememberedValue(hideAction)
        }
        val onProductHide = hideAction as (Any?) -> Unit
        cmp.endReplaceGroup()
        val productCode = item.productCode
        val duration = item.duration
        // The item-level menu callback exists only when a menu action was built, so the card gets
        // null when onMenuClick is null.
        val menuItemAction = if (menuCallback != null) {
            ItemCallback(menuCallback, item, 0)
        } else {
            null
        }
        val isSaved = item.isSaved
        val isSaveEnabled = item.isSaveEnabled
        val isSpecialOffer = item.isSpecialOffer
        val isNew = item.isNew
        // The label is derived from labelType together with the new and special-offer flags.
        val label = ProductLabels.fromFlags(24, null, item.labelType, isNew, isSpecialOffer)
        val title = item.title
        val rating = item.rating
        val reviewCount = item.reviewCount
        // The duration text is always formatted but kept only when hasDuration reports a duration;
        // otherwise the card gets a null duration label.
        val durationText = DurationFormatter.format(duration, context.resources,
            R.string.orion_product_durationInfo_description_range)
        val durationLabel = if (!DurationFormatter.hasDuration(duration)) null else durationText
        val hasFreeCancellation = item.hasFreeCancellation
        val price = item.price
        // Missing prices give null texts; both prices use the same formatter settings.
        val priceText = if (price != null) MoneyFormatter.format(price, false, 3) else null
        val originalPrice = item.originalPrice
        val originalPriceText = if (originalPrice != null) MoneyFormatter.format(originalPrice, false, 3) else null
        val priceTypeDto = item.priceType
        // UNKNOWN maps to null, so the card then has no price type.
        val priceType = when (priceTypeDto) {
            PriceTypeDto.PER_PERSON -> PriceType.PER_PERSON
            PriceTypeDto.PER_GROUP -> PriceType.PER_GROUP
            PriceTypeDto.UNKNOWN -> null
        }
        val photoUrls = ArrayList<ImageUrl>()
        // One URL per photo in order, the best size's URL or an empty string when none is found,
        // so photoUrls always has as many entries as item.photos.
        for (photo in item.photos) {
            photoUrls.add(ImageUrl(PhotoSizes.best(photo)?.url ?: ""))
        }
        val hideItemAction = ItemCallback(onProductHide, item, 1)
        // Each item-level callback pairs one of the remembered actions with the item; the
        // selection, style, compact and featured values come straight from the parameters.
        val cardData = ProductCardData(productCode, ItemCallback(onProductClick, item, 2), menuItemAction,
            ItemSaveCallback(1, onProductSave, item), ItemCallback(onProductClose, item, 3),
            ItemViewedCallback(9, onProductViewed, item), isSaved, isSaveEnabled, label, photoUrls, title,
            rating, reviewCount, hasFreeCancellation, durationLabel, priceText, originalPriceText, null,
            priceType, isSelected, cardStyle, compact, featured, hideItemAction, 655360)
        cmp.startReplaceGroup(-1633490746)
        val callbacksChanged = callbacksBits == 131072
        // The visibility callback captures the item itself, so it is keyed on the item instance as
        // well as on the callbacks slot.
        val visibilityChanged = cmp.changedInstance(item) or callbacksChanged
        var visibilityAction = cmp.rememberedValue()
        if (visibilityChanged || visibilityAction === emptyMarker) {
            visibilityAction = ItemVisibilityCallback(12, callbacks, item)
            cmp.updateRememberedValue(visibilityAction)
        }
        val onVisibilityChanged = visibilityAction as (Any?) -> Unit
        cmp.endReplaceGroup()
        // Slots move to productCard's parameter positions: index from bits 10-12 right by 6 to
        // bits 4-6, key from 13-15 to 7-9, and lazyGridState from bits 19-21 right by 9 to 10-12.
        // A changed index, 2048, arrives as 32.
        val shifted = dirty shr 6
        ProductCards.productCard(cardData, index, key, lazyGridState, onVisibilityChanged, cardModifier, cmp,
            (shifted and 0x380) or ((shifted and 0x70) or 8) or ((dirty shr 9) and 0x1c00))
    }
    val scope = cmp.endRestartGroup()
    if (scope != null) {
        // The restart scope receives the resolved compact and featured values together with the
        // original defaults mask.
        scope.updateScope { c, _ -> productListItem(item, isSelected, cardStyle, index, key, callbacks, lazyGridState,
            resultModifier, compact, featured, c, updateChangedFlags(changed or 1), defaults) }
    }
}

/**
 * Shows a full-width placeholder while data is null and the category card once data is present.
 */
fun ByteCodec.Companion.cardOrPlaceholder(data: CategoryCardData?, modifier: Modifier, composer: Composer, changed: Int) {
    val cmp = composer as Composer
    cmp.startRestartGroup(1909817257)
    var resultModifier = modifier
    // 0x30 fills the modifier slot without comparison, so only a new data instance or a forced run
    // can stop the skip.
    val dirty = (if (cmp.changedInstance(data)) 4 else 2) or changed or 0x30
    if ((dirty and 0x13) == 18 && cmp.skipping) {
        cmp.skipToGroupEnd()
    } else {
        val emptyModifier = Modifier
        if (data == null) {
            // Each branch has its own replace group, so switching between placeholder and card
            // replaces the other branch's slots instead of reusing them.
            cmp.startReplaceGroup(-65734887)
            LayoutExtras.placeholder(emptyModifier.fillMaxWidth(1.0f), cmp, 0)
            cmp.endReplaceGroup()
        } else {
            cmp.startReplaceGroup(-65663122)
            // dirty and 0xe forwards data's slot; 0x180 marks the card's third argument, the
            // constant true, as not needing comparison.
            CategoryCards.card(data, emptyModifier.fillMaxWidth(1.0f), true, cmp,
                (dirty and 0xe) or 0x180, 0)
            cmp.endReplaceGroup()
        }
        resultModifier = emptyModifier
    }
    val scope = cmp.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> cardOrPlaceholder(data, resultModifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows a skeleton while data is null and the section once it arrives, both full width on top of
 * the caller's modifier.
 */
fun ByteCodec.Companion.sectionOrSkeleton(data: SectionData?, modifier: Modifier, composer: Composer, changed: Int) {
    val cmp = composer as Composer
    cmp.startRestartGroup(-1101803705)
    // Here the modifier is compared (32 or 16), while data is compared only when the caller's
    // flags leave its slot at zero.
    val dirty = (if ((changed and 6) == 0) (if (cmp.changed(data)) 4 else 2) or changed else changed) or
        (if (cmp.changed(modifier)) 32 else 16)
    if ((dirty and 0x13) == 18 && cmp.skipping) {
        cmp.skipToGroupEnd()
    } else if (data == null) {
        cmp.startReplaceGroup(-1693986688)
        SectionSkeletons.skeleton(modifier.fillMaxWidth(1.0f), cmp, 0)
        cmp.endReplaceGroup()
    } else {
        cmp.startReplaceGroup(-1693922146)
        // dirty and 0xe forwards only data's slot to the section.
        Sections.section(data, modifier.fillMaxWidth(1.0f), cmp, dirty and 0xe)
        cmp.endReplaceGroup()
    }
    val scope = cmp.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> sectionOrSkeleton(data, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws a product shelf card: an image box with a photo pager, label badge, save button, optional
 * close button, badges and page indicator, above a details column with title, rating and price
 * rows; the card takes click and long-click handlers and a border when highlighted.
 */
fun ByteCodec.Companion.productShelfCard(data: ProductCardData, index: Int, modifier: Modifier, composer: Composer, changed: Int) {
    val cmp = composer as Composer
    cmp.startRestartGroup(-18157412)
    // data is compared by instance and index by equality; 0x93 also covers the modifier slot,
    // known only from the caller's flags.
    if (((changed or (if (cmp.changedInstance(data)) 4 else 2) or (if (cmp.changed(index)) 32 else 16)) and
            0x93) == 146 && cmp.skipping
    ) {
        cmp.skipToGroupEnd()
    } else {
        cmp.startReplaceGroup(5004770)
        // The page count provider captures data, so a new data instance rebuilds it.
        val dataChanged = cmp.changedInstance(data)
        var pageCountAction = cmp.rememberedValue()
        val emptyMarker = Composer.Empty
        if (dataChanged || pageCountAction === emptyMarker) {
            pageCountAction = ReceiverAction(data, 21)
            cmp.updateRememberedValue(pageCountAction)
        }
        val pageCount = pageCountAction as () -> Any?
        cmp.endReplaceGroup()
        val pagerState = PagerStates.rememberPagerState(0, pageCount, cmp, 0, 3)
        val label = data.label
        val photos = data.photos
        val expanded = data.isExpanded
        val featured = FeaturedLabel.INSTANCE
        // A featured or expanded card joins image and details into one block: the image rounds
        // only its top corners and the details only their bottom corners; otherwise the image is
        // fully rounded and the details are square. For example label = featured with expanded =
        // false takes the joined shapes.
        val imageShape = if (label != featured && !expanded) {
            RoundedCornerShape(Dp(Corners.Large))
        } else {
            val large = Corners.Large
            val zero = 0f
            RoundedCornerShape(Dp(large), Dp(large), Dp(zero), Dp(zero))
        }
        val detailsShape = if (label != featured && !expanded) {
            RoundedCornerShape(Dp(0f))
        } else {
            val zero = 0f
            val large = Corners.Large
            RoundedCornerShape(Dp(zero), Dp(zero), Dp(large), Dp(large))
        }
        val detailsColor: Long
        // The details background is the highlight colour for featured cards and the background
        // colour otherwise; each theme read sits in its own replace group.
        if (label == featured) {
            cmp.startReplaceGroup(-269379945)
            detailsColor = (cmp.consume(ThemeLocals.LocalColors) as AppColors).highlight()
            cmp.endReplaceGroup()
        } else {
            cmp.startReplaceGroup(-269378163)
            detailsColor = (cmp.consume(ThemeLocals.LocalColors) as AppColors).background()
            cmp.endReplaceGroup()
        }
        val detailsPadding: Float
        // Details padding is spacing.xxs for plain cards and spacing.m for featured or expanded
        // ones.
        if (label != featured && !expanded) {
            cmp.startReplaceGroup(-269372508)
            detailsPadding = (cmp.consume(ThemeLocals.LocalTheme) as ThemeValues).spacing.xxs
            cmp.endReplaceGroup()
        } else {
            cmp.startReplaceGroup(-269373692)
            detailsPadding = (cmp.consume(ThemeLocals.LocalTheme) as ThemeValues).spacing.m
            cmp.endReplaceGroup()
        }
        val priceType = data.priceType
        cmp.startReplaceGroup(-269370679)
        val priceSuffix: String?
        if (priceType == null) {
            priceSuffix = null
        } else {
            // Only per-person and per-group types have a suffix; any other value throws what
            // invalidBranch returns.
            priceSuffix = when (priceType) {
                PriceType.PER_PERSON -> ComposerHelpers.stringResourceGroup(cmp, 632790495,
                    R.string.velvizo_shelves_price_person_v2, cmp, false)
                PriceType.PER_GROUP -> ComposerHelpers.stringResourceGroup(cmp, 632793630,
                    R.string.velvizo_shelves_price_group_v2, cmp, false)
                else -> throw ComposeEnds.invalidBranch(632789083, cmp, false)
            }
        }
        cmp.endReplaceGroup()
        val border = BorderStroke(Dp(1f), Color(AppTheme.colors(cmp).border().toULong()))
        val widthByHeightRatio: Float
        // Expanded cards use a 16:9 image, all others 59:50.
        if (expanded) {
            widthByHeightRatio = AspectRatio.SIXTEEN_BY_NINE.widthByHeightRatio
        } else {
            widthByHeightRatio = AspectRatio.FIFTY_NINE_BY_FIFTY.widthByHeightRatio
        }
        val clickModifier = ClickModifiers.combinedClickable(modifier, data.onClick, data.onLongClick)
        val highlighted = data.highlighted
        cmp.startReplaceGroup(5004770)
        // The border drawer is keyed on the BorderStroke by equality and handed to borderIf
        // together with highlighted.
        val borderChanged = cmp.changed(border)
        var borderAction = cmp.rememberedValue()
        if (borderChanged || borderAction === emptyMarker) {
            borderAction = BorderDrawer(border, 21)
            cmp.updateRememberedValue(borderAction)
        }
        val drawBorder = borderAction as (Any?) -> Any?
        cmp.endReplaceGroup()
        // The card fills the width and wraps its content height.
        val cardModifier = ModifierExtensions.borderIf(clickModifier, highlighted, drawBorder, null).fillMaxWidth(1.0f).wrapContentHeight()
        val top = Arrangement.Top
        val start = Alignment.Start
        val columnPolicy = cmp.callValue { columnMeasurePolicy(top, start) }
        val keyHash = cmp.compoundKeyHash.hashCode()
        val localMap = cmp.currentCompositionLocalMap
        val materialized = cmp.materialize(cardModifier)
        val constructor = ComposeUiNode.Constructor
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(cmp).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(cmp).set(localMap, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(cmp).set(keyHash, setKeyHash)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(cmp).set(materialized, setModifier)
        val emptyModifier = Modifier
        // The image box is clipped to imageShape, and pager, buttons, badges and indicator are all
        // its children.
        val imageModifier = ClipModifiers.clip(emptyModifier, imageShape)
        val topStart = Alignment.TopStart
        val imageBoxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
        val imageKeyHash = cmp.compoundKeyHash.hashCode()
        val imageLocalMap = cmp.currentCompositionLocalMap
        val imageMaterialized = cmp.materialize(imageModifier)
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        Updater<ComposeUiNode>(cmp).set(imageBoxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(cmp).set(imageLocalMap, setLocals)
        Updater<ComposeUiNode>(cmp).set(imageKeyHash, setKeyHash)
        Updater<ComposeUiNode>(cmp).set(imageMaterialized, setModifier)
        // The pager's page content captures data and the aspect ratio.
        Pagers.horizontalPager(pagerState, null, null, null, 0, 0.0f, null, null, false, false, null, null, null,
            composableLambda(cmp, 1473895321, true, PhotoPagerContent(data, widthByHeightRatio)),
            cmp, 0, 16382)
        ShelfCardParts.ratioSpacer(widthByHeightRatio, cmp, 0)
        val topRowPolicy = cmp.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
        val topRowKeyHash = cmp.compoundKeyHash.hashCode()
        val topRowLocalMap = cmp.currentCompositionLocalMap
        val topRowMaterialized = cmp.materialize(emptyModifier)
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        Updater<ComposeUiNode>(cmp).set(topRowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(cmp).set(topRowLocalMap, setLocals)
        Updater<ComposeUiNode>(cmp).set(topRowKeyHash, setKeyHash)
        Updater<ComposeUiNode>(cmp).set(topRowMaterialized, setModifier)
        if (!(1.0f > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        val weight = LayoutWeight(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        val labelBoxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
        val labelKeyHash = cmp.compoundKeyHash.hashCode()
        val labelLocalMap = cmp.currentCompositionLocalMap
        // The label box takes the row's remaining width, which pushes the save and close buttons
        // to the end.
        val labelMaterialized = cmp.materialize(weight)
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        Updater<ComposeUiNode>(cmp).set(labelBoxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(cmp).set(labelLocalMap, setLocals)
        Updater<ComposeUiNode>(cmp).set(labelKeyHash, setKeyHash)
        Updater<ComposeUiNode>(cmp).set(labelMaterialized, setModifier)
        cmp.startReplaceGroup(-1655352168)
        if (label != null) {
            val labelModifier = emptyModifier.wrapContentSize()
            val labelTop = AppTheme.spacing(cmp).m
            // The badge's test tag ends with the index, so each card in a shelf gets its own tag.
            ClassificationLabels.badge(label, labelModifier.padding(start = Dp(AppTheme.spacing(cmp).m), top = Dp(labelTop)), AppTheme.typography(cmp).label,
                "product_shelf_lbl_classification_$index", null, cmp, 0, 16)
        }
        cmp.endReplaceGroup()
        // Closes the label box.
        cmp.endNode()
        ShelfCardParts.saveButton(data.onSaveClick, data.isSaved,
            ModifierExtensions.testTag(emptyModifier.wrapContentSize().padding(top = Dp(AppTheme.spacing(cmp).s), end = Dp(AppTheme.spacing(cmp).s)), "product_shelf_btn_save"),
            ButtonSize.LARGE, false, cmp, 3072, 16)
        cmp.startReplaceGroup(-1709266730)
        // The close button appears only for expanded cards that supply onClose.
        if (expanded) {
            val onClose = data.onClose
            if (onClose != null) {
                ActionIconButtons.actionIcon(IconName.CLOSE, onClose,
                    ModifierExtensions.testTag(emptyModifier.padding(top = Dp(AppTheme.spacing(cmp).s), end = Dp(AppTheme.spacing(cmp).s)), CommonTestTag.BTN_CLOSE.id),
                    null, 0L, 0L, false, false, cmp, 6, 248)
            }
        }
        cmp.endReplaceGroup()
        // Closes the top row; badges and indicator that follow are drawn directly in the image
        // box.
        cmp.endNode()
        val isPromoted = data.isPromoted
        ShelfCardParts.badges(6, cmp, null, data.isLikelyToSellOut, isPromoted)
        cmp.startReplaceGroup(349825105)
        // The indicator is shown only for more than one photo, aligned to the bottom centre and
        // reading the pager's current page.
        if (photos.size > 1) {
            val currentPage = pagerState.scrollPosition.currentPage()
            val pageTotal = photos.size
            val bottomCenter = Alignment.BottomCenter
            ShelfCardParts.pageIndicator(currentPage, pageTotal,
                BoxScopeImpl.INSTANCE.align(emptyModifier, bottomCenter), cmp, 0)
        }
        cmp.endReplaceGroup()
        // Closes the image box.
        cmp.endNode()
        // Details are clipped to detailsShape, filled with detailsColor, padded by detailsPadding
        // on start, end and bottom, and by spacing.s on top.
        val detailsModifier = Backgrounds.background(ClipModifiers.clip(emptyModifier, detailsShape), detailsColor,
                ShapeDefaults.Rectangle).padding(start = Dp(detailsPadding), top = Dp(AppTheme.spacing(cmp).s), end = Dp(detailsPadding), bottom = Dp(detailsPadding))
        val detailsPolicy = cmp.callValue { columnMeasurePolicy(top, start) }
        val detailsKeyHash = cmp.compoundKeyHash.hashCode()
        val detailsLocalMap = cmp.currentCompositionLocalMap
        val detailsMaterialized = cmp.materialize(detailsModifier)
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        Updater<ComposeUiNode>(cmp).set(detailsPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(cmp).set(detailsLocalMap, setLocals)
        Updater<ComposeUiNode>(cmp).set(detailsKeyHash, setKeyHash)
        Updater<ComposeUiNode>(cmp).set(detailsMaterialized, setModifier)
        val title = data.title
        Composables.taggedText(0, 0, 196608, 28, cmp, null, AppTheme.typography(cmp).title, title,
            "product_shelf_lbl_title")
        FlowRows.flowRow(emptyModifier.padding(top = Dp(AppTheme.spacing(cmp).xxs)), null, null, null, 0, 0,
            composableLambda(cmp, -1685709907, true, ShelfRatingContent(data, 29)),
            cmp, 1572864, 62)
        FlowRows.flowRow(emptyModifier.padding(top = Dp(AppTheme.spacing(cmp).xxs)), null, null, null, 0, 0,
            composableLambda(cmp, 250394596, true, ShelfPriceContent(data, index, priceSuffix, 2)),
            cmp, 1572864, 62)
        // Closes the details column, then the card column.
        cmp.endNode()
        cmp.endNode()
    }
    val scope = cmp.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> productShelfCard(data, index, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Fills the available space with a box and places the snackbar host at its bottom centre, above
 * the navigation bar and spacing.xs from the bottom, with content built from data.
 */
fun ByteCodec.Companion.snackbarOverlay(
    data: SnackbarData,
    hostState: SnackbarQueue,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val cmp = composer as Composer
    cmp.startRestartGroup(-1198960389)
    // Only data (4 or 2) and modifier (256 or 128) are compared; hostState's slot comes from the
    // caller's flags alone.
    if (((changed or (if (cmp.changed(data)) 4 else 2) or (if (cmp.changed(modifier)) 256 else 128)) and 0x93) ==
        146 && cmp.skipping
    ) {
        cmp.skipToGroupEnd()
    } else {
        val overlayModifier = modifier.fillMaxSize(1.0f)
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = cmp.compoundKeyHash.hashCode()
        val localMap = cmp.currentCompositionLocalMap
        val materialized = cmp.materialize(overlayModifier)
        val constructor = ComposeUiNode.Constructor
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        Updater<ComposeUiNode>(cmp).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(cmp).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(cmp).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(cmp).set(materialized, ComposeUiNode.SetModifier)
        val emptyModifier = Modifier
        val bottomCenter = Alignment.BottomCenter
        // The alignment comes from the box scope, so the host relies on being a direct child of
        // this box.
        SnackbarHosts.host(hostState,
            LayoutHelpers.navigationBarsPadding(
                BoxScopeImpl.INSTANCE.align(emptyModifier, bottomCenter)).padding(bottom = Dp((cmp.consume(ThemeLocals.LocalTheme) as ThemeValues).spacing.xs)),
            composableLambda(cmp, 1154022344, true, SnackbarContent(data, 1)), cmp, 390, 0)
        cmp.endNode()
    }
    val scope = cmp.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> snackbarOverlay(data, hostState, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Same layout as snackbarOverlay, but for the material snackbar state, and with a modifier that
 * can be defaulted.
 */
fun ByteCodec.Companion.snackbarContainer(
    data: SnackbarData,
    hostState: MaterialSnackbarState,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val cmp = composer as Composer
    cmp.startRestartGroup(-1198960389)
    var dirty = changed or (if (cmp.changed(data)) 4 else 2)
    // hostState is compared only when the caller's flags leave its slot at zero.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (cmp.changed(hostState)) 32 else 16)
    }
    // Bit 4 of defaults marks modifier as omitted: its slot is set to 0x180 without comparison and
    // the empty Modifier is used.
    val modifierDefault = defaults and 4
    val fullDirty: Int
    var resultModifier: Modifier
    if (modifierDefault != 0) {
        fullDirty = dirty or 0x180
        resultModifier = modifier
    } else {
        resultModifier = modifier
        fullDirty = dirty or (if (cmp.changed(modifier)) 256 else 128)
    }
    if ((fullDirty and 0x93) == 146 && cmp.skipping) {
        cmp.skipToGroupEnd()
    } else {
        val emptyModifier = Modifier
        if (modifierDefault != 0) {
            resultModifier = emptyModifier
        }
        val containerModifier = resultModifier.fillMaxSize(1.0f)
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = cmp.compoundKeyHash.hashCode()
        val localMap = cmp.currentCompositionLocalMap
        val materialized = cmp.materialize(containerModifier)
        val constructor = ComposeUiNode.Constructor
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        Updater<ComposeUiNode>(cmp).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(cmp).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(cmp).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(cmp).set(materialized, ComposeUiNode.SetModifier)
        MaterialSnackbars.host(hostState,
            LayoutHelpers.navigationBarsPadding(
                BoxScopeImpl.INSTANCE.align(emptyModifier, Alignment.BottomCenter)).padding(bottom = Dp((cmp.consume(ThemeLocals.LocalTheme) as ThemeValues).spacing.xs)),
            composableLambda(cmp, 1154022344, true, SnackbarContent(data, 0)), cmp,
            ((fullDirty shr 3) and 0xe) or 0x180, 0)
        cmp.endNode()
    }
    val scope = cmp.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> snackbarContainer(data, hostState, resultModifier, c, updateChangedFlags(changed or 1), defaults) }
    }
}

/**
 * Shows the email screen from the view model's UI state, passing submit and back actions plus the
 * loading and error state to EmailScreens.content.
 */
fun ByteCodec.Companion.emailScreen(
    modifier: Modifier,
    viewModel: EmailViewModel,
    navController: NavController,
    email: String,
    composer: Composer,
    changed: Int
) {
    val cmp = composer as Composer
    cmp.startRestartGroup(1510502154)
    // Slots: modifier (4 or 2), viewModel (32 or 16, by instance), navController (256 or 128, by
    // instance) and email (2048 or 1024).
    val dirty = changed or (if (cmp.changed(modifier)) 4 else 2) or (if (cmp.changedInstance(viewModel)) 32 else 16) or
        (if (cmp.changedInstance(navController)) 256 else 128) or (if (cmp.changed(email)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && cmp.skipping) {
        cmp.skipToGroupEnd()
    } else {
        cmp.startReplaceGroup(5004770)
        val viewModelChanged = cmp.changedInstance(viewModel)
        var lifecycleAction = cmp.rememberedValue()
        val emptyMarker = Composer.Empty
        if (viewModelChanged || lifecycleAction === emptyMarker) {
            // The lifecycle callback captures the view model and is rebuilt only for a new view
            // model instance.
            lifecycleAction = ReceiverAction(viewModel, 27)
            cmp.updateRememberedValue(lifecycleAction)
        }
        val onLifecycleEvent = lifecycleAction as () -> Unit
        cmp.endReplaceGroup()
        LifecycleEffects.effects(null, null, null, onLifecycleEvent, null, null, null, cmp, 0, 247)
        // collectAsState subscribes to the view model's uiState, so each new state value
        // recomposes this function.
        val uiState = cmp.callValue { viewModel.uiState.collectAsState() }
        cmp.startReplaceGroup(-1633490746)
        // The submit action captures viewModel and email, so it is rebuilt when either changes.
        val submitChanged = ((dirty and 0x1c00) == 2048) or cmp.changedInstance(viewModel)
        var submitAction = cmp.rememberedValue()
        if (submitChanged || submitAction === emptyMarker) {
            submitAction = EmailAction(16, viewModel, email)
            cmp.updateRememberedValue(submitAction)
        }
        val onSubmit = submitAction as () -> Unit
        cmp.endReplaceGroup()
        cmp.startReplaceGroup(5004770)
        val navChanged = cmp.changedInstance(navController)
        var backAction = cmp.rememberedValue()
        if (navChanged || backAction === emptyMarker) {
            // The back action captures only navController.
            backAction = NavigateBackAction(navController, 19)
            cmp.updateRememberedValue(backAction)
        }
        val onBack = backAction as () -> Unit
        cmp.endReplaceGroup()
        // Loading flag and error resource come from the same collected state value.
        val isLoading = (uiState.value as EmailUiState).isLoading
        val errorMessageRes = (uiState.value as EmailUiState).errorMessageRes
        cmp.startReplaceGroup(-106356407)
        // The error message is resolved only when a resource id is present; a null id passes no
        // message on.
        val errorMessage = if (errorMessageRes == null) null else cmp.callValue { stringResource(errorMessageRes.toInt()) }
        cmp.endReplaceGroup()
        // dirty and 0x1c0e forwards only modifier's slot (bits 1-3) and email's slot (bits 10-12),
        // which line up with content's first and fourth parameters.
        EmailScreens.content(modifier, onSubmit, onBack, email, isLoading, errorMessage, cmp, dirty and 0x1c0e)
    }
    val scope = cmp.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> emailScreen(modifier, viewModel, navController, email, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws a vertically scrollable skeleton: a small top gap, an optional header shimmer block, then
 * two sections of a title shimmer and three placeholder rows.
 */
fun ByteCodec.Companion.loadingSkeleton(changed: Int, composer: Composer, modifier: Modifier, hideHeader: Boolean) {
    val cmp = composer as Composer
    cmp.startRestartGroup(180750554)
    // Slots are hideHeader (4 or 2) then modifier (32 or 16), which differs from the parameter
    // order.
    if ((((if (cmp.changed(hideHeader)) 4 else 2) or changed or (if (cmp.changed(modifier)) 32 else 16)) and
            0x13) == 18 && cmp.skipping
    ) {
        cmp.skipToGroupEnd()
    } else {
        val scrollModifier = Scrolling.verticalScroll(modifier, Scrolling.rememberScrollState(cmp), false, 14)
        val themeLocal = ThemeLocals.LocalTheme
        // Children are spaced spacing.xs apart on top of the explicit spacers.
        val columnPolicy = cmp.callValue { columnMeasurePolicy(Arrangement.spacedBy(Dp((cmp.consume(themeLocal) as ThemeValues).spacing.xs)), Alignment.Start) }
        val keyHash = cmp.compoundKeyHash.hashCode()
        val localMap = cmp.currentCompositionLocalMap
        val materialized = cmp.materialize(scrollModifier)
        val constructor = ComposeUiNode.Constructor
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        Updater<ComposeUiNode>(cmp).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(cmp).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(cmp).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(cmp).set(materialized, ComposeUiNode.SetModifier)
        val topGap = (cmp.consume(themeLocal) as ThemeValues).spacing.xxs
        val emptyModifier = Modifier
        cmp.call { Spacer(emptyModifier.height(Dp(topGap))) }
        cmp.startReplaceGroup(1622887101)
        // With hideHeader the header block and its spacing.l gap are left out, while the sections
        // are still drawn.
        if (!hideHeader) {
            Skeletons.shimmerBlock(null, false, 0.4f, 15, 0.0f,
                (cmp.consume(themeLocal) as ThemeValues).spacing.xxxs, cmp, 3456, 19)
            cmp.call { Spacer(emptyModifier.height(Dp((cmp.consume(themeLocal) as ThemeValues).spacing.l))) }
        }
        cmp.endReplaceGroup()
        // The loop bounds are constant, so the replace group holds the same number of slots on
        // every composition.
        cmp.startReplaceGroup(1622896619)
        // Two placeholder sections of three rows each.
        for (section in 0 until 2) {
            // Each section adds one shimmer block, three placeholder rows and five spacers, so the
            // loop emits 2 × 9 = 18 children.
            val sectionTheme = ThemeLocals.LocalTheme
            Skeletons.shimmerBlock(null, false, 0.4f, 15, 0.0f,
                (cmp.consume(sectionTheme) as ThemeValues).spacing.xxxs, cmp, 3456, 19)
            cmp.call { Spacer(emptyModifier.height(Dp((cmp.consume(sectionTheme) as ThemeValues).spacing.xs))) }
            cmp.startReplaceGroup(1622905099)
            for (row in 0 until 3) {
                SkeletonItems.placeholderRow(null, cmp, 0)
                cmp.call { Spacer(emptyModifier.height(Dp((cmp.consume(ThemeLocals.LocalTheme) as ThemeValues).spacing.xs))) }
            }
            cmp.endReplaceGroup()
            // A spacing.xxs spacer ends each section.
            cmp.call { Spacer(emptyModifier.height(Dp((cmp.consume(ThemeLocals.LocalTheme) as ThemeValues).spacing.xxs))) }
        }
        cmp.endReplaceGroup()
        cmp.endNode()
    }
    val scope = cmp.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> loadingSkeleton(updateChangedFlags(changed or 1), c, modifier, hideHeader) }
    }
}

// ByteCodec's product debug block and slider tracks, moved the same way: outside the file they are called only
// unqualified (BottomSheetContent2, LambdaDispatcher2: productDebugInfo) or through a holder no file holds
// (CompositionLambdas: Widgets.sliderTrack/rangeSliderTrack, same parameters), never as ByteCodec's.
fun ByteCodec.Companion.productDebugInfo(product: ProductItem, modifier: Modifier, composer: Composer, changed: Int) {
    val cmp = composer as Composer
    cmp.startRestartGroup(606349235)
    // Only product is compared, by instance; the modifier slot is known only from the caller's
    // flags.
    if ((((if (cmp.changedInstance(product)) 4 else 2) or changed) and 0x13) == 18 && cmp.skipping) {
        cmp.skipToGroupEnd()
    } else {
        // The column fills the width with spacing.m padding on every side, on top of the caller's
        // modifier.
        val padded = modifier.fillMaxWidth(1.0f).padding(Dp(AppTheme.spacing(cmp).m))
        val columnPolicy = cmp.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = cmp.compoundKeyHash.hashCode()
        val localMap = cmp.currentCompositionLocalMap
        val materialized = cmp.materialize(padded)
        val constructor = ComposeUiNode.Constructor
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        Updater<ComposeUiNode>(cmp).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(cmp).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(cmp).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(cmp).set(materialized, ComposeUiNode.SetModifier)
        cmp.call { Text(cmp.callValue { stringResource(R.string.debug_result_debug_info) }, style = AppTheme.typography(cmp).headline) }
        val headerGap = AppTheme.spacing(cmp).xs
        val emptyModifier = Modifier
        cmp.call { Spacer(emptyModifier.height(Dp(headerGap))) }
        val metricsTitle = cmp.callValue { stringResource(R.string.debug_per_result_metrics) }
        val captionStyle = AppTheme.typography(cmp).caption
        cmp.call { Text(metricsTitle, color = Color((AppTheme.colors(cmp).secondaryText()).toULong()), style = captionStyle) }
        cmp.call { Spacer(emptyModifier.height(Dp(AppTheme.spacing(cmp).m))) }
        // The product code row is always present; source and both scores follow only when
        // non-null, each in its own replace group so the slot layout stays aligned.
        ComposeSupport.debugRow(cmp.callValue { stringResource(R.string.debug_product_code) },
            product.productCode, 0L, cmp, 0, 4)
        val usedSource = product.usedSource
        cmp.startReplaceGroup(-1383430143)
        if (usedSource != null) {
            ComposeSupport.debugRow(cmp.callValue { stringResource(R.string.debug_used_source) }, usedSource,
                0L, cmp, 0, 4)
        }
        cmp.endReplaceGroup()
        val cgScore = product.cgScore
        cmp.startReplaceGroup(-1383426396)
        if (cgScore != null) {
            // Scores are widened to Double and printed with toString, coloured by scoreColor for
            // that value.
            val score = cgScore.toDouble()
            ComposeSupport.debugRow(cmp.callValue { stringResource(R.string.debug_cg_score) },
                score.toString(), scoreColor(score, cmp), cmp, 0, 0)
        }
        cmp.endReplaceGroup()
        val rankerScore = product.rankerScore
        cmp.startReplaceGroup(-1383419448)
        if (rankerScore != null) {
            val score = rankerScore.toDouble()
            ComposeSupport.debugRow(cmp.callValue { stringResource(R.string.debug_ranker_score) },
                score.toString(), scoreColor(score, cmp), cmp, 0, 0)
        }
        cmp.endReplaceGroup()
        cmp.call { Spacer(emptyModifier.height(Dp(AppTheme.spacing(cmp).xl))) }
        cmp.endNode()
    }
    val scope = cmp.endRestartGroup()
    if (scope != null) {
        // The restart scope is a LambdaDispatcher2 holding the product, modifier and flags instead
        // of a lambda.
        scope.updateScope(LambdaDispatcher2(product, modifier, changed, 11) as (Composer, Int) -> Unit)
    }
}

/**
 * Draws a pill-shaped range track: the inactive colour across the full width, the active colour
 * from the start up to the end value, and the inactive colour again up to the start value, leaving
 * the active colour visible between the two values.
 */
fun ByteCodec.Companion.rangeSliderTrack(
    sliderState: RangeSliderState,
    modifier: Modifier,
    activeColor: Long,
    inactiveColor: Long,
    trackHeight: Float,
    composer: Composer,
    changed: Int
) {
    val cmp = composer as Composer
    cmp.startRestartGroup(552476778)
    var active = activeColor
    var inactive = inactiveColor
    var height = trackHeight
    val dirty: Int
    if ((changed and 6) == 0) {
        // sliderState is compared when the caller's slot is zero; bit 8 from the caller selects
        // changedInstance over changed.
        dirty = (if (if ((changed and 8) == 0) cmp.changed(sliderState) else cmp.changedInstance(sliderState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The modifier, colour and height slots are filled with constants instead of being compared,
    // so only sliderState and the caller's flags can stop the skip.
    var withModifier = dirty or 0x30
    if ((changed and 0x180) == 0) {
        withModifier = dirty or 0xb0
    }
    val resultModifier: Modifier
    if ((((if ((changed and 0xc00) == 0) withModifier or 0x400 else withModifier) or 0x6000) and 0x2493) == 9362 &&
        cmp.skipping
    ) {
        cmp.skipToGroupEnd()
        resultModifier = modifier
    } else {
        // The defaults group resolves primary for active, neutral for inactive and
        // SliderTrack.Height for the height.
        cmp.startDefaults()
        // On a forced re-run with valid defaults, the values the restart scope passed back are
        // kept instead of being resolved again.
        if ((changed and 1) != 0 && !cmp.defaultsInvalid()) {
            cmp.skipToGroupEnd()
            resultModifier = modifier
        } else {
            cmp.startReplaceGroup(517638713)
            val colorsLocal = ThemeLocals.LocalColors
            active = (cmp.consume(colorsLocal) as AppColors).primary()
            cmp.endReplaceGroup()
            cmp.startReplaceGroup(-773308898)
            inactive = (cmp.consume(colorsLocal) as AppColors).neutral()
            cmp.endReplaceGroup()
            height = SliderTrack.Height
            resultModifier = Modifier
        }
        cmp.endDefaults()
        // Each fraction is (start − value) / (start − end), the value's position within the range.
        // For the range 0..10 with values 2 and 7, startFraction = −2 / −10 = 0.2 and endFraction
        // = −7 / −10 = 0.7.
        val rangeStart = (sliderState.valueRange.start as Number).toFloat()
        val rangeEnd = (sliderState.valueRange.endInclusive as Number).toFloat()
        val startOffset = rangeStart - sliderState.startValue()
        val span = rangeStart - rangeEnd
        val startFraction = startOffset / span
        val endFraction = (rangeStart - sliderState.endValue()) / span
        val trackModifier = ClipModifiers.clip(
            resultModifier.fillMaxWidth(1.0f).heightIn(min = Dp(height)),
            RoundedCornerShape(percent = 50)
        )
        val rectangle = ShapeDefaults.Rectangle
        val trackBackground = Backgrounds.background(trackModifier, inactive, rectangle)
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = cmp.compoundKeyHash.hashCode()
        val localMap = cmp.currentCompositionLocalMap
        val materialized = cmp.materialize(trackBackground)
        val constructor = ComposeUiNode.Constructor
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        Updater<ComposeUiNode>(cmp).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(cmp).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(cmp).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(cmp).set(materialized, ComposeUiNode.SetModifier)
        // Children stack at the box's top start, so the later inactive box paints over the first
        // 20 % of the 70 % active box in that example.
        Boxes.box(Backgrounds.background(resultModifier.fillMaxWidth(endFraction).heightIn(min = Dp(height)), active, rectangle), cmp, 0)
        Boxes.box(Backgrounds.background(resultModifier.fillMaxWidth(startFraction).heightIn(min = Dp(height)), inactive, rectangle), cmp, 0)
        cmp.endNode()
    }
    val scope = cmp.endRestartGroup()
    if (scope != null) {
        // The scope passes the resolved colours and height back, so a re-run draws with the same
        // values.
        scope.updateScope { c, _ -> rangeSliderTrack(sliderState, resultModifier, active, inactive, height, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws a pill-shaped single-value track: the active colour across the full width and an
 * inactive-coloured pill from the start covering the value's fraction of the width.
 */
fun ByteCodec.Companion.sliderTrack(
    sliderState: SliderState,
    modifier: Modifier,
    activeColor: Long,
    inactiveColor: Long,
    trackHeight: Float,
    composer: Composer,
    changed: Int
) {
    val cmp = composer as Composer
    cmp.startRestartGroup(-1322872983)
    var active = activeColor
    var inactive = inactiveColor
    var height = trackHeight
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) cmp.changed(sliderState) else cmp.changedInstance(sliderState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    var withModifier = dirty or 0x30
    if ((changed and 0x180) == 0) {
        withModifier = dirty or 0xb0
    }
    val resultModifier: Modifier
    if ((((if ((changed and 0xc00) == 0) withModifier or 0x400 else withModifier) or 0x6000) and 0x2493) == 9362 &&
        cmp.skipping
    ) {
        cmp.skipToGroupEnd()
        resultModifier = modifier
    } else {
        cmp.startDefaults()
        val emptyModifier = Modifier
        if ((changed and 1) != 0 && !cmp.defaultsInvalid()) {
            cmp.skipToGroupEnd()
            resultModifier = modifier
        } else {
            cmp.startReplaceGroup(517638713)
            val colorsLocal = ThemeLocals.LocalColors
            active = (cmp.consume(colorsLocal) as AppColors).primary()
            cmp.endReplaceGroup()
            cmp.startReplaceGroup(-773308898)
            inactive = (cmp.consume(colorsLocal) as AppColors).neutral()
            cmp.endReplaceGroup()
            height = SliderTrack.Height
            resultModifier = emptyModifier
        }
        cmp.endDefaults()
        val rangeStart = (sliderState.valueRange.start as Number).toFloat()
        val rangeEnd = (sliderState.valueRange.endInclusive as Number).toFloat()
        // For the range 0..100 and value 25: (0 − 25) / (0 − 100) = 0.25 of the width.
        val fraction = (rangeStart - sliderState.value()) / (rangeStart - rangeEnd)
        val trackModifier = resultModifier.fillMaxWidth(1.0f).heightIn(min = Dp(height))
        val pill = RoundedCornerShape(percent = 50)
        val clipped = ClipModifiers.clip(trackModifier, pill)
        val rectangle = ShapeDefaults.Rectangle
        val trackBackground = Backgrounds.background(clipped, active, rectangle)
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = cmp.compoundKeyHash.hashCode()
        val localMap = cmp.currentCompositionLocalMap
        val materialized = cmp.materialize(trackBackground)
        val constructor = ComposeUiNode.Constructor
        cmp.startReusableNode()
        if (cmp.inserting) {
            cmp.createNode(constructor)
        } else {
            cmp.useNode()
        }
        Updater<ComposeUiNode>(cmp).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(cmp).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(cmp).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(cmp).set(materialized, ComposeUiNode.SetModifier)
        // The inner pill is clipped to the same half-height rounded shape as the track around it.
        Boxes.box(Backgrounds.background(ClipModifiers.clip(emptyModifier.fillMaxWidth(fraction).heightIn(min = Dp(height)), pill), inactive, rectangle), cmp, 0)
        cmp.endNode()
    }
    val scope = cmp.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> sliderTrack(sliderState, resultModifier, active, inactive, height, c, updateChangedFlags(changed or 1)) }
    }
}
