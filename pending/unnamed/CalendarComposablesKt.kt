/*
 * Emits a row layout node by hand against the Compose runtime and places a clickable calendar icon
 * and a day grid inside it. When nothing the composer tracks has changed, the body is skipped;
 * otherwise the day list is rebuilt and the node is updated. The click wrapper and a coroutine
 * scope are kept in remembered slots, so they survive recompositions. A restart scope re-runs the
 * function with the same arguments when it is invalidated.
 */
@file:JvmName("CalendarComposablesKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import java.time.LocalDate
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.clickable
import androidx.compose.ui.platform.testTag

// Row with the calendar icon and a strip of days: up to five earlier days that are not
// before today, the given date and the fourteen days after it
fun CalendarPicker(
    date: LocalDate,
    date1: LocalDate,
    onDayClicked: (LocalDate) -> Unit,
    onCalendarIconClicked: () -> Unit,
    checkAvailability: (LocalDate) -> Boolean,
    composer: Composer,
    changed: Int,
) {
    val sk = composer as Composer
    sk.startRestartGroup(1649841565)
    // Each tracked parameter adds one bit when the composer reports it changed and another when it
    // did not: date 4 or 2, date1 2048 or 1024, onDayClicked 16384 or 8192, checkAvailability
    // 1048576 or 524288. onCalendarIconClicked adds neither.
    val dirty = changed or (if (sk.changed(date)) 4 else 2) or (if (sk.changed(date1)) 2048 else 1024) or
        (if (sk.changed(onDayClicked)) 16384 else 8192) or
        (if (sk.changed(checkAvailability)) 1048576 else 524288)
    // Skip only when no input changed and the composer allows skipping
    if ((dirty and 0x92493) != 599186 || !sk.skipping) {
        sk.startDefaults()
        // The defaults group is skipped when bit 0 of changed is set and the defaults are still
        // valid; the function declares no default parameters.
        if ((changed and 1) != 0 && !sk.defaultsInvalid()) {
            sk.skipToGroupEnd()
        }
        sk.endDefaults()
        val list = ArrayList<LocalDate>()
        // Counting down from 5 appends the earlier days oldest first, so the whole list stays in
        // ascending date order.
        for (offset in 5 downTo 1) {
            val days = offset.toLong()
            val date2 = date.minusDays(days)
            val date3 = LocalDate.now()
            // Keeps an earlier day only if it is today or later. Example: when date is two days
            // after today, offsets 5 to 3 fall before today and are dropped, and offsets 2 and 1
            // give today and tomorrow. The list then holds 2 + 1 + 14 = 17 days.
            if (!date2.isBefore(date3) || date2 == date3) {
                list.add(date.minusDays(days))
            }
        }
        list.add(date)
        for (offset in 1..14) {
            list.add(date.plusDays(offset.toLong()))
        }
        val alignment = Alignments.vertical
        val themeLocal = ThemeLocals.theme
        val horizontalSpacing = (sk.consume(themeLocal) as AppTheme).spacing.m
        val verticalSpacing = (sk.consume(themeLocal) as AppTheme).spacing.m
        val baseModifier = Modifier
        val rowModifier = LayoutModifiers.decorate(Layouts.withInsets(baseModifier, horizontalSpacing, verticalSpacing))
        val measurePolicy = sk.callValue { rowMeasurePolicy(Arrangement.Start, alignment) }
        val hashCode = sk.compoundKeyHash.hashCode()
        val localMap = sk.currentCompositionLocalMap
        val materializedModifier = sk.materialize(rowModifier)
        val nodeFactory = ComposeUiNode.Constructor
        // Creates the node on the first composition and reuses it afterwards; the endNode below
        // closes it, so the icon and the grid become its children.
        sk.startNode()
        if (sk.inserting) {
            sk.createNode(nodeFactory)
        } else {
            sk.useNode()
        }
        // Updater.set writes a property only when the node is being inserted or the value differs
        // from the stored one, so an unchanged policy, locals, key hash or modifier causes no node
        // work.
        Updater<ComposeUiNode>(sk).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(sk).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(sk).set(materializedModifier, ComposeUiNode.SetModifier)
        val iconModifier = Layouts.withFraction(baseModifier, 1.0F)
        // The click wrapper is built once and then read back from its remembered slot, so later
        // compositions reuse the wrapper around the first onCalendarIconClicked.
        sk.startReplace(5004770)
        var remembered = sk.rememberedValue()
        val empty = Composer.Empty
        if (remembered === empty) {
            remembered = CallbackLambda(6, onCalendarIconClicked)
            sk.updateRememberedValue(remembered)
        }
        val function = remembered as Function0<*>
        sk.endReplaceGroup()
        CalendarIcon.render(
            (iconModifier.clickable(onClick = function as () -> Unit)).testTag("calendar_open_fullscreen_btn"),
            sk,
            0
        )
        val ref = Ref.BooleanRef()
        val esa = CalendarStore.rememberState(0, 3, sk)
        // The coroutine scope is created once against the same Composer.Empty sentinel, so the
        // same scope object reaches the day items on every recomposition.
        var rememberedScope = sk.rememberedValue()
        if (rememberedScope === empty) {
            rememberedScope = CompositionScopes.create(EmptyCoroutineContext, sk)
            sk.updateRememberedValue(rememberedScope)
        }
        val u = rememberedScope as TaskScope
        CalendarGrid.show(
            null, esa, null, null, null, null, false, null,
            DayItemsContent(list, ref, u, date1, checkAvailability, onDayClicked, esa, 4),
            sk, 0, 509
        )
        sk.endNode()
    } else {
        sk.skipToGroupEnd()
    }
    // If the group can restart, the runtime later calls this lambda to recompose only this
    // function; changed or 1 sets bit 0, which the defaults check reads.
    val restartScope = sk.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> CalendarPicker(
            date, date1, onDayClicked, onCalendarIconClicked, checkAvailability, c, updateChangedFlags(changed or 1)
        ) }
    }
}
