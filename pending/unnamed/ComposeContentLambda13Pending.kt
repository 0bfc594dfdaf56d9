/*
 * Renders the composable bodies of ComposeContentLambda13, chosen by kind. p1 is the Composer, p2
 * the changed flags, and first and second are the captured values that each kind casts to its own
 * types. invokePending covers most kinds, hands kinds 17, 20, 21 and 24-28 to private helpers, and
 * sends any unlisted kind to the other-filter title; invokeCallerKinds covers kinds 5 and 12 and
 * throws for the rest. Most bodies skip their group when the low two flag bits are 2 and the
 * composer is skipping. Layouts are emitted as ComposeUiNode nodes by hand: start, create or
 * reuse, set policy, locals, key hash and modifier, emit children, end. Click and semantics
 * lambdas are cached in the slot table and rebuilt only when a captured value changed.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import com.velvizo.android.debugpanel.cookies.ui.CookiesActivity
import com.velvizo.android.debugpanel.customHeader.CustomHeaderActivity
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import kotlin.reflect.KFunction
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.navigation.NavController
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

// The kinds of ComposeContentLambda13 that no caller of this version builds, and their helpers (moved out unchanged).
    private fun ComposeContentLambda13.renderPairWithDeleteIcon(p1: Any?, p2: Any?): Any? {
        // Draws a full-width row with the text key: value, taken from the Pair in first, and a bin
        // icon whose lambda is built from that pair and the callback in second. For example,
        // Pair("lang", "en") shows lang: en next to the icon.
        val composer = p1 as Composer
        // The skip rule used by every body here. Flags 6 give 6 and 3 = 2, so a skipping composer
        // skips the whole group; flags 1 give 1, so the row is drawn even when skipping.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val baseModifier = Modifier
            val fullWidth = baseModifier.fillMaxWidth(1.0f)
            val dimensionsLocal = ThemeLocals.dimensions
            val impl = composer as Composer
            // The row starts after an extraSmall start inset and puts the text and the icon at
            // opposite ends with SpaceBetween, centred vertically.
            val padded = fullWidth.padding(start = Dp((impl.consume(dimensionsLocal) as Dimensions).spacing.extraSmall))
            val arrangement = Arrangement.SpaceBetween
            val alignment = Alignment.CenterVertically
            val pair = first as Pair<*, *>
            val onDelete = second as (Any?) -> Unit
            // The row measure policy is built from SpaceBetween and CenterVertically, and the key
            // hash, locals and materialized modifier are read before the node opens, because the
            // updaters apply them to the node as soon as it exists.
            val rowPolicy = composer.callValue { rowMeasurePolicy(arrangement, alignment) }
            val compositeKeyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap
            val materialized = composer.materialize(padded)
            val factory = ComposeUiNode.Constructor
            // Opens the row node: first composition creates it and later passes reuse it. The
            // setters below must run before any child is emitted.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            // Policy, locals, key hash and then modifier: each Updater.set writes only on insert
            // or when its value differs from the one stored for this node.
            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)

            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // Both halves of the pair are cast to String, so a pair holding other types fails here
            // with ClassCastException.
            val text = (pair.first as String) + ": " + (pair.second as String)
            val typographyLocal = ThemeLocals.typography
            // The text takes the theme's bodyMedium style and is the row's first child, so
            // SpaceBetween puts it at the start.
            composer.call { Text(text, style = (impl.consume(typographyLocal) as AppTypography).bodyMedium) }
            val iconModifier = m9d.p(baseModifier, tsg.a(yl3.d))
            impl.startReplaceGroup(-1633490746)
            // | is used instead of || so both changed() checks run. Each check consumes a slot,
            // and skipping one would shift the slots read after it.
            val changed = impl.changed(onDelete) or impl.changed(pair)
            var remembered = impl.rememberedValue()
            // A new ClickActionLambda is built only when a captured value changed or N() returned
            // the Composer.Empty marker. Otherwise the instance from N() is used as is.
            if (changed || remembered === Composer.Empty) {
                remembered = ClickActionLambda(5, onDelete, pair)
                impl.updateRememberedValue(remembered)
            }
            val onClick = remembered as () -> Unit
            impl.endReplaceGroup()
            // The icon is clickable and sized to the theme's iconSize, and a click runs the cached
            // lambda. clickable comes before the sizing, so the whole sized icon reacts to touch.
            val sized = t5c.j(iconModifier.clickable(onClick = onClick as () -> Unit),
                (impl.consume(dimensionsLocal) as Dimensions).sizes.iconSize)
            // The bin icon is the row's second child, placed at the end by SpaceBetween.
            IconImage(Icon.BIN, sized, null, 0L, 0.0f, composer, 6, 28)
            // Closes the row node after its two children.
            impl.endNode()
        }
        return Unit
    }

    private fun ComposeContentLambda13.renderTextWithSemantics(p1: Any?, p2: Any?): Any? {
        // Draws the String in first with the text style of the ListItemStyle in second, and
        // attaches semantics built from the same string.
        val text = first as String
        val composer = p1 as Composer
        val flags = (p2 as Number).toInt()
        val shouldRender = (flags and 3) != 2
        val forceFlag = flags and 1
        val impl = composer as Composer
        // The same skip rule as the other bodies, written as its negation: draw when the low flag
        // bits are not 2 or when the composer is not skipping.
        if ((shouldRender || !impl.skipping)) {
            val changed = impl.changed(text)
            var remembered = impl.rememberedValue()
            // SemanticsLambda(text, 24) is cached and rebuilt only when text changed, so an
            // unchanged text keeps the same semantics lambda across recompositions.
            if (changed || remembered === Composer.Empty) {
                remembered = SemanticsLambda(text, 24)
                impl.updateRememberedValue(remembered)
            }
            val semantics = remembered as (Any?) -> Unit
            // Semantics are applied with the merge flag false, so they attach to this text node
            // alone.
            bqi.b(text, Modifier.semantics(false, semantics as SemanticsPropertyReceiver.() -> Unit), (second as ListItemStyle).textStyle, 0L, 0L, null, 0L, 0,
                false, 0, 0, null, null, impl, 0, 0, 262136)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    private fun ComposeContentLambda13.renderStringChips(p1: Any?, p2: Any?): Any? {
        // Draws a row of green chips, one for each label in the ChipsState held by the
        // MutableState in first. Tapping a chip runs a ChipClickLambda built from the
        // ChipClickHandler in second and that chip's label.
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val dimensionsLocal = ThemeLocals.dimensions
            val impl = composer as Composer
            val top = (impl.consume(dimensionsLocal) as Dimensions).spacing.large
            val bottom = (impl.consume(dimensionsLocal) as Dimensions).spacing.medium
            val start = (impl.consume(dimensionsLocal) as Dimensions).spacing.large
            val end = (impl.consume(dimensionsLocal) as Dimensions).spacing.medium
            val baseModifier = Modifier
            // padding takes start, top, end and bottom here: large on the start and top, medium on
            // the end and bottom.
            val padded = baseModifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
            // Kept as a State, so value is read inside the loop below and not captured once.
            val state: State<Any?> = first as MutableState<Any?>
            val handler = second as ChipClickHandler
            val rowPolicy = composer.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
            val compositeKeyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap
            val materialized = composer.materialize(padded)
            val factory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)

            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // The loop sits in its own replace group, so the number of chips can change between
            // compositions without shifting the slots that follow.
            impl.startReplaceGroup(559748817)
            // Reading state.value here subscribes this body to the state, so a new labels list
            // recomposes it. An empty list leaves an empty padded row.
            for (label in (state.value as ChipsState).labels as List<String>) {
                val color = ChipColor.GREEN
                val chipDimensionsLocal = ThemeLocals.dimensions
                val chipModifier = baseModifier.padding(horizontal = Dp(((composer as Composer).consume(chipDimensionsLocal) as Dimensions).spacing.medium))
                // The loop opens and closes a nested group once per label, so each label keeps its
                // own cached lambda. A changed handler or label rebuilds only that chip's lambda.
                impl.startReplaceGroup(-1633490746)
                val changed = impl.changed(handler) or impl.changed(label)
                var remembered = impl.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = ChipClickLambda(4, handler, label)
                    impl.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.endReplaceGroup()
                // Every chip uses ChipColor.GREEN, and its padding adds medium space on both
                // sides, so neighbouring chips are two medium steps apart.
                Chips.chip(onClick, label, chipModifier, null, null, null, color, null, false, false, false, false,
                    composer, 102236160, 6, 2744)
            }
            impl.endReplaceGroup()
            // Closes the row after the loop's group has ended; the two end calls must stay in this
            // order.
            impl.endNode()
        }
        return Unit
    }

    private fun ComposeContentLambda13.renderWishlistActions(p1: Any?, p2: Any?): Any? {
        // Draws the edit-wishlist sheet. An outer column shows a loading indicator while the view
        // state says isLoading, and an inner column holds three menu items, share, rename and
        // delete. Each item calls EditWishlistActionLambda on the EditWishlistSheet in second with
        // index 0, 1 or 2.
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = first as State<Any?>
            val sheet = second as EditWishlistSheet
            val verticalArrangement = Arrangement.Top
            val horizontalAlignment = Alignment.Start
            // Both columns share the Top arrangement and Start alignment, so the indicator, when
            // shown, sits above the menu.
            val columnPolicy = composer.callValue { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
            val impl = composer as Composer
            val compositeKeyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap
            val baseModifier = Modifier
            val materialized = composer.materialize(baseModifier)
            val factory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
            val compositeKeyHashBoxed: Int? = compositeKeyHash
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(composer).set(compositeKeyHashBoxed, setKeyHash)
            val applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            Updater<ComposeUiNode>(composer).reconcile(applyKeyHash)
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materialized, setModifier)
            // The indicator sits in a replace group, so its appearing and vanishing do not move
            // the slots of the menu below.
            impl.startReplaceGroup(-1281185461)
            // state.value is read during composition, so a change of isLoading recomposes this
            // body.
            if ((state.value as EditWishlistViewState).isLoading) {
                LoadingIndicators.loadingIndicator(null, false, false, composer, 0, 7)
            }
            impl.endReplaceGroup()
            val paddingsLocal = ThemeLocals.paddings
            // The inner column takes the theme's vertical screen padding, and each item row takes
            // the horizontal one.
            val innerModifier = baseModifier.padding(vertical = Dp((impl.consume(paddingsLocal) as ScreenPaddings).vertical()))
            val innerPolicy = composer.callValue { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
            val innerKeyHash = impl.compoundKeyHash
            val innerLocalMap = impl.currentCompositionLocalMap
            val innerMaterialized = composer.materialize(innerModifier)
            // The inner column reuses the factory and setter keys of the outer one and is opened
            // before the outer node ends, which makes it a child of the outer column.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(innerLocalMap, setLocalMap)
            Updater<ComposeUiNode>(composer).set(innerKeyHash, setKeyHash); Updater<ComposeUiNode>(composer).reconcile(applyKeyHash)
            Updater<ComposeUiNode>(composer).set(innerMaterialized, setModifier)
            // The share item gets only an icon and a label; every other model field is left null.
            val shareItem = MenuItemModel(Icon.SHARE,
                composer.callValue { stringResource(R.string.velvizo_edit_wishlist_share_with_a_friend) }, null, null,
                null, null, null, null, null, null, null, null, 4092)
            impl.startReplaceGroup(5004770)
            // changedInstance compares the sheet by identity, so only a different sheet object
            // rebuilds the lambda. The three items repeat this in separate groups that use the
            // same key.
            val shareChanged = impl.changedInstance(sheet)
            var shareRemembered = impl.rememberedValue()
            val empty = Composer.Empty
            if (shareChanged || shareRemembered === empty) {
                shareRemembered = EditWishlistActionLambda(sheet, 0)
                impl.updateRememberedValue(shareRemembered)
            }
            val onShare = shareRemembered as () -> Unit
            impl.endReplaceGroup()
            // clickable comes before padding, so the padding lies inside the touch area. The test
            // tag names each button for UI tests.
            MenuItems.menuItem(shareItem,
                baseModifier.clickable(onClick = onShare as () -> Unit).padding(horizontal = Dp((impl.consume(paddingsLocal) as ScreenPaddings).horizontal())).testTag("edit_wishlist_btn_share"),
                false, composer, 0, 4)
            // The rename item follows the share item's pattern with the pencil icon and index 1.
            val renameItem = MenuItemModel(Icon.PENCIL, composer.callValue { stringResource(R.string.velvizo_edit_wishlist_rename) },
                null, null, null, null, null, null, null, null, null, null, 4092)
            impl.startReplaceGroup(5004770)
            val renameChanged = impl.changedInstance(sheet)
            var renameRemembered = impl.rememberedValue()
            if (renameChanged || renameRemembered === empty) {
                renameRemembered = EditWishlistActionLambda(sheet, 1)
                impl.updateRememberedValue(renameRemembered)
            }
            val onRename = renameRemembered as () -> Unit
            impl.endReplaceGroup()
            MenuItems.menuItem(renameItem,
                baseModifier.clickable(onClick = onRename as () -> Unit).padding(horizontal = Dp((impl.consume(paddingsLocal) as ScreenPaddings).horizontal())).testTag("edit_wishlist_btn_rename"),
                false, composer, 0, 4)
            // The delete item uses the bin icon and index 2.
            val deleteIcon = Icon.BIN
            val deleteText = composer.callValue { stringResource(R.string.velvizo_edit_wishlist_delete) }
            val colorsLocal = ThemeLocals.colors
            // Tint and label both take the danger colour. This is why the delete item passes two
            // Color values where the other items pass null.
            val tintColor = (impl.consume(colorsLocal) as AppColors).danger()
            val labelColor = (impl.consume(colorsLocal) as AppColors).danger()
            val deleteItem = MenuItemModel(deleteIcon, deleteText, null, Color(labelColor.toULong()), Color(tintColor.toULong()), null, null,
                null, null, null, null, null, 4068)
            impl.startReplaceGroup(5004770)
            val deleteChanged = impl.changedInstance(sheet)
            var deleteRemembered = impl.rememberedValue()
            if (deleteChanged || deleteRemembered === empty) {
                deleteRemembered = EditWishlistActionLambda(sheet, 2)
                impl.updateRememberedValue(deleteRemembered)
            }
            val onDelete = deleteRemembered as () -> Unit
            impl.endReplaceGroup()
            MenuItems.menuItem(deleteItem,
                baseModifier.clickable(onClick = onDelete as () -> Unit).padding(horizontal = Dp((impl.consume(paddingsLocal) as ScreenPaddings).horizontal())).testTag("edit_wishlist_btn_delete"),
                false, composer, 0, 4)
            // The first endNode closes the inner column and the second the outer one, which
            // matches the two startReusableNode calls in reverse order.
            impl.endNode()
            impl.endNode()
        }
        return Unit
    }

    private fun ComposeContentLambda13.renderFilterTitle(p1: Any?, p2: Any?): Any? {
        // Draws the activity filter section title. The text is the title of the
        // ActivityFilterSection in second, or its fallback string resource when that title is
        // null. The modifier from first, the section's enabled flag and its select and clear
        // callbacks are passed along.
        val composer = p1 as Composer
        val flags = (p2 as Number).toInt()
        val filter = second as ActivityFilterSection
        if ((flags and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = filter.title
            val impl = composer as Composer
            // stringResource is called only when title is null, so the call sits in a replace
            // group that keeps slot positions steady whether it runs or not.
            impl.startReplaceGroup(-427551342)
            val text = title ?: impl.callValue { stringResource(filter.fallbackTitleRes) }
            impl.endReplaceGroup()
            val enabled = filter.enabled
            val onItemSelected = filter.onItemSelected
            val onClearSelected = filter.onClearSelected
            // The section body is a composable lambda built from the filter as
            // ComposableContentLambda kind 23, and the test tag names the section.
            FilterSectionTitles.filterSectionTitle(text, composableLambda(impl, 810696576, true, ComposableContentLambda(filter, 23)),
                first as Modifier, null, enabled, "filter_section_title_activity", onItemSelected, onClearSelected, impl,
                48, 8)
        }
        return Unit
    }

    private fun ComposeContentLambda13.renderDatesSection(p1: Any?, p2: Any?): Any? {
        // Draws the dates section title with the fixed orion_dates string and a body from the
        // DatesFilterSection as kind 24.
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Unlike the other filter titles, this one passes no enabled flag, test tag or
            // callbacks, only nulls in those places.
            FilterSectionTitles.filterSectionTitle(composer.callValue { stringResource(R.string.orion_dates) },
                composableLambda(composer, 1134651881, true, ComposableContentLambda(second as DatesFilterSection, 24)),
                first as Modifier, null, null, null, null, null, composer, 48, 248)
        }
        return Unit
    }

    private fun ComposeContentLambda13.renderDurationSection(p1: Any?, p2: Any?): Any? {
        // Same shape as the activity title, for a DurationFilterSection, with the fallback call in
        // its own group.
        val composer = p1 as Composer
        val flags = (p2 as Number).toInt()
        val filter = second as DurationFilterSection
        if ((flags and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = filter.title
            val impl = composer as Composer
            impl.startReplaceGroup(-297264870)
            val text = title ?: impl.callValue { stringResource(filter.fallbackTitleRes) }
            impl.endReplaceGroup()
            val enabled = filter.enabled
            val onItemSelected = filter.onItemSelected
            val onClearSelected = filter.onClearSelected
            // Body kind 25, test tag filter_section_title_duration.
            FilterSectionTitles.filterSectionTitle(text, composableLambda(impl, 2081818824, true, ComposableContentLambda(filter, 25)),
                first as Modifier, null, enabled, "filter_section_title_duration", onItemSelected, onClearSelected, impl,
                48, 8)
        }
        return Unit
    }

    private fun ComposeContentLambda13.renderLanguagesSection(p1: Any?, p2: Any?): Any? {
        // Same shape again for a LanguagesFilterSection, with body kind 26 and test tag
        // filter_section_title_languages.
        val composer = p1 as Composer
        val flags = (p2 as Number).toInt()
        val filter = second as LanguagesFilterSection
        if ((flags and 3) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = filter.title
            val impl = composer as Composer
            impl.startReplaceGroup(-602899399)
            val text = title ?: impl.callValue { stringResource(filter.fallbackTitleRes) }
            impl.endReplaceGroup()
            val enabled = filter.enabled
            val onItemSelected = filter.onItemSelected
            val onClearSelected = filter.onClearSelected
            FilterSectionTitles.filterSectionTitle(text,
                composableLambda(impl, -1265981529, true, ComposableContentLambda(filter, 26)), first as Modifier, null, enabled,
                "filter_section_title_languages", onItemSelected, onClearSelected, impl, 48, 8)
        }
        return Unit
    }

/**
 * Dispatches on kind. Kinds with long bodies go to the private helpers above, which read first and
 * second from the receiver themselves; the rest are drawn inline.
 */
internal fun ComposeContentLambda13.invokePending(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        // Composer.Empty marks a slot with nothing remembered yet, and the cached lambdas below
        // are built when they see it.
        val empty = Composer.Empty
        val baseModifier = Modifier
        val first = this.first
        val second = this.second
        when (kind) {
            // Kind 0: a top bar titled with the add-travellers string, using the modifier in first
            // passed through f23.t and a navigation icon built from the lambda in second.
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = f23.t(first as Modifier)
                    val title = composer.callValue { stringResource(R.string.velvizo_native_bookings_addTravellers_title) }
                    // The navigation icon is a composable lambda kept under its own key, so it
                    // keeps its identity across recompositions.
                    TopBars.topBar(composableLambda(composer, -892566248, true, NavigationIconLambda(4, second as () -> Unit)),
                        modifier, title, null, 0L, 0L, false, false, null, composer, 6, 504)
                }
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = first as AllTravellersViewState
                    // The add-traveller button is shown only when changes are allowed and not
                    // limited to the web. Allowed true with webOnly false shows it; webOnly true
                    // hides it whatever allowed is.
                    if (state.infoChangeAllowed && !state.editableOnWebOnly) {
                        val text = composer.callValue { stringResource(R.string.velvizo_native_bookings_mmbHub_travellers_addAnotherTravellerCTA) }
                        val variant = ButtonVariant.SECONDARY
                        val paddingsLocal = ThemeLocals.paddings
                        val impl = composer as Composer
                        // The button fills the width inside the theme's horizontal and vertical
                        // screen paddings and calls the lambda in second.
                        val modifier = baseModifier.padding(horizontal = Dp((impl.consume(paddingsLocal) as ScreenPaddings).horizontal()), vertical = Dp((impl.consume(paddingsLocal) as ScreenPaddings).vertical())).fillMaxWidth(1.0f).testTag("add_traveller_btn_add")
                        Buttons.button(second as () -> Unit, text, modifier, variant, null, false, false, 0, null,
                            null, false, null, composer, 3072, 0, 4080)
                    }
                }
            }
            // Kind 2: a Box that carries semantics built from the String in first and whose
            // content is the composable lambda in second.
            2 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val text = first as String
                val shouldRender = (flags and 3) != 2
                val impl = composer as Composer
                if ((shouldRender || !impl.skipping)) {
                    val changed = impl.changed(text)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = SemanticsLambda(text, 2)
                        impl.updateRememberedValue(remembered)
                    }
                    // The semantics lambda is cached with SemanticsLambda(text, 2) and rebuilt
                    // only when text changes, the same way as kind 20 with its own index.
                    val modifier = baseModifier.semantics(false, remembered as SemanticsPropertyReceiver.() -> Unit)
                    val content = second as ComposableLambda
                    // Box policy with TopStart alignment and no propagation of minimum constraints
                    // to the content.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = impl.materialize(modifier)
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
                    // The key hash is written only on insert or when it differs from the
                    // remembered one; a hash equal to the stored value leaves the node alone.
                    if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
                        impl.updateRememberedValue(compositeKeyHash); impl.apply(compositeKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
                    d06.z(0, content, impl, true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 3: a top bar whose back icon is built from the NavController in second.
                    val navigationIcon = composableLambda(composer, -2115404209, true, BackNavigationLambda(second as NavController, 1))
                    val title: String
                    // Title by filter: PAST gives the past bookings title, and any other filter
                    // gives the canceled title.
                    if ((first as BookingsListViewModel).bookingsFilter == BookingsFilter.PAST) {
                        val impl = composer as Composer
                        title = jo3.j(impl, -718171466, R.string.velvizo_bookings_history_past_title, impl, false)
                    } else {
                        val impl = composer as Composer
                        title = jo3.j(impl, -718062222, R.string.velvizo_bookings_history_canceled_title, impl, false)
                    }
                    TopBars.topBar(navigationIcon, null, title, null, 0L, 0L, false, false, null, composer, 6, 506)
                }
            }
            4 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val shouldRender = (flags and 3) != 2
                val impl = composer as Composer
                // Kind 4: when drawn, calls the three-argument function in first with the current
                // value of the ComposeState in second, the composer and changed flags 0.
                if ((shouldRender || !impl.skipping)) {
                    (first as Function3<Any?, Any?, Any?, Any?>).invoke((second as ComposeState).value, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val shouldRender = (flags and 3) != 2
                val impl = composer as Composer
                if ((shouldRender || !impl.skipping)) {
                    // Kind 6: a centred row with a minimum size from a83 and padding from first.
                    // Its content lambda in second runs inside the row.
                    val modifier = baseModifier.defaultMinSize(Dp(a83.c), Dp(a83.d)).padding(first as led)
                    val arrangement = Arrangement.Center
                    val alignment = Alignment.CenterVertically
                    val content = second as ComposableLambda
                    val rowPolicy = impl.callValue { rowMeasurePolicy(arrangement, alignment) }
                    val compositeKeyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = impl.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(impl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
                        impl.updateRememberedValue(compositeKeyHash); impl.apply(compositeKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
                    val changedFlags: Int? = 6
                    // The content gets changed flags 6, then the row node is closed after it.
                    content.invoke(otg.a, impl, changedFlags)
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
            }
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 7: a column holding the cancel-booking top bar and a loading indicator
                    // while the state is offline. The back icon is built from the NavController in
                    // second.
                    val state = first as CancelBookingState
                    val navController = second as NavController
                    val columnPolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val impl = composer as Composer
                    val compositeKeyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(baseModifier)
                    val factory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)

                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The top bar is the column's first child, so the indicator, when shown,
                    // appears beneath it.
                    TopBars.topBar(composableLambda(composer, -1876749540, true, BackNavigationLambda(navController, 2)), null,
                        composer.callValue { stringResource(R.string.velvizo_booking_details_manage_booking_cancel_booking_title) },
                        null, 0L, 0L, false, false, null, composer, 6, 506)
                    impl.startReplaceGroup(-257254153)
                    // The indicator appears only when isOnline is false. Its replace group keeps
                    // the slots steady as connectivity flips.
                    if (state is CancelBookingState && !state.isOnline) {
                        LoadingIndicators.loadingIndicator(null, false, false, composer, 0, 7)
                    }
                    impl.endReplaceGroup()
                    impl.endNode()
                }
            }
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 8: a box padded by the screen paddings, holding a full-width continue
                    // button that calls the lambda in second.
                    val paddingsLocal = ThemeLocals.paddings
                    val impl = composer as Composer
                    val modifier = baseModifier.padding(horizontal = Dp((impl.consume(paddingsLocal) as ScreenPaddings).horizontal()), vertical = Dp((impl.consume(paddingsLocal) as ScreenPaddings).vertical()))
                    val state = first as CancelBookingState
                    val onContinue = second as () -> Unit
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)

                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    impl.startReplaceGroup(798453974)
                    when (state) {
                        is CancelBookingState -> {
                            val buttonModifier = baseModifier.fillMaxWidth(1.0f).testTag("cancel_booking_btn_continue")
                            val variant = ButtonVariant.PRIMARY
                            val text = composer.callValue { stringResource(R.string.orion_continue) }
                            val input = state.input
                            // Enabled only when a reason is chosen, the details are optional or
                            // not blank, and the device is online. Example: reason set,
                            // detailsOptional false and details of only spaces give false; the
                            // same with details Late flight give true.
                            Buttons.button(onContinue, text, buttonModifier, variant, null,
                                input.selectedReason != null && (input.detailsOptional || !input.details.isBlank()) &&
                                    state.isOnline,
                                false, 0, null, null, false, null, composer, 3072, 0, 4048)
                        }
                    }
                    impl.endReplaceGroup()
                    impl.endNode()
                }
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 9 follows kind 7 for a CancelState, with the back icon built as
                    // BackNavigationLambda index 3.
                    val state = first as CancelState
                    val navController = second as NavController
                    val columnPolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val impl = composer as Composer
                    val compositeKeyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(baseModifier)
                    val factory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)

                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    TopBars.topBar(composableLambda(composer, 1412768841, true, BackNavigationLambda(navController, 3)), null,
                        composer.callValue { stringResource(R.string.velvizo_booking_details_manage_booking_cancel_booking_title) },
                        null, 0L, 0L, false, false, null, composer, 6, 506)
                    impl.startReplaceGroup(596730786)
                    // The indicator shows only for a LoadedCancelState that is offline, so any
                    // other state shows the bar alone.
                    if (state is LoadedCancelState && !state.isOnline) {
                        LoadingIndicators.loadingIndicator(null, false, false, composer, 0, 7)
                    }
                    impl.endReplaceGroup()
                    impl.endNode()
                }
            }
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 10 follows kind 8 for a CancelState.
                    val paddingsLocal = ThemeLocals.paddings
                    val impl = composer as Composer
                    val modifier = baseModifier.padding(horizontal = Dp((impl.consume(paddingsLocal) as ScreenPaddings).horizontal()), vertical = Dp((impl.consume(paddingsLocal) as ScreenPaddings).vertical()))
                    val state = first as CancelState
                    val onContinue = second as () -> Unit
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)

                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    impl.startReplaceGroup(-143824415)
                    // A state that is not a LoadedCancelState draws only the empty padded box.
                    if (state is LoadedCancelState) {
                        val buttonModifier = baseModifier.fillMaxWidth(1.0f).testTag("cancel_booking_btn_continue")
                        val variant = ButtonVariant.PRIMARY
                        val text = composer.callValue { stringResource(R.string.orion_continue) }
                        // Enabled when a reason is selected and the device is online; there are no
                        // details to check in this state.
                        Buttons.button(onContinue, text, buttonModifier, variant, null,
                            state.viewData.selectedReason != null && state.isOnline, false, 0, null, null, false,
                            null, composer, 3072, 0, 4048)
                    }
                    impl.endReplaceGroup()
                    impl.endNode()
                }
            }
            11 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                // Kind 11 picks the body by state: loaded shows the reasons list, error shows an
                // error view, empty shows a placeholder, and any other CancelState ends in a
                // throw. Each branch opens its own replace group, so a change of state swaps whole
                // groups.
                val state = first as CancelState
                if ((flags and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else if (state is LoadedCancelState) {
                    val impl = composer as Composer
                    impl.startReplaceGroup(-605115840)
                    val modifier = t5c.g(baseModifier.fillMaxSize(1.0f))
                    val viewData = state.viewData
                    val onReasonSelected = second as (Any?) -> Unit
                    val uiTextCompanion = UiText.Companion
                    // The reasons list fills the size and receives the view data and the selection
                    // callback in second.
                    CancelReasons.content(viewData, onReasonSelected, modifier, impl, 0)
                    impl.endReplaceGroup()
                } else if (state is ErrorCancelState) {
                    val impl = composer as Composer
                    impl.startReplaceGroup(-158054934)
                    val error = state.error
                    // A connection error maps through ErrorMapper.connectionError, and any other
                    // error through genericError.
                    ErrorViews.errorView(
                        if (state.isConnectionError) ErrorMapper.connectionError(error) else ErrorMapper.genericError(error),
                        null, null, impl, 0, 6)
                    impl.endReplaceGroup()
                } else {
                    if (state !is EmptyCancelState) {
                        // Only a state of none of the three known kinds gets here.
                        throw vwg.x(-158069620, composer as Composer, false)
                    }
                    val impl = composer as Composer
                    impl.startReplaceGroup(-158041362)
                    EmptyPlaceholders.emptyPlaceholder(null, impl, 0)
                    impl.endReplaceGroup()
                }
            }
            // Kind 13: the support sheet. It has a close box aligned by Alignment.End, a spacer, a title,
            // a disclaimer and a card whose content comes from the SupportState.
            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The sheet background is the theme's surface colour on the rectangle shape
                    // held in c8l.f.
                    val backgroundColor = AppTheme.colors(composer).surface()
                    val rectangle = c8l.f
                    val sheetModifier = Modifier
                    val background = bsb.h(sheetModifier, backgroundColor, rectangle)
                    val top = AppTheme.spacing(composer).medium
                    val end = AppTheme.spacing(composer).medium
                    // Padding order is start, top, end, bottom: medium on three sides and large at
                    // the bottom.
                    val padded = background.padding(Dp(AppTheme.spacing(composer).medium), Dp(top), Dp(end), Dp(AppTheme.spacing(composer).large))
                    val onClose = second as () -> Unit
                    val state = first as SupportState
                    val columnPolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val impl = composer as Composer
                    val compositeKeyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(padded)
                    val factory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val compositeKeyHashBoxed: Int? = compositeKeyHash
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(composer).set(compositeKeyHashBoxed, setKeyHash)
                    val applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    Updater<ComposeUiNode>(composer).reconcile(applyKeyHash)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                    // The close box is sized to closeButtonSize and gets the same surface
                    // background before it is aligned.
                    val closeBackground = bsb.h(m9d.p(sheetModifier, tsg.a).size(Dp(SupportSheetDefaults.closeButtonSize)),
                        AppTheme.colors(composer).surface(), rectangle)
                    val closeAlignment = Alignment.End
                    val aligned = closeBackground.d(ze9(closeAlignment))
                    impl.startReplaceGroup(5004770)
                    val closeChanged = impl.changed(onClose)
                    var closeRemembered = impl.rememberedValue()
                    // The box and the icon inside it each call onClose, through CloseClickLambda
                    // 17 and 18. Each is cached and rebuilt only when onClose changes.
                    if (closeChanged || closeRemembered === empty) {
                        closeRemembered = CloseClickLambda(17, onClose)
                        impl.updateRememberedValue(closeRemembered)
                    }
                    val onBoxClick = closeRemembered as () -> Unit
                    impl.endReplaceGroup()
                    // The click is attached after alignment, so the touch area is the sized close
                    // box itself.
                    val clickable = aligned.clickable(onClick = onBoxClick as () -> Unit)
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val boxKeyHash = impl.compoundKeyHash
                    val boxLocalMap = impl.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(clickable)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocalMap, setLocalMap)
                    Updater<ComposeUiNode>(composer).set(boxKeyHash, setKeyHash); Updater<ComposeUiNode>(composer).reconcile(applyKeyHash)
                    Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
                    // The icon inside the box shows the CLOSE navigation action.
                    val closeAction = NavigationAction.CLOSE
                    impl.startReplaceGroup(5004770)
                    val iconChanged = impl.changed(onClose)
                    var iconRemembered = impl.rememberedValue()
                    if (iconChanged || iconRemembered === empty) {
                        iconRemembered = CloseClickLambda(18, onClose)
                        impl.updateRememberedValue(iconRemembered)
                    }
                    val onIconClick = iconRemembered as () -> Unit
                    impl.endReplaceGroup()
                    ActionIconButtons.actionIcon(closeAction, onIconClick, null, null, 0L, 0L, false, false, composer, 6, 252)
                    // Closes the close box, so the spacer, title and disclaimer that follow go
                    // into the column and not into the box.
                    impl.endNode()
                    // A medium square spacer separates the close box from the title.
                    composer.call { Spacer(sheetModifier.size(Dp(AppTheme.spacing(composer).medium))) }
                    val titleModifier = sheetModifier.padding(bottom = Dp(AppTheme.spacing(composer).medium))
                    val titleStyle = AppTheme.typography(composer).headingSmall
                    // The title uses headingSmall with medium bottom padding.
                    composer.call { Text(composer.callValue { stringResource(R.string.velvizo_native_contact_cs_call_velvizo_support) }, modifier = titleModifier, style = titleStyle) }
                    val disclaimerStyle = AppTheme.typography(composer).bodySmall
                    val disclaimerColor = AppTheme.colors(composer).textSecondary()
                    // The disclaimer uses bodySmall in the secondary text colour, with the same
                    // medium bottom padding.
                    composer.call { Text(composer.callValue { stringResource(R.string.velvizo_native_contact_cs_picker_disclaimer) }, modifier = sheetModifier.padding(bottom = Dp(AppTheme.spacing(composer).medium)), color = Color(disclaimerColor.toULong()), style = disclaimerStyle) }
                    val shape = tsg.a(AppTheme.spacing(composer).extraSmall)
                    val elevation = AppTheme.spacing(composer).small
                    // The card gets the surface colour, a shape built from the extraSmall spacing
                    // and the small spacing as elevation. Its content comes from the SupportState
                    // through ComposableContentLambda kind 14.
                    f23.e(null, shape, AppTheme.colors(composer).surface(), null, elevation,
                        composableLambda(composer, -905005864, true, ComposableContentLambda(state, 14)), composer, 1572864, 25)
                    // Closes the column opened for the sheet, after the card.
                    impl.endNode()
                }
            }
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 15: a rewards top bar with a navigation icon built from the lambda in
                    // second.
                    val title = composer.callValue { stringResource(R.string.velvizo_rewards_title) }
                    // The bar's single action is drawn from the RewardsScreenState in first.
                    val actions = listOf(
                        composableLambda(composer, -1065132254, true, ComposableContentLambda(first as RewardsScreenState, 18)),
                    )
                    TopBars.topBar(composableLambda(composer, -1140625984, true, NavigationIconLambda(11, second as () -> Unit)), null,
                        title, null, 0L, 0L, false, false, actions, composer, 100663302, 250)
                }
            }
            17 -> {
                return renderPairWithDeleteIcon(p1, p2)
            }
            18 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val selection = first as SelectionState
                val shouldRender = (flags and 3) != 2
                val forceFlag = flags and 1
                val impl = composer as Composer
                if ((shouldRender || !impl.skipping)) {
                    // Kind 18: a selection list showing the selected index of the state in first,
                    // padded by SelectionList.contentPadding.
                    val modifier = baseModifier.padding(SelectionList.contentPadding)
                    val selectedIndex = selection.selectedIndex()
                    val changed = impl.changed(selection)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = SelectionLambda(selection, 0)
                        impl.updateRememberedValue(remembered)
                    }
                    // The selection lambda is cached and rebuilt only when the state in first
                    // changes, and the row style comes from the ListItemStyle in second.
                    SelectionList.selectionList(modifier, selectedIndex, remembered as (Any?) -> Unit,
                        second as ListItemStyle, impl, 6)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            19 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val shouldRender = (flags and 3) != 2
                val forceFlag = flags and 1
                val impl = composer as Composer
                if ((shouldRender || !impl.skipping)) {
                    hn9.a(first as aq9, second as String, null, 0L, impl, 0, 12)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            20 -> {
                return renderTextWithSemantics(p1, p2)
            }
            21 -> {
                return renderStringChips(p1, p2)
            }
            22 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (first as sg6).i.invoke(second as igc, composer, 0)
                }
            }
            24 -> {
                return renderWishlistActions(p1, p2)
            }
            25 -> {
                return renderFilterTitle(p1, p2)
            }
            26 -> {
                return renderDatesSection(p1, p2)
            }
            27 -> {
                return renderDurationSection(p1, p2)
            }
            28 -> {
                return renderLanguagesSection(p1, p2)
            }
            else -> {
                // Any kind without its own branch, including 5, 12, 14, 16 and 23, lands here. It
                // must carry an OtherFilterSection in second, or the cast fails with
                // ClassCastException.
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val filter = second as OtherFilterSection
                if ((flags and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = filter.title
                    val impl = composer as Composer
                    impl.startReplaceGroup(-908533928)
                    // Same title rule as the other filter sections, with test tag
                    // filter_section_title_other and body kind 27.
                    val text = title ?: impl.callValue { stringResource(filter.fallbackTitleRes) }
                    impl.endReplaceGroup()
                    val enabled = filter.enabled
                    val onItemSelected = filter.onItemSelected
                    val onClearSelected = filter.onClearSelected
                    FilterSectionTitles.filterSectionTitle(text,
                        composableLambda(impl, -318814586, true, ComposableContentLambda(filter, 27)), first as Modifier, null, enabled,
                        "filter_section_title_other", onItemSelected, onClearSelected, impl, 48, 8)
                }
            }
        }
        return Unit
}

// ComposeContentLambda13's kinds 5 (MessageBannerView) and 12 (OptionListContent), moved here unchanged from
// ComposeContentLambda13.invoke (their banner and duration-row gaps are unwritten).
@Suppress("UNCHECKED_CAST")
internal fun ComposeContentLambda13.invokeCallerKinds(p1: Any?, p2: Any?): Any? {
        // Handles kinds 5 and 12 only. Any other kind throws IllegalStateException from error().
        val kind = this.kind
        val empty = Composer.Empty
        val baseModifier = Modifier
        val first = this.first
        val second = this.second
        when (kind) {
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 5: a full-size box holding a dimmed backdrop with the message banner on
                    // top of it.
                    val alignment = Alignment.Center
                    val fillModifier = baseModifier.fillMaxSize(1.0f)
                    val interactionSource = first as MutableInteractionSource
                    val banner = second as MessageBannerView
                    val boxPolicy = maybeCachedBoxMeasurePolicy(alignment, false)
                    val impl = composer as Composer
                    val compositeKeyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(fillModifier)
                    val factory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)

                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The backdrop colour is copied with alpha 0.4. Clicking it calls the banner's
                    // onCloseClick, with the interaction source from first and no indication.
                    composer.call { Box((bsb.h(baseModifier.fillMaxSize(1.0f), Color(j74.b.toULong()).copy(alpha = 0.4f).value.toLong(), c8l.f)).clickable(interactionSource, null, onClick = banner.onCloseClick as uw1 as () -> Unit)) }
                    // MessageBannerData gets the header, close callback, message, CTA and link
                    // texts, CTA callback, data source and link callback from the view.
                    val data = MessageBannerData(banner.headerText, banner.onCloseClick as uw1, banner.messageText,
                        banner.ctaText, banner.linkText, banner.onCtaClick as () -> Unit, banner.dataSource,
                        banner.onLinkClick as () -> Unit)
                    val dimensionsLocal = ThemeLocals.dimensions
                    // The banner is drawn after the backdrop with medium padding, so it sits above
                    // it inside the centred box.
                    MessageBanners.messageBanner(data,
                        baseModifier.padding(Dp(((composer as Composer).consume(dimensionsLocal) as Dimensions).spacing.medium)),
                        composer, 0)
                    impl.endNode()
                }
            }
            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 12: a clock row whose text is the duration range of the CompareViewData
                    // in first, formatted with the resources of the Context in second.
                    up4.k(Icon.CLOCK,
                        DurationFormatter.formatRange((first as CompareViewData).duration, (second as Context).resources,
                            R.string.orion_product_durationInfo_description_range), null,
                        composer, 6, 4)
                }
            }
            else -> error("ComposeContentLambda13 kind $kind is not one of the moved kinds")
        }
        return Unit
}
