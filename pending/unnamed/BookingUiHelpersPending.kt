/*
 * Builds booking screen pieces in Jetpack Compose and supports classic Android views with theme
 * checks, bitmap conversion, bundle reads, a hash-sorted array lookup and text resolution, all as
 * extensions on BookingUiHelpers.Companion. The composable functions take a Composer and a changed
 * bitmask explicitly. Each one opens a restart group and skips when the flags show no input
 * changed. Otherwise it emits a layout node and fills it, then registers a restart scope that
 * calls the same function again. The styled-attribute helpers run checkCompatibleTheme and then
 * checkTextAppearance before handing back attributes, so theme errors throw before any value is
 * read. The top-level fields are shared by every caller.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Base64
import android.util.TypedValue
import com.velvizo.android.availability.ui.travellerSelection.TravellerData
import com.velvizo.android.common.paxmix.AgeBandType
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.pickers.TravellerItem
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.ZoneId
import java.util.ConcurrentModificationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.roundToInt
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.core.util.Preconditions
import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.updateChangedFlags
import com.kizitonwose.calendar.compose.ContentHeightMode

// BookingUiHelpers' companion members whose names are not in the tree yet (the undispatched-context runner, the
// dates-and-travellers row, bottom sheet and month items, label/value row, hashed arrays, image bitmaps, the copy
// of Material's theme enforcement, composed/draw/nested modifier elements, bounds, bundle and provider helpers,
// binary search, text resolver), moved out unchanged as extensions: nothing outside the file calls them, so the
// rest of BookingUiHelpers can enter the build without them.
// Runs block directly on the caller's thread with no dispatch, after installing context's
// thread-local elements. The finally block restores them as soon as block returns or first
// suspends, so code that runs after a later resume is not covered by this restore. The
// call may return the suspension marker instead of a value.
suspend fun <T, V> BookingUiHelpers.Companion.withContextUndispatched(
    context: CoroutineContext,
    value: V,
    countOrElement: Any?,
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    val oldValue = ThreadContextSupport.update(context, countOrElement)
    // The value from update is handed to restore in the finally block, so it must be taken before
    // block starts; restore then undoes exactly this update.
    try {
        // If block completes without suspending, its result is returned at once from this lambda;
        // otherwise the continuation, wrapped in StackFrameContinuation with context, is the
        // completion that later receives block's result.
        block.startCoroutineUninterceptedOrReturn(value, StackFrameContinuation(continuation, context))
    } finally {
        ThreadContextSupport.restore(context, oldValue)
    }
}

/**
 * Lays out one full-width row with two pill buttons of equal width, dates first and then
 * travellers, spaced by the theme's small spacing. The changed bits are grouped per parameter,
 * three bits each above bit 0, for viewState, onDateClick, onTravellerSelectionClick and modifier
 * in that order.
 */
fun BookingUiHelpers.Companion.datesAndTravellersRow(
    viewState: AvailabilityHeaderState,
    onDateClick: () -> Unit,
    onTravellerSelectionClick: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val composerState = composer as Composer
    composerState.startRestartGroup(862968124)
    // A slot whose bits are 0 means the caller gave no change information, so the composer is
    // asked: 4 marks the value as changed and 2 as the same. changedInstance compares by identity,
    // so an equal but new viewState object still counts as changed.
    var dirty = if ((changed and 6) == 0) {
        (if (composerState.changedInstance(viewState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerState.changedInstance(onDateClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerState.changedInstance(onTravellerSelectionClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // modifier is compared with changed, which uses equality, unlike the identity checks on
        // the other three parameters.
        dirty = dirty or (if (composerState.changed(modifier)) 2048 else 1024)
    }
    // 0x493 keeps bit 0 and the "same" bit of each of the four slots; 1170 is 2 + 16 + 128 + 1024.
    // Example: if only onDateClick changed, its slot gives 32, which the mask drops, leaving 1154,
    // so the row recomposes instead of skipping.
    if ((dirty and 0x493) == 1170 && composerState.skipping) {
        composerState.skipToGroupEnd()
    } else {
        val rowModifier = modifier.fillMaxWidth()
        val startArrangement = Arrangement.Start
        val spacingKey = ThemeLocals.spacing
        // The measure policy reads the small spacing through the composer, so a theme with a
        // different small spacing changes the gap between the two buttons.
        val rowPolicy = composerState.callValue { rowMeasurePolicy(Arrangement.spacedBy(Dp((composerState.consume(spacingKey) as SpacingTheme).values.small)), Alignment.Top) }
        val keyHash = composerState.compoundKeyHash.hashCode()
        val locals = composerState.currentCompositionLocalMap
        val materialized = materializeInGroup(composerState, rowModifier)
        val createNode = ComposeUiNode.Constructor
        // startNode must come before createNode or useNode, and the endNode at the bottom closes
        // it. The Updater calls in between write the policy, locals, key hash and modifier into
        // that node, whether it was just created on first insertion or reused on recomposition.
        composerState.startNode()
        if (composerState.inserting) {
            composerState.createNode(createNode)
        } else {
            composerState.useNode()
        }
        Updater<ComposeUiNode>(composerState).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerState).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerState).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composerState).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composerState).set(materialized, ComposeUiNode.SetModifier)

        val selectedDate = viewState.selectedDate
        val promptForDates = viewState.promptForDates
        composerState.startReplaceGroup(-1931363730)
        // Picks the label in order: today, tomorrow, an add-dates prompt, or the formatted date.
        // Comparing era, year and dayOfYear matches the date exactly, and "today" is read in the
        // system zone on every recomposition.
        val dateLabel: String = when {
            selectedDate != null && LocalDate.now(ZoneId.systemDefault()).let { today ->
                selectedDate.era == today.era && selectedDate.year == today.year &&
                    selectedDate.dayOfYear == today.dayOfYear
            } -> StringHelpers.groupedString(
                composerState, -614667203, R.string.orion_today_label, composerState, false
            )

            // plusDays rolls over the year end: when today is the last day of a year, tomorrow is
            // day 1 of the next year, so a selectedDate on that day takes this branch.
            selectedDate != null && LocalDate.now(ZoneId.systemDefault()).plusDays(1L).let { tomorrow ->
                selectedDate.era == tomorrow.era && selectedDate.year == tomorrow.year &&
                    selectedDate.dayOfYear == tomorrow.dayOfYear
            } -> StringHelpers.groupedString(
                composerState, -614664256, R.string.orion_tomorrow_label, composerState, false
            )

            // Only reached with no date selected; when promptForDates is false the else branch
            // runs instead and the label becomes the empty string.
            selectedDate == null && promptForDates -> StringHelpers.groupedString(
                composerState, -614660407, R.string.velvizo_availability_add_dates, composerState, false
            )

            else -> {
                composerState.startReplaceGroup(-614656713)
                composerState.endReplaceGroup()
                // A selected date is formatted as a one-day range whose start and end are the same
                // day.
                val formatted = if (selectedDate != null) {
                    BookingUiUtils.formatDateRangeInSystemZone(
                        LocalDateRange(selectedDate, selectedDate)
                    )
                } else {
                    null
                }
                formatted ?: ""
            }
        }
        composerState.endReplaceGroup()

        val datesHighlighted = viewState.datesHighlighted
        val calendarIcon = Icon.CALENDAR
        val datesButtonSpacing = (composerState.consume(spacingKey) as SpacingTheme).values.medium
        val datesButtonId = HeaderAutomationId.DATES_BUTTON.id
        val datesLeadingIconId = HeaderAutomationId.DATES_LEADING_ICON.id
        val datesTextId = HeaderAutomationId.DATES_TEXT.id
        val datesTrailingIconId = HeaderAutomationId.DATES_TRAILING_ICON.id
        composerState.startReplaceGroup(5004770)
        // The onDateClick slot reads 32 only when the composer reported it changed. In that case,
        // or on first composition when the slot holds Composer.Empty, a new callback wrapping it
        // is remembered; otherwise the earlier one is reused, so PillButtonModel receives the same
        // callback instance.
        val dateClickChanged = (dirty and 0x70) == 32
        var dateClickCallback = composerState.rememberedValue()
        val empty = Composer.Empty
        if (dateClickChanged || dateClickCallback == empty) {
            dateClickCallback = CallbackLambda(onDateClick, 14)
            composerState.updateRememberedValue(dateClickCallback)
        }
        val onDatesPressed = dateClickCallback as Function0<*>
        composerState.endReplaceGroup()
        val datesButton = PillButtonModel(
            null, onDatesPressed, false, datesHighlighted, dateLabel, calendarIcon, null,
            datesButtonSpacing, datesButtonId, datesLeadingIconId, datesTextId, datesTrailingIconId, 649
        )
        if (!(1.0f > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        // Both pill buttons get weight 1.0 in the same row, so they split the width left after
        // spacing equally.
        PillButtons.pillButton(
            datesButton,
            WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true),
            composerState,
            0,
            0
        )

        val travellerData: TravellerData = viewState.travellerData
        // Items with a count of 0 are dropped before both the adult check and the count.
        val selectedItems: List<TravellerItem> = travellerData.items.filter { it.count > 0 }
        // Only plain adults selected: use the "adult" plural instead of the generic travellers one.
        val onlyAdults = selectedItems.all { item ->
            item.ageBand.type.isConsideredAdult() &&
                (item.ageBand.type as? AgeBandType.Adult)?.let { !it.isSeparateBand } == true
        }
        val travellerCount = selectedItems.sumOf { it.count }
        // When no item has a count above 0, selectedItems is empty, all() returns true, and the
        // adult plural is used with a count of 0. Example: counts of 2 on a plain adult band and 1
        // on a band failing the check give travellerCount 3 with the generic plural.
        val travellerText: UiText = if (onlyAdults) {
            UiText.PluralStringResource(
                arrayOf<Any>(travellerCount),
                R.plurals.orion_traveler_adult_plurals,
                travellerCount
            )
        } else {
            UiText.PluralStringResource(
                arrayOf<Any>(travellerCount),
                R.plurals.attractions_booking_tourgrade_travelers_plural_2,
                travellerCount
            )
        }
        // The plural is resolved during composition, with travellerCount as both the quantity and
        // the format argument.
        val travellerLabel = travellerText.resolve(composerState)
        val travellersHighlighted = viewState.travellersHighlighted
        val travellersError = viewState.travellersError
        val userIcon = Icon.USER
        val travellerButtonSpacing =
            (composerState.consume(ThemeLocals.spacing) as SpacingTheme).values.medium
        val travellerButtonId = HeaderAutomationId.TRAVELLER_BUTTON.id
        val travellerLeadingIconId = HeaderAutomationId.TRAVELLER_LEADING_ICON.id
        val travellerTextId = HeaderAutomationId.TRAVELLER_TEXT.id
        val travellerTrailingIconId = HeaderAutomationId.TRAVELLER_TRAILING_ICON.id
        composerState.startReplaceGroup(5004770)
        // Same remember pattern as the dates callback, keyed on the onTravellerSelectionClick slot
        // reading 256.
        val travellerClickChanged = (dirty and 0x380) == 256
        var travellerClickCallback = composerState.rememberedValue()
        if (travellerClickChanged || travellerClickCallback == empty) {
            travellerClickCallback = CallbackLambda(onTravellerSelectionClick, 15)
            composerState.updateRememberedValue(travellerClickCallback)
        }
        val onTravellersPressed = travellerClickCallback as Function0<*>
        composerState.endReplaceGroup()
        // Only the travellers button takes an error flag from the view state; the dates button
        // always passes false in that position.
        val travellerButton = PillButtonModel(
            null, onTravellersPressed, travellersError, travellersHighlighted, travellerLabel, userIcon, null,
            travellerButtonSpacing, travellerButtonId, travellerLeadingIconId, travellerTextId,
            travellerTrailingIconId, 641
        )
        if (!(1.0f > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        PillButtons.pillButton(
            travellerButton,
            WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true),
            composerState,
            0,
            0
        )
        composerState.endNode()
    }
    // The restart scope calls the function again with the same arguments; or 1 sets bit 0, which
    // the skip check masks in, so the restarted call always recomposes.
    composerState.endRestartGroup()?.updateScope { c, _ ->
        datesAndTravellersRow(viewState, onDateClick, onTravellerSelectionClick, modifier, c, updateChangedFlags(changed or 1)) }
}

/**
 * Lays out a full-width padded column holding a title, a rich-text body and a small text button,
 * with text styles taken from data.type.
 */
fun BookingUiHelpers.Companion.bottomSheetContent(data: BottomSheetContent, modifier: Modifier, composer: Composer, changed: Int) {
    val composerState = composer as Composer
    composerState.startRestartGroup(-283142727)
    // Unlike datesAndTravellersRow, both parameters are always queried and OR-ed into changed.
    // Mask 0x13 keeps bit 0 and the "same" bits of the two slots, and 18 is 2 + 16, so the body is
    // skipped only when data is the same instance, modifier is equal and bit 0 is clear.
    if (((changed or (if (composerState.changedInstance(data)) 4 else 2) or
            (if (composerState.changed(modifier)) 32 else 16)) and 0x13) == 18 &&
        composerState.skipping
    ) {
        composerState.skipToGroupEnd()
    } else {
        val columnModifier = modifier.fillMaxWidth(1.0f).padding(SheetPaddings.contentPadding(composerState))
        val columnPolicy = composerState.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = composerState.compoundKeyHash.hashCode()
        val locals = composerState.currentCompositionLocalMap
        val materialized = materializeInGroup(composerState, columnModifier)
        val createNode = ComposeUiNode.Constructor
        composerState.startNode()
        if (composerState.inserting) {
            composerState.createNode(createNode)
        } else {
            composerState.useNode()
        }
        Updater<ComposeUiNode>(composerState).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerState).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerState).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composerState).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composerState).set(materialized, ComposeUiNode.SetModifier)

        val title = data.title
        val type = data.type
        val titleText = title.resolve(composerState)
        val titleColor = (composerState.consume(ThemeLocals.colors) as ColorTheme).primaryText()
        val titleStyle = type.toTextStyle(composerState, 0)
        val spacingKey = ThemeLocals.spacing
        val bottomSpacing = (composerState.consume(spacingKey) as SpacingTheme).values.large
        val root = Modifier
        // The title gets a bottom padding of the theme's large spacing to separate it from the
        // body; its color is the theme's primary text value turned into a Compose Color.
        composerState.call { Text(titleText, root.padding(bottom = Dp(bottomSpacing)), color = Color(titleColor.toULong()), style = titleStyle) }
        // The body uses the same text style from data.type as the title.
        RichTextBlocks.richText(data.body, type.toTextStyle(composerState, 0), null, false, composerState, 0, 12)
        val buttonText = data.buttonLabel.resolve(composerState)
        val buttonStyle = (composerState.consume(ThemeLocals.typography) as TypographyTheme).buttonLabel
        val buttonSize = ButtonSize.SMALL
        val paddedButton = root.padding(vertical = Dp((composerState.consume(spacingKey) as SpacingTheme).values.large))
        // The test tag is the type's automationName followed by "_bottom_sheet_btn", so each sheet
        // type gets its own button tag.
        val taggedButton = paddedButton.testTag(type.automationName + "_bottom_sheet_btn")
        composerState.startReplaceGroup(5004770)
        // The click callback is built from data, so it is rebuilt whenever data is a different
        // instance; on first composition the slot holds Composer.Empty and the callback is created
        // then too.
        val dataChanged = composerState.changedInstance(data)
        var clickCallback = composerState.rememberedValue()
        if (dataChanged || clickCallback == Composer.Empty) {
            clickCallback = CallbackLambda(data, 25)
            composerState.updateRememberedValue(clickCallback)
        }
        val onButtonPressed = clickCallback as () -> Unit
        composerState.endReplaceGroup()
        ScreenHelpers.TextButton(
            onButtonPressed, buttonText, taggedButton, null, buttonStyle, null, null, buttonSize,
            false, false, false, false, composerState, 12582912, 54, 872
        )
        composerState.endNode()
    }
    composerState.endRestartGroup()?.updateScope { c, _ -> bottomSheetContent(data, modifier, c, updateChangedFlags(changed or 1)) }
}

/**
 * Adds count items to the lazy list, one per index. Each item's key comes from MonthKeyLambda over
 * monthData, and its content comes from MonthItemLambda, which receives the height mode, header,
 * day content and placement callback.
 */
fun BookingUiHelpers.Companion.monthItems(
    scope: LazyListScopeRef,
    count: Int,
    monthData: Function1<*, *>,
    contentHeightMode: ContentHeightMode,
    dayContent: ComposableLambda,
    monthHeader: Function4<*, *, *, *, *>?,
    onItemPlaced: Function1<*, *>
) {
    val keyLambda = MonthKeyLambda(0, monthData)
    val itemLambda = MonthItemLambda(monthData, contentHeightMode, onItemPlaced, monthHeader, dayContent)
    LazyListScopeRef.itemsDefault(scope, count, keyLambda, composableLambdaInstance(-868131948, true, itemLambda), 4)
}

/**
 * Shows label and value in one full-width row. Bit 4 of defaults means the caller left color out;
 * in that case the theme's primary text color is used instead.
 */
fun BookingUiHelpers.Companion.labelValueRow(label: String, value: String, color: Long, composer: Composer, changed: Int, defaults: Int) {
    val composerState = composer as Composer
    var textColor = color
    composerState.startRestartGroup(-1399935603)
    val labelValueDirty = changed or (if (composerState.changed(label)) 4 else 2) or
        (if (composerState.changed(value)) 32 else 16)
    // When color was left out, its slot reports 128 (same) without asking the composer, because
    // the value passed in is not the one that will be shown.
    val colorDirty = if ((defaults and 4) == 0 && composerState.changed(textColor)) 256 else 128
    var dirty = labelValueDirty or colorDirty
    // 0x93 keeps bit 0 and the "same" bits of the three slots; 146 is 2 + 16 + 128.
    if ((dirty and 0x93) == 146 && composerState.skipping) {
        composerState.skipToGroupEnd()
    } else {
        composerState.startDefaults()
        // Bit 0 of changed marks a restart. When the composer's defaults are still valid, the
        // defaults group is skipped and textColor keeps the value passed back by the restart
        // scope, which is the color resolved earlier.
        if ((changed and 1) != 0 && !composerState.defaultsInvalid()) {
            composerState.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                // Clearing the color slot's bits (0x380) keeps a defaulted color from being
                // treated as a changed input.
                dirty = dirty and 0x380.inv()
            }
        } else if ((defaults and 4) != 0) {
            textColor = (composerState.consume(ThemeLocals.colors) as ColorTheme).primaryText()
            dirty = dirty and 0x380.inv()
        }
        composerState.endDefaults()
        val rowModifier = Modifier.fillMaxWidth(1.0f).padding(vertical = Dp((composerState.consume(ThemeLocals.spacing) as SpacingTheme).values.extraSmall))
        val rowPolicy = composerState.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
        val keyHash = composerState.compoundKeyHash.hashCode()
        val locals = composerState.currentCompositionLocalMap
        val materialized = materializeInGroup(composerState, rowModifier)
        val createNode = ComposeUiNode.Constructor
        composerState.startNode()
        if (composerState.inserting) {
            composerState.createNode(createNode)
        } else {
            composerState.useNode()
        }
        Updater<ComposeUiNode>(composerState).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerState).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerState).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composerState).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composerState).set(materialized, ComposeUiNode.SetModifier)
        val typographyKey = ThemeLocals.typography
        val labelStyle = (composerState.consume(typographyKey) as TypographyTheme).bodySmall
        if (!(0.4f > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        // Weights 0.4 and 0.6 in one row split it 2 to 3. Example: with 300 px available, the
        // label gets 120 px and the value 180 px.
        composerState.call { Text(label, WeightModifier(0.4f.coerceAtMost(Float.MAX_VALUE), true), style = labelStyle) }
        val valueStyle = (composerState.consume(typographyKey) as TypographyTheme).bodyStrong
        if (!(0.6f > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        // Only the value text gets textColor; the label passes no color argument.
        composerState.call { Text(value, WeightModifier(0.6f.coerceAtMost(Float.MAX_VALUE), true), color = Color(textColor.toULong()), style = valueStyle) }
        composerState.endNode()
    }
    composerState.endRestartGroup()?.updateScope { c, _ -> labelValueRow(label, value, textColor, c, updateChangedFlags(changed or 1), defaults) }
}

/**
 * Replaces both arrays with fresh ones of the same length, so hashes and keys stay parallel.
 * Earlier entries are not copied, and map.size is not changed here.
 */
fun BookingUiHelpers.Companion.allocArrays(map: HashedArray, size: Int) {
    map.hashes = IntArray(size)
    map.keys = arrayOfNulls<Any>(size)
}

/**
 * Only AndroidImageRef holds a platform Bitmap; any other image kind throws
 * UnsupportedOperationException instead of being converted.
 */
fun BookingUiHelpers.Companion.asAndroidBitmap(image: ImageRef): Bitmap {
    if (image !is AndroidImageRef) {
        throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")
    }
    return image.bitmap
}

/**
 * Reads the enforcement flag at index 1 of the themeEnforcement styleable. When the flag is on and
 * the theme's isMaterialTheme attribute is missing, or resolves with type 18 and data 0, the
 * MaterialComponents attribute check must pass. The AppCompat check runs in every case.
 */
fun BookingUiHelpers.Companion.checkCompatibleTheme(context: Context, set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    val array = context.obtainStyledAttributes(set, MaterialStyleables.themeEnforcement, defStyleAttr, defStyleRes)
    val enforceMaterialTheme = array.getBoolean(1, false)
    // The array is recycled as soon as the flag is read, before checkTheme obtains its own arrays.
    array.recycle()
    if (enforceMaterialTheme) {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(R.attr.isMaterialTheme, value, true) ||
            (value.type == 18 && value.data == 0)
        ) {
            checkTheme(context, MATERIAL_CHECK_ATTRS, "Theme.MaterialComponents")
        }
    }
    checkTheme(context, APPCOMPAT_CHECK_ATTRS, "Theme.AppCompat")
}

/**
 * Does nothing unless the flag at index 2 of themeEnforcement is set. When indices are given, each
 * one must resolve to a resource id in attrs; when none are given, index 0 of the enforcement
 * array must. Example: with indices 3 and 5 and no resource at 5, IllegalArgumentException is
 * thrown.
 */
fun BookingUiHelpers.Companion.checkTextAppearance(
    context: Context,
    set: AttributeSet?,
    attrs: IntArray,
    defStyleAttr: Int,
    defStyleRes: Int,
    vararg textAppearanceIndices: Int
) {
    val array = context.obtainStyledAttributes(set, MaterialStyleables.themeEnforcement, defStyleAttr, defStyleRes)
    // The array is recycled before the early return as well as on the normal path below.
    if (!array.getBoolean(2, false)) {
        array.recycle()
        return
    }
    var validTextAppearance = false
    if (textAppearanceIndices.isNotEmpty()) {
        val themeArray = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
        validTextAppearance = true
        // The first index without a resource id ends the loop; themeArray is recycled either way,
        // before the enforcement array.
        for (index in textAppearanceIndices) {
            if (themeArray.getResourceId(index, -1) == -1) {
                validTextAppearance = false
                break
            }
        }
        themeArray.recycle()
    } else if (array.getResourceId(0, -1) != -1) {
        validTextAppearance = true
    }
    array.recycle()
    if (!validTextAppearance) {
        throw IllegalArgumentException("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).")
    }
}

/**
 * Fails on the first theme attribute without a value, and recycles the array before throwing; the
 * message names themeName. With an empty themeAttributes the loop does not run and nothing throws.
 */
fun BookingUiHelpers.Companion.checkTheme(context: Context, themeAttributes: IntArray, themeName: String) {
    val array = context.obtainStyledAttributes(themeAttributes)
    for (i in themeAttributes.indices) {
        if (!array.hasValue(i)) {
            array.recycle()
            throw IllegalArgumentException(
                StringHelpers.concat(
                    "The style on this component requires your app theme to be ",
                    themeName,
                    " (or a descendant)."
                )
            )
        }
    }
    array.recycle()
}

/**
 * Appends a ComposedModifierElement holding inspectorInfo and factory to modifier; factory is not
 * run here.
 */
fun BookingUiHelpers.Companion.composedModifier(
    modifier: Modifier,
    inspectorInfo: Function1<*, *>,
    factory: Function3<*, *, *, *>
): Modifier {
    return modifier.then(ComposedModifierElement(inspectorInfo, factory))
}

/**
 * Edges count as inside because both ranges are inclusive: with left 0 and right 10, an x of 10
 * passes. A NaN x or y fails every comparison and gives false.
 */
fun BookingUiHelpers.Companion.containsPoint(bounds: FloatBounds, x: Float, y: Float): Boolean {
    val left = bounds.left
    if (x <= bounds.right && left <= x) {
        val top = bounds.top
        if (y <= bounds.bottom && top <= y) {
            return true
        }
    }
    return false
}

/**
 * Returns the drawable's own bitmap when it can; otherwise it draws the drawable into a new bitmap
 * of the target size. A null or HARDWARE config is replaced by ARGB_8888, both for the match test
 * and for the new bitmap.
 */
fun BookingUiHelpers.Companion.convertToBitmap(
    drawable: Drawable,
    config: Bitmap.Config?,
    size: ImageSize,
    scale: ScaleMode,
    allowInexactSize: Boolean
): Bitmap {
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        if (bitmap.config ==
            (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)
        ) {
            // With allowInexactSize, a config-matching bitmap of any size is accepted; otherwise
            // it is reused only when the computed multiplier is exactly 1.0.
            if (allowInexactSize) {
                return bitmap
            }
            val width = bitmap.width
            val height = bitmap.height
            val original = ImageSize.ORIGINAL
            // With ImageSize.ORIGINAL, the target passed in is the bitmap's own width and height
            // rather than a size converted with toPx.
            if (SizeMath.sizeMultiplier(
                    width,
                    height,
                    if (size == original) bitmap.width else BitmapUtils.toPx(size.width, scale),
                    if (size == original) bitmap.height else BitmapUtils.toPx(size.height, scale),
                    scale
                ) == 1.0
            ) {
                return bitmap
            }
        }
    }
    val mutated = drawable.mutate()
    val validConfigs = BitmapUtils.configs
    // Fall back to 512px when the drawable has no intrinsic size.
    var width = (mutated as? BitmapDrawable)?.bitmap?.width ?: mutated.intrinsicWidth
    if (width <= 0) {
        width = 512
    }
    var height = (mutated as? BitmapDrawable)?.bitmap?.height ?: mutated.intrinsicHeight
    if (height <= 0) {
        height = 512
    }
    val original = ImageSize.ORIGINAL
    val multiplier = SizeMath.sizeMultiplier(
        width,
        height,
        if (size == original) width else BitmapUtils.toPx(size.width, scale),
        if (size == original) height else BitmapUtils.toPx(size.height, scale),
        scale
    )
    // Example: an intrinsic size of 200 by 100 with a multiplier of 0.5 gives a 100 by 50 bitmap;
    // a drawable with no intrinsic size starts from 512 by 512.
    val targetWidth = (width * multiplier).roundToInt()
    val targetHeight = (multiplier * height).roundToInt()
    val result = Bitmap.createBitmap(
        targetWidth,
        targetHeight,
        if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
    )
    // The current bounds are saved and put back after drawing, because setBounds changes the
    // drawable the caller still holds.
    val bounds = mutated.bounds
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom
    // Drawing within bounds of 0, 0, targetWidth, targetHeight makes the drawable fill the whole
    // new bitmap.
    mutated.setBounds(0, 0, targetWidth, targetHeight)
    mutated.draw(Canvas(result))
    mutated.setBounds(left, top, right, bottom)
    return result
}

/**
 * Returns the element alone, with onDraw wrapped in DrawCallback; unlike composedModifier and
 * nestedElement, it does not chain onto an existing modifier.
 */
fun BookingUiHelpers.Companion.drawModifier(onDraw: Function1<*, *>): Modifier {
    return DrawElement(DrawCallback(onDraw))
}

/**
 * On API 34 and later the typed getter is used. Earlier versions read the value untyped and keep
 * it only if it is an instance of clazz; since isInstance(null) is false, a missing key or a value
 * of another class gives null there.
 */
fun BookingUiHelpers.Companion.getParcelableCompat(bundle: Bundle, key: String?, clazz: Class<*>): Any? {
    if (Build.VERSION.SDK_INT >= 34) {
        return BundleCompatApi.getParcelable(bundle, key, clazz)
    }
    val parcelable = bundle.getParcelable<Parcelable>(key)
    if (clazz.isInstance(parcelable)) {
        return parcelable
    }
    return null
}

/**
 * Returns DefaultProviders.INSTANCE, so every caller gets the same object.
 */
fun BookingUiHelpers.Companion.defaultProvider(): ProviderRef {
    return DefaultProviders.INSTANCE
}

/**
 * Looks up key in a map whose hashes array must be sorted for the binary search. Returns the key's
 * index when found. When absent, it returns a negative value: either the search result itself, or
 * the inverted index just past the run of equal hashes, which is where a new entry with this hash
 * would go.
 */
fun BookingUiHelpers.Companion.indexOf(map: HashedArray, key: Any?, hash: Int): Int {
    val size = map.size
    if (size == 0) {
        return -1
    }
    var index: Int
    try {
        val hashes = map.hashes
        // An out-of-range index during the search is reported as ConcurrentModificationException
        // rather than as an index error.
        index = ArraySearch.binarySearch(map.size, hash, hashes)
    } catch (e: IndexOutOfBoundsException) {
        throw ConcurrentModificationException()
    }
    // A negative search result is passed through unchanged. Keys are compared with ==, which uses
    // equals and also accepts a null key.
    if (index < 0 || key == map.keys[index]) {
        return index
    }
    // Several keys can share one hash, so the run of equal hashes is scanned, first forward from
    // the hit and then backward.
    var end = index + 1
    while (end < size && map.hashes[end] == hash) {
        if (key == map.keys[end]) {
            return end
        }
        end++
    }
    // Example: hashes [3, 7, 7, 9], with hash 7 found at index 1 and unequal keys at 1 and 2. The
    // forward scan stops at end 3 on hash 9 and the backward scan stops at 0 on hash 3, so the
    // result is 3.inv(), which is -4.
    index--
    while (index >= 0 && map.hashes[index] == hash) {
        if (key == map.keys[index]) {
            return index
        }
        index--
    }
    // Not found: encode the insertion point.
    return end.inv()
}

/**
 * Appends a NestedElement holding handler and dispatcher to modifier.
 */
fun BookingUiHelpers.Companion.nestedElement(modifier: Modifier, handler: NestedHandler, dispatcher: NestedDispatcher): Modifier {
    return modifier.then(NestedElement(handler, dispatcher))
}

/**
 * Runs both theme checks before returning the attributes, so a component on an incompatible theme
 * throws before any value is read; the caller owns the returned TypedArray and has to recycle it.
 */
fun BookingUiHelpers.Companion.obtainStyledAttributes(
    context: Context,
    set: AttributeSet?,
    attrs: IntArray,
    defStyleAttr: Int,
    defStyleRes: Int,
    vararg textAppearanceIndices: Int
): TypedArray {
    checkCompatibleTheme(context, set, defStyleAttr, defStyleRes)
    checkTextAppearance(context, set, attrs, defStyleAttr, defStyleRes, *textAppearanceIndices)
    return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
}

/**
 * Same checks as obtainStyledAttributes; the result wraps the array together with context in a
 * TintedTypedArray.
 */
fun BookingUiHelpers.Companion.obtainTintedStyledAttributes(
    context: Context,
    set: AttributeSet?,
    attrs: IntArray,
    defStyleAttr: Int,
    defStyleRes: Int,
    vararg textAppearanceIndices: Int
): TintedTypedArray {
    checkCompatibleTheme(context, set, defStyleAttr, defStyleRes)
    checkTextAppearance(context, set, attrs, defStyleAttr, defStyleRes, *textAppearanceIndices)
    return TintedTypedArray(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes))
}

/**
 * Builds a request from the resolver's namespace and key. Mode 1 asks resolvePrimary, mode 0 asks
 * resolveSecondary, and any other mode throws NoWhenBranchMatchedException. The result is cast to
 * String, so any other result makes the cast throw.
 */
suspend fun BookingUiHelpers.Companion.resolveText(resolver: TextResolver, key: String = "", mode: Int = 0): String {
    val request = ResolveRequest(resolver.settings.namespace, key)
    return when (mode) {
        1 -> resolver.resolvePrimary(request) as String
        0 -> resolver.resolveSecondary(request) as String
        else -> throw NoWhenBranchMatchedException()
    }
}

// BookingUiHelpers' companion fields whose types no file holds (ActiveState, IndexedContentLambda, KeyedFactory),
// moved out unchanged as top-level fields (an extension cannot hold state; nothing outside the file reads them).
@JvmField
var activeState: ActiveState? = null

/**
 * Created once when the file's class is initialized and shared by every reader; the false argument
 * turns off recomposition tracking for this lambda.
 */
@JvmField
val sharedContent: ComposableLambda =
    composableLambdaInstance(1966359555, false, IndexedContentLambda(22))

/**
 * Also created once at class initialization; as a val it stays the same instance for every reader.
 */
@JvmField
val keyFactory: KeyedFactory = KeyedFactory(2)

// The companion's ComposableSingletons initializer, moved out unchanged so that BookingUiHelpers can enter the build:
// IndexedActionLambda (kind 5) exists nowhere. The lambda instance it builds was dropped in the companion too
// (nothing stores or reads it), so no caller loses a value.
private object BookingUiHelpersSingletons {
    init {
        composableLambdaInstance(157796360, false, IndexedActionLambda(5))
    }
}
