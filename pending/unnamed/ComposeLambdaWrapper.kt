/*
 * One four-argument Compose lambda that carries its captured values in generic slots and picks its
 * behaviour from kind. Each of the two constructors fills the same fields with different things,
 * and invoke casts them back according to kind. Kind 0 draws one month page of a lazy date list as
 * a layout node. Kind 1 shows one section of a servers screen, chosen by the screen mode it
 * receives. A cast in invoke that does not match the constructor's slot order fails at runtime.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import java.time.Instant
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.DisplayMode
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DatePickerFormatter as DateFormatter
import androidx.compose.material3.SelectableDates
import androidx.compose.ui.materialize

class ComposeLambdaWrapper : (Any?, Any?, Any?, Any?) -> Any? {
  /**
   * 0 is set by the date-picker constructor and 1 by the servers constructor, and invoke sends
   * every non-zero value to the servers branch.
   */
  val kind: Int
  /**
   * Slot meaning depends on kind: in kind 0 this holds the calendar model, in kind 1 the screen
   * state. contentLambda likewise holds the date callback or the info action.
   */
  val firstArg: Any?
  val secondArg: Any?
  val contentLambda: Function1<*, *>
  val thirdArg: Any?
  val fourthArg: Any?
  val fifthArg: Any?
  val sixthArg: Any?
  val seventhArg: Any?

  constructor(
    calendarModel: DateSelection,
    month: DateRangeSelection,
    onDateSelected: Function1<*, *>,
    today: CalendarDate,
    selectedDateMillis: Long?,
    formatter: DateFormatter,
    selectableDates: SelectableDates,
    displayMode: DisplayMode,
  ) {
    kind = 0
    firstArg = calendarModel
    secondArg = month
    contentLambda = onDateSelected
    thirdArg = today
    fourthArg = selectedDateMillis
    fifthArg = formatter
    sixthArg = selectableDates
    seventhArg = displayMode
  }

  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
    when (kind) {
      0 -> {
        val itemScope = p1 as LazyItemScope
        // The month offset arrives boxed as the lazy item index and is unboxed through Number.
        val monthOffset = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        val calendarModel = firstArg as DateSelection
        val sk = composer as Composer
        // collect the change flags of the item scope and the month offset
        var dirty = if ((changed and 6) == 0) {
          (if (sk.changed(itemScope)) 4 else 2) or changed
        } else {
          changed
        }
        if ((changed and 0x30) == 0) {
          dirty = dirty or (if (sk.changed(monthOffset)) 32 else 16)
        }
        // Worked case: with changed = 0, a changed scope and an unchanged offset, dirty = 4 or 16
        // = 20, and 20 and 0x93 = 16, which is not 146, so the body runs.
        val shouldRun = (dirty and 0x93) != 146
        if ((shouldRun || !sk.skipping)) {
          val month = secondArg as DateRangeSelection
          val model = calendarModel as DateSelectionImpl
          // Only a positive offset shifts the month. The start millis are read in the system
          // default zone and moved forward, so an offset of 2 from a March month yields May. An
          // offset of 0 reuses month as is.
          val displayedMonth = if (monthOffset > 0) {
            model.calendarDateOfSelectedYearMonth(
              Instant.ofEpochMilli(month.startUtcTimeMillis)
                .atZone(DateSelectionImpl.systemDefaultZoneId)
                .toLocalDate()
                .plusMonths(monthOffset.toLong())
            )
          } else {
            month
          }
          val modifier = LazyItemScope.itemWidthModifier(itemScope)
          val today = thirdArg as CalendarDate
          val selectedDateMillis = fourthArg as Long?
          val formatter = fifthArg as DateFormatter
          val selectableDates = sixthArg as SelectableDates
          val displayMode = seventhArg as DisplayMode

          val measurePolicy = ModifierSpecsKt.getOrCreateSpec(Alignment.TopStart, false)
          val keyHash = sk.compoundKeyHash.hashCode()
          val localMap = sk.currentCompositionLocalMap
          val materialized = sk.materialize(modifier)
          val factory = ComposeUiNode.Constructor
          // The node calls from here to endNode must stay balanced. A new node is created only
          // while inserting, and otherwise the existing node is reused and its properties are
          // updated.
          sk.startReusableNode()
          if (sk.inserting) sk.createNode(factory) else sk.useNode()
          Updater<ComposeUiNode>(sk).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          val setKeyHash = ComposeUiNode.SetCompositeKeyHash
          // The key hash is stored in the slot table and pushed to the node only on insert or when
          // it differs, which avoids setting it on every recomposition.
          if (sk.inserting || sk.rememberedValue() != keyHash) {
            sk.updateRememberedValue(keyHash); sk.apply(keyHash, setKeyHash)
          }
          Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)

          DateRangePickerContent.renderDateRange(displayedMonth, contentLambda, today.utcTimeMillis, selectedDateMillis, formatter, selectableDates, displayMode, calendarModel.locale, sk, 221184)

          sk.endNode()
        } else {
          // Nothing changed and the composer is skipping, so the whole item group is left as it
          // was.
          sk.skipToGroupEnd()
        }
        return Unit
      }
      else -> {
        // This branch reads no change flags and has no skip path, so it runs every time it is
        // invoked.
        p1 as AnimatedContentScope
        val mode = p2 as ServersScreen
        val composer = p3 as Composer
        (p4 as Number).toInt()
        val state = firstArg as ServersScreenState

        // Each mode has its own replace group key, so switching modes replaces the previous
        // section's content instead of reusing its slots. Unknown modes get an empty group.
        when (mode) {
          ServersScreen.SHOW_SERVERS -> {
            val sk = composer as Composer
            sk.startReplaceGroup(1617529279)
            ComposableScreensKt.ServerInfoSection(firstArg as ServersScreenState, secondArg as Function0<*>, thirdArg as Function0<*>, contentLambda, sk, 0)
            sk.endReplaceGroup()
          }
          ServersScreen.SHOW_API_SELECTION -> {
            val sk = composer as Composer
            sk.startReplaceGroup(-1395938788)
            // The API list is paired with the fourth and fifth slots, which hold the API select
            // and edit callbacks. The web branch below uses the sixth and seventh.
            ServerUrlSectionKt.ServerUrlSection(state.apiServersList, fourthArg as Function1<*, *>, fifthArg as Function1<*, *>, null, sk, 0)
            sk.endReplaceGroup()
          }
          ServersScreen.SHOW_WEB_SELECTION -> {
            val sk = composer as Composer
            sk.startReplaceGroup(-1395701700)
            ServerUrlSectionKt.ServerUrlSection(state.webServersList, sixthArg as Function1<*, *>, seventhArg as Function1<*, *>, null, sk, 0)
            sk.endReplaceGroup()
          }
          else -> {
            val sk = composer as Composer
            sk.startReplaceGroup(1617552014)
            sk.endReplaceGroup()
          }
        }
        return Unit
      }
    }
  }

  /**
   * Fills the slots in the order that the kind 1 branch of invoke expects.
   */
  constructor(
    state: ServersScreenState,
    onApiServerClick: Function0<*>,
    onWebServerClick: Function0<*>,
    onInfoAction: Function1<*, *>,
    onApiUrlSelected: Function1<*, *>,
    onApiUrlEdited: Function1<*, *>,
    onWebUrlSelected: Function1<*, *>,
    onWebUrlEdited: Function1<*, *>,
  ) {
    kind = 1
    firstArg = state
    secondArg = onApiServerClick
    thirdArg = onWebServerClick
    contentLambda = onInfoAction
    fourthArg = onApiUrlSelected
    fifthArg = onApiUrlEdited
    sixthArg = onWebUrlSelected
    seventhArg = onWebUrlEdited
  }
}
