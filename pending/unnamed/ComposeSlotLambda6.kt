/*
 * Renders one of many Compose UI fragments, chosen by caseIndex and built from the two captured
 * values. The runtime calls it as a two-argument function with a Composer and an integer change
 * mask. invoke casts both arguments, switches on caseIndex, and either hands off to a private
 * render method (cases 21 to 28) or renders inline (cases 0 to 20, and every other value in the
 * final branch). Each fragment follows the same order: test the mask to decide whether to skip,
 * emit layout nodes or call shared composables, and wrap conditional or remembered parts in
 * replace groups that must open and close in pairs. The captures are read-only, and the only state
 * kept across recompositions is the callback objects remembered in the composer's slots.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import com.velvizo.android.debugpanel.logging.LoggingActivity
import com.velvizo.android.icons.Icon
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.clickable

/**
 * Composable slot content; [caseIndex] selects which slot is rendered from the two captured values.
 */
class ComposeSlotLambda6(
    @JvmField val caseIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Lays out a column with safe-area and content padding. A full-width divider sits on top, and
     * below it a full-width box centers content built from the header and the click callback.
     * firstCapture must be a HeaderState and secondCapture a Function0; otherwise the casts throw
     * ClassCastException on the first pass that runs the body.
     */
    private fun renderTopBarAction(
        composer: Composer,
        intValue: Int
    ): Any? {
        // The body runs unless the low two bits of the mask equal 2 while the composer also
        // reports it may skip. For example, mask 6 (binary 110) has low bits 2 and can be skipped,
        // while 7 or 4 always run. When skipped, skipToGroupEnd keeps everything the previous pass
        // emitted for this group.
        if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
            val companion = Modifier
            // contentPadding is applied first and safeAreaPadding wraps the result, so the two
            // paddings stack on the column's outer modifier.
            val modifier = BoxComposables.safeAreaPadding(BoxComposables.contentPadding(companion))
            val header = firstCapture as HeaderState
            val onClick = secondCapture as Function0<*>
            // The column stacks children from the top and aligns them to the start edge. The
            // policy is computed before the node is opened because it is written into the node
            // right after creation.
            val measurePolicy = MeasurePolicies.column(
                Arrangement.Top,
                Alignment.start,
                composer,
                0
            )

            val impl = composer as Composer
            // The composer's Long compound key hash is folded to an Int here. It is written into
            // the node below with SetCompositeKeyHash.
            val hashCode = java.lang.Long.hashCode(impl.compoundKeyHash)

            val localMap = impl.currentCompositionLocalMap
            // materialize resolves the modifier against the current composer before it is stored
            // on the node.
            val materialized = composer.materialize(modifier)

            val factory = ComposeUiNode.Constructor

            // Opens a reusable node group. createNode runs only while the composer is inserting
            // new content, and useNode picks up the existing node on later passes. The endNode
            // near the end of the method must close this group after every child has been emitted,
            // or the slot table goes out of balance.
            impl.startReusableNode()

            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }

            // Each Updater.set writes its value into the node only when the node is new or the
            // value differs from the previous pass. reconcile runs its block on every pass. The
            // modifier is written last, after the measure policy, resolved locals and key hash.
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

            // The divider is the column's first child and spans the full width. The nulls and zero
            // leave its optional arguments unset.
            CommonComposables.divider(
                companion.fillMaxWidth(1.0f),
                null,
                0L,
                composer,
                6,
                6
            )

            // wrapContentHeight lets the box take only the height its centered content needs,
            // while fillMaxWidth stretches it across the column.
            val boxModifier = ModifierExtensions.wrapContentHeight(
                companion.fillMaxWidth(1.0f)
            )
            val dimensLocal = ThemeLocals.dimens

            val impl2 = composer as Composer
            // Top and bottom padding both read the dimens composition local's medium spacing,
            // giving the centered content equal space above and below. The nested content is
            // wrapped with composableLambda under a fixed key so the same lambda instance is
            // tracked across recompositions. SlotContentLambda variant 27 receives the header and
            // the click callback.
            BoxComposables.box(
                boxModifier.padding(top = Dp((impl2.consume(dimensLocal) as DimensTokens).spacing.medium), bottom = Dp((impl2.consume(dimensLocal) as DimensTokens).spacing.medium)),
                Alignment.center,
                false,
                composableLambda(composer, -1680429641, true, SlotContentLambda(27, header, onClick)),
                composer,
                3120,
                4
            )

            // Closes the column opened by startReusableNode, after both the divider and the box
            // have been emitted as its children.
            impl.endNode()
        } else {
            (composer as Composer).skipToGroupEnd()
        }

        return Unit
    }

    /**
     * Draws a full-width element through CursorUtil.render. It is padded above by the small
     * spacing and below by the medium spacing, placed at the position of the CursorState in
     * firstCapture, and colored by the CursorStyle in secondCapture. No layout node of its own is
     * opened here.
     */
    private fun renderSeparator(
        composer: Composer,
        intValue: Int
    ): Any? {
        if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
            val modifier = ModifierExtensions.wrapContentHeight(Modifier)
            val dimensLocal = ThemeLocals.dimens

            val impl = composer as Composer
            // The two paddings come from two separate reads of the dimens local in the same pass,
            // so they always use the same theme tokens. fillMaxWidth is applied after the padding.
            CursorUtil.render(
                0,
                composer,
                modifier.padding(top = Dp((impl.consume(dimensLocal) as DimensTokens).spacing.small), bottom = Dp((impl.consume(dimensLocal) as DimensTokens).spacing.medium)).fillMaxWidth(1.0f),
                (firstCapture as CursorState).position,
                (secondCapture as CursorStyle).color
            )
        } else {
            (composer as Composer).skipToGroupEnd()
        }

        return Unit
    }

    /**
     * Shows an action button that runs the Function0 in firstCapture. Its label content is
     * ComposeSlotLambda4 variant 5 wrapped around the UiText.StringResource in secondCapture. It
     * differs from renderUiTextMessage only in the click and label types it accepts and in the
     * lambda variant and key.
     */
    private fun renderStringResourceMessage(
        composer: Composer,
        intValue: Int
    ): Any? {
        if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
            PdpComposables.actionButton(
                firstCapture as Function0<*>,
                null,
                null,
                composableLambda(composer, 797027711, true, ComposeSlotLambda4(
                        secondCapture as UiText.StringResource,
                        5
                    )),
                composer,
                510
            )
        } else {
            (composer as Composer).skipToGroupEnd()
        }

        return Unit
    }

    /**
     * Same action button as renderStringResourceMessage, but the click comes from a ClickHandler
     * and the label from any UiText, rendered by ComposeSlotLambda4 variant 6. A capture of the
     * wrong type throws ClassCastException when the body runs.
     */
    private fun renderUiTextMessage(
        composer: Composer,
        intValue: Int
    ): Any? {
        if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
            PdpComposables.actionButton(
                firstCapture as ClickHandler,
                null,
                null,
                composableLambda(composer, 527862333, true, ComposeSlotLambda4(
                        secondCapture as UiText,
                        6
                    )),
                composer,
                510
            )
        } else {
            (composer as Composer).skipToGroupEnd()
        }

        return Unit
    }

    /**
     * Renders a full-width, primary, large button for the report flow. Both captures are cast
     * before the skip check, so a wrong capture type throws even on a pass that would otherwise be
     * skipped.
     */
    private fun renderReportButton(
        composer: Composer,
        intValue: Int
    ): Any? {
        val handler = firstCapture as ReportHandler
        val reportState = secondCapture as ObservableState
        if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
            val modifier = Modifier.fillMaxWidth(1.0f)
            val spacingLocal = ThemeLocals.spacing

            val impl = composer as Composer
            // Start and end padding both use the spacing local's horizontal value. Top padding
            // uses the dimens small spacing and bottom padding uses the spacing local's bottom
            // value, so the button can be inset differently at top and bottom.
            val horizontalStart = (impl.consume(spacingLocal) as SpacingValues).horizontal()
            val horizontalEnd = (impl.consume(spacingLocal) as SpacingValues).horizontal()
            // The test tag is attached after the padding, so it identifies the padded button
            // modifier.
            val buttonModifier = ModifierExtensions.testTag(
                modifier.padding(start = Dp(horizontalStart), top = Dp((impl.consume(ThemeLocals.dimens) as DimensTokens).spacing.small), end = Dp(horizontalEnd), bottom = Dp((impl.consume(spacingLocal) as SpacingValues).bottom())),
                Tags.REPORT_REVIEW_BTN_REPORT.id
            )
            val style = ButtonStyle.PRIMARY
            val size = ButtonSize.LARGE

            // reportState.value must hold a ReportState. It is read again a few lines below for
            // isLoading, so both reads see the state as it is during this pass.
            val value = reportState.value as ReportState

            // The label lookup sits in its own replace group. canReport true picks the report
            // string and false picks the retry string, so the same button serves as a retry after
            // a failed attempt.
            impl.startReplaceGroup(241707451)
            val s = impl.callValue { stringResource(if (value.canReport) R.string.common_btn_report else R.string.orion_retry) }
            impl.endReplaceGroup()
            // isLoading is passed to Buttons.button as its loading flag, next to the label chosen
            // from the same state.
            val isLoading = (reportState.value as ReportState).isLoading

            // The click callback is remembered. A new EventHandlerRef around handler is built on
            // the first composition, or when changedInstance sees a different handler object
            // (compared by identity). The button therefore receives the same callback instance
            // between passes.
            impl.startReplaceGroup(5004770)
            val changed = impl.changedInstance(handler)

            var remembered = impl.rememberedValue()
            if (changed || remembered === Composer.Empty) {
                remembered = EventHandlerRef(handler, 1)
                impl.updateRememberedValue(remembered)
            }

            val function0 = remembered as Function0<*>
            impl.endReplaceGroup()
            // Buttons.button takes the remembered callback, the chosen label, the tagged modifier,
            // the primary style, the large size and the loading flag. The remaining nulls and
            // false values leave its optional features unset.
            Buttons.button(
                function0,
                s,
                buttonModifier,
                style,
                size,
                false,
                isLoading,
                0,
                null,
                null,
                false,
                null,
                impl,
                27648,
                0,
                4000
            )
        } else {
            (composer as Composer).skipToGroupEnd()
        }

        return Unit
    }

    /**
     * Shows a top bar whose title depends on the ReportReasonsViewModel in firstCapture.
     * isPhotoReport true selects the photo report title, and false selects the review report
     * header. Each branch passes its own key to groupedStringResource, so the two lookups occupy
     * distinct groups when the answer changes.
     */
    private fun renderReportTitle(
        composer: Composer,
        intValue: Int
    ): Any? {
        if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
            val s = if ((firstCapture as ReportReasonsViewModel).isPhotoReport()) {
                val impl = composer as Composer
                StringHelpers.groupedStringResource(
                    impl,
                    -1066843823,
                    R.string.velvizo_report_photo_screen_title,
                    impl,
                    false
                )
            } else {
                val impl = composer as Composer
                StringHelpers.groupedStringResource(
                    impl,
                    -1066736501,
                    R.string.phoenix_reviews_report_a_review_header,
                    impl,
                    false
                )
            }
            // The bar's navigation content is NavBarContentLambda variant 2 over the Function0 in
            // secondCapture. The title is the string chosen above, and the bar carries the test
            // tag report_lbl_title.
            TopBarComponents.topBar(
                composableLambda(composer, 297154624, true, NavBarContentLambda(
                        2,
                        secondCapture as Function0<*>
                    )),
                null,
                s,
                "report_lbl_title",
                0L,
                0L,
                false,
                false,
                null,
                composer,
                3078,
                498
            )
        } else {
            (composer as Composer).skipToGroupEnd()
        }

        return Unit
    }

    /**
     * Builds a column holding a lazy list for the reservation sharing item, an optional
     * call-to-action button and, for owners only, a disclaimer text. firstCapture is the
     * CalendarStore passed to the list as its state, and secondCapture is the
     * ReservationSharingItem that drives every decision below.
     */
    private fun renderReservationSharing(
        composer: Composer,
        intValue: Int
    ): Any? {
        if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
            val listState = firstCapture as CalendarStore
            val item = secondCapture as ReservationSharingItem
            val isOwner = item.isOwner
            val measurePolicy = MeasurePolicies.column(
                Arrangement.Top,
                Alignment.start,
                composer,
                0
            )

            // Opens the column node with the same create-or-reuse sequence as the other emitters.
            // It has no extra modifier, and its children are the list, the optional button and the
            // optional disclaimer.
            val impl = composer as Composer
            val hashCode = java.lang.Long.hashCode(impl.compoundKeyHash)
            val localMap = impl.currentCompositionLocalMap
            val companion = Modifier
            val materialized = composer.materialize(companion)

            val factory = ComposeUiNode.Constructor

            impl.startReusableNode()

            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }

            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

            // The list is padded above by the theme's xLarge spacing, and fillRemaining is applied
            // on top of that modifier.
            val listModifier = AnimationSpecs.fillRemaining(
                companion.padding(top = Dp(MaterialTheme.spacing(composer).xLarge))
            )
            // Horizontal content padding comes from the layout's contentPadding value, and list
            // items are separated by the xLarge spacing.
            val contentPadding = PaddingValues(horizontal = Dp(MaterialTheme.layout(composer).contentPadding()))
            val arrangement = Arrangement.spacedBy(Dp(MaterialTheme.spacing(composer).xLarge))

            // The list's item builder is remembered. ActionCallback2 variant 5 is rebuilt only on
            // first composition or when changedInstance sees a different item object. An equal but
            // new item instance still triggers a rebuild because the comparison is by identity.
            impl.startReplaceGroup(5004770)
            val changed = impl.changedInstance(item)

            var remembered = impl.rememberedValue()
            if (changed || remembered === Composer.Empty) {
                remembered = ActionCallback2(
                    item,
                    5
                )
                impl.updateRememberedValue(remembered)
            }

            val function1 = remembered as Function1<Any?, Unit>
            impl.endReplaceGroup()
            // lazyColumn receives the list modifier, the CalendarStore as list state, the content
            // padding, the spacing arrangement and the remembered item builder. The nulls and
            // false leave its other options unset.
            ScrollContainer.lazyColumn(
                listModifier,
                listState,
                contentPadding,
                arrangement,
                null,
                null,
                false,
                null,
                function1,
                composer,
                0,
                488
            )

            // Picks the action button. A non-owner always gets LEAVE_TRIP, whatever the sharing
            // flags are. An owner with both sharingEnabled and canInvite gets SHARE_TRIP. An owner
            // missing either flag gets null, so no button is drawn. For example, isOwner true,
            // sharingEnabled true and canInvite false yields null.
            val tripAction = if (!isOwner) {
                TripAction.LEAVE_TRIP
            } else if (item.sharingEnabled && item.canInvite) {
                TripAction.SHARE_TRIP
            } else {
                null
            }

            // The button sits in its own replace group so the slots for the disclaimer below keep
            // their position whether or not a button is present.
            impl.startReplaceGroup(1913799286)
            // Title, variant and leading icon are all derived from the chosen action. The click
            // goes straight to item.onActionClick, and the test tag is the fixed prefix followed
            // by the action's automation id.
            if (tripAction != null) {
                val automationId = tripAction.toAutomationId()
                val title = composer.callValue { stringResource(tripAction.toCtaTitleResId()) }
                val variant = tripAction.toButtonVariant()
                val icon = tripAction.toLeadingIcon()
                val onActionClick = item.onActionClick
                val buttonModifier = ModifierExtensions.wrapContentHeight(
                    companion.fillMaxWidth(1.0f).padding(top = Dp(MaterialTheme.spacing(composer).xLarge))
                )
                Buttons.button(
                    onActionClick,
                    title,
                    ModifierExtensions.testTag(
                        buttonModifier,
                        "booking_details_reservation_sharing_btn_$automationId"
                    ),
                    variant,
                    null,
                    false,
                    false,
                    2,
                    null,
                    icon,
                    false,
                    null,
                    composer,
                    12582912,
                    0,
                    3440
                )
            }

            impl.endReplaceGroup()
            // The disclaimer is shown only to owners, so an owner without share rights sees the
            // disclaimer with no button above it. The text uses the caption style, primary text
            // color and large top spacing.
            impl.startReplaceGroup(1913823432)
            if (isOwner) {
                val disclaimer = composer.callValue { stringResource(R.string.velvizo_booking_reservationsharing_share_invite_disclaimer) }
                val captionStyle = MaterialTheme.typography(composer).caption
                val textColor = MaterialTheme.colors(composer).textPrimary()
                composer.call { Text(disclaimer, ModifierExtensions.testTag(
                        ModifierExtensions.wrapContentHeight(
                            companion.fillMaxWidth(1.0f).padding(top = Dp(MaterialTheme.spacing(composer).large))
                        ),
                        "booking_details_reservation_sharing_disclaimer"
                    ), color = Color(textColor.toULong()), textAlign = TextAlignSpec(3), style = captionStyle) }
            }

            impl.endReplaceGroup()
            // Closes the column only after both optional replace groups have been closed. This
            // keeps the node and group nesting balanced.
            impl.endNode()
        } else {
            (composer as Composer).skipToGroupEnd()
        }

        return Unit
    }

    /**
     * Wraps the SlotContent in firstCapture in a box aligned to the top start with no extra
     * modifier. It then invokes that content with the SlotScope in secondCapture, so the content
     * becomes the box's child.
     */
    private fun renderSlot(
        composer: Composer,
        intValue: Int
    ): Any? {
        val impl = composer as Composer
        // The composer is cast once and reused for every call below, including the skip check.
        if (((intValue and 3) != 2 || !impl.skipping)
        ) {
            val content = firstCapture as SlotContent
            val scope = secondCapture as SlotScope
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.topStart, false)
            val hashCode = java.lang.Long.hashCode(impl.compoundKeyHash)

            val localMap = impl.currentCompositionLocalMap
            val materialized = impl.materialize(Modifier)
            val factory = ComposeUiNode.Constructor

            impl.startReusableNode()

            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }

            Updater<ComposeUiNode>(impl).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)

            Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)

            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // Unlike the other emitters here, the key hash goes through KeyHashUpdater.update.
            // That happens only while inserting, or when the composer's current remembered value
            // is not equal to the hash. No ApplyOnDeactivatedNodeAssertion reconcile step is run
            // for this node.
            if (impl.inserting || impl.rememberedValue() != hashCode) {
                KeyHashUpdater.update(
                    hashCode,
                    impl,
                    hashCode,
                    setKeyHash
                )
            }

            Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)

            // The content is invoked between opening and closing the node, so whatever it emits is
            // laid out by the top-start box policy.
            content.invoke(scope, impl, 6)

            impl.endNode()
        } else {
            impl.skipToGroupEnd()
        }

        return Unit
    }

    /**
     * Entry point called with a Composer and a change mask. p2 may be any Number and is truncated
     * with toInt. Cases 21 to 28 delegate to private methods, cases 0 to 20 render inline, and
     * every other value, including negatives, falls to the search branch. A caller that pairs a
     * caseIndex with the wrong capture types gets a ClassCastException.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? = when (caseIndex) {
        21 -> renderTopBarAction(p1 as Composer, (p2 as Number).toInt())
        22 -> renderSeparator(p1 as Composer, (p2 as Number).toInt())
        23 -> renderStringResourceMessage(p1 as Composer, (p2 as Number).toInt())
        24 -> renderUiTextMessage(p1 as Composer, (p2 as Number).toInt())
        25 -> renderReportButton(p1 as Composer, (p2 as Number).toInt())
        26 -> renderReportTitle(p1 as Composer, (p2 as Number).toInt())
        27 -> renderReservationSharing(p1 as Composer, (p2 as Number).toInt())
        28 -> renderSlot(p1 as Composer, (p2 as Number).toInt())
        // Price filter section. The title is filter.title when present. Only when it is null is
        // filter.titleRes resolved through stringResource, inside a replace group so the
        // conditional lookup cannot shift later slots. The body is ScreenSlotLambda variant 28
        // over the same filter, and secondCapture supplies the section's Modifier.
        0 -> {
            val composer = p1 as Composer
            val intValue = (p2 as Number).toInt()
            val filter = firstCapture as PriceFilterState
            if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
                val title = filter.title

                val impl = composer as Composer
                impl.startReplaceGroup(-1214168457)

                val s = if (title == null) impl.callValue { stringResource(filter.titleRes) } else title
                impl.endReplaceGroup()
                FilterComposables.filterSection(
                    s,
                    composableLambda(impl, 628352357, true, ScreenSlotLambda(
                            filter,
                            28
                        )),
                    secondCapture as Modifier,
                    null,
                    null,
                    "filter_section_title_price",
                    null,
                    null,
                    impl,
                    48,
                    216
                )
            } else {
                (composer as Composer).skipToGroupEnd()
            }

            Unit
        }

        // Time-of-day filter section, built the same way as case 0. It uses its own replace group
        // key, ScreenSlotLambda variant 29 and the time-of-day title test tag. A null title again
        // falls back to the string resource named by titleRes.
        1 -> {
            val composer = p1 as Composer
            val intValue = (p2 as Number).toInt()
            val filter = firstCapture as TimeOfDayFilterState
            if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
                val title = filter.title

                val impl = composer as Composer
                impl.startReplaceGroup(-1825437515)

                val s = if (title == null) impl.callValue { stringResource(filter.titleRes) } else title
                impl.endReplaceGroup()
                FilterComposables.filterSection(
                    s,
                    composableLambda(impl, -1772281053, true, ScreenSlotLambda(
                            filter,
                            29
                        )),
                    secondCapture as Modifier,
                    null,
                    null,
                    "filter_section_title_time_of_day",
                    null,
                    null,
                    impl,
                    48,
                    216
                )
            } else {
                (composer as Composer).skipToGroupEnd()
            }

            Unit
        }

        // Top bar titled with a fixed select-a-date string. Its leading content is
        // SlotContentLambda variant 11, built from the BookingComposables in firstCapture and the
        // ContentHolder in secondCapture.
        2 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) != 2 || !(composer as Composer).skipping) {
                TopBarComponents.topBar(
                    composableLambda(composer, -1138470289, true, SlotContentLambda(11, firstCapture as BookingComposables, secondCapture as ContentHolder)),
                    null,
                    composer.callValue { stringResource(R.string.orion_product_select_a_date) },
                    null,
                    0L,
                    0L,
                    false,
                    false,
                    null,
                    composer,
                    6,
                    506
                )
            } else {
                (composer as Composer).skipToGroupEnd()
            }
            Unit
        }

        // Shows a clickable cross icon only while the filter text in firstCapture is non-empty.
        // With empty text nothing is emitted and no group is opened. The holder's value must be a
        // CharSequence, or the cast throws.
        3 -> {
            val composer = p1 as Composer
            val intValue = (p2 as Number).toInt()
            val activity = secondCapture as LoggingActivity
            val filterText = firstCapture as MutableValueHolder
            if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
                if ((filterText.value as CharSequence).length > 0) {
                    val impl = composer as Composer
                    impl.startReplaceGroup(-1633490746)

                    // changed compares filterText with equals, and changedInstance compares the
                    // activity by identity. If either reports a change, or the slot is still
                    // empty, ClearLoggingAction is rebuilt so the click acts on the current pair.
                    val changed = impl.changed(filterText) or impl.changedInstance(activity)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = ClearLoggingAction(
                            filterText,
                            activity
                        )
                        impl.updateRememberedValue(remembered)
                    }

                    val function0 = remembered as Function0<*>
                    impl.endReplaceGroup()
                    // The remembered action becomes the icon's click handler. Tapping the cross
                    // therefore runs ClearLoggingAction with the captured filter text and
                    // activity.
                    val clickableModifier = Modifier.clickable(onClick = function0 as () -> Unit)
                    IconImage(
                        Icon.CROSS,
                        clickableModifier,
                        null,
                        0L,
                        0.0f,
                        impl,
                        6,
                        28
                    )
                }
            } else {
                (composer as Composer).skipToGroupEnd()
            }

            Unit
        }

        // Top bar with no title. Its leading content is SlotContentLambda variant 14 over the
        // ContentHolder in firstCapture and the PickerSheetState in secondCapture.
        4 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) != 2 || !(composer as Composer).skipping) {
                TopBarComponents.topBar(
                    composableLambda(composer, 1254978491, true, SlotContentLambda(14, firstCapture as ContentHolder, secondCapture as PickerSheetState)),
                    null,
                    null,
                    null,
                    0L,
                    0L,
                    false,
                    false,
                    null,
                    composer,
                    6,
                    510
                )
            } else {
                (composer as Composer).skipToGroupEnd()
            }
            Unit
        }

        // Same untitled top bar as case 4, but with SlotContentLambda variant 15 over the
        // ContentHolder and an OptionsSheetState.
        5 -> {
            val composer = p1 as Composer
            val intValue = (p2 as Number).toInt()
            if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
                TopBarComponents.topBar(
                    composableLambda(composer, 1316187893, true, SlotContentLambda(15, firstCapture as ContentHolder, secondCapture as OptionsSheetState)),
                    null,
                    null,
                    null,
                    0L,
                    0L,
                    false,
                    false,
                    null,
                    composer,
                    6,
                    510
                )
            } else {
                (composer as Composer).skipToGroupEnd()
            }
            Unit
        }

        // Photo tile. Emits a top-start box with a default minimum size of 1 in both directions,
        // holding a photo sized as a square of the dimens xxxLarge spacing. firstCapture supplies
        // the url and selection flag, and secondCapture the ImageSource wrapped in a BitmapSource.
        6 -> {
            val composer = p1 as Composer
            val intValue = (p2 as Number).toInt()
            if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
                val minSize = 1f
                val companion = Modifier
                val modifier = SizeModifiers.defaultMinSize(
                    companion,
                    minSize,
                    minSize,
                    0.0f,
                    0.0f,
                    12
                )
                val photo = firstCapture as PhotoImageHolder
                val source = secondCapture as ImageSource

                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.topStart, false)

                val impl = composer as Composer
                val hashCode = java.lang.Long.hashCode(impl.compoundKeyHash)

                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor

                // Opens the box node with the create-or-reuse sequence. The minimum-size modifier
                // built above is materialized into it last.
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

                // photo.isSelected is read twice and passed in two argument positions of
                // PhotoComposables.photo, next to the url and bitmap source.
                val url = photo.url
                val isSelected = photo.isSelected
                val bitmapSource = BitmapSource(source)
                val isSelectedAgain = photo.isSelected
                val dimensLocal = ThemeLocals.dimens

                val impl2 = composer as Composer
                PhotoComposables.photo(
                    url,
                    bitmapSource,
                    isSelectedAgain,
                    isSelected,
                    companion.size(Dp((impl2.consume(dimensLocal) as DimensTokens).spacing.xxxLarge), Dp((impl2.consume(dimensLocal) as DimensTokens).spacing.xxxLarge)),
                    composer,
                    64
                )

                impl.endNode()
            } else {
                (composer as Composer).skipToGroupEnd()
            }

            Unit
        }

        // Renders a bullet list from the bullets of the SectionModel in firstCapture, with the
        // SlotContent in secondCapture passed through to bulletList.
        7 -> {
            val composer = p1 as Composer
            val intValue = (p2 as Number).toInt()
            val impl = composer as Composer
            if (((intValue and 3) != 2 || !impl.skipping)
            ) {
                BulletListKt.bulletList((firstCapture as SectionModel).bullets, secondCapture as SlotContent, impl, 0)
            } else {
                impl.skipToGroupEnd()
            }

            Unit
        }

        // Renders one of three states from the ListUiState held by the ObservableState in
        // secondCapture. Loading shows a skeleton, an error shows an error view with retry, and
        // content shows the item list. Each branch has its own replace group key, so a state
        // change replaces the previous branch's slots instead of reusing them.
        8 -> {
            val composer = p1 as Composer
            val intValue = (p2 as Number).toInt()
            val screenModel = firstCapture as ListScreenModel
            if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
                val value = (secondCapture as ObservableState).value as ListUiState
                val isLoading = value is ListLoadingState
                val companion = Modifier

                if (isLoading) {
                    val impl = composer as Composer
                    impl.startReplaceGroup(184173074)

                    // The skeleton fills the loading area of a bare modifier. Nothing else is
                    // emitted while the state is a ListLoadingState.
                    SkeletonPlaceholders.skeleton(ModifierExtensions.loadingArea(companion), impl, 0)
                    impl.endReplaceGroup()
                } else if (value is ListErrorState) {
                    val impl = composer as Composer
                    impl.startReplaceGroup(184178301)
                    // In this case the offline flag comes from the screen model's connectivity
                    // check, not from the error state.
                    val isOffline = screenModel.connectivity.isOffline()

                    // Nested remember inside the error group. RetryLambda variant 12 is rebuilt
                    // when the error value changes by equals or the screen model changes by
                    // identity, so retry always acts on the current error.
                    impl.startReplaceGroup(-1633490746)
                    val changed = impl.changed(value) or impl.changedInstance(screenModel)

                    var remembered = impl.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = RetryLambda(
                            12,
                            value,
                            screenModel
                        )
                        impl.updateRememberedValue(remembered)
                    }

                    val function0 = remembered as Function0<*>

                    impl.endReplaceGroup()
                    PhotoComposables.errorView(
                        isOffline,
                        function0,
                        impl,
                        0
                    )
                    impl.endReplaceGroup()
                } else {
                    // Any ListUiState that is not one of the three handled subtypes reaches this
                    // check and throws what ComposeSupport.unmatchedBranch returns. Past it, value
                    // is known to be a ListContentState.
                    if (value !is ListContentState) {
                        throw ComposeSupport.unmatchedBranch(
                            184171294,
                            composer as Composer,
                            false
                        )
                    }

                    val impl = composer as Composer
                    impl.startReplaceGroup(184197444)
                    // The content list fills the whole content area and receives the items of the
                    // content state.
                    FilterComposables.contentList(
                        ModifierExtensions.contentArea(
                            companion.fillMaxSize(1.0f)
                        ),
                        value.items,
                        impl,
                        0
                    )
                    impl.endReplaceGroup()
                }
            } else {
                (composer as Composer).skipToGroupEnd()
            }

            Unit
        }

        // Details screen with the same three-way loading, error and content split as case 8. Here
        // the error view's offline flag comes from the error state itself. The retry callback,
        // ActionLambda5 variant 1, is rebuilt only when the screen model instance changes.
        9 -> {
            val composer = p1 as Composer
            val intValue = (p2 as Number).toInt()
            val screenModel = firstCapture as DetailsScreenModel
            if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
                val value = (secondCapture as ObservableState).value as DetailsUiState
                val isLoading = value is DetailsLoadingState
                val companion = Modifier
                if (isLoading) {
                    val impl = composer as Composer
                    impl.startReplaceGroup(-1038586354)

                    SkeletonPlaceholders.skeleton(ModifierExtensions.loadingArea(companion), impl, 0)
                    impl.endReplaceGroup()
                } else if (value is DetailsErrorState) {
                    val impl = composer as Composer
                    impl.startReplaceGroup(-1038581485)
                    val isOffline = value.isOffline

                    impl.startReplaceGroup(5004770)
                    val changed = impl.changedInstance(screenModel)

                    var remembered = impl.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = ActionLambda5(
                            screenModel,
                            1
                        )
                        impl.updateRememberedValue(remembered)
                    }

                    val function0 = remembered as Function0<*>
                    impl.endReplaceGroup()
                    PhotoComposables.errorView(
                        isOffline,
                        function0,
                        impl,
                        0
                    )
                    impl.endReplaceGroup()
                } else {
                    // A DetailsUiState outside the three handled subtypes throws what
                    // ComposeSupport.unmatchedBranch returns. After the check, value is treated as
                    // DetailsContentState.
                    if (value !is DetailsContentState) {
                        throw ComposeSupport.unmatchedBranch(
                            -1038588569,
                            composer as Composer,
                            false
                        )
                    }

                    val impl = composer as Composer
                    impl.startReplaceGroup(-1038574416)
                    val modifier = companion.fillMaxSize(1.0f)
                    val content = value
                    // ProductCard fills the available size and receives the content and the item
                    // click handler from the content state.
                    ProductCard.render(modifier, content.content, content.onItemClick, impl, 6)
                    impl.endReplaceGroup()
                }
            } else {
                (composer as Composer).skipToGroupEnd()
            }

            Unit
        }

        // Meeting point section for several start and end points. It shows a description text, a
        // small spacer, a logistics map with the section's map data, and an optional pickup point
        // row. secondCapture must be a ScreenActionFunction, which is passed to the map.
        10 -> {
            val composer = p1 as Composer
            val intValue = (p2 as Number).toInt()
            val section = firstCapture as StartEndPointSection
            if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
                val s = composer.callValue { stringResource(R.string.velvizo_native_pdp_multiple_start_end_point_description) }

                val typographyLocal = ThemeLocals.typography
                val impl = composer as Composer
                val bodyStyle = (impl.consume(typographyLocal) as TypographyStyles).body

                val textColor = (impl.consume(ThemeLocals.colors) as ThemeColors).textPrimary()

                val dimensLocal = ThemeLocals.dimens
                val spacingSmall = (impl.consume(dimensLocal) as DimensTokens).spacing.small

                val companion = Modifier
                // The description is padded vertically by the small spacing and tagged
                // pdp_meeting_point_txt_address. It uses the body style and the primary text
                // color.
                composer.call { Text(s, ModifierExtensions.testTag(
                        companion.padding(vertical = Dp(spacingSmall)),
                        "pdp_meeting_point_txt_address"
                    ), color = Color(textColor.toULong()), style = bodyStyle) }

                composer.call { Spacer(companion.height(Dp((impl.consume(dimensLocal) as DimensTokens).spacing.small))) }

                MapComposables.logisticsMap(
                    section.mapData,
                    "pdp_meeting_point_map",
                    secondCapture as ScreenActionFunction,
                    null,
                    composer,
                    LogisticsMapData.`$stable`,
                    8
                )

                // pickupPointCount is a nullable Number truncated with toInt, so 2.7 becomes 2.
                // Null skips the replace group entirely, and a non-null count opens it. Only a
                // count above zero adds a spacer and an info row whose description is formatted
                // with the count. For example, 3 shows the row with 3, while 0 opens and closes an
                // empty group.
                val pickupPointCount: Number? = section.pickupPointCount
                if (pickupPointCount != null) {
                    val count = pickupPointCount.toInt()

                    val impl2 = composer as Composer
                    impl2.startReplaceGroup(174275556)

                    if (count > 0) {
                        composer.call { Spacer(companion.height(Dp((impl2.consume(dimensLocal) as DimensTokens).spacing.small))) }

                        LocaleText.infoRow(
                            composer.callValue { stringResource(R.string.velvizo_pdp_pickup_point_title_v2) },
                            composer.callValue { stringResource(R.string.velvizo_pdp_multiple_pickup_points_description, *arrayOf<Any>(count)) },
                            composer,
                            0
                        )
                    }

                    impl2.endReplaceGroup()
                }
            } else {
                (composer as Composer).skipToGroupEnd()
            }

            Unit
        }

        // Single start point variant of case 10. It differs only in the description string and the
        // replace group key, and it has the same null and zero handling for the pickup point
        // count.
        11 -> {
            val composer = p1 as Composer
            val intValue = (p2 as Number).toInt()
            val section = firstCapture as StartPointSection
            if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
                val s = composer.callValue { stringResource(R.string.velvizo_native_pdp_multiple_start_point_description) }

                val typographyLocal = ThemeLocals.typography
                val impl = composer as Composer
                val bodyStyle = (impl.consume(typographyLocal) as TypographyStyles).body

                val textColor = (impl.consume(ThemeLocals.colors) as ThemeColors).textPrimary()

                val dimensLocal = ThemeLocals.dimens
                val spacingSmall = (impl.consume(dimensLocal) as DimensTokens).spacing.small

                val companion = Modifier
                composer.call { Text(s, ModifierExtensions.testTag(
                        companion.padding(vertical = Dp(spacingSmall)),
                        "pdp_meeting_point_txt_address"
                    ), color = Color(textColor.toULong()), style = bodyStyle) }

                composer.call { Spacer(companion.height(Dp((impl.consume(dimensLocal) as DimensTokens).spacing.small))) }

                MapComposables.logisticsMap(
                    section.mapData,
                    "pdp_meeting_point_map",
                    secondCapture as ScreenActionFunction,
                    null,
                    composer,
                    LogisticsMapData.`$stable`,
                    8
                )

                // Same rule as case 10. A null count emits nothing, a count of zero or below
                // leaves the group empty, and a positive count adds the info row formatted with
                // that count.
                val pickupPointCount: Number? = section.pickupPointCount
                if (pickupPointCount != null) {
                    val count = pickupPointCount.toInt()

                    val impl2 = composer as Composer
                    impl2.startReplaceGroup(1923596251)

                    if (count > 0) {
                        composer.call { Spacer(companion.height(Dp((impl2.consume(dimensLocal) as DimensTokens).spacing.small))) }

                        LocaleText.infoRow(
                            composer.callValue { stringResource(R.string.velvizo_pdp_pickup_point_title_v2) },
                            composer.callValue { stringResource(R.string.velvizo_pdp_multiple_pickup_points_description, *arrayOf<Any>(count)) },
                            composer,
                            0
                        )
                    }

                    impl2.endReplaceGroup()
                }
            } else {
                (composer as Composer).skipToGroupEnd()
            }

            Unit
        }

        // Renders the PolicyState in firstCapture through PolicyComposables.policy, passing the
        // SlotContent in secondCapture through unchanged.
        12 -> {
            val composer = p1 as Composer
            val intValue = (p2 as Number).toInt()
            if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
                PolicyComposables.policy(
                    firstCapture as PolicyState,
                    secondCapture as SlotContent,
                    composer,
                    0
                )
            } else {
                (composer as Composer).skipToGroupEnd()
            }

            Unit
        }

        // Reads the renderer from the ScopedSlot in firstCapture and casts it to SlotRenderer. It
        // then invokes that renderer's content with the AnimationScope in secondCapture, the slot
        // itself and a zero mask.
        13 -> {
            val composer = p1 as Composer
            val intValue = (p2 as Number).toInt()
            if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
                val slot = firstCapture as ScopedSlot
                (slot.renderer as SlotRenderer).content.invoke(secondCapture as AnimationScope, slot, composer, 0)
            } else {
                (composer as Composer).skipToGroupEnd()
            }

            Unit
        }

        // Read-more text button for a cancellation policy. Both captures are cast before the skip
        // check. The button is large and tagged pdp_cancellation_policy_read_more.
        14 -> {
            val composer = p1 as Composer
            val intValue = (p2 as Number).toInt()
            val policy = secondCapture as CancellationPolicy
            val onEvent = firstCapture as Function1<Any?, Unit>

            if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
                val s = composer.callValue { stringResource(R.string.orion_read_more) }
                val size = ButtonSize.LARGE

                val modifier = ModifierExtensions.testTag(
                    Modifier,
                    "pdp_cancellation_policy_read_more"
                )

                val impl = composer as Composer
                impl.startReplaceGroup(-1633490746)

                // DispatchingAction variant 1 is rebuilt when onEvent changes by equals or the
                // policy changes by identity. The button therefore always dispatches with the
                // current handler and policy.
                val changed = impl.changed(onEvent) or impl.changedInstance(policy)
                var remembered = impl.rememberedValue()

                if (changed || remembered === Composer.Empty) {
                    remembered = DispatchingAction(1, onEvent, policy)
                    impl.updateRememberedValue(remembered)
                }

                val function0 = remembered as Function0<*>

                impl.endReplaceGroup()
                CommonComposables.textButton(
                    function0,
                    s,
                    modifier,
                    null,
                    null,
                    null,
                    null,
                    size,
                    false,
                    false,
                    false,
                    false,
                    impl,
                    12582912,
                    6,
                    2936
                )
            } else {
                (composer as Composer).skipToGroupEnd()
            }
            Unit
        }

        // Overview section. It builds a column padded above by the small spacing, shows up to
        // three highlights as bullets or else a truncated description, and ends with a read-more
        // button that calls the Function0 in secondCapture.
        15 -> {
            val composer = p1 as Composer
            val intValue = (p2 as Number).toInt()
            if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
                val dimensLocal = ThemeLocals.dimens
                val impl = composer as Composer
                val spacingSmall = (impl.consume(dimensLocal) as DimensTokens).spacing.small
                val companion = Modifier
                val columnModifier = companion.padding(top = Dp(spacingSmall))
                val section = firstCapture as OverviewSection
                val onReadMore = secondCapture as Function0<*>
                val measurePolicy = MeasurePolicies.column(
                    Arrangement.Top,
                    Alignment.start,
                    composer,
                    0
                )
                val hashCode = java.lang.Long.hashCode(impl.compoundKeyHash)
                val localMap = impl.currentCompositionLocalMap

                val materialized = composer.materialize(columnModifier)
                val factory = ComposeUiNode.Constructor

                // Opens the column node. Its children are the optional bullet list, the optional
                // description text and the read-more button, emitted in that order before endNode.
                impl.startReusableNode()

                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }

                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val descriptionModifier = ModifierExtensions.testTag(
                    companion,
                    "pdp_overview_txt_description"
                )
                val allHighlights = section.highlights
                // An empty highlight list becomes null, so that empty highlights take the same
                // path as a missing list.
                val highlights = if (allHighlights.isEmpty()) null else allHighlights

                // At most three highlights are shown; without any, a shortened description is shown instead.
                val shownHighlights = highlights?.take(3)

                // The bullet list and the description each sit in their own replace group. Exactly
                // one of them renders content, and the other group stays empty.
                impl.startReplaceGroup(-457642408)

                if (shownHighlights != null) {
                    val typographyLocal = ThemeLocals.typography
                    val impl2 = composer as Composer
                    // Bullets use the body style recolored to the primary text color through
                    // TextStyle3.copyWith, and they carry the description test tag.
                    ListSection.bulletedText(
                        shownHighlights,
                        TextStyle3.copyWith(
                            (impl2.consume(typographyLocal) as TypographyStyles).body,
                            (impl2.consume(ThemeLocals.colors) as ThemeColors).textPrimary(),
                            0L,
                            null,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777214
                        ),
                        descriptionModifier,
                        false,
                        composer,
                        0,
                        8
                    )
                }

                impl.endReplaceGroup()
                impl.startReplaceGroup(-457644490)

                if (shownHighlights == null) {
                    // The description is cut to its first 100 characters and an ellipsis is always
                    // appended. A 250-character description shows 100 characters plus the
                    // ellipsis, and a 40-character one shows all 40 plus the ellipsis.
                    val s1 = section.description.take(100) + "\u2026"
                    val typographyLocal = ThemeLocals.typography
                    val impl2 = composer as Composer
                    composer.call { Text(s1, descriptionModifier, style = TextStyle3.copyWith(
                            (impl2.consume(typographyLocal) as TypographyStyles).body,
                            (impl2.consume(ThemeLocals.colors) as ThemeColors).textPrimary(),
                            0L,
                            null,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777214
                        )) }
                }

                impl.endReplaceGroup()
                // The read-more button calls onReadMore directly, with no remembered wrapper. It
                // is padded vertically by the small spacing and tagged
                // pdp_overview_btn_full_description.
                CommonComposables.textButton(
                    onReadMore,
                    composer.callValue { stringResource(R.string.velvizo_pdp_overview_read_more_cta) },
                    ModifierExtensions.testTag(
                        companion.padding(vertical = Dp(((composer as Composer).consume(dimensLocal) as DimensTokens).spacing.small)),
                        "pdp_overview_btn_full_description"
                    ),
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    composer,
                    0,
                    6,
                    3064
                )
                impl.endNode()
            } else {
                (composer as Composer).skipToGroupEnd()
            }

            Unit
        }

        // Cancellation policy block. EventLambda variant 9 wraps the EventHandler in secondCapture
        // and is rebuilt only when changed reports that handler as different by equals. The
        // handler is cast before the skip check.
        16 -> {
            val composer = p1 as Composer
            val intValue = (p2 as Number).toInt()
            val eventHandler = secondCapture as EventHandler
            if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
                val policy = firstCapture as CancellationPolicy

                val impl = composer as Composer
                impl.startReplaceGroup(5004770)

                val changed = impl.changed(eventHandler)
                var remembered = impl.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = EventLambda(
                        eventHandler,
                        9
                    )
                    impl.updateRememberedValue(remembered)
                }

                val function1 = remembered as Function1<Any?, Unit>

                impl.endReplaceGroup()
                // The policy from firstCapture and the remembered event callback are passed on,
                // and the null leaves the optional argument unset.
                CancellationComposables.cancellationPolicy(
                    policy,
                    function1,
                    null,
                    impl,
                    0
                )
            } else {
                (composer as Composer).skipToGroupEnd()
            }

            Unit
        }

        // Overview block whose click callback is DispatchingAction variant 14 over the actions and
        // the section. It is rebuilt whenever either changes by equals. Both captures are cast
        // before the skip check.
        17 -> {
            val composer = p1 as Composer
            val intValue = (p2 as Number).toInt()
            val actions = secondCapture as OverviewActions
            val section = firstCapture as OverviewSection
            if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
                val impl = composer as Composer
                impl.startReplaceGroup(-1633490746)

                val changed = impl.changed(actions) or impl.changed(section)
                var remembered = impl.rememberedValue()

                if (changed || remembered === Composer.Empty) {
                    remembered = DispatchingAction(
                        14,
                        actions,
                        section
                    )
                    impl.updateRememberedValue(remembered)
                }

                val function0 = remembered as Function0<*>
                impl.endReplaceGroup()
                ItemViewComposables.overview(
                    section,
                    null,
                    function0,
                    impl,
                    0
                )
            } else {
                (composer as Composer).skipToGroupEnd()
            }

            Unit
        }

        // Renders the ShelfSection in firstCapture with the Modifier in secondCapture through
        // ShelfComposables.shelf.
        18 -> {
            val composer = p1 as Composer
            val intValue = (p2 as Number).toInt()
            if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
                ShelfComposables.shelf(
                    firstCapture as ShelfSection,
                    secondCapture as Modifier,
                    composer,
                    0
                )
            } else {
                (composer as Composer).skipToGroupEnd()
            }

            Unit
        }

        // Promoted shelf disclaimer, the case built by the secondary constructor. The Modifier in
        // secondCapture is padded horizontally by the spacing local and vertically by the small
        // spacing.
        19 -> {
            val composer = p1 as Composer
            val intValue = (p2 as Number).toInt()
            val shelf = firstCapture as PromotedShelf
            if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
                val modifier = secondCapture as Modifier

                val spacingLocal = ThemeLocals.spacing

                val impl = composer as Composer
                val paddedModifier = modifier.padding(horizontal = Dp((impl.consume(spacingLocal) as SpacingValues).horizontal()), vertical = Dp((impl.consume(ThemeLocals.dimens) as DimensTokens).spacing.small))

                // ActionLambda6 variant 8 around the shelf is rebuilt only when the shelf changes
                // by equals, and it becomes the disclaimer's click callback.
                impl.startReplaceGroup(5004770)

                val changed = impl.changed(shelf)
                var remembered = impl.rememberedValue()

                if (changed || remembered === Composer.Empty) {
                    remembered = ActionLambda6(
                        shelf,
                        8
                    )
                    impl.updateRememberedValue(remembered)
                }

                val function0 = remembered as Function0<*>
                impl.endReplaceGroup()
                DisclaimerComposables.disclaimer(
                    paddedModifier,
                    R.string.orion_omnibus_featured_products_disclaimer,
                    "pdp_promoted_shelf_txt_disclaimer",
                    function0,
                    impl,
                    0,
                    0
                )
            } else {
                (composer as Composer).skipToGroupEnd()
            }

            Unit
        }

        // Photo gallery. Emits a column holding a full-width photo grid built from the gallery's
        // photos and photo count. The whole grid is clickable, and the click calls the Function0
        // in secondCapture through a remembered wrapper.
        20 -> {
            val composer = p1 as Composer
            val intValue = (p2 as Number).toInt()
            if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
                val gallery = firstCapture as PhotoGallerySection
                val onClick = secondCapture as Function0<*>
                val measurePolicy = MeasurePolicies.column(
                    Arrangement.Top,
                    Alignment.start,
                    composer,
                    0
                )

                val impl = composer as Composer
                val hashCode = java.lang.Long.hashCode(impl.compoundKeyHash)
                val localMap = impl.currentCompositionLocalMap

                val companion = Modifier
                val materialized = composer.materialize(companion)
                val factory = ComposeUiNode.Constructor

                impl.startReusableNode()

                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }

                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)

                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)

                Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)

                Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)

                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                val photos = gallery.photos
                val photoCount = gallery.photoCount
                val gridModifier = companion.fillMaxWidth(1.0f)

                impl.startReplaceGroup(5004770)

                val changed = impl.changed(onClick)
                var remembered = impl.rememberedValue()

                // WildcardLambda variant 10 wraps onClick and is rebuilt when onClick changes by
                // equals, so the grid's clickable modifier keeps one handler between passes.
                if (changed || remembered === Composer.Empty) {
                    remembered = WildcardLambda(10, onClick)
                    impl.updateRememberedValue(remembered)
                }

                val function0 = remembered as Function0<*>

                impl.endReplaceGroup()
                PhotoGalleryKt2.photoGrid(
                    photoCount,
                    0,
                    composer,
                    ModifierExtensions.testTag(
                        gridModifier.clickable(onClick = function0 as () -> Unit),
                        "pdp_photos_grid"
                    ),
                    photos
                )

                impl.endNode()
            } else {
                (composer as Composer).skipToGroupEnd()
            }

            Unit
        }

        else -> {
            // Search branch, reached by every caseIndex not listed above. With a selection set, a
            // CheckboxGroup shows the selection's title and subtitle with the select and clear
            // actions. Otherwise, a box stacks a column with the search field, an optional
            // required-field error, a spacer and the suggestions, plus a gradient strip over its
            // bottom edge.
            val composer = p1 as Composer
            val intValue = (p2 as Number).toInt()
            val actions = secondCapture as SearchActions
            val state = firstCapture as SearchUiState
            if ((intValue and 3) != 2 || !(composer as Composer).skipping) {
                // The two branches use different replace group keys, so selecting or clearing a
                // selection replaces the whole subtree rather than reusing slots.
                if (state.selection != null) {
                    val impl = composer as Composer
                    impl.startReplaceGroup(-1225195564)

                    val selection = state.selection

                    CheckboxGroup.render(
                        0,
                        impl,
                        null,
                        selection.title,
                        selection.subtitle,
                        actions.onSelectionClick,
                        actions.onSelectionClear
                    )

                    impl.endReplaceGroup()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceGroup(-1224801895)

                    val topStart = Alignment.topStart
                    // The outer box aligns children to the top start. Both the column and the
                    // gradient strip below become its children.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    val hashCode = java.lang.Long.hashCode(impl.compoundKeyHash)

                    val localMap = impl.currentCompositionLocalMap
                    val companion = Modifier
                    val materialized = impl.materialize(companion)
                    val factory = ComposeUiNode.Constructor

                    impl.startReusableNode()

                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }

                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(impl).set(boxPolicy, setMeasurePolicy)

                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(impl).set(localMap, setLocalMap)

                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(impl).set(hashCode, setKeyHash)

                    val applyOnDeferred = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    Updater<ComposeUiNode>(impl).reconcile(applyOnDeferred)

                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(impl).set(materialized, setModifier)

                    // The inner column reuses the node factory and updater targets captured for
                    // the outer box. Only its policy, locals, hash and modifier are fresh.
                    val columnPolicy = MeasurePolicies.column(
                        Arrangement.Top,
                        Alignment.start,
                        impl,
                        0
                    )

                    val columnHashCode = java.lang.Long.hashCode(impl.compoundKeyHash)
                    val columnLocalMap = impl.currentCompositionLocalMap

                    val columnModifier = impl.materialize(companion)
                    impl.startReusableNode()

                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }

                    Updater<ComposeUiNode>(impl).set(columnPolicy, setMeasurePolicy)

                    Updater<ComposeUiNode>(impl).set(columnLocalMap, setLocalMap)

                    // Here the key hash is written with Updater.init, which applies only when the
                    // node is first created. The outer box uses set, which also rewrites the hash
                    // on later passes when it differs.
                    Updater<ComposeUiNode>(impl).init(columnHashCode, setKeyHash); Updater<ComposeUiNode>(impl).reconcile(applyOnDeferred)

                    Updater<ComposeUiNode>(impl).set(columnModifier, setModifier)

                    val fieldModifier = ModifierExtensions.wrapContentHeight(companion).padding(top = Dp(MaterialTheme.spacing(impl).large))
                    val query = state.query
                    val isEditing = state.isEditing
                    val placeholder = impl.callValue { stringResource(R.string.velvizo_typeahead_searchbar_placeholder) }
                    val showRequiredError = state.showRequiredError
                    val onQueryChange = actions.onQueryChange
                    // A back action is offered only while editing. Outside editing, onBack is null
                    // and searchField receives no back handler.
                    val onBack = if (isEditing) actions.onBack else null
                    val onSearch = actions.onSearch
                    val showClear = state.showClear
                    val autoFocus = state.autoFocus
                    val onFocusChange = actions.onFocusChange
                    val fieldBackground = MaterialTheme.colors(impl).surface()
                    // ActionLambda4 variant 0 over actions is rebuilt when actions changes by
                    // equals. It is passed to the search field next to the query, search and focus
                    // callbacks.
                    impl.startReplaceGroup(5004770)
                    val changed = impl.changed(actions)

                    var remembered = impl.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = ActionLambda4(actions, 0)
                        impl.updateRememberedValue(remembered)
                    }

                    val function0 = remembered as Function0<*>
                    impl.endReplaceGroup()
                    // searchField receives the query, placeholder, error flag, clear and
                    // auto-focus flags, and the surface color as its background. The callbacks
                    // come straight from actions, apart from the remembered one.
                    MaterialTheme.searchField(
                        onQueryChange,
                        fieldModifier,
                        query,
                        null,
                        placeholder,
                        showRequiredError,
                        0,
                        function0,
                        onSearch,
                        onBack,
                        false,
                        showClear,
                        autoFocus,
                        false,
                        onFocusChange,
                        fieldBackground,
                        impl,
                        0,
                        0,
                        8264
                    )
                    impl.startReplaceGroup(1181121946)
                    // The required-field error text is shown only while showRequiredError is set.
                    // It uses the error caption style, the error text color and small top spacing,
                    // and sits in its own group.
                    if (state.showRequiredError) {
                        val errorModifier = ModifierExtensions.wrapContentHeight(companion).padding(top = Dp(MaterialTheme.spacing(impl).small))
                        val errorText = impl.callValue { stringResource(R.string.velvizo_typeahead_search_required) }
                        val errorStyle = MaterialTheme.typography(impl).errorCaption
                        impl.call { Text(errorText, errorModifier, color = Color((MaterialTheme.colors(impl).textError()).toULong()), style = errorStyle) }
                    }

                    impl.endReplaceGroup()
                    // A medium spacer separates the field and its error from the suggestions list.
                    impl.call { Spacer(companion.height(Dp(MaterialTheme.spacing(impl).medium))) }

                    ComposableScreensKt.suggestions(
                        state,
                        actions,
                        impl,
                        0
                    )
                    // Closes the inner column. The gradient strip that follows is emitted as a
                    // sibling inside the outer box.
                    impl.endNode()

                    // The gradient runs from transparent to the theme background, so content
                    // scrolling under the strip fades into the background.
                    val gradientColors = listOf(
                        ColorValue(ColorValue.transparent),
                        ColorValue(MaterialTheme.colors(impl).background())
                    )

                    val gradientHeight = companion.height(Dp(MaterialTheme.spacing(impl).xxLarge))

                    val bottomCenter = Alignment.bottomCenter
                    // The strip is xxLarge tall and aligned to the bottom center of the outer box
                    // through the box scope.
                    val alignedModifier = BoxScopeInstance.INSTANCE.align(gradientHeight, bottomCenter)
                    val gradientBoxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    val gradientHashCode = java.lang.Long.hashCode(impl.compoundKeyHash)
                    val gradientLocalMap = impl.currentCompositionLocalMap
                    val gradientModifier = impl.materialize(alignedModifier)
                    impl.startReusableNode()

                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }

                    Updater<ComposeUiNode>(impl).set(gradientBoxPolicy, setMeasurePolicy)

                    Updater<ComposeUiNode>(impl).set(gradientLocalMap, setLocalMap)

                    Updater<ComposeUiNode>(impl).init(gradientHashCode, setKeyHash); Updater<ComposeUiNode>(impl).reconcile(applyOnDeferred)

                    Updater<ComposeUiNode>(impl).set(gradientModifier, setModifier)

                    // The gradient is visible only while not editing, so it disappears when the
                    // field is being edited. Its drawing is done by listLambda variant 0 over the
                    // two colors.
                    ModalContainer.animatedVisibility(
                        !isEditing,
                        null,
                        null,
                        null,
                        null,
                        composableLambda(impl, -1130976707, true, listLambda(gradientColors, 0)),
                        impl,
                        196608,
                        30
                    )

                    // Runs as the final step of the unselected branch, after the gradient overlay
                    // has been emitted.
                    ComposeHelpers.endGroups(
                        impl,
                        true,
                        true,
                        false
                    )
                }
            } else {
                (composer as Composer).skipToGroupEnd()
            }

            Unit
        }
    }

    /**
     * Builds case 19. The parameters arrive as modifier and then shelf, but are stored as the
     * shelf in firstCapture and the modifier in secondCapture, which matches the casts in case 19.
     */
    constructor(modifier: Modifier, shelf: PromotedShelf) : this(19, shelf, modifier)
}
