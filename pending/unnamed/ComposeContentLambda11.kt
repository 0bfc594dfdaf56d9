/*
 * Runs one of eight Compose content bodies chosen by kind, each reading its four arguments as a
 * scope or value, a second value, the Composer and the changed-flags Int, and taking its data from
 * payload. Branches 0, 3 and the fallback emit a layout node by hand through the Composer. Each
 * starts a reusable node, creates or reuses it, and sets the measure policy, composition locals,
 * key hash and modifier. It then emits its children and ends the node. The other branches call
 * shared composables such as a lazy column, a pager page, a calendar month view, styled text and a
 * sharing card. Branches 3 to 6 check change bits in the flags and skip to the group end when the
 * Composer is skipping and nothing changed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import java.time.YearMonth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.layout.padding
import com.kizitonwose.calendar.core.CalendarMonth

/** Several composable lambda bodies in one class; [kind] picks the body that runs. */
class ComposeContentLambda11(
    val payload: Any?,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts p1 to p4 to the types its body expects, so a kind paired with other
     * argument types throws ClassCastException; every completed path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val selectedKind = kind
        // Change marker for the second parameter slot: branches 4 to 6 store 32 there when the
        // value changed and this 16 when it did not, matching the 4 and 2 that branch 5 uses for
        // the first slot.
        val sameBits = 16
        val emptyModifier = Modifier
        val captured = payload
        when (selectedKind) {
            // Kind 0 emits one node laid out with Arrangement.Start and the item alignment from
            // Alignment2. Inside it, the primary CTA is drawn when the boolean argument is true.
            0 -> {
                val scope = p1 as ComposableScope2
                val booleanValue = p2 as Boolean
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val state = captured as AvailabilityViewState
                val rowPolicy = RememberHelper.remember(Arrangement.Start, Alignment2.rowItemAlignment, composer, 0)
                val impl = composer as Composer
                // The Long key hash is folded to an Int with Long.hashCode before it is written to
                // the node through SetCompositeKeyHash.
                val hashCode = java.lang.Long.hashCode(impl.compoundKeyHash)
                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(emptyModifier)
                val factory = ComposeUiNode.Constructor
                // Begins the node: while inserting it is created from ComposeUiNode.Constructor,
                // otherwise the existing node at this slot is reused, and endNode below must close
                // it.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // Properties are written in this order: measure policy, resolved locals, key hash,
                // the deactivated-node reconcile step, then the materialized modifier; children
                // come only after.
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // A fixed replace-group key wraps the optional CTA, so the slots it uses stay
                // grouped whether or not it is shown.
                impl.startReplaceGroup(1934524763)
                if (booleanValue) {
                    val cta = state.cta
                    val stateHolder: PrimaryCtaStateHolder? = cta?.stateHolder
                    // The CTA is emitted only when the flag is true and both cta and its state
                    // holder are non-null; otherwise the node stays empty.
                    if (stateHolder != null) {
                        InjectionHelper.primaryCta(null, stateHolder, cta?.details, composer, 0)
                    }
                }
                impl.endReplaceGroup()
                impl.endNode()
            }
            // Kind 1 renders one pager page from the payload item at the page index given in p2,
            // always passing the fixed flags 48.
            1 -> {
                val pagerScope = p1 as PagerScope
                val intValue = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()
                NavHelpers.page((payload as ObjectHolder).items[intValue] as BrazeProductData, composer, 48)
            }
            // Kind 2 shows the list as a lazy column spaced by the medium spacing token from the
            // dimens local.
            2 -> {
                val scope = p1 as ComposableScope2
                val list = p2 as List<*>
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val startArrangement = Arrangement.Start
                val dimensLocal = UiColors.localDimens
                val impl = composer as Composer
                val verticalArrangement = Arrangement.spacedBy(Dp((impl.consume(dimensLocal) as DimensTokens).spacing.medium))
                impl.startReplaceGroup(-1633490746)
                // The items content is rebuilt only when the list or the callback instance
                // changed, or when the slot still holds the empty marker on first composition.
                // Otherwise the remembered lambda is reused, so lazyColumn gets a stable input.
                val listChanged = impl.changed(list)
                val callback = captured as Function1<*, *>
                val invalid = listChanged or impl.changedInstance(callback)
                var cached = impl.rememberedValue()
                if (invalid || cached == Composables.empty) {
                    cached = CreateDialogLambda(list, 0, callback)
                    impl.updateRememberedValue(cached)
                }
                val itemsContent = cached as Function1<*, *>
                impl.endReplaceGroup()
                SharedUtils.lazyColumn(null, null, null, false, verticalArrangement, null, null, false, null, itemsContent, impl, 0, 495)
            }
            // Kind 3 draws a header item: a full-width column with the background color from the
            // colors local and the default shape, holding the title text.
            3 -> {
                val itemScope = p1 as LazyItemScope
                (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                // Skips when bit 0 is clear and bit 7 is set. For example, flags 128 give 128 and
                // 0x81 = 128, so the header is skipped if the Composer is skipping, while flags
                // 129 give 129 and always recompose.
                if ((changedFlags and 0x81) == 128 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fullWidth = ArrangementsHelper.fillMaxWidth(emptyModifier, 1.0f)
                    val colorsLocal = UiColors.localColors
                    val headerImpl = composer as Composer
                    val background = BoxTopOffset.background(fullWidth, (headerImpl.consume(colorsLocal) as TimingSource).backgroundColor(), AnimationSpecs.defaultShape)
                    // The title may be null; title.toString() below then shows the text null.
                    val title = captured as String?
                    val columnPolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment2.columnItemAlignment) }
                    val hashCode = java.lang.Long.hashCode(headerImpl.compoundKeyHash)
                    val localMap = headerImpl.currentCompositionLocalMap
                    val materialized = composer.materialize(background)
                    val factory = ComposeUiNode.Constructor
                    headerImpl.startReusableNode()
                    if (headerImpl.inserting) {
                        headerImpl.createNode(factory)
                    } else {
                        headerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val dimensLocal = UiColors.localDimens
                    val textImpl = composer as Composer
                    val spacing = (textImpl.consume(dimensLocal) as DimensTokens).spacing.medium
                    // Text padding takes its horizontal value from the paddings local and its
                    // vertical value from the medium spacing token.
                    val padded = emptyModifier.padding(horizontal = Dp((textImpl.consume(UiColors.localPaddings) as PaddingTokens).horizontal()), vertical = Dp(spacing))
                    ShelfComposables.text(title.toString(), padded, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (textImpl.consume(UiColors.localTypography) as TypographyStyles).body, composer, 0, 0, 65532)
                    headerImpl.endNode()
                }
            }
            // Kind 4 renders one calendar month, with padding that sets off the captured month and
            // a per-month test tag.
            4 -> {
                val calendarScope = p1 as VerticalCalendarScope
                val month = p2 as CalendarMonth
                val composer = p3 as Composer
                var changedFlags = (p4 as Number).toInt()
                // When the caller left the month's bits 0x30 as zero, they are filled with 32 if
                // the month instance changed, else 16. For example, flags 0 with the same month
                // give 16, and 16 and 0x91 = 16, not 144, so the month is drawn.
                if ((changedFlags and 0x30) == 0) {
                    changedFlags = changedFlags or (if ((composer as Composer).changedInstance(month)) 32 else sameBits)
                }
                val impl = composer as Composer
                if ((changedFlags and 0x91) == 144 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    val yearMonth = month.yearMonth
                    val topPadding: Float
                    // The month equal to the captured YearMonth gets the large spacing on top and
                    // any other month gets the small one. Each choice has its own replace group,
                    // so switching between them does not misalign slots.
                    if (yearMonth == captured as YearMonth?) {
                        val groupImpl = composer as Composer
                        groupImpl.startReplaceGroup(-36037137)
                        topPadding = (groupImpl.consume(UiColors.localDimens) as DimensTokens).spacing.large
                        groupImpl.endReplaceGroup()
                    } else {
                        val groupImpl = composer as Composer
                        groupImpl.startReplaceGroup(-36034961)
                        topPadding = (groupImpl.consume(UiColors.localDimens) as DimensTokens).spacing.small
                        groupImpl.endReplaceGroup()
                    }
                    val dimensLocal = UiColors.localDimens
                    val bottomPadding = ((composer as Composer).consume(dimensLocal) as DimensTokens).spacing.large
                    // The tag is calendar_month_ followed by the month number, an underscore and
                    // the year, so month 3 gives calendar_month_3_ plus the year. Only the month's
                    // change bits, flags and 0x70, are passed on.
                    AccessibleCheckbox.monthView(TestTagModifier.testTag(Modifier.padding(top = Dp(topPadding), bottom = Dp(bottomPadding)),
                        "calendar_month_" + yearMonth.monthValue + "_" + yearMonth.year), month, composer, changedFlags and 0x70)
                }
            }
            // Kind 5 draws a text checkbox, [x] when the boolean is true and [ ] otherwise,
            // followed by a space, using the captured style with FontDefaults.emphasis.
            5 -> {
                val booleanValue = p1 as Boolean
                val modifier = p2 as Modifier
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var dirty: Int
                // Fills the boolean's bits 0x6 with 4 if it changed, else 2, and the modifier's
                // bits 0x30 with 32 or 16. For example, flags 0 with both unchanged give 2 or 16 =
                // 18, and 18 and 0x93 = 18, not 146, so the text is drawn.
                if ((changedFlags and 6) == 0) {
                    dirty = (if ((composer as Composer).changed(booleanValue)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Composer).changedInstance(modifier)) 32 else sameBits)
                }
                val impl = composer as Composer
                if ((dirty and 0x93) == 146 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    ContentBlock.styledText(StringHelpers.concat("[", if (booleanValue) "x" else " ", "] "), modifier,
                        IconSpec.copyWith(captured as IconSpec, 0L, 0L, null, FontDefaults.emphasis, 0L, 0L, null, null, 0, 0L, null, null, 16777183),
                        composer, dirty and 0x70, 0)
                }
            }
            // Kind 6 draws the reservation sharing card at index p2 from the captured item's
            // cards.
            6 -> {
                val itemScope = p1 as LazyItemScope
                val intValue = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val sharing = captured as ReservationSharingItem
                val impl = composer as Composer
                val bits = if ((changedFlags and 0x30) == 0) changedFlags or (if (impl.changed(intValue)) 32 else sameBits) else changedFlags
                if ((bits and 0x91) == 144 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // getOrNull gives a null rating for an index outside cards instead of
                    // throwing.
                    val rating = sharing.cards.getOrNull(intValue) as RatingState?
                    val onCardAction = sharing.onCardAction
                    // The test tag ends with the index, so index 2 yields
                    // booking_details_reservation_sharing_card_2.
                    ReservationSharingSection.card(rating, StringFormatter.wrap(intValue, "booking_details_reservation_sharing_card_", "_lbl_title"),
                        TestTagModifier.testTag(emptyModifier, "booking_details_reservation_sharing_card_" + intValue), onCardAction, composer, 0)
                }
            }
            else -> {
                // Any kind other than 0 to 6 lands here: a box aligned TopStart holding one
                // body-style text line from the captured labels.
                val scope = p1 as ComposableScope2
                val intValue = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val alignment = Alignment.TopStart
                val labels = captured as OverviewItemList
                val boxPolicy = ModifierSpecsKt.boxMeasurePolicy(alignment, false)
                val impl = composer as Composer
                val hashCode = java.lang.Long.hashCode(impl.compoundKeyHash)
                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(emptyModifier)
                val factory = ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // The label falls back to the first entry when the index has none, then to the
                // empty string. For example, labels A and B with index 5 show A, and an empty
                // label list shows nothing.
                var label = labels.getOrNull(intValue) as String?
                if (label == null) {
                    label = labels.firstOrNull() as String?
                    if (label == null) {
                        label = ""
                    }
                }
                val typographyLocal = UiColors.localTypography
                val styleImpl = composer as Composer
                val style = (styleImpl.consume(typographyLocal) as TypographyStyles).body
                ShelfComposables.text(label, null, (styleImpl.consume(UiColors.localColors) as TimingSource).textColor(), 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    style, composer, 0, 3072, 57338)
                impl.endNode()
            }
        }
        return Unit
    }
}
