/*
 * Draws many small pieces of screen UI (navigation icons, sheet bodies, a data list, an empty
 * state, a card, a selectable row, chips and labels) as Compose content, all behind one
 * three-argument function object. A caller builds it with a target object and a switch index;
 * invoke picks the branch by that index, casts target to the type that branch expects, takes the
 * Composer from the second argument and the change flags from the third, and reads the first
 * argument only where a branch needs a modifier, padding or constraints scope. Most branches skip
 * when the flags report no change and the composer is skipping. They keep click callbacks in
 * remembered slots keyed on the target, and emit layout nodes by hand in a fixed order: start,
 * update, children, end. One branch returns an animated Modifier; every other branch returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.app.RemoteAction
import android.graphics.drawable.Drawable
import com.velvizo.android.debugpanel.pushnotifications.PushNotificationsLogsActivity
import com.velvizo.android.debugpanel.spoofdeviceid.SpoofDeviceIdActivity
import com.velvizo.android.debugpanel.spoofversionnumber.SpoofVersionNumberActivity
import com.velvizo.android.icons.Icon
import com.velvizo.android.reviews.ui.filter.ReviewRatingItemData
import com.velvizo.android.ttd.ui.productlist.views.viewdata.ShowDisclaimerBottomSheetState
import com.velvizo.android.ttd.ui.productlist.views.viewdata.ShowReadMoreDescriptionBottomSheetState
import com.velvizo.android.uicomponentscompose.util.UiText
import kotlin.reflect.KFunction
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
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material3.tokens.MotionTokens
import androidx.compose.material3.ShapeDefaults
import androidx.compose.foundation.layout.aspectRatio

/**
 * Both fields are vals set at construction, so each instance always renders the same branch with
 * the same data. target is cast to a different type in each branch, so pairing an index with a
 * target of the wrong type fails with ClassCastException during composition. switchIndex values 0
 * to 28 select named branches; any other value falls through to the product-shelf features branch
 * at the end of invoke.
 */
@Suppress("UNCHECKED_CAST")
class ComposeScreenLambda4(@JvmField val target: Any?, @JvmField val switchIndex: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Shows a back icon whose click callback is built from the target and then reused. The
     * callback sits in a remembered slot and is rebuilt only when changed(navTarget) reports a
     * value that is unequal to the last one, or when the slot still holds Composer.Empty on first
     * composition. Recompositions with an equal target therefore hand actionIcon the same lambda
     * instance.
     */
    private fun topNavBarBack(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val navTarget = target as NavBackTarget
        // This is the skip test shared by most branches: bit 0x1 clear and bit 0x10 set, together
        // with a skipping composer, means nothing needs redrawing. Example: changed = 16 gives 16
        // and 0x11 = 16, so the group is skipped while skipping; changed = 17 gives 17, so the
        // content is composed again.
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer as Composer
            // The replace group brackets the remembered read and write so the slot sits at a
            // stable position; every startReplaceGroup here has a matching endReplaceGroup.
            composerImpl.startReplaceGroup(5004770)
            val isChanged = composerImpl.changed(navTarget)
            var onBack = composerImpl.rememberedValue()
            if (isChanged || onBack === Composer.Empty) {
                onBack = NavBackAction(navTarget, 2)
                composerImpl.updateRememberedValue(onBack)
            }
            composerImpl.endReplaceGroup()
            ActionIconButtons.actionIcon(NavIconType.BACK, onBack as () -> Unit, null, null, 0L, 0L, false, false, composerImpl, 6, 252)
        }
        return Unit
    }

    /**
     * Draws the disclaimer text from the target state at full width, inset by the sheet padding,
     * in bodyMedium. The style is read from the LocalTypography composition local, so it follows
     * whichever theme wraps this content.
     */
    private fun disclaimerSheetContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = (target as ShowDisclaimerBottomSheetState).text
            val style = ((composer as Composer).consume(ThemeLocals.LocalTypography) as AppTypography).bodyMedium
            composer.call { Text(text, Modifier.fillMaxWidth(1.0f).padding(SheetPaddings.sheetPadding(composer)), style = style) }
        }
        return Unit
    }

    /**
     * Shows a close icon tagged with the close-button test id. Unlike the back-icon method above,
     * onClose is read straight from the target state and passed on without a remembered slot, so
     * the lambda's identity is whatever the state holds.
     */
    private fun topNavBarClose(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val onClose = (target as CloseNavState).onClose
            val id = ButtonTestId.BTN_CLOSE.id
            ActionIconButtons.actionIcon(NavIconType.CLOSE, onClose, ModifierExtensions.testTag(Modifier, id), null, 0L, 0L, false, false, composer, 6, 248)
        }
        return Unit
    }

    /**
     * Lays out a vertically scrolling column, inset by the padding passed as p1, with one row per
     * entry in the target's items. The column node is built by hand: measure policy, composition
     * locals, key hash and modifier are set before the children, and the endNode at the bottom
     * closes it. This puts every child drawn in the loop inside this column.
     */
    private fun paddedDataList(p1: Any?, p2: Any?, p3: Any?): Any {
        val padding = p1 as ContentPadding
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // When the caller leaves p1's change bits unset (bits 0x6 clear), they are filled in here:
        // 4 if the padding differs from last time, 2 if not. Example: changed = 16 with the same
        // padding becomes 18, and 18 and 0x13 = 18, so the list is skipped; with a new padding it
        // becomes 20, and 20 and 0x13 = 16, so the list is recomposed.
        if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(padding)) 4 else 2) else changed) and 0x13) == 18
            && (composer as Composer).skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val listModifier = ModifierEffects.verticalScroll(modifier.padding(padding), ModifierEffects.rememberScrollState(composer), false, 14)
            val state = target as DataListState
            val measurePolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
            val composerImpl = composer as Composer
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composer.materialize(listModifier)
            val factory = ComposeUiNode.Constructor
            // Node emission keeps this order: startReusableNode, then createNode when inserting
            // for the first time or useNode to reuse the existing node, then the Updater calls,
            // then the children, then endNode. Breaking this order or dropping endNode would leave
            // the node tree out of step with the slot table.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            composerImpl.startReplaceGroup(88887146)
            // Example: items [HeaderItem, ValueItem, NoteItem] yield header, divider, value,
            // divider, note. An empty list yields an empty column with no dividers.
            state.items.forEachIndexed { index, entry ->
                val item = entry as DataItem
                // This group wraps the divider test, so the slots after it line up whether or not
                // this index draws a divider.
                composerImpl.startReplaceGroup(88888687)
                // Dividers go between items, not before the first one
                if (index != 0) {
                    Dividers.horizontalDivider(modifier.fillMaxWidth(1.0f), null, 0L, composer, 6, 6)
                }
                composerImpl.endReplaceGroup()
                // isExpanded is read from the whole state, not from the item, and only the
                // ExpandableItem renderer receives it, so every expandable row gets the same flag.
                val isExpanded = state.isExpanded
                // Each row gets vertical padding equal to the theme's medium spacing, read from
                // LocalDimens on every iteration.
                val itemModifier = modifier.padding(vertical = Dp((composerImpl.consume(ThemeLocals.LocalDimens) as AppDimens).spacing.medium))
                // The item's runtime type picks its renderer. Each renderer is wrapped in a
                // composable lambda with its own fixed key and then invoked with change flags 0. A
                // DataItem of any type not listed here throws NoWhenBranchMatchedException during
                // composition.
                val content = when (item) {
                    is HeaderItem -> composableLambdaInstance(1398436223, true, DataItemRenderer(item, itemModifier, false, 25))
                    is LabelItem -> composableLambdaInstance(-983230424, true, DataItemRenderer(26, itemModifier, item))
                    is ValueItem -> composableLambdaInstance(-36063481, true, DataItemRenderer(item, itemModifier, false, 27))
                    is LinkItem -> composableLambdaInstance(911103462, true, DataItemRenderer(item, itemModifier, false, 28))
                    is NoteItem -> composableLambdaInstance(1858270405, true, DataItemRenderer(item, itemModifier, false, 29))
                    is BulletListItem -> composableLambdaInstance(-1489529948, true, DataItemListRenderer(0, item, itemModifier))
                    is ExpandableItem -> composableLambdaInstance(-542363005, true, ExpandableItemRenderer(item, isExpanded, itemModifier, 1))
                    is CustomItem -> composableLambdaInstance(404803938, true, DataItemListRenderer(1, item, itemModifier))
                    else -> throw NoWhenBranchMatchedException()
                }
                content.invoke(composer, 0)
            }
            composerImpl.endReplaceGroup()
            // Closes the column node opened above; it comes after the loop so all rows and
            // dividers stay children of that node.
            composerImpl.endNode()
        }
        return Unit
    }

    /**
     * Draws a vertical spacer whose height depends on the target's isTtdMapEnabled flag. The theme
     * read sits inside a replace group so that both outcomes of the flag keep slot positions
     * steady.
     */
    private fun headerSpacer(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(-404791339)
            // Example: with isTtdMapEnabled true the spacer is Dp(0f); with it false it takes the
            // extraLarge spacing from LocalDimens.
            val height = if ((target as MapHeaderState).isTtdMapEnabled) 0f else (composerImpl.consume(ThemeLocals.LocalDimens) as AppDimens).spacing.extraLarge
            composerImpl.endReplaceGroup()
            composerImpl.call { Spacer(Modifier.height(Dp(height))) }
        }
        return Unit
    }

    /**
     * Draws an empty-state column, centred horizontally and vertically, holding a bordered
     * circular icon, a title, an optional message and up to two optional full-width buttons. The
     * constraints scope passed as p1 feeds a width lambda, which goes to applyIf together with the
     * not-compact flag. The EmptyStateContent target supplies all text, icons, test tags and click
     * handlers.
     */
    private fun emptyStateLayout(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as BoxConstraintsScope
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // When the caller has not set p1's change bits, they are computed here: 4 if the scope
        // changed, 2 if not. The 0x13 test below then skips only for an unchanged scope; for
        // example 16 becomes 18, and 18 and 0x13 = 18.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as Composer).changed(scope)) 4 else 2)
        }
        if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val fullWidth = modifier.fillMaxWidth(1.0f)
            val notCompact = ComposeUtils.isNotCompactScreen(composer)
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(5004770)
            // (changed and 0xe) == 4 means p1's bits report the scope as changed, so the width
            // lambda is rebuilt. Otherwise the remembered lambda is reused, unless the slot is
            // still empty.
            val scopeChanged = (changed and 0xe) == 4
            var widthModifier = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (scopeChanged || widthModifier === empty) {
                widthModifier = ConstraintsSizeAction(scope, 8)
                composerImpl.updateRememberedValue(widthModifier)
            }
            val constrainedWidth = widthModifier as (Modifier) -> Modifier
            composerImpl.endReplaceGroup()
            // fullWidth is the base of the chain in every case. The constraint-based width lambda
            // goes to applyIf with the not-compact flag and a null alternative.
            val contentModifier = ModifierExtensions.applyIf(fullWidth, notCompact, constrainedWidth, null)
            val horizontalAlignment = Alignment.CenterHorizontally
            val verticalArrangement = Arrangement.Center
            val content = target as EmptyStateContent
            val measurePolicy = composerImpl.callValue { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(contentModifier)
            val factory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
            // The icon is clipped to a circle, given a border in the neutral colour with the same
            // circle shape, sized to the container size and inset by small spacing, then tinted
            // with iconOnBrand.
            val icon = content.icon
            val iconTint = ThemeAccess.colors(composerImpl).iconOnBrand()
            val circle = RoundedShapes.circle
            IconImage(icon, (ModifierEffects.border(ClipModifiers.clip(modifier, circle), IconContainerDimens.borderWidth, ThemeAccess.colors(composerImpl).neutral(), circle).size(Dp(IconContainerDimens.containerSize))).padding(Dp(ThemeAccess.spacing(composerImpl).small)), null, iconTint, 0.0f,
                composerImpl, 0, 20)
            val title = content.title
            val titleStyle = ThemeAccess.typography(composerImpl).headingMedium
            // The title is centred text in headingMedium with small top spacing. Its test tag
            // comes from the content, not from a fixed string.
            composerImpl.call { Text(title, ModifierExtensions.testTag(modifier, content.titleTestTag).padding(top = Dp(ThemeAccess.spacing(composerImpl).small)), textAlign = TextAlign.Center, style = titleStyle) }
            val message = content.message
            // Each optional piece sits in its own replace group with a distinct key. Showing or
            // hiding the message or a button therefore does not shift the slots of the pieces
            // after it.
            composerImpl.startReplaceGroup(1045836195)
            if (message != null) {
                val messageStyle = ThemeAccess.typography(composerImpl).bodySmall
                composerImpl.call { Text(message, ModifierExtensions.testTag(modifier, content.messageTestTag).padding(top = Dp(ThemeAccess.spacing(composerImpl).extraSmall)), textAlign = TextAlign.Center, style = messageStyle) }
            }
            composerImpl.endReplaceGroup()
            val primaryText = content.primaryButtonText
            composerImpl.startReplaceGroup(1045850278)
            // The primary button appears whenever primaryButtonText is non-null, and its click
            // lambda is rebuilt when the content compares unequal to last time. Example: message
            // null, primary text set, and secondary text set but onSecondaryClick null gives icon,
            // title and one primary button.
            if (primaryText != null) {
                composerImpl.startReplaceGroup(5004770)
                val contentChanged = composerImpl.changed(content)
                var onPrimaryClick = composerImpl.rememberedValue()
                if (contentChanged || onPrimaryClick === empty) {
                    onPrimaryClick = PrimaryButtonAction(content, 14)
                    composerImpl.updateRememberedValue(onPrimaryClick)
                }
                val primaryAction = onPrimaryClick as () -> Unit
                composerImpl.endReplaceGroup()
                Buttons.button(primaryAction, primaryText, (ModifierExtensions.testTag(modifier, content.primaryButtonTestTag).fillMaxWidth(1.0f)).padding(top = Dp(ThemeAccess.spacing(composerImpl).large)), ButtonStyle.PRIMARY,
                    ButtonSize.LARGE, false, false, 0, null, null, false, null, composerImpl, 27648, 0, 4064)
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1045865860)
            val secondaryText = content.secondaryButtonText
            val onSecondaryClick = content.onSecondaryClick
            // The secondary button needs both its text and its callback, so either one being null
            // hides it. Its remembered lambda is keyed on the callback itself rather than on the
            // whole content.
            if (secondaryText != null && onSecondaryClick != null) {
                composerImpl.startReplaceGroup(5004770)
                val callbackChanged = composerImpl.changed(onSecondaryClick)
                var secondaryClick = composerImpl.rememberedValue()
                if (callbackChanged || secondaryClick === empty) {
                    secondaryClick = SecondaryButtonAction(18, onSecondaryClick)
                    composerImpl.updateRememberedValue(secondaryClick)
                }
                val secondaryAction = secondaryClick as () -> Unit
                composerImpl.endReplaceGroup()
                Buttons.button(secondaryAction, secondaryText, (ModifierExtensions.testTag(modifier, content.secondaryButtonTestTag).fillMaxWidth(1.0f)).padding(top = Dp(ThemeAccess.spacing(composerImpl).small)),
                    ButtonStyle.SECONDARY, ButtonSize.LARGE, false, false, 0, null, null, false, null, composerImpl, 27648, 0, 4064)
            }
            composerImpl.endReplaceGroup()
            // Closes the column node, so every child above, including the optional buttons, is
            // inside it.
            composerImpl.endNode()
        }
        return Unit
    }

    /**
     * Draws the chip target through ChipContent.render with change flags 0, after the usual skip
     * test.
     */
    private fun chipContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            ChipContent.render(target as ChipData, composer, 0)
        }
        return Unit
    }

    /**
     * Picks the button icon from the state's ordinal. Ordinal 3 draws a circular progress
     * indicator in the accentIcon colour with a stroke of tiny spacing; every other ordinal draws
     * an upward arrow in the same colour. Both use the DEFAULT inner size. Each case has its own
     * group key, so switching between them replaces the old content instead of reusing its slots.
     */
    private fun buttonIcon(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = target as ButtonIconState
            val ordinal = state.ordinal
            val modifier = Modifier
            when (ordinal) {
                3 -> {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-925106837)
                    val color = (composerImpl.consume(ThemeLocals.LocalColors) as AppColors).accentIcon()
                    val strokeWidth = (composerImpl.consume(ThemeLocals.LocalDimens) as AppDimens).spacing.tiny
                    Composite.circularProgress(modifier.size(Dp(ButtonIconSizes.DEFAULT.innerSize_chRvn1I(composerImpl, 6))), null, color, strokeWidth, composerImpl, 0, 2)
                    composerImpl.endReplaceGroup()
                }
                else -> {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-924818506)
                    val icon = Icon.ARROW_UP
                    val color = (composerImpl.consume(ThemeLocals.LocalColors) as AppColors).accentIcon()
                    IconImage(icon, modifier.size(Dp(ButtonIconSizes.DEFAULT.innerSize_chRvn1I(composerImpl, 6))), null, color, 0.0f, composerImpl, 6, 20)
                    composerImpl.endReplaceGroup()
                }
            }
        }
        return Unit
    }

    /**
     * Routes the call to one branch by switchIndex. In every branch p2 is cast to the Composer and
     * p3 is the change flags as a Number; p1 is read only by branches 8, 12, 16, 19, 24 and 26.
     * Branch 19 returns a Modifier and all others return Unit. Values 20 and 22 to 28 delegate to
     * the private methods above; any value outside 0 to 28 runs the product-shelf branch at the
     * end.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // empty is the sentinel a remembered slot holds before its first write, and baseModifier
        // is the empty Modifier that every branch's chain starts from.
        val empty = Composer.Empty
        val baseModifier = Modifier
        when (switchIndex) {
            // Close icon for a privacy consent prompt. The callback is remembered and rebuilt only
            // when the handler compares unequal, so an equal handler keeps the same lambda.
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val handler = target as PrivacyConsentPromptHandler
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    val isChanged = composerImpl.changed(handler)
                    var onClose = composerImpl.rememberedValue()
                    if (isChanged || onClose === empty) {
                        onClose = PrivacyConsentPromptAction(handler, 4)
                        composerImpl.updateRememberedValue(onClose)
                    }
                    composerImpl.endReplaceGroup()
                    ActionIconButtons.actionIcon(NavIconType.CLOSE, onClose as () -> Unit, ModifierExtensions.testTag(baseModifier, "privacyConsentPrompt_btn_close"), null, 0L, 0L, false, false,
                        composerImpl, 6, 248)
                }
                return Unit
            }
            // Uses the same close-icon pattern for privacy settings, with its own fixed test tag
            // applied before the callback is resolved.
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val handler = target as PrivacySettingsHandler
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val closeModifier = ModifierExtensions.testTag(baseModifier, "privacySettings_btn_close")
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    val isChanged = composerImpl.changed(handler)
                    var onClose = composerImpl.rememberedValue()
                    if (isChanged || onClose === empty) {
                        onClose = PrivacySettingsAction(handler, 2)
                        composerImpl.updateRememberedValue(onClose)
                    }
                    composerImpl.endReplaceGroup()
                    ActionIconButtons.actionIcon(NavIconType.CLOSE, onClose as () -> Unit, closeModifier, null, 0L, 0L, false, false, composerImpl, 6, 248)
                }
                return Unit
            }
            // Shows the privacy settings title from the content header in headingLarge with a
            // fixed test tag.
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = (target as PrivacySettingsContent).header.title
                    val style = ((composer as Composer).consume(ThemeLocals.LocalTypography) as AppTypography).headingLarge
                    composer.call { Text(title, ModifierExtensions.testTag(baseModifier, "privacySettings_txt_title"), style = style) }
                }
                return Unit
            }
            // Back icon for an activity. changedInstance compares by identity rather than equals,
            // so the callback is rebuilt whenever a different activity instance arrives.
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val activity = target as PushNotificationsLogsActivity
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val backModifier = ModifierExtensions.testTag(baseModifier, ButtonTestId.BTN_BACK.id)
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    val isChanged = composerImpl.changedInstance(activity)
                    var onBack = composerImpl.rememberedValue()
                    if (isChanged || onBack === empty) {
                        onBack = PushLogsBackAction(activity, 24)
                        composerImpl.updateRememberedValue(onBack)
                    }
                    composerImpl.endReplaceGroup()
                    ActionIconButtons.actionIcon(NavIconType.BACK, onBack as () -> Unit, backModifier, null, 0L, 0L, false, false, composerImpl, 6, 248)
                }
                return Unit
            }
            // Builds a sheet body: a column holding a resource string in bodyMedium, a square
            // spacer of medium spacing, and a full-width large primary button that calls the
            // handler. The column node is opened and closed by hand around these three children.
            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val contentModifier = baseModifier.fillMaxWidth(1.0f).padding(SheetPaddings.sheetPadding(composer))
                    val handler = target as OpenEmailAppHandler
                    val measurePolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composer.materialize(contentModifier)
                    val factory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Both strings in this branch come from app resources through stringResource,
                    // so they follow the current configuration's locale.
                    val body = composer.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_bookings_ticket_detail_ticket_redemption_body_android_v2) }
                    composer.call { Text(body, style = (composerImpl.consume(ThemeLocals.LocalTypography) as AppTypography).bodyMedium) }
                    composer.call { Spacer(baseModifier.size(Dp((composerImpl.consume(ThemeLocals.LocalDimens) as AppDimens).spacing.medium))) }
                    val buttonModifier = baseModifier.fillMaxWidth(1.0f)
                    val style = ButtonStyle.PRIMARY
                    val size = ButtonSize.LARGE
                    composerImpl.startReplaceGroup(5004770)
                    // The handler is compared by identity, so only a different handler instance
                    // causes a new callback.
                    val isChanged = composerImpl.changedInstance(handler)
                    var onOpenEmailApp = composerImpl.rememberedValue()
                    if (isChanged || onOpenEmailApp === empty) {
                        onOpenEmailApp = OpenEmailAppAction(handler, 2)
                        composerImpl.updateRememberedValue(onOpenEmailApp)
                    }
                    val function = onOpenEmailApp as KFunction<*>
                    composerImpl.endReplaceGroup()
                    val buttonText = composer.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_native_login_forgot_password_confirm_open_email_app_button) }
                    Buttons.button(function as () -> Unit, buttonText, buttonModifier, style, size, false, false, 0, null, null, false, null, composer, 28032,
                        0, 4064)
                    composerImpl.endNode()
                }
                return Unit
            }
            // Resolves a string-resource text during composition and draws it in the buttonLabel
            // style. The target must be the StringResource kind, unlike the next branch, which
            // accepts any UiText.
            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text: UiText = target as UiText.StringResource
                    val value = text.resolve(composer)
                    composer.call { Text(value, style = ((composer as Composer).consume(ThemeLocals.LocalTypography) as AppTypography).buttonLabel) }
                }
                return Unit
            }
            // Resolves any UiText during composition and draws it in the buttonLabel style.
            6 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = target as UiText
                    val value = text.resolve(composer)
                    composer.call { Text(value, style = ((composer as Composer).consume(ThemeLocals.LocalTypography) as AppTypography).buttonLabel) }
                }
                return Unit
            }
            // Close icon for a sheet, with the callback remembered and keyed on the handler by
            // equality.
            7 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val handler = target as SheetCloseHandler
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    val isChanged = composerImpl.changed(handler)
                    var onClose = composerImpl.rememberedValue()
                    if (isChanged || onClose === empty) {
                        onClose = SheetCloseAction(handler, 2)
                        composerImpl.updateRememberedValue(onClose)
                    }
                    composerImpl.endReplaceGroup()
                    ActionIconButtons.actionIcon(NavIconType.CLOSE, onClose as () -> Unit, ModifierExtensions.testTag(baseModifier, ButtonTestId.BTN_BACK.id), null, 0L, 0L, false, false, composerImpl, 6, 248)
                }
                return Unit
            }
            // Rating row for a review filter item, drawn at LARGE product-card size from the
            // item's rating, its resolved title and the modifier passed as p1.
            8 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                val data = target as ReviewRatingItemData
                // When p1's change bits are unset, they are computed here: 2 if the modifier is
                // equal to last time, 4 if not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!(composer as Composer).changed(modifier)) 2 else 4)
                }
                if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rating = data.rating
                    val title = data.title
                    // (changed shl 6) and 0x380 moves p1's bits from the 0xe position to the 0x380
                    // position, which lines up with ratingRow's third parameter, the modifier.
                    // Example: changed = 20 shifts to 1280, 1280 and 0x380 = 256, and or 0xc00
                    // gives 3328.
                    Composite.ratingRow(rating, title.resolve(composer), modifier, ProductCardSize.LARGE, 0, composer, ((changed shl 6) and 0x380) or 0xc00, 16)
                }
                return Unit
            }
            // Text field whose change callback is remembered and rebuilt when the field compares
            // unequal. The same target is cast to both EditableField and EditableFieldState, so it
            // must be both; the title comes from the latter.
            9 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val field = target as EditableField
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    val isChanged = composerImpl.changed(field)
                    var onChange = composerImpl.rememberedValue()
                    if (isChanged || onChange === empty) {
                        onChange = FieldChangeAction(field, 9)
                        composerImpl.updateRememberedValue(onChange)
                    }
                    val function = onChange as (String) -> Unit
                    composerImpl.endReplaceGroup()
                    ButtonComponents.TextField(function, (field as EditableFieldState).title, composerImpl, 0)
                }
                return Unit
            }
            // Selectable row with the label at the start and a chevron group at the end, spread by
            // SpaceBetween and centred vertically. Two nodes are built by hand, the outer row and
            // an inner row. The two endNode calls at the bottom close the inner row first and then
            // the outer one.
            10 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier = baseModifier.fillMaxWidth(1.0f)
                    val horizontalArrangement = Arrangement.SpaceBetween
                    val verticalAlignment = Alignment.CenterVertically
                    val item = target as SelectableRowItem
                    val measurePolicy = composer.callValue { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composer.materialize(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(composer).set(keyHash, setKeyHash)
                    val initHook = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    Updater<ComposeUiNode>(composer).reconcile(initHook)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                    val label = item.label
                    val isSelected = item.isSelected
                    val baseStyle = (composerImpl.consume(ThemeLocals.LocalTypography) as AppTypography).bodyMedium
                    // The label colour depends on selection: textInverse when selected,
                    // textPrimary otherwise. Each colour read has its own group key. The Long
                    // value becomes a Color through its unsigned bits.
                    val textColor: Long
                    if (isSelected) {
                        composerImpl.startReplaceGroup(1444414800)
                        textColor = (composerImpl.consume(ThemeLocals.LocalColors) as AppColors).textInverse()
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1444507087)
                        textColor = (composerImpl.consume(ThemeLocals.LocalColors) as AppColors).textPrimary()
                        composerImpl.endReplaceGroup()
                    }
                    // The label stays on one line and ends with an ellipsis when it does not fit.
                    composer.call { Text(label, overflow = TextOverflow.Ellipsis, maxLines = 1, style = baseStyle.copy(color = Color(textColor.toULong()))) }
                    // The inner row spaces its children extraSmall apart; here it holds only the
                    // chevron.
                    val innerPolicy = composer.callValue { rowMeasurePolicy(Arrangement.spacedBy(Dp((composerImpl.consume(ThemeLocals.LocalDimens) as AppDimens).spacing.extraSmall)), verticalAlignment) }
                    val innerKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val innerLocalMap = composerImpl.currentCompositionLocalMap
                    val innerMaterialized = composer.materialize(baseModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(innerLocalMap, setLocalMap)
                    Updater<ComposeUiNode>(composer).set(innerKeyHash, setKeyHash); Updater<ComposeUiNode>(composer).reconcile(initHook)
                    Updater<ComposeUiNode>(composer).set(innerMaterialized, setModifier)
                    composerImpl.startReplaceGroup(-147510465)
                    composerImpl.endReplaceGroup()
                    // The chevron's height is set to the row icon size. Its tint follows the same
                    // selection rule: iconOnPrimary when selected, neutral otherwise.
                    val iconModifier = baseModifier.height(Dp(SelectableRowDimens.iconSize))
                    val icon = Icon.CHEVRON_RIGHT
                    val iconTint: Long
                    if (isSelected) {
                        composerImpl.startReplaceGroup(-277532020)
                        iconTint = (composerImpl.consume(ThemeLocals.LocalColors) as AppColors).iconOnPrimary()
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-277439733)
                        iconTint = (composerImpl.consume(ThemeLocals.LocalColors) as AppColors).neutral()
                        composerImpl.endReplaceGroup()
                    }
                    IconImage(icon, iconModifier, null, iconTint, 0.0f, composer, 54, 20)
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
                return Unit
            }
            // Back icon whose callback comes straight from the state, with no remembered wrapper.
            11 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ActionIconButtons.actionIcon(NavIconType.BACK, (target as BackNavState).onBack, ModifierExtensions.testTag(baseModifier, ButtonTestId.BTN_BACK.id), null, 0L, 0L, false, false, composer, 6,
                        248)
                }
                return Unit
            }
            // Builds a reservation-sharing card: a column with a surface-coloured rectangular
            // background that holds an image box with a pill overlay, then a title and a subtitle.
            // p1 is the constraints scope that feeds the wide-screen width lambda.
            12 -> {
                val scope = p1 as BoxConstraintsScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Fills in p1's bits the same way as the empty state: 4 for a changed scope and 2
                // for an unchanged one. The card is then skipped only when the masked value is 18.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as Composer).changed(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val background = ThemeAccess.colors(composer).surfaceBackground()
                    val shape = ShapeDefaults.rectangle
                    val backgroundModifier = BackgroundModifiers.background(baseModifier, background, shape)
                    val notCompact = ComposeUtils.isNotCompactScreen(composer)
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    // The constraints lambda is rebuilt when p1's bits say the scope changed. The
                    // compact lambda takes no inputs, so it is created when its slot is still
                    // empty and kept after that.
                    val scopeChanged = (changed and 0xe) == 4
                    var widthModifier = composerImpl.rememberedValue()
                    if (scopeChanged || widthModifier === empty) {
                        widthModifier = ConstraintsSizeAction(scope, 7)
                        composerImpl.updateRememberedValue(widthModifier)
                    }
                    val constrainedWidth = widthModifier as (Modifier) -> Modifier
                    var compactModifier = GroupHelpers.nextGroupRememberedValue(1849434622, composerImpl, false)
                    if (compactModifier === empty) {
                        compactModifier = CardSizeAction(21)
                        composerImpl.updateRememberedValue(compactModifier)
                    }
                    val compactWidth = compactModifier as (Modifier) -> Modifier
                    composerImpl.endReplaceGroup()
                    // applyIf receives the not-compact flag together with both lambdas, the
                    // constraints-based one and the compact one. The background comes first in the
                    // chain, and the test tag is added after the width choice.
                    val cardModifier = ModifierExtensions.testTag(ModifierExtensions.applyIf(backgroundModifier, notCompact, constrainedWidth, compactWidth), "reservation_sharing_takeover_card")
                    val card = target as ReservationSharingCard
                    val columnPolicy = composerImpl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materialize(cardModifier)
                    val factory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composerImpl).set(localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(composerImpl).set(keyHash, setKeyHash)
                    val initHook = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    Updater<ComposeUiNode>(composerImpl).reconcile(initHook)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composerImpl).set(materialized, setModifier)
                    // This box is aligned TopStart. The remote image fills it at a six-by-five
                    // aspect ratio. The pill box is emitted after the image in the same box, so it
                    // is drawn over the image's top-start corner.
                    val boxAlignment = Alignment.TopStart
                    val boxPolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
                    val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val boxLocalMap = composerImpl.currentCompositionLocalMap
                    val boxMaterialized = composerImpl.materialize(baseModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(boxLocalMap, setLocalMap)
                    Updater<ComposeUiNode>(composerImpl).set(boxKeyHash, setKeyHash); Updater<ComposeUiNode>(composerImpl).reconcile(initHook)
                    Updater<ComposeUiNode>(composerImpl).set(boxMaterialized, setModifier)
                    RemoteImage(ImageSource(card.image), baseModifier.aspectRatio(ImageAspectRatio.SIX_BY_FIVE.widthByHeightRatio), null, null, null,
                        null, null, 0.0f, null, composerImpl, 0, 1020)
                    // The pill is inset from the image edge by small spacing and wraps its
                    // content. It uses the pillBackground colour with the same rectangle shape as
                    // the card.
                    val pillModifier = BackgroundModifiers.background(ModifierExtensions.wrapContent(baseModifier.padding(Dp(ThemeAccess.spacing(composerImpl).small))), ThemeAccess.colors(composerImpl).pillBackground(), shape)
                    val pillPolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
                    val pillKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val pillLocalMap = composerImpl.currentCompositionLocalMap
                    val pillMaterialized = composerImpl.materialize(pillModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(pillPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(pillLocalMap, setLocalMap)
                    Updater<ComposeUiNode>(composerImpl).set(pillKeyHash, setKeyHash); Updater<ComposeUiNode>(composerImpl).reconcile(initHook)
                    Updater<ComposeUiNode>(composerImpl).set(pillMaterialized, setModifier)
                    val pillText = card.pillText
                    val pillValue = pillText.resolve(composerImpl)
                    val pillStyle = ThemeAccess.typography(composerImpl).bodyMedium
                    val pillColor = ThemeAccess.colors(composerImpl).textInverse()
                    // The pill text is a single line with ellipsis, coloured textInverse over the
                    // pill background.
                    composerImpl.call { Text(pillValue, ModifierExtensions.testTag(baseModifier.padding(horizontal = Dp(ThemeAccess.spacing(composerImpl).small), vertical = Dp(ThemeAccess.spacing(composerImpl).extraSmall)), "reservation_sharing_takeover_card_pill"), color = Color(pillColor.toULong()), overflow = TextOverflow.Ellipsis, maxLines = 1, style = pillStyle) }
                    // The first endNode closes the pill box and the second closes the image box,
                    // so the title and subtitle that follow belong to the outer column.
                    composerImpl.endNode()
                    composerImpl.endNode()
                    val title = card.title
                    val titleStyle = ThemeAccess.typography(composerImpl).headingSmall
                    val titleColor = ThemeAccess.colors(composerImpl).textPrimary()
                    val titleTop = ThemeAccess.spacing(composerImpl).medium
                    val titleBottom = ThemeAccess.spacing(composerImpl).extraSmall
                    // The title allows two lines before its ellipsis, and the subtitle below
                    // allows one. Both are inset horizontally by small spacing, with medium
                    // spacing above the title and below the subtitle.
                    composerImpl.call { Text(title, ModifierExtensions.testTag(baseModifier.padding(start = Dp(ThemeAccess.spacing(composerImpl).small), top = Dp(titleTop), end = Dp(ThemeAccess.spacing(composerImpl).small), bottom = Dp(titleBottom)),
                        "reservation_sharing_takeover_card_lbl_title"), color = Color(titleColor.toULong()), overflow = TextOverflow.Ellipsis, maxLines = 2, style = titleStyle) }
                    val subtitle = card.subtitle
                    val subtitleStyle = ThemeAccess.typography(composerImpl).bodyMedium
                    val subtitleColor = ThemeAccess.colors(composerImpl).textSecondary()
                    val subtitleStart = ThemeAccess.spacing(composerImpl).small
                    val subtitleEnd = ThemeAccess.spacing(composerImpl).small
                    composerImpl.call { Text(subtitle, ModifierExtensions.testTag(baseModifier.padding(start = Dp(subtitleStart), top = Dp(ThemeAccess.spacing(composerImpl).extraSmall), end = Dp(subtitleEnd), bottom = Dp(ThemeAccess.spacing(composerImpl).medium)),
                        "reservation_sharing_takeover_card_lbl_subtitle"), color = Color(subtitleColor.toULong()), overflow = TextOverflow.Ellipsis, maxLines = 1, style = subtitleStyle) }
                    // Closes the card column opened at the top of this branch.
                    composerImpl.endNode()
                }
                return Unit
            }
            // Back icon with the back-button test tag, taking its callback directly from the
            // state.
            13 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val backModifier = ModifierExtensions.testTag(baseModifier, ButtonTestId.BTN_BACK.id)
                    ActionIconButtons.actionIcon(NavIconType.BACK, (target as BackHandlerState).onBack, backModifier, null, 0L, 0L, false, false, composer, 6, 248)
                }
                return Unit
            }
            // Back icon for a debug screen activity. changedInstance keys the remembered callback
            // on the exact activity instance.
            14 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val activity = target as SpoofDeviceIdActivity
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    val isChanged = composerImpl.changedInstance(activity)
                    var onBack = composerImpl.rememberedValue()
                    if (isChanged || onBack === empty) {
                        onBack = SpoofDeviceIdBackAction(activity, 3)
                        composerImpl.updateRememberedValue(onBack)
                    }
                    composerImpl.endReplaceGroup()
                    ActionIconButtons.actionIcon(NavIconType.BACK, onBack as () -> Unit, ModifierExtensions.testTag(baseModifier, ButtonTestId.BTN_BACK.id), null, 0L, 0L, false, false, composerImpl, 6, 248)
                }
                return Unit
            }
            // Uses the same identity-keyed back-icon pattern for the version-number debug
            // activity.
            15 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val activity = target as SpoofVersionNumberActivity
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    val isChanged = composerImpl.changedInstance(activity)
                    var onBack = composerImpl.rememberedValue()
                    if (isChanged || onBack === empty) {
                        onBack = SpoofVersionBackAction(activity, 2)
                        composerImpl.updateRememberedValue(onBack)
                    }
                    composerImpl.endReplaceGroup()
                    ActionIconButtons.actionIcon(NavIconType.BACK, onBack as () -> Unit, ModifierExtensions.testTag(baseModifier, ButtonTestId.BTN_BACK.id), null, 0L, 0L, false, false, composerImpl, 6, 248)
                }
                return Unit
            }
            // Screen content inset by the padding passed as p1. The padding's change bits are
            // completed as in the list branch, and the content is skipped only when they resolve
            // to an unchanged padding.
            16 -> {
                val padding = p1 as ContentPadding
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (!(composer as Composer).changed(padding)) 2 else 4) else changed) and 0x13) == 18
                    && (composer as Composer).skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    Composite.screenContent(target as ScreenContentState, baseModifier.padding(padding), composer, 0)
                }
                return Unit
            }
            // This condition is the usual skip test inverted: draw when the flags differ from the
            // no-change pattern or when the composer is not skipping, otherwise skip. It draws the
            // Drawable target in the default action icon style.
            17 -> {
                val changed = (p3 as Number).toInt()
                val shouldRun = (changed and 0x11) != 16
                val composer = p2 as Composer
                if ((shouldRun || !composer.skipping)) {
                    ActionIcons.DEFAULT.drawableIcon(target as Drawable, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Uses the same inverted skip test and draws the icon held by the platform
            // RemoteAction target.
            18 -> {
                val changed = (p3 as Number).toInt()
                val shouldRun = (changed and 0x11) != 16
                val composer = p2 as Composer
                if ((shouldRun || !composer.skipping)) {
                    ActionIcons.DEFAULT.platformIcon((target as RemoteAction).icon, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Returns a Modifier instead of drawing. It scales between 0.8 and 1.0 and fades
            // between 0 and 1 following a Boolean transition. There is no skip path, because a
            // composable that returns a value has to run to produce it.
            19 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.startReplaceGroup(-1498516085)
                // Scale uses the fast spatial motion spec and alpha uses the fast effects spec,
                // both read through MotionTokens.
                val scaleSpec = MotionTokens.animationSpec(MotionSpecKey.FastSpatial, composer)
                val alphaSpec = MotionTokens.animationSpec(MotionSpecKey.FastEffects, composer)
                val transition = target as ToggleTransition
                val converter = VectorConverters.floatConverter
                val currentStateHolder = transition.currentStateHolder
                val targetStateHolder = transition.targetStateHolder
                // Start and end values come from the transition's current and target Boolean
                // states. Example: hidden going to shown gives scale 0.8 to 1.0 and alpha 0 to 1;
                // shown going to hidden reverses both.
                val isCurrentlyVisible = currentStateHolder.currentValue() as Boolean
                composer.startReplaceGroup(-1553362193)
                val initialScale = if (isCurrentlyVisible) 1.0f else 0.8f
                composer.endReplaceGroup()
                val targetState = targetStateHolder as ObservableState
                val isTargetVisible = targetState.value as Boolean
                composer.startReplaceGroup(-1553362193)
                val targetScale = if (isTargetVisible) 1.0f else 0.8f
                composer.endReplaceGroup()
                transition.isSeeking()
                composer.startReplaceGroup(386845748)
                composer.endReplaceGroup()
                // Both animations run on the same transition, so they follow the same state change
                // together.
                val scale = TransitionAnimations.animateValue(transition, initialScale, targetScale, scaleSpec, converter, composer, 196608)
                val isCurrentlyShown = transition.currentStateHolder.currentValue() as Boolean
                composer.startReplaceGroup(2073045083)
                val initialAlpha = if (isCurrentlyShown) 1.0f else 0.0f
                composer.endReplaceGroup()
                val isTargetShown = targetState.value as Boolean
                composer.startReplaceGroup(2073045083)
                val targetAlpha = if (!isTargetShown) 0.0f else 1.0f
                composer.endReplaceGroup()
                transition.isSeeking()
                composer.startReplaceGroup(-281714272)
                composer.endReplaceGroup()
                val alpha = TransitionAnimations.animateValue(transition, initialAlpha, targetAlpha, alphaSpec, converter, composer, 196608)
                // The same animated scale is passed for both axes, so the content grows and
                // shrinks evenly, and the animated alpha is passed as the layer alpha.
                val animatedModifier = ModifierEffects.graphicsLayer(modifier, (scale.value as Number).toFloat(),
                    (scale.value as Number).toFloat(), (alpha.value as Number).toFloat(), 0.0f,
                    null, 131064)
                // Closes the outer group opened at the start of this branch, after every inner
                // group has closed.
                composer.endReplaceGroup()
                return animatedModifier
            }
            20 -> return topNavBarBack(p1, p2, p3)
            // Read-more sheet body that draws the description at full width, inset by the sheet
            // padding.
            21 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ReadMoreDescription.content((target as ShowReadMoreDescriptionBottomSheetState).description, baseModifier.fillMaxWidth(1.0f).padding(SheetPaddings.sheetPadding(composer)), composer, 0)
                }
                return Unit
            }
            22 -> return disclaimerSheetContent(p1, p2, p3)
            23 -> return topNavBarClose(p1, p2, p3)
            24 -> return paddedDataList(p1, p2, p3)
            25 -> return headerSpacer(p1, p2, p3)
            26 -> return emptyStateLayout(p1, p2, p3)
            27 -> return chipContent(p1, p2, p3)
            28 -> return buttonIcon(p1, p2, p3)
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val features = target as ProductShelfFeatures
                val duration = features.duration
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val hasFreeCancellation = features.hasFreeCancellation
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-764548631)
                    // Each of the three parts is optional. Duration shows when non-null, the
                    // separator only when both duration and free cancellation are present, and the
                    // label when the flag is set. Example: duration null with the flag set gives
                    // only the free-cancellation label, with no leading separator.
                    if (duration != null) {
                        val style = (composerImpl.consume(ThemeLocals.LocalTypography) as AppTypography).bodySmall
                        val color = (composerImpl.consume(ThemeLocals.LocalColors) as AppColors).textSecondary()
                        composerImpl.call { Text(duration, ModifierExtensions.testTag(baseModifier, "product_shelf_lbl_feature_duration"), color = Color(color.toULong()), style = style) }
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(-764537194)
                    if (duration != null && hasFreeCancellation) {
                        FeatureSeparator.dot(composerImpl, 0)
                    }
                    composerImpl.endReplaceGroup()
                    if (hasFreeCancellation) {
                        // The free-cancellation wording is a fixed string resource, not a field of
                        // the features object.
                        val value = composerImpl.callValue { stringResource(com.velvizo.mobile.android.R.string.orion_free_cancellation) }
                        val style = (composerImpl.consume(ThemeLocals.LocalTypography) as AppTypography).bodySmall
                        val color = (composerImpl.consume(ThemeLocals.LocalColors) as AppColors).textSecondary()
                        composerImpl.call { Text(value, ModifierExtensions.testTag(baseModifier, "product_shelf_lbl_feature_free_cancellation"), color = Color(color.toULong()), style = style) }
                    }
                }
                return Unit
            }
        }
    }

}
