@file:JvmName("AppUtilsKt")
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.Size
import android.util.SizeF
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.work.impl.WorkDatabase
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.textfields.TextFields
import com.velvizo.android.viatorql.dtos.booking.BookingAllowedActions
import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber
import com.velvizo.android.viatorql.dtos.shared.TicketType
import com.velvizo.mobile.android.R
import io.ktor.serialization.ContentConvertException
import java.io.Serializable
import java.nio.charset.Charset
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale
import kotlin.math.roundToInt
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import okhttp3.Cache
import androidx.core.util.Preconditions
import androidx.compose.runtime.snapshots.StateListIterator
import androidx.arch.core.executor.TaskExecutor
import androidx.work.WorkInfo
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.IndicationNodeFactory
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.core.OutDateStyle
import kotlinx.coroutines.channels.BufferOverflow as OverflowPolicy

@JvmField
var sharedEntry: SharedEntry? = null

/**
 * A const val is inlined at every use site, so changing it only takes effect in callers that are
 * recompiled.
 */
const val emptyFlag = 0

// The lambda for key 759698998 is created but not kept.
@JvmField
val sharedValue: ComposableLambda = run {
    composableLambdaInstance(759698998, false, TabIndicatorKey(6))
    // This is the last expression in the run block, so the lambda built around TabIndicatorKey(7)
    // is the value stored in sharedValue.
    composableLambdaInstance(486633673, false, TabIndicatorKey(7))
}

/**
 * A zero-length array has no elements to write, so this one instance can be returned for every
 * empty result and shared freely.
 */
@JvmField
val emptyIntArray = IntArray(0)

/**
 * Shared empty instance for the same reason as emptyIntArray: with no elements there is nothing a
 * holder could change.
 */
@JvmField
val emptyLongArray = LongArray(0)

/**
 * Typed as Array<Any?> with length zero, so it can be returned wherever an empty object array is
 * needed without allocating a new one.
 */
@JvmField
val emptyObjectArray = arrayOfNulls<Any>(0)

/**
 * The val fixes only the reference. The three elements can still be overwritten through it, and
 * any such write is seen by every reader.
 */
@JvmField
val typeIds = intArrayOf(13, 15, 14)

/**
 * Created once when this file's class is initialized and then shared by every caller that reads
 * it.
 */
@JvmField
val defaultPool = SizedPool(3)

/**
 * The second argument of subSequence is an exclusive end position, not a length. With index 4 and
 * count 9 the result is characters 4 to 8, five in all. It throws IndexOutOfBoundsException when
 * count is less than index or past the end of allFileText.
 */
fun TypedElement.sliceText(allFileText: CharSequence): CharSequence = allFileText.subSequence(index, count)

/**
 * Builds the calendar state in two layers: a factory lambda remembered against the inputs, then
 * rememberSaveable, which calls that factory only when there is no restored state. The defaults
 * make all three months the current month and take the first weekday from the device's default
 * locale.
 */
fun rememberCalendarState(
    startMonth: YearMonth = YearMonth.now(),
    endMonth: YearMonth = startMonth,
    firstVisibleMonth: YearMonth = startMonth,
    firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek,
    composer: Composer,
): CalendarState {
    // Fixed to EndOfRow, but still fed into the change check and the saveable keys, so both stay
    // consistent with what CalendarStateInit receives.
    val outDateStyle = OutDateStyle.EndOfRow
    val composerImpl = composer as Composer
    // Uses the non-short-circuit `or`, so every changed/changedInstance call runs. Each call reads
    // and writes its own slot in the composer, and skipping one would shift the slots that later
    // calls compare against.
    val invalid = composerImpl.changedInstance(startMonth) or composerImpl.changedInstance(endMonth) or
        composerImpl.changed(firstDayOfWeek.ordinal) or composerImpl.changedInstance(firstVisibleMonth) or
        composerImpl.changed(outDateStyle.ordinal)
    // Composer.Empty marks a slot that has never been written. The factory is therefore built on
    // first composition and rebuilt whenever any input differs.
    var init = composerImpl.rememberedValue()
    if (invalid || init === Composer.Empty) {
        // Captures the inputs only; it is the initializer that rememberSaveable may call, not the
        // CalendarState itself.
        val created = CalendarStateInit(startMonth, endMonth, firstDayOfWeek, firstVisibleMonth, outDateStyle, 1)
        composerImpl.updateRememberedValue(created)
        init = created
    }
    // When any element of the keys array differs from the saved one, rememberSaveable drops the
    // restored value and calls the initializer again. The cast relies on CalendarState.saver
    // restoring a CalendarState.
    return SaveableHelpers.rememberSaveable(
        arrayOf(startMonth, endMonth, firstVisibleMonth, firstDayOfWeek, outDateStyle),
        CalendarState.saver,
        init as Function0<Any?>,
        composerImpl,
        0,
    ) as CalendarState
}

/** Writes the 4x4 values into [internal] as a 3x3 matrix, leaving [flatValues] unchanged afterwards. */
fun transposeMatrixValues(internal: Matrix, flatValues: FloatArray) {
    // flatValues must hold at least 16 floats, or reading index 15 throws. Entries 0 to 8 are
    // saved first because they are overwritten below and restored at the end. c, g and i (indices
    // 2, 6, 8) are the z terms, which have no place in a 3x3 matrix and are only restored.
    val a = flatValues[0]
    val b = flatValues[1]
    val c = flatValues[2]
    val d = flatValues[3]
    val e = flatValues[4]
    val f = flatValues[5]
    val g = flatValues[6]
    val h = flatValues[7]
    val i = flatValues[8]
    // In the column-major 4x4 layout the translation sits at indices 12 and 13, and index 15 holds
    // the last perspective term.
    val transX = flatValues[12]
    val transY = flatValues[13]
    val persp2 = flatValues[15]
    // Builds Android's row-major 3x3 order in slots 0 to 8. Row one is 4x4 indices 0, 4, 12
    // (scaleX, skewX, transX), row two is 1, 5, 13, and row three is 3, 7, 15. Because the
    // originals are already in locals, the writes can overwrite each other in any order.
    flatValues[0] = a
    flatValues[1] = e
    flatValues[2] = transX
    flatValues[3] = b
    flatValues[4] = f
    flatValues[5] = transY
    flatValues[6] = d
    flatValues[7] = h
    flatValues[8] = persp2
    // setValues reads only the first nine entries, so slots 9 to 15 do not affect the resulting
    // Matrix.
    internal.setValues(flatValues)
    // Puts the saved values back so that, after the call, the caller's 16-element array is the
    // same as it was before.
    flatValues[0] = a
    flatValues[1] = b
    flatValues[2] = c
    flatValues[3] = d
    flatValues[4] = e
    flatValues[5] = f
    flatValues[6] = g
    flatValues[7] = h
    flatValues[8] = i
}

/**
 * The inverse of transposeMatrixValues. It writes this Matrix into flatValues as a column-major
 * 4x4 array, which must hold at least 16 floats. A pure translation by (5, 7), for example, gives
 * 1 at indices 0, 5, 10 and 15, 5 at index 12, 7 at index 13, and 0 everywhere else.
 */
fun Matrix.toMatrix4x4Values(flatValues: FloatArray) {
    // getValues fills slots 0 to 8 in row-major order. Each value is copied to a local before the
    // slots are reused for the 4x4 layout.
    getValues(flatValues)
    val scaleX = flatValues[Matrix.MSCALE_X]
    val skewX = flatValues[Matrix.MSKEW_X]
    val transX2 = flatValues[Matrix.MTRANS_X]
    val skewY = flatValues[Matrix.MSKEW_Y]
    val scaleY = flatValues[Matrix.MSCALE_Y]
    val transY2 = flatValues[Matrix.MTRANS_Y]
    val persp0 = flatValues[Matrix.MPERSP_0]
    val persp1 = flatValues[Matrix.MPERSP_1]
    val persp2 = flatValues[Matrix.MPERSP_2]
    // Column 0 receives the first column of the 3x3. Indices 2, 6, 8, 9, 11 and 14 are zero and
    // index 10 is 1, so a point's z value passes through unchanged.
    flatValues[0] = scaleX // sx
    flatValues[1] = skewY // ky
    flatValues[2] = 0f
    flatValues[3] = persp0 // p0
    flatValues[4] = skewX // kx
    flatValues[5] = scaleY // sy
    flatValues[6] = 0f
    flatValues[7] = persp1 // p1
    flatValues[8] = 0f
    flatValues[9] = 0f
    flatValues[10] = 1f
    flatValues[11] = 0f
    flatValues[12] = transX2 // tx
    flatValues[13] = transY2 // ty
    flatValues[14] = 0f
    flatValues[15] = persp2 // p2
}

/**
 * Only constructs the element. The arguments pass through unchanged and in the same order, and a
 * new element is returned on every call.
 */
fun createDraggableNode(
    enabled: Boolean,
    compiler: Cache?,
    startDragImmediately: Boolean,
    flags: SemanticRole?,
    driver: Function1<*, *>,
): Modifier {
    return DraggableNodeElement(enabled, compiler, startDragImmediately, flags, driver)
}

/**
 * Picks one of four ways to build the click modifier, depending on the type and nullness of the
 * third argument and whether indication is null.
 */
fun createClickableNode(
    canFocus: RoomSqliteQuery,
    indication: Cache?,
    interactionSource: IndicationSource?,
    enabled: Boolean,
    onLongClickLabel: SemanticRole?,
    onLongClick: Function0<*>,
): Modifier {
    // When the third argument is an IndicationNodeFactory, it goes into the element itself and no
    // separate indication modifier is chained.
    if (interactionSource is IndicationNodeFactory) {
        return ClickableNodeElement(canFocus, indication, interactionSource, enabled, onLongClickLabel, onLongClick)
    }
    // When there is no source, the element receives null in that position as well.
    if (interactionSource == null) {
        return ClickableNodeElement(canFocus, indication, null, enabled, onLongClickLabel, onLongClick)
    }
    val emptyModifier = ModifierRoot.Instance
    // When a non-null source is paired with an indication, the indication modifier is built on the
    // source first. The element that follows gets null in the source position, so the source is
    // consumed only by the indication modifier.
    if (indication != null) {
        return IndicationModifiers.indication(emptyModifier, indication, interactionSource)
            .then(ClickableNodeElement(canFocus, indication, null, enabled, onLongClickLabel, onLongClick))
    }
    // When there is a source but no indication, the modifier is created through composed, and the
    // factory runs at composition time with the source and the click settings.
    val factory = ComposedClickableFactory(interactionSource, canFocus, enabled, onLongClickLabel, onLongClick)
    return ModifierMaterializer.composed(emptyModifier, InspectorDefaults.NoInfo, factory)
}

/** Adjusts the packed range [range1] after the packed range [range2] has been removed. */
fun intersectSelection(range1: Long, range2: Long): Long {
    // Both ranges are packed Longs that are read through TextRanges. The result is repacked from
    // the adjusted start and end.
    var start = TextRanges.start(range1)
    var end = TextRanges.end(range1)
    // Overlap test with half-open ranges: the ranges overlap only when each one starts before the
    // other ends. Ranges that merely touch, such as [2,5) and [5,8), do not overlap.
    if ((TextRanges.start(range2) < TextRanges.end(range1)) and (TextRanges.start(range1) < TextRanges.end(range2))) {
        // `and` evaluates both sides. The test is true when range2 covers range1 completely.
        if ((TextRanges.start(range2) <= TextRanges.start(range1)) and (TextRanges.end(range1) <= TextRanges.end(range2))) {
            // range1 lies completely inside range2: collapse it.
            start = TextRanges.start(range2)
            // For example, [3,5) after removing [2,9) becomes the empty range [2,2).
            end = start
        } else if ((TextRanges.start(range1) <= TextRanges.start(range2)) and (TextRanges.end(range2) <= TextRanges.end(range1))) {
            // range2 lies inside range1: shrink the end.
            end -= TextRanges.length(range2)
        } else {
            // Partial overlap, where neither range contains the other.
            val removedStart = TextRanges.start(range2)
            if (start >= TextRanges.end(range2) || removedStart > start) {
                // range2 starts after range1, so it cuts range1's tail and the end moves back to
                // where range2 began. For example, [2,8) after removing [4,10) becomes [2,4).
                end = TextRanges.start(range2)
            } else {
                // range2 covers range1's head. The start moves to range2's start and the end drops
                // by range2's length. For example, [4,10) after removing [2,6) becomes [2,6),
                // because characters 6 to 9 slide down to 2 to 5.
                start = TextRanges.start(range2)
                end -= TextRanges.length(range2)
            }
        }
    } else if (end > TextRanges.start(range2)) {
        // range2 lies before range1: shift range1 back.
        start -= TextRanges.length(range2)
        // Both ends shift back by the removed length. For example, [10,14) after removing [2,5)
        // becomes [7,11).
        end -= TextRanges.length(range2)
    }
    // When range2 begins at or after range1's end, no branch changes anything and the range comes
    // back unchanged. For example, [2,5) with [7,9) removed stays [2,5).
    return RangePacking.pack(start, end)
}

/**
 * Emits a column of skeleton placeholders: an optional row of two bars followed by a spacer, then
 * a single line, a spacer and a footer.
 */
fun LoadingBox(changed: Int, composer: Composer, modifier: Modifier, showRow: Boolean) {
    val composerImpl = composer as Composer
    // The group key ties this call's slots to a fixed place in the slot table, so the restart
    // lambda registered at the end can re-run just this group.
    composerImpl.startRestartGroup(-20850661)
    // showRow contributes 4 if it changed or 2 if not, and modifier contributes 32 or 16. The mask
    // 0x13 keeps bit 0 and each parameter's low bit. With both unchanged and changed equal to 0,
    // the value is 2|16 = 18 and the body is skipped. If showRow changed, the value is 4|16 = 20,
    // which masks to 16, and the body runs.
    if ((((if (composerImpl.changed(showRow)) 4 else 2) or changed or (if (composerImpl.changed(modifier)) 32 else 16)) and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val dimensKey = ThemeLocals.Dimens
        // The `!!` throws NullPointerException for a null modifier. The column gets top padding of
        // the theme's xs spacing and fills the available width.
        val columnModifier = modifier!!.padding(top = Dp((composerImpl.consume(dimensKey) as DimensTokens).spacing.xs)).fillMaxWidth(1f)
        // Remembered through callValue, so the column measure policy is not rebuilt on every
        // recomposition.
        val columnPolicy = composerImpl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(columnModifier)
        val constructor = ComposeUiNode.Constructor
        // A layout node is created on first insertion and reused afterwards. The node must be
        // current before the Updater calls below write into it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        // The Updater writes the measure policy, the composition locals and the key hash, then
        // reconciles, then sets the modifier. The row below uses the same sequence.
        Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composerImpl).set(localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composerImpl).set(keyHash, setKeyHash)
        val reuseCheck = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(composerImpl).reconcile(reuseCheck)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composerImpl).set(materialized, setModifier)
        // The replace group wraps the showRow branch, so its slots can be inserted or removed as a
        // unit when showRow flips.
        composerImpl.startReplaceGroup(-351852440)
        val emptyModifier = ModifierRoot.Instance
        if (showRow) {
            // Row with two equally weighted placeholder bars.
            val rowPolicy = composerImpl.callValue { rowMeasurePolicy(Arrangement.spacedBy(Dp((composerImpl.consume(dimensKey) as DimensTokens).spacing.sm)), Alignment.Top) }
            // The row repeats the column's node setup with its own policy: children spaced by the
            // theme's sm spacing and aligned to the top.
            val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
            val rowLocalMap = composerImpl.currentCompositionLocalMap
            val rowModifier = composerImpl.materialize(emptyModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(rowLocalMap, setLocalMap)
            Updater<ComposeUiNode>(composerImpl).set(rowKeyHash, setKeyHash); Updater<ComposeUiNode>(composerImpl).reconcile(reuseCheck)
            Updater<ComposeUiNode>(composerImpl).set(rowModifier, setModifier)
            composerImpl.startReplaceGroup(-161579878)
            // Two bars, each with weight 1, so they share the row width equally after the sm gap.
            for (index in 0 until 2) {
                if (!(1.0f > 0.0)) {
                    Preconditions.illegalArgument("invalid weight; must be greater than zero")
                }
                // fill = true makes each bar take its whole weighted share. The weight is capped
                // at Float.MAX_VALUE.
                val weighted = WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                val barModifier = weighted.height(Dp((composerImpl.consume(ThemeLocals.Dimens) as DimensTokens).spacing.xxl))
                val cardShape = (composerImpl.consume(ShapeLocals.Shapes) as ShapeTokens).cardShape
                // Corners at 50 percent round each bar's short sides into pill-shaped ends.
                val halfCorner = Corners.percent(50)
                SkeletonShapes.line(
                    ClipModifiers.clip(barModifier, RoundedShape(halfCorner, halfCorner, halfCorner, halfCorner)),
                    false,
                    0f,
                    0f,
                    0f,
                    (composerImpl.consume(ThemeLocals.Dimens) as DimensTokens).spacing.xxs,
                    composerImpl,
                    0,
                    30,
                )
            }
            composerImpl.endReplaceGroup()
            // Closes the row node. Only after this does the spacer below become a sibling of the
            // row inside the column.
            composerImpl.endNode()
            // Adds the xl spacing gap between the row and the single line.
            composerImpl.call { Spacer(emptyModifier.height(Dp((composerImpl.consume(ThemeLocals.Dimens) as DimensTokens).spacing.xl))) }
        }
        // Closes the replace group for both showRow values, so the group structure stays balanced
        // either way.
        composerImpl.endReplaceGroup()
        // This placeholder line is drawn whether or not showRow is set. It passes 0.5f as its
        // third argument where the bars pass 0f.
        SkeletonShapes.line(null, false, 0.5f, 0f, 0f, (composerImpl.consume(ThemeLocals.Dimens) as DimensTokens).spacing.xxs, composerImpl, 384, 27)
        composerImpl.call { Spacer(emptyModifier.height(Dp((composerImpl.consume(ThemeLocals.Dimens) as DimensTokens).spacing.md))) }
        // The footer is the last child and is followed by endNode, which closes the column.
        SkeletonFooter.render(null, composerImpl, 0)
        composerImpl.endNode()
    }
    // endRestartGroup returns a scope only when this group can be invalidated. The stored lambda
    // re-invokes LoadingBox with the same showRow, modifier and changed values.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope = LoadingBoxRestart(showRow, modifier, changed, 0)
    }
}

/**
 * Emits a clickable row: a phone icon, the formatted number taking up the remaining width, and a
 * trailing chevron.
 */
fun PhoneNumberRow(
    data: CustomerSupportNumber,
    onPhoneNumberClick: Function1<*, *>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(184608083)
    // data contributes 4 or 2 and the callback contributes 32 or 16. modifier is not compared
    // here, so its slot bits come only from the caller's changed value.
    val dirty = changed or (if (composerImpl.changedInstance(data)) 4 else 2) or (if (composerImpl.changedInstance(onPhoneNumberClick)) 32 else 16)
    // 146 is 128|16|2. The body is skipped only when data and the callback are unchanged, the
    // caller has set bit 7 for modifier, and the composer allows skipping.
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val centerVertically = Alignment.CenterVertically
        composerImpl.startReplaceGroup(-1633490746)
        // (dirty and 0x70) == 32 means the callback changed, and a new data instance also counts.
        // Either one rebuilds the remembered click lambda, so it always captures the current
        // callback and data.
        val invalid = ((dirty and 0x70) == 32) or composerImpl.changedInstance(data)
        var onClick = composerImpl.rememberedValue()
        if (invalid || onClick === Composer.Empty) {
            // BoundAction binds onPhoneNumberClick to data, so a click passes this row's number to
            // the callback.
            onClick = BoundAction(28, onPhoneNumberClick, data)
            composerImpl.updateRememberedValue(onClick)
        }
        val clickAction = onClick as Function0<Any?>
        composerImpl.endReplaceGroup()
        // The `!!` throws for a null modifier. clickable comes before padding, so the padded area
        // is part of the touch target.
        val clickableModifier = modifier!!.clickable(onClick = clickAction as () -> Unit)
        // The row has lg spacing above and below and md spacing to the left and right.
        val vertical = ThemeAccess.spacing(composerImpl).lg
        val paddedModifier = clickableModifier.padding(horizontal = Dp(ThemeAccess.spacing(composerImpl).md), vertical = Dp(vertical))
        val rowPolicy = composerImpl.callValue { rowMeasurePolicy(Arrangement.Start, centerVertically) }
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(paddedModifier)
        val constructor = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
        // The phone icon uses the theme's regular icon size, and the chevron below uses the small
        // size.
        val phoneIcon = Icon.TELEPHONE
        val iconSize = ThemeAccess.iconSizes(composerImpl).regular
        val emptyModifier = ModifierRoot.Instance
        IconImage(phoneIcon, emptyModifier.size(Dp(iconSize)), null, 0L, 0f, composerImpl, 6, 28)
        val style = ThemeAccess.typography(composerImpl).body
        val color = ThemeAccess.colors(composerImpl).textPrimary()
        // CommonHelpers.displayNumber turns data into the text that the row shows.
        val number = CommonHelpers.displayNumber(data)
        if (!(1.0f > 0.0)) {
            Preconditions.illegalArgument("invalid weight; must be greater than zero")
        }
        // The weight of 1 lets the number fill the width between the two icons, which pushes the
        // chevron to the trailing edge. The theme color's raw value is converted with toULong to
        // build the Color.
        composerImpl.call { Text(number, WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true).padding(horizontal = Dp(ThemeAccess.spacing(composerImpl).md)), color = Color(color.toULong()), style = style) }
        IconImage(Icon.CHEVRON_RIGHT_FILLED, emptyModifier.size(Dp(ThemeAccess.iconSizes(composerImpl).small)), null, 0L, 0f, composerImpl, 6, 28)
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Stores a restart lambda built from the same changed, data, callback and modifier, so the
        // row can recompose on its own.
        scope.updateScope = RowRestartAction(changed, 9, data, onPhoneNumberClick, modifier)
    }
}

/**
 * Maps the kotlinx.coroutines capacity constants onto holder types: -2 (BUFFERED), -1 (CONFLATED),
 * 0 (RENDEZVOUS) and Int.MAX_VALUE (UNLIMITED). The branches are checked in order, so special
 * capacities are handled before the plain-capacity cases.
 */
fun createChannel(capacity: Int = 0, onBufferOverflow: OverflowPolicy = OverflowPolicy.SUSPEND): ChannelHolder {
    return when {
        // BUFFERED with the default SUSPEND policy uses ChannelDefaults.bufferCapacity.
        capacity == -2 && onBufferOverflow == OverflowPolicy.SUSPEND -> ChannelHolder(ChannelDefaults.bufferCapacity)
        // BUFFERED with a dropping policy becomes a single slot with that policy.
        capacity == -2 -> ChannelFlow2(1, onBufferOverflow)
        // CONFLATED means one slot that keeps only the newest element.
        capacity == -1 -> {
            // require throws IllegalArgumentException when CONFLATED is combined with a policy
            // other than SUSPEND, because conflation already implies dropping the oldest element.
            require(onBufferOverflow == OverflowPolicy.SUSPEND) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
            ChannelFlow2(1, OverflowPolicy.DROP_OLDEST)
        }
        // A capacity of 0 with SUSPEND is a rendezvous holder, where the sender waits until a
        // receiver takes the element.
        capacity == 0 && onBufferOverflow == OverflowPolicy.SUSPEND -> ChannelHolder(0)
        // A capacity of 0 with a dropping policy needs somewhere to drop from, so it gets one
        // slot.
        capacity == 0 -> ChannelFlow2(1, onBufferOverflow)
        // An unlimited buffer is never full, so the overflow policy is not used here.
        capacity == Int.MAX_VALUE -> ChannelHolder(Int.MAX_VALUE)
        // Any other capacity, including negative values other than -1 and -2, reaches this branch
        // or the last one and is passed on as given.
        onBufferOverflow == OverflowPolicy.SUSPEND -> ChannelHolder(capacity)
        else -> ChannelFlow2(capacity, onBufferOverflow)
    }
}

/**
 * Shows an alert dialog with a title, message, confirm button and dismiss button. The dirty bits
 * are forwarded so that the dialog can skip the parts whose inputs did not change.
 */
fun ConfirmDialog(
    title: String,
    text: String,
    onDismiss: Function0<*>,
    onConfirm: Function0<*>,
    dismissLabel: String?,
    confirmLabel: String?,
    options: ConfigOptions?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-833411624)
    // Each parameter owns a 3-bit slot, starting at bit 1 for title, then 0x30, 0x180 and so on. A
    // slot is compared here only when the caller left it at zero. Otherwise the caller's verdict
    // is kept as given.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onConfirm)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(dismissLabel)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(confirmLabel)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(options)) 1048576 else 524288)
    }
    // 0x92493 keeps bit 0 and the low bit of all seven slots, and 599186 (0x92492) means every
    // slot reports unchanged. The body is skipped only in that case, and only when the composer
    // allows skipping.
    if (((0x92493 and dirty) != 599186 || !composerImpl.skipping)) {
        composerImpl.startDefaults()
        // Bit 0 of changed marks a re-run for default values. If the defaults are still valid, the
        // defaults group is skipped.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endDefaults()
        // The dialog container uses the theme's surface color.
        val containerColor = MaterialThemeAccess.theme(composerImpl).colors.surface
        // The confirm button goes in the second argument and the dismiss button in the fourth,
        // each wrapped in a tracked composable lambda with its own key. In the first flags value,
        // (dirty shr 6) and 0xe moves onDismiss's slot (bits 7 and 8) down to bits 1 to 3. In the
        // second, (dirty shr 9) and 0x1c00 moves the options slot (0x180000) to 0xc00.
        SharedHelpers.alertDialog(
            onDismiss,
            composableLambda(composerImpl, -681718128, true, DialogButtonContent(onConfirm, confirmLabel, 0, 0.toByte())),
            null,
            composableLambda(composerImpl, -194644402, true, DialogButtonContent(onDismiss, dismissLabel, 1, 0.toByte())),
            composableLambda(composerImpl, 292429324, true, DialogTextContent(title, 0)),
            composableLambda(composerImpl, 535966187, true, DialogTextContent(text, 1)),
            null,
            containerColor,
            0L,
            0L,
            0L,
            0f,
            options,
            composerImpl,
            ((dirty shr 6) and 0xe) or 0x1b0c30,
            (dirty shr 9) and 0x1c00,
        )
    } else {
        // Nothing changed, so the emitted dialog is reused without running the body.
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda keeps the caller's original changed value, not the computed dirty
        // value.
        scope.updateScope = ConfirmDialogRestart(title, text, onDismiss, onConfirm, dismissLabel, confirmLabel, options, changed)
    }
}

/**
 * Builds a failure dialog from fixed string resources, using confirmLabelRes for the confirm
 * button, and delegates the drawing to ConfirmDialog.
 */
fun ErrorDialog(
    onDismiss: Function0<*>,
    onConfirm: Function0<*>,
    confirmLabelRes: Int,
    options: ConfigOptions?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1097934172)
    // The three fixed resource ids and confirmLabelRes are compared as ints. The options slot is
    // set outright with 0x180000, and onDismiss is not compared here.
    val dirty = (if (composerImpl.changed(R.string.smi_alert_title_failed)) 4 else 2) or changed or
        (if (composerImpl.changed(R.string.smi_alert_message_failed)) 32 else 16) or
        (if (composerImpl.changedInstance(onConfirm)) 2048 else 1024) or
        (if (composerImpl.changed(R.string.smi_action_cancel)) 16384 else 8192) or
        (if (composerImpl.changed(confirmLabelRes)) 131072 else 65536) or 0x180000
    // Holds the options that were actually used, so the restart lambda re-runs with the same
    // value.
    val dialogOptions: ConfigOptions?
    if (((0x92493 and dirty) != 599186 || !composerImpl.skipping)) {
        composerImpl.startDefaults()
        // The caller's options are kept only when bit 0 of changed is set and the defaults are
        // still valid. On every other run they are replaced with a new ConfigOptions(7, false,
        // false).
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            dialogOptions = options
        } else {
            dialogOptions = ConfigOptions(7, false, false)
        }
        composerImpl.endDefaults()
        // The masks 0x381f80 forward only the onDismiss, onConfirm and options slots. The four
        // strings resolved here reach ConfirmDialog with zero slots, so it compares them itself.
        ConfirmDialog(
            composerImpl.callValue { stringResource(R.string.smi_alert_title_failed) },
            composerImpl.callValue { stringResource(R.string.smi_alert_message_failed) },
            onDismiss,
            onConfirm,
            composerImpl.callValue { stringResource(R.string.smi_action_cancel) },
            composerImpl.callValue { stringResource(confirmLabelRes) },
            dialogOptions,
            composerImpl,
            0x381f80 and dirty,
        )
    } else {
        composerImpl.skipToGroupEnd()
        dialogOptions = options
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Receives dialogOptions rather than options, so a replaced default carries over into the
        // next run.
        scope.updateScope = ScreenRestarter(onDismiss, onConfirm, confirmLabelRes, dialogOptions, changed)
    }
}

/**
 * Draws a full-width heading in the theme's section-header style and subtle text color, with sm
 * spacing below it.
 */
fun SectionHeader(text: String, modifier: Modifier?, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1413014042)
    // The modifier slot is set outright with 0x30, so only text is compared. When text is
    // unchanged the value is 2|0x30 = 0x32, which masks with 0x13 to 18, and the body is skipped.
    val dirty = changed or (if (composerImpl.changed(text)) 4 else 2) or 0x30
    val finalModifier: Modifier?
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        // The restart lambda receives the caller's modifier when the body is skipped, and the
        // empty modifier after drawing.
        composerImpl.skipToGroupEnd()
        finalModifier = modifier
    } else {
        // Style and color are read from composition locals. A theme change therefore invalidates
        // this group even when text is the same.
        val style = (composerImpl.consume(ThemeLocals.Typography) as TypographyTokens).sectionHeader
        val color = (composerImpl.consume(ThemeLocals.Colors) as ColorTokens).textSubtle()
        val emptyModifier = ModifierRoot.Instance
        composerImpl.call { Text(text, emptyModifier.fillMaxWidth(1f).padding(bottom = Dp((composerImpl.consume(ThemeLocals.Dimens) as DimensTokens).spacing.sm)), color = Color(color.toULong()), style = style) }
        finalModifier = emptyModifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The trailing 2 is passed as given to SectionHeaderRestart, along with the text, the
        // recorded modifier and changed.
        scope.updateScope = SectionHeaderRestart(text, finalModifier, changed, 2)
    }
}

/**
 * Renders one list row. It has a title, an optional trailing subtitle and an optional click
 * action, and test tags are attached only when a row part exists for them. In defaultMask, 4 means
 * subtitle uses its default, 0x10 means itemTag does, and 0x20 means subtitleTag does.
 */
fun DebugMenuItem(
    title: String,
    modifier: Modifier?,
    subtitle: String?,
    onClick: Function0<*>?,
    itemTag: DebugMenuTestTag?,
    subtitleTag: DebugMenuTestTag?,
    composer: Composer,
    changed: Int,
    defaultMask: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1534682338)
    // title is compared only when the caller left its slot at zero.
    val base = if ((changed and 6) == 0) (if (composerImpl.changed(title)) 4 else 2) or changed else changed
    // The modifier slot is set outright with 0x30, so the modifier argument is never compared.
    val withModifier = base or 0x30
    val subtitleDefault = defaultMask and 4
    var dirty: Int
    var subtitleValue: String?
    if (subtitleDefault != 0) {
        dirty = base or 0x1b0
        subtitleValue = subtitle
    } else {
        subtitleValue = subtitle
        dirty = withModifier or (if (composerImpl.changed(subtitle)) 256 else 128)
    }
    // onClick is always compared by instance, so a new lambda on every call forces the body to
    // run.
    dirty = dirty or (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
    val itemTagDefault = defaultMask and 0x10
    val noTag = -1
    if (itemTagDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        // Tags are compared by ordinal, and null maps to -1 so that null and a real tag never
        // match. This runs only when the caller left the slot at zero.
        dirty = dirty or (if (composerImpl.changed(itemTag?.ordinal ?: -1)) 16384 else 8192)
    }
    val subtitleTagDefault = defaultMask and 0x20
    if (subtitleTagDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(subtitleTag?.ordinal ?: noTag)) 131072 else 65536)
    }
    // These record the values actually used, so the restart lambda re-runs with defaults already
    // applied.
    val finalModifier: Modifier?
    val finalItemTag: DebugMenuTestTag?
    val finalSubtitleTag: DebugMenuTestTag?
    if ((dirty and 0x12493) == 74898 && composerImpl.skipping) {
        // 74898 (0x12492) means all six slots are unchanged, so the previous row is kept and the
        // inputs are passed through as given.
        composerImpl.skipToGroupEnd()
        finalModifier = modifier
        finalItemTag = itemTag
        finalSubtitleTag = subtitleTag
    } else {
        // A defaulted subtitle is replaced with null, whatever value was passed in, so no trailing
        // text is shown.
        if (subtitleDefault != 0) {
            subtitleValue = null
        }
        finalItemTag = if (itemTagDefault != 0) null else itemTag
        finalSubtitleTag = if (subtitleTagDefault != 0) null else subtitleTag
        // The subtitle tag's id becomes the test id of the trailing text, or an empty string when
        // there is no tag.
        val trailingText = if (subtitleValue != null) {
            TrailingTextSlot(PlainText(subtitleValue), finalSubtitleTag?.id ?: "", null, null, null, 28)
        } else {
            null
        }
        // Without onClick the row gets no click slot, and the item tag is not attached anywhere.
        val clickSlot = if (onClick != null) {
            ClickableSlot(null, null, null, onClick, finalItemTag?.id ?: "", false, null, 103)
        } else {
            null
        }
        // Only the title, trailing text and click slots carry values. The 3516 is passed as given
        // to ListItemModel.
        val item = ListItemModel(null, title, null, null, null, null, trailingText, null, null, clickSlot, null, null, 3516)
        val emptyModifier = ModifierRoot.Instance
        // Flags 48 mark the modifier slot for Builders.listItem.
        Builders.listItem(item, emptyModifier, false, composerImpl, 48, 4)
        finalModifier = emptyModifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Stores subtitleValue, which may now be null, together with the resolved tags, so a
        // restart reproduces the same row.
        scope.updateScope = DebugItemRestart(title, finalModifier, subtitleValue, onClick, finalItemTag, finalSubtitleTag, changed, defaultMask, 2)
    }
}

/**
 * Shows a switch row. The title is the label, and flipping the switch calls onCheckedChange.
 */
fun ToggleItem(title: String, checked: Boolean, onCheckedChange: Function1<*, *>, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(837288603)
    // All three parameters are compared. 146 requires title to be unchanged (2), checked to be
    // unchanged (16) and the callback to be unchanged (128).
    if (((changed or (if (composerImpl.changed(title)) 4 else 2) or (if (composerImpl.changed(checked)) 32 else 16) or
            (if (composerImpl.changedInstance(onCheckedChange)) 256 else 128)) and 0x93) == 146 && composerImpl.skipping
    ) {
        composerImpl.skipToGroupEnd()
    } else {
        // SwitchControl holds the callback and the current checked value. The row does not keep
        // its own switch state.
        val toggle = SwitchControl(onCheckedChange, checked, false, 9)
        // The model takes the switch and title, and its remaining arguments are passed as given.
        SwitchRows.render(SwitchRowModel(toggle, title, null, null, null, false, null, 120), null, composerImpl, 0, 2)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope = ToggleRestart(title, checked, onCheckedChange, changed, 3)
    }
}

/**
 * A single-line text field whose text survives recreation. Pressing the keyboard's done action
 * sends the current text to onSubmit, and a trailing button clears the field.
 */
fun TextInputItem(label: String, onSubmit: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-464854753)
    // The modifier slot is set outright with 0x180. label adds 4 or 2 and onSubmit adds 32 or 16.
    val dirty = changed or (if (composerImpl.changed(label)) 4 else 2) or (if (composerImpl.changedInstance(onSubmit)) 32 else 16) or 0x180
    // Records the modifier for the restart lambda: the caller's value when skipped, the empty
    // modifier when drawn.
    val finalModifier: Modifier?
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        finalModifier = modifier
    } else {
        // With an empty keys array, the saved text is never reset by input changes. It starts from
        // the factory once and is restored afterwards.
        val inputs = arrayOfNulls<Any>(0)
        composerImpl.startReplaceGroup(1849434622)
        var factory = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // The factory has no keys, so it is built only when its slot is empty, which happens on
        // first composition.
        if (factory === empty) {
            factory = EmptyTextFactory(4)
            composerImpl.updateRememberedValue(factory)
        }
        val initial = factory as Function0<Any?>
        composerImpl.endReplaceGroup()
        // The flags 48 passed as given. The cast assumes the saved holder is a MutableValue whose
        // value is a String.
        val textState = SaveableHelpers.rememberSaveableState(inputs, initial, composerImpl, 48) as MutableValue
        val value = textState.value as String
        val keyboardOptions = KeyboardConfig(0, 0, 3, 119)
        composerImpl.startReplaceGroup(-1633490746)
        // The submit action is rebuilt when onSubmit changed ((dirty and 0x70) == 32) or the state
        // holder is a different object.
        val submitInvalid = ((dirty and 0x70) == 32) or composerImpl.changed(textState)
        var onDone = composerImpl.rememberedValue()
        if (submitInvalid || onDone === empty) {
            // Captures onSubmit and textState, so the current text is read when the action runs,
            // not when it is built.
            onDone = SubmitTextAction(onSubmit, textState, 3)
            composerImpl.updateRememberedValue(onDone)
        }
        val onDoneAction = onDone as Function1<Any?, Any?>
        composerImpl.endReplaceGroup()
        // Only the third action slot is set, so the done action is the only keyboard action this
        // field handles.
        val keyboardActions = KeyboardActionsConfig(null, null, onDoneAction, 47)
        composerImpl.startReplaceGroup(5004770)
        // The value-change handler depends only on the state holder, so it is rebuilt only when
        // textState changes.
        val stateChanged = composerImpl.changed(textState)
        var onValueChange = composerImpl.rememberedValue()
        if (stateChanged || onValueChange === empty) {
            onValueChange = UpdateTextAction(textState, 15)
            composerImpl.updateRememberedValue(onValueChange)
        }
        val onValueChangeAction = onValueChange as Function1<Any?, Any?>
        composerImpl.endReplaceGroup()
        // The clear button receives the same textState, so clearing writes to the text that the
        // field shows.
        val trailingIcon = composableLambda(composerImpl, -1025107221, true, ClearTextButton(textState, 1))
        val emptyModifier = ModifierRoot.Instance
        // (dirty shl 9) and 0x1c00 moves label's slot from bits 1 to 3 up to bits 10 to 12. That
        // matches label's position as textField's fourth parameter.
        TextFields.textField(
            value, onValueChangeAction, emptyModifier, label, null, null, trailingIcon, false, keyboardOptions, keyboardActions,
            null, null, null, null, null, composerImpl, 0x6180180 or ((dirty shl 9) and 0x1c00), 0, 31920,
        )
        finalModifier = emptyModifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The 19 is passed as given to RowRestartAction, which also receives label, onSubmit and
        // the recorded modifier.
        scope.updateScope = RowRestartAction(changed, 19, label, onSubmit, finalModifier)
    }
}

/**
 * Draws a divider with sm spacing above it and md spacing below it.
 */
fun DividerItem(modifier: Modifier?, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    var currentModifier = modifier
    composerImpl.startRestartGroup(-1305376403)
    // ORing in 6 sets bit 1, so the test reduces to bit 0 of changed: the body is skipped when
    // that bit is clear and the composer allows skipping.
    if (((changed or 6) and 3) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val color = (composerImpl.consume(ThemeLocals.Colors) as ColorTokens).dividerColor()
        val dimensKey = ThemeLocals.Dimens
        // Both spacings are read from the Dimens local, so a theme change reflows the divider.
        val top = (composerImpl.consume(dimensKey) as DimensTokens).spacing.sm
        val bottom = (composerImpl.consume(dimensKey) as DimensTokens).spacing.md
        val emptyModifier = ModifierRoot.Instance
        val padded = emptyModifier.padding(top = Dp(top), bottom = Dp(bottom))
        currentModifier = emptyModifier
        // The 1 and 0f passed as given to Dividers.line, together with the padded modifier and the
        // theme's divider color.
        Dividers.line(padded, color, 1, 0f, composerImpl, 384, 8)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda re-runs with the modifier that was recorded, which is the empty one
        // after drawing.
        scope.updateScope = ModifierRestart(currentModifier, changed, 12)
    }
}

/**
 * Lays out the debug menu as one scrollable column. Section headers and dividers split it into
 * groups of rows, and each row's click or toggle goes to the matching callback.
 */
fun DebugMenuScreen(viewState: DebugViewState, callbacks: DebugViewCallbacks, modifier: Modifier?, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1593438194)
    // viewState is compared by instance, so a new but equal state object still counts as changed.
    val dirtyState = if ((changed and 6) == 0) (if (composerImpl.changedInstance(viewState)) 4 else 2) or changed else changed
    // The skip check compares callbacks only when the caller left its slot at zero, and it sets
    // modifier's slot outright with 0x180.
    val finalModifier: Modifier?
    if ((((if ((changed and 0x30) == 0) dirtyState or (if (composerImpl.changed(callbacks)) 32 else 16) else dirtyState) or 0x180) and 0x93) == 146 &&
        composerImpl.skipping
    ) {
        composerImpl.skipToGroupEnd()
        finalModifier = modifier
    } else {
        // The scroll state is remembered, so the scroll position survives recomposition.
        val scrollState = ComposeExtras.rememberScrollState(composerImpl)
        val emptyModifier = ModifierRoot.Instance
        // The scroll is applied first and safePadding wraps it, so the insets pad the outside of
        // the scrolling area.
        val screenModifier = InsetModifiers.safePadding(ComposeExtras.verticalScroll(emptyModifier, scrollState, false, 14))
        val columnPolicy = composerImpl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(screenModifier)
        val constructor = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
        // Flags 0 let each header compare its title itself.
        SectionHeader(composerImpl.callValue { stringResource(R.string.remote_config_values_screen) }, null, composerImpl, 0)
        // defaultMask 54 is 2|4|16|32, so modifier, subtitle, itemTag and subtitleTag all take
        // their defaults and the row shows only a title and a click action.
        DebugMenuItem(composerImpl.callValue { stringResource(R.string.debug_features_screen) }, null, null, callbacks.onDebugFeaturesClick, null, null, composerImpl, 0, 54)
        DebugMenuItem(composerImpl.callValue { stringResource(R.string.remote_json_values) }, null, null, callbacks.onRemoteJsonValuesClick, null, null, composerImpl, 0, 54)
        DebugMenuItem(composerImpl.callValue { stringResource(R.string.debug_ab_testing_screen) }, null, null, callbacks.onAbTestingClick, null, null, composerImpl, 0, 54)
        // defaultMask 38 is 2|4|32, which leaves itemTag as supplied. changed 24576 (0x6000) sets
        // the itemTag slot outright, so the tag is not compared.
        DebugMenuItem(
            composerImpl.callValue { stringResource(R.string.debug_vela_ab_testing_screen) }, null, null, callbacks.onVelaAbTestingClick,
            DebugMenuTestTag.DEBUG_MENU_AB_FEATURES_ITEM_ID, null, composerImpl, 24576, 38,
        )
        DebugMenuItem(
            composerImpl.callValue { stringResource(R.string.debug_vela_feature_flags_screen) }, null, null, callbacks.onVelaFeatureFlagsClick,
            DebugMenuTestTag.DEBUG_MENU_VELA_FEATURE_FLAGS_ITEM_ID, null, composerImpl, 24576, 38,
        )
        DividerItem(null, composerImpl, 0)
        SectionHeader(composerImpl.callValue { stringResource(R.string.environment) }, null, composerImpl, 0)
        DebugMenuItem(
            composerImpl.callValue { stringResource(R.string.debug_config_screen) }, null, null, callbacks.onConfigClick,
            DebugMenuTestTag.DEBUG_MENU_CONFIG_TEST_TOOLS_ITEM_ID, null, composerImpl, 24576, 38,
        )
        DebugMenuItem(composerImpl.callValue { stringResource(R.string.storage_and_cache) }, null, null, callbacks.onStorageAndCacheClick, null, null, composerImpl, 0, 54)
        // defaultMask 50 is 2|16|32, which keeps the supplied subtitle: the device id formatted
        // into its resource string.
        DebugMenuItem(
            composerImpl.callValue { stringResource(R.string.device_id) }, null,
            ComposeSupport.formattedString(R.string.current_device_id, arrayOf(viewState.deviceId), composerImpl),
            callbacks.onDeviceIdClick, null, null, composerImpl, 0, 50,
        )
        val memberTitle = composerImpl.callValue { stringResource(R.string.member_reference) }
        val memberReference = viewState.memberReference
        // The replace group isolates the optional stringResource call, so a null member reference
        // can switch to the fallback text without shifting later slots.
        composerImpl.startReplaceGroup(1994301706)
        val memberSubtitle = memberReference ?: composerImpl.callValue { stringResource(R.string.member_not_logged_in) }
        composerImpl.endReplaceGroup()
        // defaultMask 18 is 2|16, so both subtitle and subtitleTag are used. changed 196608
        // (0x30000) sets the subtitleTag slot outright.
        DebugMenuItem(memberTitle, null, memberSubtitle, callbacks.onMemberReferenceClick, null, DebugMenuTestTag.DEBUG_MENU_MEMBER_REFERENCE_SUBTITLE_ID, composerImpl, 196608, 18)
        DebugMenuItem(composerImpl.callValue { stringResource(R.string.visitor_reference) }, null, null, callbacks.onVisitorReferenceClick, null, null, composerImpl, 0, 54)
        DebugMenuItem(composerImpl.callValue { stringResource(R.string.firebase_token) }, null, null, callbacks.onFirebaseTokenClick, null, null, composerImpl, 0, 54)
        val firebaseIdTitle = composerImpl.callValue { stringResource(R.string.firebase_id) }
        val firebaseId = viewState.firebaseId
        composerImpl.startReplaceGroup(1994324142)
        // A null id gives a null subtitle. Because defaultMask 50 keeps subtitle, the row then
        // shows no trailing text.
        val firebaseIdText: String? = firebaseId?.resolve(composerImpl)
        composerImpl.endReplaceGroup()
        DebugMenuItem(firebaseIdTitle, null, firebaseIdText, callbacks.onFirebaseIdClick, null, null, composerImpl, 0, 50)
        DebugMenuItem(composerImpl.callValue { stringResource(R.string.firebase_push_notification_token) }, null, null, callbacks.onPushTokenClick, null, null, composerImpl, 0, 54)
        // The toggle reflects viewState.showSilentPush and reports changes through its callback.
        // It has no state of its own.
        ToggleItem(composerImpl.callValue { stringResource(R.string.firebase_push_notification_show_silent) }, viewState.showSilentPush, callbacks.onShowSilentPushToggle, composerImpl, 0)
        // defaultMask 34 is 2|32, so a subtitle showing the current version number is shown and
        // itemTag is used.
        DebugMenuItem(
            composerImpl.callValue { stringResource(R.string.spoof_version_number) }, null,
            ComposeSupport.formattedString(R.string.current_version_number, arrayOf(viewState.versionNumber), composerImpl),
            callbacks.onSpoofVersionClick, DebugMenuTestTag.DEBUG_MENU_SPOOF_APP_VERSION_ITEM_ID, null, composerImpl, 24576, 34,
        )
        DebugMenuItem(
            composerImpl.callValue { stringResource(R.string.accertify_transaction_history_list_screen) }, null, null,
            callbacks.onAccertifyHistoryClick, null, null, composerImpl, 0, 54,
        )
        DebugMenuItem(
            composerImpl.callValue { stringResource(R.string.ui_components_showcase) }, null,
            composerImpl.callValue { stringResource(R.string.ui_components_showcase_debug_adhoc_nightly_builds_only) },
            callbacks.onUiComponentsShowcaseClick, null, null, composerImpl, 0, 50,
        )
        DebugMenuItem(composerImpl.callValue { stringResource(R.string.one_trust_location) }, null, null, callbacks.onOneTrustLocationClick, null, null, composerImpl, 0, 54)
        ToggleItem(composerImpl.callValue { stringResource(R.string.one_trust_force) }, viewState.forceOneTrust, callbacks.onForceOneTrustToggle, composerImpl, 0)
        DividerItem(null, composerImpl, 0)
        SectionHeader(composerImpl.callValue { stringResource(R.string.server_endpoints) }, null, composerImpl, 0)
        DebugMenuItem(composerImpl.callValue { stringResource(R.string.servers) }, null, null, callbacks.onServersClick, null, null, composerImpl, 0, 54)
        // The literal title comes with changed 6, which sets the title slot outright, so the
        // string is not compared.
        DebugMenuItem("Request headers override", null, null, callbacks.onRequestHeadersOverrideClick, null, null, composerImpl, 6, 54)
        DebugMenuItem(composerImpl.callValue { stringResource(R.string.show_cookies) }, null, null, callbacks.onShowCookiesClick, null, null, composerImpl, 0, 54)
        DividerItem(null, composerImpl, 0)
        SectionHeader(composerImpl.callValue { stringResource(R.string.logging) }, null, composerImpl, 0)
        ToggleItem(composerImpl.callValue { stringResource(R.string.record_events) }, viewState.recordEvents, callbacks.onRecordEventsToggle, composerImpl, 0)
        DebugMenuItem(composerImpl.callValue { stringResource(R.string.see_tracking_events) }, null, null, callbacks.onTrackingEventsClick, null, null, composerImpl, 0, 54)
        DebugMenuItem(composerImpl.callValue { stringResource(R.string.see_push_notifications_events) }, null, null, callbacks.onPushEventsClick, null, null, composerImpl, 0, 54)
        DebugMenuItem(composerImpl.callValue { stringResource(R.string.see_logging_events) }, null, null, callbacks.onLoggingEventsClick, null, null, composerImpl, 0, 54)
        DebugMenuItem(composerImpl.callValue { stringResource(R.string.okhttp_log_level) }, null, viewState.okHttpLogLevel, callbacks.onOkHttpLogLevelClick, null, null, composerImpl, 0, 50)
        DividerItem(null, composerImpl, 0)
        SectionHeader(composerImpl.callValue { stringResource(R.string.deep_links) }, null, composerImpl, 0)
        DebugMenuItem(composerImpl.callValue { stringResource(R.string.edge_case_products) }, null, null, callbacks.onEdgeCaseProductsClick, null, null, composerImpl, 0, 54)
        // Each text field keeps its own saved text and reports a submitted id through its
        // callback.
        TextInputItem(composerImpl.callValue { stringResource(R.string.product_id) }, callbacks.onProductIdSubmit, null, composerImpl, 0)
        // The spacer puts sm spacing between the two text input fields.
        composerImpl.call { Spacer(emptyModifier.height(Dp((composerImpl.consume(ThemeLocals.Dimens) as DimensTokens).spacing.sm))) }
        TextInputItem(composerImpl.callValue { stringResource(R.string.article_id) }, callbacks.onArticleIdSubmit, null, composerImpl, 0)
        DividerItem(null, composerImpl, 0)
        SectionHeader(composerImpl.callValue { stringResource(R.string.web_views) }, null, composerImpl, 0)
        ToggleItem(composerImpl.callValue { stringResource(R.string.whitelisting_urls) }, viewState.whitelistingUrls, callbacks.onWhitelistingToggle, composerImpl, 0)
        DebugMenuItem(composerImpl.callValue { stringResource(R.string.see_whitelist) }, null, null, callbacks.onSeeWhitelistClick, null, null, composerImpl, 0, 54)
        DebugMenuItem(composerImpl.callValue { stringResource(R.string.internal_browser) }, null, null, callbacks.onInternalBrowserClick, null, null, composerImpl, 0, 54)
        DividerItem(null, composerImpl, 0)
        SectionHeader(composerImpl.callValue { stringResource(R.string.search_debugger) }, null, composerImpl, 0)
        val searchTitle = composerImpl.callValue { stringResource(R.string.search_debugger) }
        val searchSubtitle: String
        // When the debugger is enabled, the subtitle is the stored value or a default string. When
        // it is disabled, the subtitle is a fixed off string. Each branch has its own group, so
        // switching branches replaces that group.
        if (viewState.searchDebuggerEnabled) {
            composerImpl.startReplaceGroup(1699551758)
            searchSubtitle = viewState.searchDebuggerValue ?: composerImpl.callValue { stringResource(R.string.search_debugger_default) }
            composerImpl.endReplaceGroup()
        } else {
            searchSubtitle = ComposeSnippets.groupedString(composerImpl, 1699667698, R.string.search_debugger_off, composerImpl, false)
        }
        // defaultMask 50 keeps the subtitle chosen above.
        DebugMenuItem(searchTitle, null, searchSubtitle, callbacks.onSearchDebuggerClick, null, null, composerImpl, 0, 50)
        composerImpl.endNode()
        finalModifier = emptyModifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The 14 is passed as given to ScreenRestarter, along with changed, viewState, callbacks
        // and the recorded modifier.
        scope.updateScope = ScreenRestarter(changed, 14, viewState, callbacks, finalModifier)
    }
}

/**
 * Shows back-stack entries as dialog windows. It collects the back stack and keeps a snapshot list
 * of the entries whose lifecycle has reached STARTED, or all entries in inspection mode. It draws
 * a dialog for each listed entry and launches an effect keyed on the transitions set.
 */
fun WorkInfoObserver(sortRates: AddTravellerViewState, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(294589392)
    // The body runs when sortRates is a new instance, when bit 0 of changed is set, or when the
    // composer is not skipping.
    if ((((if (composerImpl.changedInstance(sortRates)) 4 else 2) or changed) and 3) != 2 || !composerImpl.skipping) {
        // One saveable state holder is shared by every dialog's content, so each entry's saved UI
        // state outlives recomposition.
        val stateHolder = SaveableStates.rememberHolder(composerImpl)
        // collectAsState subscribes to the back-stack flow, so every emission recomposes this
        // function.
        val backStack = composerImpl.callValue { sortRates.navigatorState().backStackFlow.collectAsState() }
        val entries = backStack.value as List<*>
        // InspectionMode is read from a composition local and decides the filter below.
        val inspectionMode = composerImpl.consume(InspectionLocals.InspectionMode) as Boolean
        // entries is compared with changed, so an equal list keeps the remembered snapshot list.
        val entriesChanged = composerImpl.changed(entries)
        var remembered = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // The list is rebuilt on the first run and whenever the back stack changes. Between
        // rebuilds, WorkInfoItems edits it in place.
        if (entriesChanged || remembered === empty) {
            // Only entries whose lifecycle has started are shown, unless inspecting.
            val list = SnapshotStateList<Any?>()
            remembered = list
            val visible = ArrayList<Any?>()
            for (entry in entries) {
                val info = entry as WorkInfo
                // In inspection mode every entry is kept. Otherwise, an entry is kept only once
                // its lifecycle registry is at least STARTED.
                if (if (inspectionMode) true else (info.lifecycleHolder.registry as LifecycleTracker).currentState.isAtLeast(LifecycleStage.STARTED)) {
                    visible.add(entry)
                }
            }
            // The visible entries are added in one addAll after filtering, so the snapshot list
            // receives a single batch change.
            list.addAll(visible)
            composerImpl.updateRememberedValue(remembered)
        }
        val shownEntries = remembered as SnapshotStateList<Any?>
        // WorkInfoItems gets the filtered list together with the full back stack, so it can
        // register lifecycle observers that move entries into or out of the list.
        WorkInfoItems(shownEntries, backStack.value as List<*>, composerImpl, 0)
        // A second subscription, to the transitions flow, which the effect at the end uses as its
        // key.
        val transitions = composerImpl.callValue { sortRates.navigatorState().transitionsFlow.collectAsState() }
        var rememberedTransitions = composerImpl.rememberedValue()
        // Created once with no keys. The same list is shared by every dialog's content and by the
        // effect.
        if (rememberedTransitions === empty) {
            rememberedTransitions = SnapshotStateList<Any?>()
            composerImpl.updateRememberedValue(rememberedTransitions)
        }
        val transitionEntries = rememberedTransitions as SnapshotStateList<Any?>
        composerImpl.startReplaceGroup(-367418626)
        // Iterating the snapshot list reads it, so adding or removing entries recomposes this
        // loop.
        val iterator = shownEntries.listIterator()
        while (true) {
            val stateIterator = iterator as StateListIterator
            if (!stateIterator.hasNext()) {
                break
            }
            val info = stateIterator.next() as WorkInfo
            val destination = info.destination as DialogDestination
            // The dismiss action is rebuilt when the navigator or the entry changes, so it always
            // targets the current entry.
            val invalid = composerImpl.changedInstance(sortRates) or composerImpl.changedInstance(info)
            var onDismiss = composerImpl.rememberedValue()
            if (invalid || onDismiss === empty) {
                // DismissEntryAction binds sortRates to the current entry, with 8 passed as given.
                onDismiss = DismissEntryAction(8, sortRates, info)
                composerImpl.updateRememberedValue(onDismiss)
            }
            val dismiss = onDismiss as Function0<Any?>
            val options = destination.options
            // Each entry's dialog uses the options from its destination and the remembered dismiss
            // action. 384 is passed as given.
            DialogWindows.show(
                384,
                composableLambda(composerImpl, 1129586364, true, DialogEntryContent(info, sortRates, stateHolder, transitionEntries, destination, 2)),
                composerImpl,
                options,
                dismiss,
            )
        }
        composerImpl.endReplaceGroup()
        // The current transitions set, which serves as the effect's first key.
        val transitionValue = transitions.value as Set<*>
        // The effect body is rebuilt when the transitions state object or the navigator changes.
        val effectInvalid = composerImpl.changed(transitions) or composerImpl.changedInstance(sortRates)
        var effect = composerImpl.rememberedValue()
        val pending: SnapshotStateList<Any?>
        // Both paths pass the same shared list. Only the effect lambda is reused or rebuilt.
        if (!effectInvalid && effect !== empty) {
            pending = transitionEntries
        } else {
            pending = transitionEntries
            // TransitionsEffect captures the transitions state, the navigator and the shared list,
            // with null and 7 passed as given.
            val task = TransitionsEffect(transitions, sortRates, pending, null, 7)
            composerImpl.updateRememberedValue(task)
            effect = task
        }
        // The effect is keyed on the transitions set and the list, so a new set cancels the
        // running effect and starts it again.
        Effects.launched(transitionValue, pending, effect as Function2<Any?, Any?, Any?>, composerImpl)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope = NavigatorRestart(sortRates, changed, 11)
    }
}

/**
 * Attaches one disposable effect to each back-stack entry's lifecycle. Its observer can add the
 * entry to shownEntries or remove it as the lifecycle changes.
 */
fun WorkInfoItems(shownEntries: List<*>, backStack: Collection<*>, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1537894851)
    // Both lists are compared by instance, with 4 or 2 for the first and 32 or 16 for the second,
    // and 18 means both are unchanged.
    if ((((if (composerImpl.changedInstance(shownEntries)) 4 else 2) or changed or (if (composerImpl.changedInstance(backStack)) 32 else 16)) and 0x13) == 18 &&
        composerImpl.skipping
    ) {
        composerImpl.skipToGroupEnd()
    } else {
        // The inspection flag is passed to each observer, so filtering follows the same rule as
        // WorkInfoObserver.
        val inspectionMode = composerImpl.consume(InspectionLocals.InspectionMode) as Boolean
        // The loop runs over the full back stack, not the filtered list, so hidden entries are
        // still watched and can appear later.
        for (info in backStack as Collection<WorkInfo>) {
            val lifecycle = info.lifecycleHolder.registry as LifecycleTracker
            // The observer is rebuilt when the inspection flag, the target list or the entry
            // changes.
            val invalid = composerImpl.changed(inspectionMode) or composerImpl.changedInstance(shownEntries) or composerImpl.changedInstance(info)
            var observer = composerImpl.rememberedValue()
            if (invalid || observer === Composer.Empty) {
                // EntryLifecycleObserver receives the entry, the inspection flag and the list to
                // update, with 0 passed as given.
                observer = EntryLifecycleObserver(info, inspectionMode, shownEntries, 0)
                composerImpl.updateRememberedValue(observer)
            }
            // The effect is keyed on the lifecycle. It is disposed when its entry leaves the back
            // stack or when the lifecycle object changes.
            Effects.disposable(lifecycle, observer as Function1<Any?, Any?>, composerImpl)
        }
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope = ListPairRestart(shownEntries, backStack, changed, 20)
    }
}

/**
 * Returns a ColdFlow from ComposeExtras.flowFrom, built with an XbCallback that holds this
 * receiver and 7.
 */
fun Awaitable.toStateFlow(): ColdFlow = ComposeExtras.flowFrom(XbCallback(this, 7))

/**
 * Searches the first size elements of array, which must be sorted in ascending order. With
 * duplicates it returns the index of any one match. With size 0 the loop never runs and the result
 * is -1.
 */
fun binarySearchInts(size: Int, key: Int, array: IntArray): Int {
    var low = 0
    var high = size - 1

    while (low <= high) {
        // low + high can wrap to a negative Int, but ushr treats the bits as unsigned, so the
        // midpoint stays correct.
        val mid = (low + high).ushr(1) // safe from overflows
        val midVal = array[mid]

        if (midVal < key) {
            low = mid + 1
        } else if (midVal > key) {
            high = mid - 1
        } else {
            return mid // key found
        }
    }
    // inv() gives -(low + 1), so the caller gets the insertion point back with inv(). Searching
    // [1, 3, 5] for 4 ends with low = 2 and returns -3.
    return low.inv() // key not found
}

/** Binary searches for [key] in the array and returns the index or inverted insertion index. */
fun binarySearchLongs(array: LongArray, size: Int, key: Long): Int {
    // Same algorithm as binarySearchInts, but the array comes first in the parameter list here.
    // Searching [2, 4] for 9 ends with low = 2 and returns -3.
    var low = 0
    var high = size - 1

    while (low <= high) {
        val mid = (low + high).ushr(1) // safe from overflows
        val midVal = array[mid]

        if (midVal < key) {
            low = mid + 1
        } else if (midVal > key) {
            high = mid - 1
        } else {
            return mid // key found
        }
    }
    return low.inv() // key not found
}

/**
 * Builds a FormattedText from four parts: the string for textExtra, a non-breaking space,
 * textParam styled bold in the primary color and clickable, another non-breaking space, and a
 * tinted copy icon that calls the same getTitle action.
 */
fun buildLinkedText(
    context: Context,
    textExtra: Int,
    textParam: String,
    linkText: Int,
    getTitle: Function0<*>,
): FormattedText {
    // The color comes from the theme attribute, so it follows the context's current theme.
    val primaryColor = ThemeAttrs.resolveColor(R.attr.text_primary, context)
    val primaryColorSpan = ForegroundColorSpan(primaryColor)

    // If the bold font cannot be loaded, Typeface.DEFAULT is used instead.
    val boldFontFeature = FontLoader.load(R.font.aeonik_700_bold, context) ?: Typeface.DEFAULT

    val typefaceSpan = OceanBridge(boldFontFeature)

    // These three spans cover the same range: the click behaviour, which calls getTitle, then the
    // bold typeface, then the color.
    val generateHashCode = listOf(
        CallbackImpl(context, getTitle, LinkFontWeight.BOLD),
        typefaceSpan,
        primaryColorSpan,
    )

    val spannedString = SpannableStringBuilder().apply {
        // Add plain text
        append(context.getString(textExtra))
        // A non-breaking space keeps the value on the same line as the text before it when the
        // text wraps.
        append("\u00A0")

        // Style the highlighted value
        val spannableString = SpannableString(textParam)
        // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the start of the value takes on the
        // spans, and text inserted at its end does not. An empty textParam gives zero-length
        // spans.
        generateHashCode.forEach { span ->
            spannableString.setSpan(span, 0, textParam.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        append(spannableString)

        append("\u00A0")

        // Trailing tinted copy icon that triggers the same action
        val copyIcon = context.getDrawable(Icon.COPY.drawableResId)
        // If the drawable cannot be loaded, no icon is appended and the text is still returned.
        if (copyIcon != null) {
            // mutate gives this drawable its own state, so the tint does not change other
            // drawables loaded from the same resource.
            val tintedIcon = copyIcon.mutate()
            tintedIcon.setTint(ThemeAttrs.resolveColor(R.attr.text_link, context))
            // The icon is sized to the XSMALL dimension in pixels and, like the text, calls
            // getTitle when tapped.
            SpanAppenders.appendClickableDrawable(
                this,
                tintedIcon,
                context.resources.getDimensionPixelSize(IconDimension.XSMALL.dimenResId),
                getTitle,
            )
        }
    }

    // SpannedString makes an immutable copy of the builder. linkText and 46 are passed as given.
    return FormattedText(SpannedString(spannedString), linkText, 46)
}

/**
 * Builds a Bundle with room for pairs.size entries. A repeated key keeps the last value. The order
 * of the type checks matters: a Bundle is Parcelable, String is both CharSequence and
 * Serializable, and Java arrays are Serializable. The more specific branches therefore come first.
 */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
    val bundle = Bundle(pairs.size)
    for ((key, value) in pairs) {
        when (value) {
            // A null value is stored through putString, so the key exists in the Bundle with a
            // null value.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Array<*> -> {
                // Element arrays are sorted by their declared component type, not by what they
                // actually hold. For example, an Array<Any> filled with Strings is not stored as a
                // String array.
                val componentType = value.javaClass.componentType!!
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) -> bundle.putParcelableArray(key, value as Array<Parcelable>)
                    String::class.java.isAssignableFrom(componentType) -> bundle.putStringArray(key, value as Array<String>)
                    CharSequence::class.java.isAssignableFrom(componentType) -> bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    // An array of a Serializable component type is stored as one Serializable
                    // value.
                    Serializable::class.java.isAssignableFrom(componentType) -> bundle.putSerializable(key, value)
                    else -> {
                        val canonicalName = componentType.canonicalName
                        // For example, an Array<Any> has component type java.lang.Object, which
                        // matches none of the branches, so the call throws
                        // IllegalArgumentException naming that type.
                        throw IllegalArgumentException("Illegal value array type $canonicalName for key \"$key\"")
                    }
                }
            }
            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> bundle.putBinder(key, value)
            is Size -> bundle.putSize(key, value)
            is SizeF -> bundle.putSizeF(key, value)
            else -> {
                // canonicalName is null for anonymous and local classes, in which case the message
                // shows "null".
                val canonicalName = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
            }
        }
    }
    return bundle
}

/**
 * The key is checked first, so when both are null the message reports the key.
 */
fun checkEntryNotNull(key: Any?, value: Any?) {
    if (key == null) {
        throw NullPointerException("null key in entry: null=$value")
    }
    if (value == null) {
        throw NullPointerException("null value in entry: $key=null")
    }
}

/**
 * Zero passes. The message lambda runs only when the check fails, and the failure is an
 * IllegalArgumentException.
 */
fun checkNotNegative(value: Int, name: String) {
    require(value >= 0) { "$name cannot be negative but was: $value" }
}

/**
 * Returns a bitmap of the drawable at the size computed from backgroundSize and maxTextLines. When
 * a BitmapDrawable already fits, its own bitmap is returned instead of a new one.
 */
fun drawableToBitmap(
    drawable: Drawable,
    override: Bitmap.Config?,
    backgroundSize: Size3,
    maxTextLines: ScaleMode,
    renderSize: Boolean,
): Bitmap {
    // Use the drawable's own bitmap if its config matches and no rescaling is needed.
    if (drawable is BitmapDrawable) {
        // The bitmap can be reused only when its config matches the one a new bitmap would get.
        val bitmap = drawable.bitmap
        // A null or hardware config falls back to ARGB_8888, because a software Canvas cannot draw
        // into a hardware bitmap.
        val expectedConfig = if (override != null && !SharedHelpers.isHardwareConfig(override)) override else Bitmap.Config.ARGB_8888
        if (bitmap.config == expectedConfig) {
            // When renderSize is true, a bitmap with a matching config is returned without any
            // size check.
            if (renderSize) {
                return bitmap
            }
            // dstSize packs the width into the upper 32 bits and the height into the lower 32
            // bits, and they are unpacked that way below.
            val dstSize = CommonHelpers.computeDstSize(bitmap.width, bitmap.height, backgroundSize, maxTextLines, Size3.ORIGINAL)
            // The original bitmap is reused only when the multiplier is exactly 1.0, meaning the
            // target size needs no scaling.
            if (CommonHelpers.computeSizeMultiplier(
                    bitmap.width,
                    bitmap.height,
                    (dstSize shr 32).toInt(),
                    (dstSize and 0xffffffffL).toInt(),
                    maxTextLines,
                ) == 1.0
            ) {
                return bitmap
            }
        }
    }

    // Create a new mutable drawable. This ensures that we don't modify the original when setting the bounds.
    @Suppress("NAME_SHADOWING")
    val drawable = drawable.mutate()

    // Compute the drawable's size.
    var width = DrawableSizes.width(drawable)
    // A drawable with no positive intrinsic size, whether width or height, is rendered at 512
    // pixels on that side.
    var height = 512
    if (width <= 0) {
        width = 512
    }
    val intrinsicHeight = DrawableSizes.height(drawable)
    if (intrinsicHeight > 0) {
        height = intrinsicHeight
    }
    // The same size computation as the BitmapDrawable path, applied to the measured or fallback
    // size.
    val dstSize = CommonHelpers.computeDstSize(width, height, backgroundSize, maxTextLines, Size3.ORIGINAL)
    val multiplier = CommonHelpers.computeSizeMultiplier(
        width,
        height,
        (dstSize shr 32).toInt(),
        (0xffffffffL and dstSize).toInt(),
        maxTextLines,
    )
    // Both sides are scaled by one multiplier and rounded, so the aspect ratio is kept. For
    // example, 100x50 with a multiplier of 2.0 becomes 200x100.
    val bitmapWidth = (width * multiplier).roundToInt()
    val bitmapHeight = (multiplier * height).roundToInt()

    // Draw the drawable into a bitmap.
    val bitmap = Bitmap.createBitmap(
        bitmapWidth,
        bitmapHeight,
        if (override == null || SharedHelpers.isHardwareConfig(override)) Bitmap.Config.ARGB_8888 else override,
    )
    // The current bounds are saved because setBounds below changes them in order to draw at the
    // bitmap's size.
    val bounds = drawable.bounds
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom
    // The drawable must cover the whole bitmap when draw runs, so the bounds are set first.
    drawable.setBounds(0, 0, bitmapWidth, bitmapHeight)
    drawable.draw(Canvas(bitmap))
    // Puts back the saved bounds on the mutated copy after drawing.
    drawable.setBounds(left, top, right, bottom)
    return bitmap
}

/**
 * Reads the current value of a composition local for a Modifier node from the resolved locals of
 * the layout node it is attached to.
 */
fun readCompositionLocal(farmIdMap: RoomModule, localId: androidx.compose.runtime.e): Any? {
    // A node that is not attached reaches StateChecks.illegalState with this message before any
    // lookup happens.
    if (!farmIdMap.node.isAttached) {
        StateChecks.illegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.")
    }
    // The locals come from the layout node that holds this node, so the value is the one in effect
    // at that point in the tree.
    val compositionLocalMap = NodeLookup.requireLayoutNode(farmIdMap).compositionLocalMap as PersistentLocalMap
    return LocalMaps.read(compositionLocalMap, localId)
}

suspend fun convertBody(
    element: ArrayList<*>,
    body: ReadChannel,
    typeInfo: BodyTypeInfo,
    charset: Charset,
): Any {
    // Runs the registered converters in order and takes the first result that passes the
    // predicate. Later converters are not reached once one result is accepted.
    val result = FlowOps.firstOrNull(
        ConvertingFlow(ListFlow(element, 16), charset, typeInfo, body, 0),
        NotNullPredicate(body, null, 0),
    )

    // If no converter produced a value, the result depends on the body: an unread body is returned
    // as-is, a nullable target type gives NullBody.INSTANCE, and anything else throws.
    return result ?: when {
        // A body that is still open for reading is handed back to the caller, who can read it.
        !body.isClosedForRead() -> body

        // isMarkedNullable is treated as false when kotlinType is null, so a missing type falls
        // through to the exception.
        typeInfo.kotlinType?.isMarkedNullable ?: false -> NullBody.INSTANCE

        else -> throw ContentConvertException("No suitable converter found for $typeInfo", null)
    }
}

/** Returns the first alternative of this [TypedElement] whose type equals [type], or null if there is none. */
infix fun TypedElement.findChildByType(type: NamedItem): TypedElement? = (getItems() as List<TypedElement>).firstOrNull { altsByType ->
    altsByType.type == type
}

/**
 * then appends GhostSemantics after the existing chain, so it comes after every modifier already
 * in it.
 */
fun Modifier.withSemanticsModifier(
    visible: SemanticsSpec,
): Modifier = this.then(GhostSemantics(visible))
