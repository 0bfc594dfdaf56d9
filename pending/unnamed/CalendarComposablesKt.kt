package unnamed

import java.time.LocalDate
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import androidx.compose.ui.Modifier

// Row with the calendar icon and a strip of days: up to five earlier days that are not
// before today, the given date and the fourteen days after it
fun CalendarPicker(
    date: LocalDate,
    date1: LocalDate,
    onDayClicked: (LocalDate) -> Unit,
    onCalendarIconClicked: () -> Unit,
    checkAvailability: (LocalDate) -> Boolean,
    composer: UiComposer,
    changed: Int,
) {
    val sk = composer as UiComposerImpl
    sk.startRestart(1649841565)
    // Records for date, date1, onDayClicked and checkAvailability whether each changed;
    // onCalendarIconClicked is not compared.
    val dirty = changed or (if (sk.changed(date)) 4 else 2) or (if (sk.changed(date1)) 2048 else 1024) or
        (if (sk.changed(onDayClicked)) 16384 else 8192) or
        (if (sk.changed(checkAvailability)) 1048576 else 524288)
    // Skip only when no input changed and the composer allows skipping
    if ((dirty and 0x92493) != 599186 || !sk.isSkipping()) {
        sk.beginDefaults()
        if ((changed and 1) != 0 && !sk.defaultsInvalid()) {
            sk.skipToGroupEnd()
        }
        sk.endDefaults()
        // Holds at most 20 days: five before date, date itself and fourteen after.
        val list = ArrayList<LocalDate>()
        for (offset in 5 downTo 1) {
            val days = offset.toLong()
            val date2 = date.minusDays(days)
            // Read on every pass from the system clock in the default zone.
            val date3 = LocalDate.now()
            // Keeps an earlier day only if it is not before today. With date three days after
            // today, offsets 3, 2 and 1 are kept, giving 18 days in all.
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
        val horizontalSpacing = (sk.current(themeLocal) as AppTheme).spacing.m
        val verticalSpacing = (sk.current(themeLocal) as AppTheme).spacing.m
        val baseModifier = Modifier
        val rowModifier = LayoutModifiers.decorate(Layouts.withInsets(baseModifier, horizontalSpacing, verticalSpacing))
        val measurePolicy = RowPolicies.measurePolicy(Arrangements.horizontal, alignment, sk, 48)
        val hashCode = sk.keyHash.hashCode()
        val localMap = sk.localMap()
        val materializedModifier = ModifierMaterializer.materialize(sk, rowModifier)
        val nodeFactory = NodeSetters.nodeFactory
        // A new node is created only while inserting; otherwise the existing node is reused and
        // its setters applied.
        sk.startNode()
        if (sk.inserting) {
            sk.createNode(nodeFactory)
        } else {
            sk.useNode()
        }
        NodeUpdater.set(sk, measurePolicy, NodeSetters.measurePolicySetter)
        NodeUpdater.set(sk, localMap, NodeSetters.localMapSetter)
        NodeUpdater.setInt(sk, hashCode, NodeSetters.keyHashSetter)
        NodeUpdater.initialize(sk, NodeSetters.initSetter)
        NodeUpdater.set(sk, materializedModifier, NodeSetters.modifierSetter)
        val iconModifier = Layouts.withFraction(baseModifier, 1.0F)
        sk.startReplace(5004770)
        var remembered = sk.rememberedValue()
        val empty = Composers.empty
        // Built on first composition only, so a later onCalendarIconClicked is not picked up.
        if (remembered === empty) {
            remembered = CallbackLambda(6, onCalendarIconClicked)
            sk.updateRememberedValue(remembered)
        }
        val function = remembered as Function0<*>
        sk.endGroup(false)
        CalendarIcon.render(
            TagModifiers.withTag(
                androidx.compose.foundation.b.d(15, iconModifier, null, function, false),
                "calendar_open_fullscreen_btn"
            ),
            sk,
            0
        )
        // Shared with DayItemsContent, so changes made there persist across its calls.
        val ref = Ref.BooleanRef()
        val esa = CalendarStore.rememberState(0, 3, sk)
        // The scope is created once and reused on every recomposition.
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
        sk.endGroup(true)
    } else {
        sk.skipToGroupEnd()
    }
    val restartScope = sk.endRestart()
    if (restartScope != null) {
        // Recomposition calls the function again with the same arguments and changed flags.
        restartScope.block = RestartCallback(
            date, date1, onDayClicked, onCalendarIconClicked, checkAvailability, changed, 13
        )
    }
}
