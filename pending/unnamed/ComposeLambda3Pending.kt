/*
 * Draws one piece of UI for a ComposeLambda3 by switching on its branch field: link,
 * traveller-age, photo-card, section, grid, booking-history, inbox, wishlist and cookie rows,
 * pager pages, media top bars and tabs, a save heart and a price breakdown. The four untyped
 * parameters are cast per arm, and captured and items change meaning with each arm. Usually p1 is
 * the item scope, p2 the index or a boolean, p3 the current Composer and p4 the caller's change
 * flags. Most list arms fold the scope and index change bits into the flags, skip when nothing
 * changed, and otherwise remember their callbacks keyed on their inputs before calling a shared
 * row or card composable. Kind 13 hands off to renderPriceBreakdown, which emits a column of price
 * lines followed by extra-charge lines.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import com.velvizo.android.onetrust.domain.models.PrivacyConsentCookie
import com.velvizo.android.pdp.ui.data.ProductSectionData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.foundation.clickable
import androidx.compose.ui.platform.testTag

// ComposeLambda3's kinds that the product page's list (PdpLazyColumnContent, kind 10) does not build: 0-9, 11-15 and
// the else (SwitchLambda7, SwitchLambda3, MultiActionLambda3 and the pager form build them), moved here unchanged
// from ComposeLambda3.invoke with the price breakdown that kind 13 draws. Bring a kind back into invoke when its
// caller comes into the build.
fun ComposeLambda3.invokePending(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Unit {
        // Composer.Empty is what rememberedValue returns for a slot that has never been written,
        // so each arm compares against it to build its callback on the first composition.
        val empty = Composer.Empty
        // The bare Modifier companion starts every modifier chain below.
        val root = Modifier
        // captured and items are cast to different types in each arm, so an instance whose branch
        // does not match the data it holds fails with ClassCastException.
        when (branch) {
            0 -> {
                val scope = p1 as ListItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                // In this arm items holds the Context handed to the click action, and captured
                // holds the LinkItem rows.
                val context = items as Context
                // Change bits: 0x6 track the item scope, 0x30 track the index.
                var flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                // This tests the caller's original flags, not the updated copy, so index bits the
                // caller already supplied are kept as given.
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                // The arm skips only when the masked bits equal 146 (0x92) and the composer is
                // skipping. That means scope unchanged (2), index unchanged (16), bit 0x80 set by
                // the caller and bit 0x1 clear. For example, flags 0x92 go to skipToGroupEnd,
                // while 0xA2 (index changed) recomposes.
                if (((flags and 0x93) != 146 || !composer.skipping)) {
                    // An index outside captured throws IndexOutOfBoundsException, so the item
                    // count the caller gives the list must match this list's size.
                    val item = (captured as List<*>)[index] as LinkItem
                    composer.startReplaceGroup(-175860760)
                    composer.startReplaceGroup(1849434622)
                    // The long-click handler is remembered once as EmptyAction.instance and is
                    // never rebuilt, because it depends on no input.
                    var longClick = composer.rememberedValue()
                    if (longClick === empty) {
                        longClick = EmptyAction.instance
                        composer.updateRememberedValue(longClick)
                    }
                    val onLongClick = longClick as Function0<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    // The click action is rebuilt only when the Context instance or the item
                    // differs from the last composition. Otherwise the row keeps the same lambda
                    // and can skip.
                    val changed = composer.changedInstance(context) or composer.changed(item)
                    var click = composer.rememberedValue()
                    if (changed || click === empty) {
                        click = ComposeAction(0, context, item)
                        composer.updateRememberedValue(click)
                    }
                    val onClick = click as Function0<*>
                    composer.endReplaceGroup()
                    // ((flags and 0x7e) shr 3) and 0xe moves the index bits down for linkRow's
                    // last argument. For example, flags 0x92 give 0x12, shifted to 2.
                    ListRows.linkRow(
                        index, item, Clickables.combined(root, onLongClick, onClick), composer,
                        ((flags and 0x7e) shr 3) and 0xe,
                    )
                    // This closes the outer item group after the two inner groups, keeping the
                    // strict nesting the composer requires.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val scope = p1 as ListItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                // items is the TravellerPickerState that owns the error flag and age callbacks,
                // and captured holds one nullable age per child.
                val state = items as TravellerPickerState
                var flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                if (((flags and 0x93) != 146 || !composer.skipping)) {
                    // A null age means none has been chosen yet for this child, which drives the
                    // error text further down.
                    val selectedAge = (captured as List<*>)[index] as Int?
                    composer.startReplaceGroup(1112865982)
                    // animateItem is only reachable inside the list item scope, hence the
                    // with(scope); the column spans the full row width.
                    val columnModifier = with(scope) { root.fillMaxWidth(1.0f).animateItem() }
                    // The following lines emit a Column node by hand: the measure policy,
                    // composition locals, key hash and materialized modifier are written to the
                    // node once it has been created or reused.
                    val columnPolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val columnFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // inserting is true the first time this slot is composed, so a node is created
                    // then; on recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(columnFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, ComposeUiNode.SetModifier)
                    // Every test tag carries the index, so each child's title, age selector and
                    // error can be found separately; for example, index 0 gives
                    // travellers_child_title_0.
                    val titleModifier = root.testTag("travellers_child_title_$index").padding(bottom = Dp((composer.consume(ThemeLocals.spacing) as Spacing).scale.small))
                    val titleStyle = (composer.consume(ThemeLocals.typography) as TextStyles).subtitle
                    // Child numbers are 1-based: index 0 shows child number 1, which is passed
                    // both as the plural quantity and as the format argument.
                    val childNumber = index + 1
                    composer.call { Text(ShelfComposables.pluralString(
                            com.velvizo.mobile.android.R.plurals.velvizo_typeahead_search_child_number,
                            childNumber, arrayOf<Any?>(childNumber), composer,
                        ), titleModifier, style = titleStyle) }
                    val ageModifier = root.testTag("travellers_child_select_age_$index")
                    composer.startReplaceGroup(-2105766480)
                    // The option list has 18 entries: one under-one-year label, then ages 1 to 17
                    // from the plural resource, so position k (for k ≥ 1) reads as k years.
                    val underOneYear = listOf(
                        composer.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_typeahead_search_under_1_year_old) },
                    )
                    val yearOptions = (1..17).map { age ->
                        ShelfComposables.pluralString(
                            com.velvizo.mobile.android.R.plurals.velvizo_typeahead_search_years_old,
                            age, arrayOf<Any?>(age), composer,
                        )
                    }
                    val ageOptions = underOneYear + yearOptions
                    composer.endReplaceGroup()
                    val hint = composer.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_typeahead_search_select_age) }
                    // The error look is on only while no age is chosen and the state asks for
                    // errors to be shown.
                    val showAgeError = selectedAge == null && state.showErrors
                    composer.startReplaceGroup(-1633490746)
                    // The age callback is rebuilt when the state instance changes or the index
                    // changed. With index bits 32 the last test is true. With 16, the xor gives
                    // 32, which is not above 32, so changed(index) is not asked and the result is
                    // false.
                    val changed = composer.changedInstance(state) or
                        (((flags and 0x70) xor 0x30) > 32 && composer.changed(index) || (flags and 0x30) == 32)
                    var ageSelected = composer.rememberedValue()
                    if (changed || ageSelected === empty) {
                        // IndexedCallback receives the state and this child's index, so each row's
                        // callback is tied to its own position.
                        ageSelected = IndexedCallback(state, index, 0)
                        composer.updateRememberedValue(ageSelected)
                    }
                    val onAgeSelected = ageSelected as Function1<*, *>
                    composer.endReplaceGroup()
                    Dropdowns.select(
                        ageOptions, onAgeSelected, ageModifier, null, selectedAge, false, showAgeError, hint,
                        null, null, null, composer, 0, 0, 7352,
                    )
                    composer.startReplaceGroup(-1697413694)
                    // The condition is the same as showAgeError, so the required-age message
                    // appears together with the select's error look.
                    if (selectedAge == null && state.showErrors) {
                        val errorModifier = root.testTag("travellers_child_age_error_$index").padding(top = Dp((composer.consume(ThemeLocals.spacing) as Spacing).scale.small))
                        val errorText = composer.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_typeahead_search_age_required) }
                        val errorStyle = (composer.consume(ThemeLocals.typography) as TextStyles).footnote
                        // The theme's error color becomes a Compose Color through its unsigned
                        // value.
                        composer.call { Text(errorText, errorModifier, color = Color(((composer.consume(ThemeLocals.colors) as ColorPalette).errorText()).toULong()), style = errorStyle) }
                    }
                    ComposerSteps.endGroups(composer, false, true, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val scope = p1 as ListItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                if (((flags and 0x93) != 146 || !composer.skipping)) {
                    // Here captured is an ArrayList of CardEntry, and items (read below) is the
                    // ImpressionTracker.
                    val entry = (captured as ArrayList<*>)[index] as CardEntry
                    composer.startReplaceGroup(-1478691477)
                    val spacingKey = ThemeLocals.spacing
                    // The padding is medium on both sides and large below, with each value read
                    // from ThemeLocals.spacing and wrapped in Dp.
                    val start = (composer.consume(spacingKey) as Spacing).scale.medium
                    val end = (composer.consume(spacingKey) as Spacing).scale.medium
                    val bottom = (composer.consume(spacingKey) as Spacing).scale.large
                    CardViews.photo(entry, Modifier.padding(start = Dp(start), end = Dp(end), bottom = Dp(bottom)), composer, 8, 0)
                    val key = entry.key
                    val tracker = items as ImpressionTracker
                    composer.startReplaceGroup(5004770)
                    // The shown callback is rebuilt only when the entry instance changes.
                    val changed = composer.changedInstance(entry)
                    var shown = composer.rememberedValue()
                    if (changed || shown === empty) {
                        shown = EntryCallback(entry, 2)
                        composer.updateRememberedValue(shown)
                    }
                    val onShown = shown as Function1<*, *>
                    composer.endReplaceGroup()
                    // flags and 0x70 forwards only the index change bits to the tracker, which
                    // also gets the entry key and index.
                    Impressions.trackItem(key, index, tracker, onShown, composer, flags and 0x70)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                // This arm has no item scope: only the index bits (0x30) are computed, and the
                // sections come from the SectionsState in captured.
                val state = captured as SectionsState
                val sections = state.sections
                val flags = if ((changedFlags and 0x30) == 0) {
                    changedFlags or (if (composer.changed(index)) 32 else 16)
                } else {
                    changedFlags
                }
                // For index-only flags, the arm skips when the masked bits equal 144 (0x90) while
                // the composer is skipping. That means index unchanged (16), bit 0x80 set and bit
                // 0x1 clear.
                if ((flags and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val section = sections[index] as Section
                    // Each Section subtype maps to its own composable lambda, and an unlisted
                    // subtype throws NoWhenBranchMatchedException, so a new subtype needs an arm
                    // here.
                    val block = when (section) {
                        is HeaderSection -> composableLambdaInstance(-661219261, true, HeaderContent(section, 1))
                        is DetailsSection -> composableLambdaInstance(1629796090, true, DetailsContent(section, 1))
                        is TextSection -> composableLambdaInstance(-193391173, true, ContentLambda(section, 6))
                        is ContactSection -> composableLambdaInstance(-2016578436, true, ContactContent(section, 1))
                        is LinksSection -> composableLambdaInstance(455201597, true, LinksContent(section))
                        is FooterSection -> composableLambdaInstance(-1367985666, true, FooterContent(section, 0))
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The section content is invoked with change flags 0, so it gets no change
                    // hints from the caller.
                    block.invoke(composer, 0)
                    composer.startReplaceGroup(-1189253256)
                    // A large divider follows every section except the last; with three sections,
                    // indexes 0 and 1 get one and index 2 does not.
                    if (sections.lastIndex != index) {
                        Dividers.divider(root.fillMaxWidth(1.0f), DividerSize.LARGE, 0L, composer, 54, 4)
                    }
                    composer.endReplaceGroup()
                    val analyticsName = section.type().analyticsName
                    val tracker = items as ImpressionTracker
                    composer.startReplaceGroup(-1633490746)
                    // The shown action is rebuilt when the state instance or the section changes,
                    // then passed to trackSection with the section type's analytics name.
                    val changed = composer.changedInstance(state) or composer.changed(section)
                    var shown = composer.rememberedValue()
                    if (changed || shown === empty) {
                        shown = SectionShownAction(state, section)
                        composer.updateRememberedValue(shown)
                    }
                    val onShown = shown as Function0<*>
                    composer.endReplaceGroup()
                    Impressions.trackSection(analyticsName, tracker, onShown, composer, 0)
                }
            }
            4 -> {
                val scope = p1 as ListItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                if (((flags and 0x93) != 146 || !composer.skipping)) {
                    val entry = (captured as ArrayList<*>)[index] as GridEntry
                    composer.startReplaceGroup(-906034134)
                    // The test tag comes from the entry id rather than the index, so it stays with
                    // the entry if the list order changes.
                    val tag = Tags.tagFor(entry.id)
                    val modifier = root.fillMaxWidth(1.0f).testTag(tag)
                    // items supplies the EntryHandler that the card is given alongside the entry.
                    EntryViews.card(entry, items as EntryHandler, modifier, false, composer, 3072, 16)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                // Here p2 is a count, not an index: itemColumn receives the first count elements
                // of the sequence in captured, with items as the row content. A count above the
                // length yields the whole sequence, and a negative count makes take throw
                // IllegalArgumentException.
                val count = (p2 as Number).toInt()
                val composer = p3 as Composer
                val list = (captured as ItemSequence<*>).take(count)
                ComposeHelpers.itemColumn(null, items as Function2<*, *, *>, list, null, composer, 0, 9)
            }
            6 -> {
                val scope = p1 as ListItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val state = items as BookingHistoryState
                var flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                if (((flags and 0x93) != 146 || !composer.skipping)) {
                    // Each list entry is a year, drawn as a header, and the bookings under it come
                    // from state.bookingsByYear.
                    val year = ((captured as List<*>)[index] as Number).toInt()
                    composer.startReplaceGroup(1335456787)
                    val spacingKey = ThemeLocals.spacing
                    val top = (composer.consume(spacingKey) as Spacing).scale.large
                    val bottom = (composer.consume(spacingKey) as Spacing).scale.medium
                    val yearModifier = root.padding(top = Dp(top), bottom = Dp(bottom))
                    composer.call { Text(year.toString(), yearModifier, style = (composer.consume(ThemeLocals.typography) as TextStyles).subtitle) }
                    composer.startReplaceGroup(1012922170)
                    // A year missing from the map draws only its header, because null falls back
                    // to an empty list.
                    val bookings = state.bookingsByYear[year] as List<*>?
                    (bookings ?: emptyList<Any?>()).forEachIndexed { position, entry ->
                        val booking = entry as PastBooking
                        // position is the booking's index within its year, not the list index, and
                        // it goes into the card data.
                        val cardBottom = (composer.consume(ThemeLocals.spacing) as Spacing).scale.medium
                        val cardModifier = root.padding(bottom = Dp(cardBottom))
                        composer.startReplaceGroup(-1633490746)
                        // The card click is rebuilt when the state or booking instance changes,
                        // and ComposeAction kind 9 receives both.
                        val changed = composer.changedInstance(state) or composer.changedInstance(booking)
                        var click = composer.rememberedValue()
                        if (changed || click === empty) {
                            click = ComposeAction(9, state, booking)
                            composer.updateRememberedValue(click)
                        }
                        val onCardClick = click as Function0<*>
                        composer.endReplaceGroup()
                        val onReviewClicked = state.onReviewClicked
                        val title = booking.title
                        val subtitle = booking.subtitle
                        val schedule = booking.schedule
                        val startDate = schedule.start.date
                        val zone = ZoneId.systemDefault()
                        // The start date is taken at midnight in the device zone and turned into a
                        // java.util.Date for the formatter, so the weekday, month, day and year
                        // shown are those of the local calendar date.
                        val date = Date.from(startDate.atStartOfDay().atZone(zone).toInstant())
                        val dateText = DateUtils2.createLowerCaseAmPmFormat("E, MMM d, yyyy", null).format(date)
                        val writeReview = UiText.StringResource(
                            com.velvizo.mobile.android.R.string.orion_product_contextual_banner_write_review,
                        )
                        val startTime = schedule.start.time
                        // A booking without a start time shows an empty time string.
                        val timeText = startTime?.let { TimeFormats.format(it, ZoneId.systemDefault()) } ?: ""
                        // When PhotoSizes.preferred finds no photo, ImageSource gets an empty URL.
                        val photoUrl = PhotoSizes.preferred(booking.images)?.url ?: ""
                        val image = ImageSource(photoUrl)
                        val status = booking.status
                        // refunded is true only for REFUNDED. canReview needs the booking to be
                        // reviewable, not yet reviewed and COMPLETE, so any other status hides the
                        // review action.
                        val refunded = status == BookingStatus.REFUNDED
                        val canReview = booking.reviewable && !booking.reviewed && status == BookingStatus.COMPLETE
                        Cards.pastBooking(
                            PastBookingCardData(
                                position, title, subtitle, dateText, timeText, writeReview, refunded, canReview,
                                image, onCardClick, onReviewClicked,
                            ),
                            cardModifier, composer, 0, 0,
                        )
                    }
                    // This closes the per-year bookings group and then the item group, in reverse
                    // order of opening.
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                // This arm reads the caller's flags directly and only adds the index bits, since
                // no scope is passed.
                var flags = (p4 as Number).toInt()
                val inbox = items as InboxActions
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                if ((flags and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val conversation = (captured as InboxState).conversations[index] as Conversation
                    composer.startReplaceGroup(-1633490746)
                    // The click is rebuilt when the inbox actions change or when the index bits
                    // are 32, meaning the index changed.
                    val changed = composer.changed(inbox) or ((flags and 0x70) == 32)
                    var click = composer.rememberedValue()
                    if (changed || click === empty) {
                        click = IndexedAction(inbox, index, 3)
                        composer.updateRememberedValue(click)
                    }
                    val onClick = click as Function0<*>
                    composer.endReplaceGroup()
                    // The whole row is clickable and tagged with the inbox prefix plus the index;
                    // clickable is applied before fillMaxWidth.
                    val modifier = (root.clickable(onClick = onClick as () -> Unit).fillMaxWidth(1.0f)).testTag(InboxTag.INBOX_ITEM_INDEX_PREFIX.id + index)
                    ListRows.conversationRow(conversation, modifier, composer, 0)
                }
            }
            8 -> {
                val scope = p1 as GridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                if (((flags and 0x93) != 146 || !composer.skipping)) {
                    val entry = (captured as List<*>)[index] as WishlistEntry
                    composer.startReplaceGroup(979333939)
                    // The tag uses the position, so index 3 gives wishlists_item_3.
                    val tag = String.format("wishlists_item_%d", index)
                    // The list mixes a create-new entry with wishlist cards, and any other
                    // WishlistEntry subtype throws through ComposerSteps.noBranch.
                    if (entry is CreateWishlistEntry) {
                        composer.startReplaceGroup(-1353876659)
                        val subtitle = composer.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_wishlists_drawer_create_new_subtitle) }
                        val onCreate = entry.onCreate
                        CreateRows.newWishlist(0, composer, root.testTag(tag), subtitle, onCreate)
                        composer.endReplaceGroup()
                    } else {
                        if (entry !is WishlistCardEntry) {
                            throw ComposerSteps.noBranch(-1353879114, composer, false)
                        }
                        composer.startReplaceGroup(-1353865647)
                        // onWishlistClick from the screen actions goes into the card data that
                        // WishlistCards.toCardData builds.
                        Cards.wishlist(
                            root.testTag(tag),
                            WishlistCards.toCardData(entry, (items as WishlistScreenActions).onWishlistClick),
                            composer, 64, 0,
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                // For a pager page, the content lambda in items draws captured[page] with change
                // flags 0, and no skip check is made here.
                val page = (p2 as Number).toInt()
                (items as ComposableLambda).invoke((captured as List<*>)[page], p3 as Composer, 0)
            }
            11 -> {
                val visible = p2 as Boolean
                val actions = items as MediaViewerActions
                val media = captured as MediaItem?
                if (visible && media != null) {
                    val source = media.source
                    val composer = p3 as Composer
                    composer.startReplaceGroup(1799474834)
                    val provider = PhotoSource.PROVIDER
                    val title = ComposeSupport.formattedStringResource(
                        if (source == provider) {
                            com.velvizo.mobile.android.R.string.velvizo_mediaviewer_fullscreen_photo_count_provider
                        } else {
                            com.velvizo.mobile.android.R.string.velvizo_mediaviewer_fullscreen_photo_count_traveler
                        },
                        arrayOf<Any?>(media.position, if (source == provider) media.providerCount else media.travelerCount),
                        composer,
                    )
                    // This branch passes an empty action list, while the photos-title branch below
                    // passes null.
                    val barActions = emptyList<Any?>()
                    TopBars.appBar(
                        ComposableBlocks.remember(1130653063, composer, MediaBarAction(actions, 0)), null, title, null,
                        0L, 0L, false, false, barActions, composer, 113246214, 122,
                    )
                    composer.endReplaceGroup()
                } else {
                    val composer = p3 as Composer
                    composer.startReplaceGroup(1800782352)
                    val title = composer.callValue { stringResource(com.velvizo.mobile.android.R.string.orion_product_photos) }
                    TopBars.appBar(
                        ComposableBlocks.remember(1121988894, composer, MediaBarAction(actions, 1)), null, title, null,
                        0L, 0L, false, false, null, composer, 6, 506,
                    )
                    composer.endReplaceGroup()
                }
            }
            12 -> {
                val visible = p2 as Boolean
                // The tabs are drawn only when p2 is false, the opposite of kind 11's counter
                // title.
                if (!visible) {
                    MediaViews.tabs(captured as MediaPagerState, items as Array<MediaTab>, null, p3 as Composer, 0)
                }
            }
            // p2 decides whether anything is drawn, and p1 and the flags are passed on unchanged.
            13 -> { renderPriceBreakdown(p1, p2 as Boolean, p3 as Composer, (p4 as Number).toInt()) }
            14 -> {
                val scope = p1 as ListItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val consent = items as ConsentState
                var flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                if (((flags and 0x93) != 146 || !composer.skipping)) {
                    val cookie = (captured as List<*>)[index] as PrivacyConsentCookie
                    composer.startReplaceGroup(-1195172579)
                    // A null selection set leaves every cookie unchecked.
                    val selected = consent.selectedCookies
                    ListRows.checkboxRow(
                        selected != null && selected.contains(cookie), null, null, null, null,
                        ComposableBlocks.remember(-1833516784, composer, CookieRowContent(cookie, consent, index)),
                        composer, 1572864, 30,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val saved = p2 as Boolean
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                // (changedFlags shr 3) and 0xe moves the caller's 0x30 bits down for the first
                // argument, so 0x20 gives 4. After the heart is emitted, the ValueHolder in items
                // is set to false each time this arm runs.
                SaveIcons.heart(
                    (changedFlags shr 3) and 0xe, composer,
                    root.size(Dp((captured as SaveIconStyle).innerSize_chRvn1I(composer, 0))), saved,
                )
                (items as ValueHolder).value = false
            }
            else -> {
                val scope = p1 as ListItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                if (((flags and 0x93) != 146 || !composer.skipping)) {
                    // In the default arm, items is the Modifier applied to the detail card for
                    // captured[index].
                    val d1 = (captured as List<*>)[index] as DetailEntry
                    composer.startReplaceGroup(-505983950)
                    CardViews.detail(d1, items as Modifier, composer, 0, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
}

    /**
     * Draws nothing unless visible is true; otherwise it emits a full-width column aligned to the
     * end. The column holds one row per PriceLine in captured, then one text per ExtraCharge in
     * items, each preceded by an extra-small spacer.
     */
    private fun ComposeLambda3.renderPriceBreakdown(
        scope: Any?,
        visible: Boolean,
        composer: Composer,
        index: Int,
    ) {
        if (visible) {
            val root = Modifier
            val columnModifier = root.fillMaxWidth(1.0f)
            val alignment = Alignment.End
            val breakdownItems = captured as List<*>
            val breakdownRows = items as ArrayList<*>
            // The End alignment right-aligns every line in the full-width column.
            val columnPolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, alignment) }
            val impl = composer as Composer
            val columnKeyHash = impl.compoundKeyHash.hashCode()
            val columnLocals = impl.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            val columnFactory = ComposeUiNode.Constructor
            // Emit the layout node: create it on first composition, reuse it afterwards.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(columnFactory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composer).set(columnMaterialized, ComposeUiNode.SetModifier)
            impl.startReplaceGroup(1118232985)
            // Each PriceLine opens its own Row node, closed by endNode at the end of the loop
            // body; nodes must close in the order they open, or the node tree goes out of step.
            for (kind in breakdownItems) {
                val line = kind as PriceLine
                val spacingKey = ThemeLocals.spacing
                composer.call { Spacer(root.size(Dp((impl.consume(spacingKey) as Spacing).scale.extraSmall))) }
                val rowAlignment = Alignment.CenterVertically
                val rowPolicy = composer.callValue { rowMeasurePolicy(Arrangement.Start, rowAlignment) }
                val rowKeyHash = impl.compoundKeyHash.hashCode()
                val rowLocals = impl.currentCompositionLocalMap
                val rowMaterialized = composer.materialize(root)
                val rowFactory = ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(rowFactory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composer).set(rowMaterialized, ComposeUiNode.SetModifier)
                // The label and the test tag both come from PriceLineTexts, and the tag is built
                // on the breakdown prefix.
                val label = PriceLineTexts.label(line, composer)
                val style = (impl.consume(ThemeLocals.typography) as TextStyles).caption
                val color = (impl.consume(ThemeLocals.colors) as ColorPalette).secondaryText()
                composer.call { Text(label, root.testTag(PriceLineTexts.testTag(line, AvailabilityTag.AVAILABILITY_PRICE_BREAKDOWN_PREFIX.id)), color = Color(color.toULong()), textAlign = TextAlign.End, style = style) }
                impl.endNode()
            }
            impl.endReplaceGroup()

            // Extra charges are texts placed directly in the column, not wrapped in rows.
            impl.startReplaceGroup(1118262468)
            breakdownRows.forEachIndexed { i, entry ->
                val row = entry as ExtraCharge
                val spacingKey = ThemeLocals.spacing
                composer.call { Spacer(root.size(Dp((impl.consume(spacingKey) as Spacing).scale.extraSmall))) }
                val label = row.name
                val count = row.count
                impl.startReplaceGroup(-1313765427)
                val fee = row.price
                // Only an amount of exactly 0.0 counts as free: the text reads count, name and an
                // en dash, followed by the free string upper-cased with Locale.ROOT. For example,
                // count 2 and name Child give "2 Child – " and then that text. Other amounts use a
                // multiplication sign and the MoneyFormat result.
                val text = if (fee.amount == 0.0) {
                    "$count $label \u2013 " +
                        impl.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_availability_price_free) }
                            .uppercase(Locale.ROOT)
                } else {
                    "$count $label \u00d7 " + MoneyFormat.format(fee, false)
                }
                impl.endReplaceGroup()
                val style = (impl.consume(ThemeLocals.typography) as TextStyles).caption
                val color = (impl.consume(ThemeLocals.colors) as ColorPalette).secondaryText()
                // The tag is the extra-charge prefix with the list index appended, so i = 1
                // appends 1.
                composer.call { Text(text, root.testTag(AvailabilityTag.AVAILABILITY_EXTRA_CHARGE_BREAKDOWN_INDEX.id + i), color = Color(color.toULong()), textAlign = TextAlign.End, style = style) }
            }
            impl.endReplaceGroup()
            // This closes the column node opened before the price-line loop.
            impl.endNode()
        }
    }
