/*
 * Supplies three composable bodies chosen by mode. Modes 0 and 2 draw one lazy-list row from items
 * at the given index, and mode 1 shows a navigation entry inside a transition. Fields other than
 * mode are typed Any? and cast per mode, so callers must pass the objects that mode casts to. The
 * row bodies compute change flags, skip when allowed, remember callbacks keyed on their inputs,
 * and open and close replace groups in matching pairs.
 */
package unnamed

import kotlin.jvm.functions.Function4
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.TransitionScope

@Suppress("UNCHECKED_CAST")
class ComposableItemContent(
    val items: Any?,
    val target: Any?,
    val holder: Any?,
    val callback: Any?,
    val state: Any?,
    val mode: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Sets mode 2, the media-card row, and forwards holder before callback, which is the primary
     * constructor's order.
     */
    constructor(
        items: List<*>,
        target: List<*>,
        callback: Function1<*, *>?,
        holder: CalendarHolder,
        state: CounterState,
    ) : this(items, target, holder, callback, state, 2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (mode) {
            0 -> {
                val itemScope = p1 as ListItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val listener = this.state as ViewedListener
                val eventState = this.callback as ItemEventState
                val selection = this.target as SelectionHandler
                var flags: Int
                // Bits 0x6 carry the item scope's change state and bits 0x30 the index's. When the
                // caller left a slot at 0, it is filled with 4 or 32 for changed and 2 or 16 for
                // same, as the composer reports.
                if (changed and 6 == 0) {
                    flags = (if ((composer as Composer).changed(itemScope)) 4 else 2) or changed
                } else {
                    flags = changed
                }
                if (changed and 0x30 == 0) {
                    flags = flags or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                val impl = composer as Composer
                // The body is skipped only when the masked flags equal 146 (bits 2, 16 and 128
                // set, bit 1 clear) and the composer is skipping. With changed = 0 and both inputs
                // the same, flags are 18, so the body still runs.
                if ((flags and 0x93 != 146 || !impl.skipping)) {
                    val item: Any? = (this.items as List<*>).get(index)
                    val nestedFlags = flags and 0x7e
                    val entry = item as ListEntry
                    impl.startReplaceGroup(-123390875)
                    impl.startReplaceGroup(5004770)
                    val selectionChanged = impl.changed(selection)
                    var remembered: Any? = impl.rememberedValue()
                    val empty = UiComposerConstants.EMPTY
                    // The selection callback is rebuilt only when selection changed or nothing was
                    // remembered yet; otherwise EntryRow gets the same instance again.
                    if (selectionChanged || remembered === empty) {
                        remembered = SelectionCallback(selection, 0)
                        impl.updateRememberedValue(remembered)
                    }
                    val onSelect = remembered as Function1<Any?, Any?>
                    impl.endReplaceGroup()
                    // Moves the index's change bits into EntryRow's first slot: a changed index
                    // gives bit 32, 32 shr 3 = 4, and 4 and 0xe = 4.
                    EntryRow.render(index, entry, onSelect, null, impl, nestedFlags shr 3 and 0xe)
                    val key = entry.id
                    val calendarHolder = this.holder as CalendarHolder
                    impl.startReplaceGroup(-1633490746)
                    val callbackChanged = impl.changed(eventState) or impl.changedInstance(listener)
                    var rememberedCallback: Any? = impl.rememberedValue()
                    if (callbackChanged || rememberedCallback === empty) {
                        rememberedCallback = PairedCallback(4, eventState, listener)
                        impl.updateRememberedValue(rememberedCallback)
                    }
                    val onViewed = rememberedCallback as Function1<Any?, Any?>
                    impl.endReplaceGroup()
                    // flags and 0x70 keeps the index bits where they are, since index is also
                    // TrackItemViewed's second argument.
                    FlowHelpers.TrackItemViewed(key, index, calendarHolder, onViewed, impl, flags and 0x70)
                    impl.endReplaceGroup()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val transitionScope = p1 as TransitionScope
                var entry = p2 as DestinationEntry?
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // Compares the transition's target state value with target using equals.
                val isTarget = ((this.items as ContentTransition).targetState as StateValue).value ==
                    (this.target as DestinationEntry?)
                // When the callback holder's flag is false and this entry is not the target,
                // entries are scanned from the end for an equal entry. If none is found, entry
                // becomes null and nothing is provided below.
                if (!((this.callback as MutableValueHolder).value as Boolean) && !isTarget) {
                    val entries = (this.state as EntriesState).value as List<*>
                    val iterator = entries.listIterator(entries.size)
                    // Use the last matching entry of the back stack
                    while (true) {
                        var candidate: Any?
                        if (iterator.hasPrevious()) {
                            candidate = iterator.previous()
                            if (entry != candidate as DestinationEntry?) {
                                continue
                            }
                        } else {
                            candidate = null
                        }
                        entry = candidate as DestinationEntry?
                        break
                    }
                }
                val impl = composer as Composer
                if (entry == null) {
                    // Separate group keys for the null and non-null cases let the composer treat a
                    // switch between them as replaced content.
                    impl.startReplaceGroup(105930796)
                } else {
                    impl.startReplaceGroup(-1520603531)
                    EntryOwners.provide(
                        entry,
                        this.holder as SaveableHolder,
                        composableLambda(impl, -1263531443, true, EntryContentLambda(13, entry, transitionScope)),
                        impl,
                        384
                    )
                }
                impl.endReplaceGroup()
                return Unit
            }
            else -> {
                val lazyItemScope = p1 as ListItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val onItemViewed = this.callback as Function1<Any?, Any?>?
                var flags: Int
                if (changed and 6 == 0) {
                    flags = (if ((composer as Composer).changed(lazyItemScope)) 4 else 2) or changed
                } else {
                    flags = changed
                }
                if (changed and 48 == 0) {
                    flags = flags or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                val impl = composer as Composer
                if ((flags and 147 != 146 || !impl.skipping)) {
                    val item: Any? = (this.items as List<*>).get(index)
                    val nestedFlags = flags and 126
                    val card = item as BaseCardData
                    impl.startReplaceGroup(-498349159)
                    val isSingle = (this.target as List<*>).size == 1
                    impl.startReplaceGroup(5004770)
                    var remembered: Any? = impl.rememberedValue()
                    val empty = UiComposerConstants.EMPTY
                    // This callback has no key, so it is created on the first composition and kept
                    // even if state later differs.
                    if (remembered === empty) {
                        remembered = CounterStateCallback(this.state as CounterState, 1)
                        impl.updateRememberedValue(remembered)
                    }
                    val onPositioned = remembered as Function1<Any?, Any?>
                    impl.endReplaceGroup()
                    // The scope bits stay in slot 1 and the index bits move to the third slot. A
                    // changed index gives 32, which the nestedFlags mask keeps, and 32 shl 3 = 256
                    // falls inside 0x380.
                    MediaRenderer.renderMediaItem(
                        lazyItemScope, card, index, isSingle, ModifierExtensions.withTestTag(
                            androidx.compose.ui.Modifier.composeWith(onPositioned),
                            "shelf_card_item_" + index
                        ),
                        impl,
                        flags and 0xe or (nestedFlags shl 3 and 0x380)
                    )
                    // This group opens whether or not onItemViewed is null, so the group structure
                    // is the same in both cases and both groups close below.
                    impl.startReplaceGroup(1507960529)
                    if (onItemViewed != null) {
                        val key = card.id
                        val calendarHolder = this.holder as CalendarHolder
                        impl.startReplaceGroup(5004770)
                        val callbackChanged = impl.changed(onItemViewed)
                        var rememberedCallback: Any? = impl.rememberedValue()
                        if (callbackChanged || rememberedCallback === empty) {
                            val stateCallback = StateCallback(
                                2, onItemViewed
                            )
                            impl.updateRememberedValue(stateCallback)
                            rememberedCallback = stateCallback
                        }
                        val onViewed = rememberedCallback as Function1<Any?, Any?>
                        impl.endReplaceGroup()
                        FlowHelpers.TrackItemViewed(key, index, calendarHolder, onViewed, impl, flags and 112)
                    }
                    impl.endReplaceGroup()
                    impl.endReplaceGroup()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
