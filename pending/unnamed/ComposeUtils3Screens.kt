@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.progressIndicators.ProgressIndicator
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ProgressIndicatorFormat
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.velvizo.android.icons.Icon
import com.velvizo.android.ttd.ui.filter.viewdata.ShowSingleChoiceBottomSheetState
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.webview.ui.models.AnalyticsScreenArg
import com.velvizo.mobile.android.R
import integrity.ArithmeticHelper
import java.io.Serializable
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.reflect.KClass
import kotlin.ranges.IntRange
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.graphics.Fields
import androidx.compose.foundation.interaction.InteractionSource
import androidx.core.util.Preconditions
import androidx.compose.material3.ShapeDefaults
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST", "DEPRECATION")

// Draws at most four avatar slots. The first three participants get their own avatar and a
// fourth participant is drawn as the overflow avatar; any further participants are dropped
// by take(4). With 6 participants this shows 3 avatars plus the overflow; with 2 it shows
// 2 avatars and no overflow. The entry footer keyed by entryId follows.
fun ComposeUtils3.Companion.ParticipantAvatars(update: ConversationUpdate, composerHandle: Composer, changed: Int) {
    val composer = composerHandle as Composer
    composer.startRestartGroup(-463153669)
    // Each parameter owns a three-bit slot starting at bit 1, so the first parameter sits
    // at bits 1-3 and the second at 4-6. A slot value of 4 means the argument changed and
    // 2 means it did not. Bit 0 forces the body to run. When the caller already filled
    // this slot, so that (changed and 6) is not 0, its answer is reused instead of
    // comparing again.
    val dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changedInstance(update)) 4 else 2) or changed
    } else {
        changed
    }
    // (dirty and 3) reads 2 only when the slot says unchanged and bit 0 is clear. Any
    // other value, including 0 for "not yet known", runs the body; otherwise the composer
    // may skip to the group end.
    if (((dirty and 3) != 2 || !composer.skipping)) {
        composer.startReplaceGroup(1585926505)
        update.participants.take(4).forEachIndexed { index, participant: Participant ->
            if (index >= 0 && index < 3) {
                composer.startReplaceGroup(-1725408946)
                AvatarViews.participantAvatar(
                    participant.displayName, participant.roleType, false, 0.0f, null, 0L, 0L, composer, 0, 124
                )
                composer.endReplaceGroup()
            } else if (index == 3) {
                composer.startReplaceGroup(-1725406146)
                AvatarViews.overflowAvatar(0.0f, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1725404757)
                composer.endReplaceGroup()
            }
        }
        composer.endReplaceGroup()
        val startPadding = SpacingTokens.gapSmall
        EntryLabels.entryFooter(
            Modifier.padding(start = Dp(startPadding)), false,
            update.entry.entryId, null, null, null, EntryFooterDefaults.DEFAULT, false, null,
            ContentViews.defaultSlot, composer, 806879286, 440
        )
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block captures the same arguments and the caller's changed bits, so this
    // function can run again on its own when its scope is invalidated.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(EntryRestart(update, changed, 0))
    }
}

// Fee rows, a divider, then a total row whose toggle expands an animated breakdown. The
// expanded flag lives in state created through rememberSaveable with no inputs, so new
// prices alone do not recreate it.
fun ComposeUtils3.Companion.PriceBreakdownSection(
    payToVelvizo: String,
    payToVelvizoTalkback: String,
    payInDestination: String,
    payInDestinationTalkback: String,
    totalPriceWithExtraCharges: String,
    totalPriceWithExtraChargesTalkback: String,
    payInOldDestination: String?,
    payInOldDestinationTalkback: String?,
    priceBreakdown: List<*>,
    feesBreakdown: ArrayList<*>,
    onInDestinationFeesClick: () -> Unit,
    onPayInDestinationClick: Function0<*>?,
    modifier: ModifierChain,
    composerHandle: Composer,
    changed: Int,
) {
    val composer = composerHandle as Composer
    composer.startRestartGroup(2107680325)
    // The first ten parameters fill dirty, from payToVelvizo at bits 1-3 to feesBreakdown
    // at bits 28-30. The rest fill dirtyExtra starting again at bit 1, led by a slot for
    // the constant false, then the two click callbacks and the modifier.
    val dirtyHead = changed or (if (composer.changed(payToVelvizo)) 4 else 2) or
        (if (composer.changed(payToVelvizoTalkback)) 32 else 16)
    val dirtyMid = dirtyHead or (if (composer.changed(payInDestination)) 256 else 128)
    val dirty = dirtyMid or (if (composer.changed(payInDestinationTalkback)) 2048 else 1024) or
        (if (composer.changed(totalPriceWithExtraCharges)) 16384 else 8192) or
        (if (composer.changed(totalPriceWithExtraChargesTalkback)) 131072 else 65536) or
        (if (composer.changed(payInOldDestination)) 1048576 else 524288) or
        (if (composer.changed(payInOldDestinationTalkback)) 8388608 else 4194304) or
        (if (composer.changedInstance(priceBreakdown)) 67108864 else 33554432) or
        (if (composer.changedInstance(feesBreakdown)) 536870912 else 268435456)
    val dirtyExtra = (if (composer.changed(false)) 4 else 2) or
        (if (composer.changedInstance(onInDestinationFeesClick)) 32 else 16) or
        (if (composer.changedInstance(onPayInDestinationClick)) 256 else 128) or
        (if (composer.changed(modifier)) 2048 else 1024)
    // Skips only when all ten slots in dirty read unchanged (2 in each, 0x12492492 =
    // 306783378), all four in dirtyExtra do too (0x492 = 1170), and the composer allows
    // skipping.
    if ((dirty and 0x12492493) == 306783378 && (dirtyExtra and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val inputs = arrayOfNulls<Any>(0)
        composer.startReplaceGroup(5004770)
        // This reads the slot of the constant false, so the init lambda is rebuilt only if
        // that slot reads changed.
        val initInvalid = (dirtyExtra and 0xe) == 4
        // rememberedValue returns SlotMarkers.EMPTY on first composition. A value is
        // created then, or when its input slot changed, and stored back with
        // updateRememberedValue.
        var initial = composer.rememberedValue()
        val empty = Composer.Empty
        if (initInvalid || initial === empty) {
            initial = InitialStateFactory(22)
            composer.updateRememberedValue(initial)
        }
        val init = initial as Function0<*>
        composer.endReplaceGroup()
        val expanded = Saveables.rememberSaveable(inputs, init, composer, 0) as MutableStateSpec
        val columnModifier = modifier.wrapContentSize()
        val column = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(columnModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(column, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(locals, setLocalMap)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composer).set(hash, setCompositeKeyHash)
        val postHashUpdate = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(composer).reconcile(postHashUpdate)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(materialized, setModifier)
        val bottomSpacing = VelvizoTheme.spacing(composer).large
        val topSpacing = VelvizoTheme.spacing(composer).medium
        val base = Modifier
        VelvizoComponents.divider(
            base.padding(top = Dp(topSpacing), bottom = Dp(bottomSpacing)), null, 0L, composer, 0, 6
        )
        val feeRowModifier = base.padding(top = Dp(VelvizoTheme.spacing(composer).small))
        val rowStart = Arrangement.Start
        val rowTop = Alignment.Top
        val feeRow = composer.callValue { rowMeasurePolicy(rowStart, rowTop) }
        val feeRowHash = composer.compoundKeyHash.hashCode()
        val feeRowLocals = composer.currentCompositionLocalMap
        val feeRowMaterialized = composer.materialize(feeRowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(feeRow, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(feeRowLocals, setLocalMap)
        ComposeSnippets.setHashAndRun(feeRowHash, composer, setCompositeKeyHash, composer, postHashUpdate)
        Updater<ComposeUiNode>(composer).set(feeRowMaterialized, setModifier)
        composer.startReplaceGroup(795489297)
        // feeLink records whether the clickable link was drawn. The plain title below is
        // drawn only when onPayInDestinationClick is null, so exactly one of the two
        // appears.
        val feeLink: Unit?
        if (onPayInDestinationClick == null) {
            feeLink = null
        } else {
            val feeTitle = composer.callValue { stringResource(R.string.velvizo_fee_title) }
            val tag = AvailabilityTestTags.AVAILABILITY_TOTAL_PRICE.id
            val icon = Icon.INFO
            VelvizoComponents.infoLink(
                onPayInDestinationClick, feeTitle, null, tag, VelvizoTheme.typography(composer).body, icon,
                IconTint.BLACK, null, false, false, false, false, composer, 102435840, 54, 644
            )
            feeLink = Unit
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(795489040)
        if (feeLink == null) {
            val feeTitle = composer.callValue { stringResource(R.string.velvizo_fee_title) }
            val feeStyle = VelvizoTheme.typography(composer).body
            composer.call { Text(feeTitle, ModifierSemantics.testTag(base, AvailabilityTestTags.AVAILABILITY_TOTAL_PRICE.id), style = feeStyle) }
        }
        composer.endReplaceGroup()
        val rowScope = RowScopeObject.INSTANCE
        composer.call { Spacer(rowScope.weight(base, 1.0f, true)) }
        val feeValueStyle = VelvizoTheme.typography(composer).body
        composer.startReplaceGroup(5004770)
        // (dirty and 0x70) == 32 means payToVelvizoTalkback changed. Only then is the
        // description lambda rebuilt; otherwise the remembered one keeps the old text.
        val feeDescriptionInvalid = (dirty and 0x70) == 32
        var feeDescription = composer.rememberedValue()
        if (feeDescriptionInvalid || feeDescription === empty) {
            feeDescription = ContentDescriptionSetter(payToVelvizoTalkback, 27)
            composer.updateRememberedValue(feeDescription)
        }
        val feeSemantics = feeDescription as Function1<*, *>
        composer.endReplaceGroup()
        // payToVelvizo's slot already sits at bits 1-3, the text call's first parameter.
        composer.call { Text(payToVelvizo, ModifierSemantics.semantics(base, false, feeSemantics), style = feeValueStyle) }
        composer.endNode()
        // A clickable fee link gets large spacing below it; plain text gets only small
        // spacing.
        val gap: Float
        if (onPayInDestinationClick == null) {
            composer.startReplaceGroup(1708554928)
            gap = VelvizoTheme.spacing(composer).small
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1708627344)
            gap = VelvizoTheme.spacing(composer).large
            composer.endReplaceGroup()
        }
        composer.call { Spacer(base.height(Dp(gap))) }
        val destinationRowModifier = base.padding(bottom = Dp(VelvizoTheme.spacing(composer).small))
        val destinationRow = composer.callValue { rowMeasurePolicy(rowStart, rowTop) }
        val destinationRowHash = composer.compoundKeyHash.hashCode()
        val destinationRowLocals = composer.currentCompositionLocalMap
        val destinationRowMaterialized = composer.materialize(destinationRowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(destinationRow, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(destinationRowLocals, setLocalMap)
        ComposeSnippets.setHashAndRun(destinationRowHash, composer, setCompositeKeyHash, composer, postHashUpdate)
        Updater<ComposeUiNode>(composer).set(destinationRowMaterialized, setModifier)
        val destinationTitleModifier =
            ModifierSemantics.testTag(base, AvailabilityTestTags.AVAILABILITY_EXTRA_CHARGE_TEXT.id)
        val destinationTitle = composer.callValue { stringResource(R.string.velvizo_destination_price_title) }
        val infoIcon = Icon.INFO
        val destinationTitleStyle = VelvizoTheme.typography(composer).bodySmall
        val tint = IconTint.BLACK
        composer.startReplaceGroup(5004770)
        // (dirtyExtra and 0x70) == 32 means onInDestinationFeesClick changed, so the click
        // adapter is rebuilt only then.
        val feesClickInvalid = (dirtyExtra and 0x70) == 32
        var feesClick = composer.rememberedValue()
        if (feesClickInvalid || feesClick === empty) {
            feesClick = ClickAdapter(onInDestinationFeesClick, 14)
            composer.updateRememberedValue(feesClick)
        }
        val onFeesClick = feesClick as Function0<*>
        composer.endReplaceGroup()
        VelvizoComponents.infoLink(
            onFeesClick, destinationTitle, destinationTitleModifier, null, destinationTitleStyle, infoIcon,
            tint, null, false, false, false, false, composer, 102432768, 54, 648
        )
        composer.call { Spacer(rowScope.weight(base, 1.0f, true)) }
        val destinationValueStyle = VelvizoTheme.typography(composer).bodySmall
        val destinationColor = VelvizoTheme.colors(composer).textSecondary()
        val destinationValueModifier =
            ModifierSemantics.testTag(base, AvailabilityTestTags.AVAILABILITY_EXTRA_CHARGE_VALUE.id)
        composer.startReplaceGroup(5004770)
        // The payInDestinationTalkback slot is bits 10-12, and 2048 means it changed.
        val destinationDescriptionInvalid = (dirty and 0x1c00) == 2048
        var destinationDescription = composer.rememberedValue()
        if (destinationDescriptionInvalid || destinationDescription === empty) {
            destinationDescription = ContentDescriptionSetter(payInDestinationTalkback, 28)
            composer.updateRememberedValue(destinationDescription)
        }
        val destinationSemantics = destinationDescription as Function1<*, *>
        composer.endReplaceGroup()
        // (dirty shr 6) and 0xe moves payInDestination's slot from bits 7-9 down to 1-3.
        composer.call { Text(payInDestination, ModifierSemantics.semantics(destinationValueModifier, false, destinationSemantics), color = Color(destinationColor.toULong()), style = destinationValueStyle) }
        composer.endNode()
        val dividerBottom = VelvizoTheme.spacing(composer).medium
        VelvizoComponents.divider(
            base.padding(top = Dp(VelvizoTheme.spacing(composer).large), bottom = Dp(dividerBottom)),
            null, 0L, composer, 0, 6
        )
        val totalRowModifier = base.padding(top = Dp(VelvizoTheme.spacing(composer).medium))
        val totalRow = composer.callValue { rowMeasurePolicy(rowStart, rowTop) }
        val totalRowHash = composer.compoundKeyHash.hashCode()
        val totalRowLocals = composer.currentCompositionLocalMap
        val totalRowMaterialized = composer.materialize(totalRowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(totalRow, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(totalRowLocals, setLocalMap)
        ComposeSnippets.setHashAndRun(totalRowHash, composer, setCompositeKeyHash, composer, postHashUpdate)
        Updater<ComposeUiNode>(composer).set(totalRowMaterialized, setModifier)
        val totalTitle = composer.callValue { stringResource(R.string.velvizo_total_price) }
        val linkSize = LinkSize.LARGE
        val toggleModifier = ModifierSemantics.testTag(base, AvailabilityTestTags.AVAILABILITY_EXTRA_CHARGE_TOGGLE.id)
        composer.startReplaceGroup(5004770)
        // Both toggles capture the expanded state object and are rebuilt only when that
        // object changes, not when its value flips.
        val titleToggleInvalid = composer.changed(expanded)
        var titleToggle = composer.rememberedValue()
        if (titleToggleInvalid || titleToggle === empty) {
            titleToggle = ToggleLambda(expanded, 14)
            composer.updateRememberedValue(titleToggle)
        }
        val onTitleClick = titleToggle as Function0<*>
        composer.endReplaceGroup()
        VelvizoComponents.infoLink(
            onTitleClick, totalTitle, toggleModifier, null, null, null, null, linkSize, false, false, false,
            false, composer, 12582912, 54, 888
        )
        composer.call { Spacer(base.width(Dp(VelvizoTheme.spacing(composer).small))) }
        val isExpanded = expanded.getValue() as Boolean
        val iconSize = VelvizoTheme.dimensions(composer).iconSize
        composer.startReplaceGroup(1849434622)
        val rememberedInteraction = composer.rememberedValue()
        // The interaction source is created on first composition and reused afterwards
        // without any comparison.
        val interaction = (if (rememberedInteraction === empty) ComposeSnippets.rememberInteraction(composer) else rememberedInteraction) as InteractionSource
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        val iconToggleInvalid = composer.changed(expanded)
        var iconToggle = composer.rememberedValue()
        if (iconToggleInvalid || iconToggle === empty) {
            iconToggle = ToggleLambda(expanded, 15)
            composer.updateRememberedValue(iconToggle)
        }
        val onIconClick = iconToggle as Function0<*>
        composer.endReplaceGroup()
        val clickableIcon = base.clickable(interaction, null, onClick = onIconClick as () -> Unit)
        VelvizoTheme.expandIcon(
            isExpanded, rowScope.align(Alignment.CenterVertically, clickableIcon), DpValue(iconSize), 0L, composer, 0, 8
        )
        composer.call { Spacer(rowScope.weight(base, 1.0f, true)) }
        val expandedState: StateSpec
        // With an old destination price the total is drawn as a discounted price, and a
        // null talkback for it becomes an empty string. (dirty shr 12) and 0x3fe moves the
        // slots of the total, its talkback and the old price from bits 13-21 down to 1-9.
        if (payInOldDestination != null) {
            composer.startReplaceGroup(1439492849)
            PriceViews.discountedPrice(
                totalPriceWithExtraCharges, totalPriceWithExtraChargesTalkback, payInOldDestination,
                payInOldDestinationTalkback ?: "", null, composer, (dirty shr 12) and 0x3fe
            )
            composer.endReplaceGroup()
            expandedState = expanded
        } else {
            composer.startReplaceGroup(1439876939)
            val totalStyle = VelvizoTheme.typography(composer).headline
            composer.startReplaceGroup(5004770)
            // The totalPriceWithExtraChargesTalkback slot is bits 16-18, and 131072 means
            // it changed.
            val totalDescriptionInvalid = (dirty and 0x70000) == 131072
            var totalDescription = composer.rememberedValue()
            if (totalDescriptionInvalid || totalDescription === empty) {
                totalDescription = ContentDescriptionSetter(totalPriceWithExtraChargesTalkback, 29)
                composer.updateRememberedValue(totalDescription)
            }
            val totalSemantics = totalDescription as Function1<*, *>
            composer.endReplaceGroup()
            val totalModifier = ModifierSemantics.semantics(base, false, totalSemantics)
            expandedState = expanded
            composer.call { Text(totalPriceWithExtraCharges, totalModifier, style = totalStyle) }
            composer.endReplaceGroup()
        }
        composer.endNode()
        // The crossfade switches on the current expanded value. Its content is remembered
        // by group key and captures both breakdown lists.
        val showBreakdown = expandedState.getValue() as Boolean
        composer.call { AnimatedContent(
            showBreakdown, label = "price_breakdown_animation",
            content = composableLambda(composer, -195235220, true, BreakdownContent(13, priceBreakdown, feesBreakdown)) as @Composable AnimatedContentScope.(Boolean) -> Unit
        ) }
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PriceBreakdownRestart(
            payToVelvizo, payToVelvizoTalkback, payInDestination, payInDestinationTalkback,
            totalPriceWithExtraCharges, totalPriceWithExtraChargesTalkback, payInOldDestination,
            payInOldDestinationTalkback, priceBreakdown, feesBreakdown, onInDestinationFeesClick,
            onPayInDestinationClick, modifier, changed
        ))
    }
}

// Null entries count as hidden. The fade in and the fade out each take 500 ms.
fun ComposeUtils3.Companion.ChatBubbleGroup(
    newEntry: ConversationUpdate?,
    lastEntry: ConversationUpdate?,
    composerHandle: Composer,
    changed: Int,
) {
    val composer = composerHandle as Composer
    composer.startRestartGroup(868581081)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changedInstance(newEntry)) 4 else 2) or changed
    } else {
        changed
    }
    // The second parameter's slot, bits 4-6, is compared only when the caller left it
    // unset.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(lastEntry)) 32 else 16)
    }
    // 0x13 covers bit 0 and the low bit of both slots. 18 (2 plus 16) means both arguments
    // are unchanged and the body is not forced.
    if (((dirty and 0x13) != 18 || !composer.skipping)) {
        // Visible while either entry has something to show
        Visibility.animatedVisibility(
            newEntry != null && newEntry.visible || lastEntry != null && lastEntry.visible, null,
            Transitions.fadeIn(500, 0), Transitions.fadeOut(500), null,
            composableLambda(composer, 345161137, true, BubbleContent(7, newEntry, lastEntry)),
            composer, 196608, 18
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PairRestart(newEntry, lastEntry, changed, 0))
    }
}

// A row of typing dots and a label, covered by a cleared-and-set accessibility description
// built from the payload type.
fun ComposeUtils3.Companion.ProgressIndicatorMessage(newEntry: ConversationUpdate, composerHandle: Composer, changed: Int) {
    val composer = composerHandle as Composer
    composer.startRestartGroup(908419708)
    val dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changedInstance(newEntry)) 4 else 2) or changed
    } else {
        changed
    }
    if (((dirty and 3) != 2 || !composer.skipping)) {
        val textColors = SmiTheme.current(composer).textColors
        val entry: ConversationEntry = newEntry.entry
        val visible = newEntry.visible
        val participants = newEntry.participants
        val payload = entry.payload
        var description: String?
        if (payload is EntryPayload.ProgressIndicatorPayload) {
            composer.startReplaceGroup(1722930132)
            if (!visible) {
                composer.startReplaceGroup(1722930131)
                composer.endReplaceGroup()
                description = null
            } else {
                composer.startReplaceGroup(1722930132)
                description = ComposeKit.formattedStringRes(
                    R.string.smi_progress_indicator_message_accessibility,
                    arrayOf<Any?>(
                        ParticipantFormatting.formatParticipants(participants),
                        payload.progressIndicator.progressMessage.text
                    ),
                    composer
                )
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else if (payload is EntryPayload.QueuePositionPayload) {
            composer.startReplaceGroup(1723260933)
            if (!visible) {
                composer.startReplaceGroup(1723260932)
                composer.endReplaceGroup()
                description = null
            } else {
                composer.startReplaceGroup(1723260933)
                description = ComposeKit.formattedStringRes(
                    R.string.smi_progress_indicator_queue_position,
                    arrayOf<Any?>(payload.position),
                    composer
                )
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else if (payload is EntryPayload.TypingStartedIndicatorPayload) {
            composer.startReplaceGroup(-1329878806)
            description = TypingDescriptions.typingMessage(newEntry, composer)
            composer.endReplaceGroup()
        } else if (payload is EntryPayload.TypingStoppedIndicatorPayload) {
            composer.startReplaceGroup(-1329875814)
            description = ComposeKit.formattedStringRes(
                R.string.smi_typing_indicator_stop_accessibility,
                arrayOf<Any?>(ParticipantFormatting.formatParticipants(participants)),
                composer
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1723678099)
            composer.endReplaceGroup()
            description = null
        }
        // A null description becomes an empty string, so the semantics lambda always
        // receives text.
        if (description == null) {
            StringDefaults.empty(String.Companion)
            description = ""
        }
        val descriptionChanged = composer.changed(description)
        var semantics = composer.rememberedValue()
        if (descriptionChanged || semantics === Composer.Empty) {
            semantics = DescriptionSemantics(description, 1)
            composer.updateRememberedValue(semantics)
        }
        val describe = semantics as Function1<*, *>
        val described = SemanticsModifiers.clearAndSet(Modifier, describe)
        // A visible entry gets gapSmall vertical padding; a hidden one gets only the thin
        // token.
        val verticalPadding: Float = when (visible) {
            true -> SpacingTokens.gapSmall
            false -> CardTokens.thin
        }
        val rowModifier = described.padding(vertical = Dp(verticalPadding)).fillMaxWidth(1.0f)
        val row = composer.callValue { rowMeasurePolicy(Arrangement.spacedBy(Dp(SpacingTokens.gapMedium)), Alignment.CenterVertically) }
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(rowModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(row, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != hash) {
            composer.updateRememberedValue(hash); composer.apply(hash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        TypingIndicators.dots(0, 0, composer)
        val queueEntry: ConversationEntry = newEntry.entry
        val queuePayload = queueEntry.payload
        val positionPayload: EntryPayload.QueuePositionPayload? =
            if (queuePayload is EntryPayload.QueuePositionPayload) queuePayload else null
        val position: Int? = if (positionPayload != null) {
            // Queue positions below 1 are shown as 1, so position 0 reads as 1.
            positionPayload.position.coerceAtLeast(1)
        } else {
            null
        }
        var label: String?
        if (position == null) {
            composer.startReplaceGroup(-548390675)
            composer.endReplaceGroup()
            label = null
        } else {
            composer.startReplaceGroup(-548390674)
            label = ComposeKit.formattedStringRes(
                R.string.smi_progress_indicator_queue_position, arrayOf<Any?>(position), composer
            )
            composer.endReplaceGroup()
        }
        if (label == null) {
            composer.startReplaceGroup(2126298697)
            // Any count other than 1 or 2, an empty list included, uses the
            // multiple-participants string. The two-name branch reads indices 0 and 1,
            // which exist because the size is exactly 2 there.
            val size = participants.size
            if (size != 1) {
                if (size != 2) {
                    label = ComposeSnippets.groupedString(
                        composer, 622810324, R.string.smi_progress_indicator_multiple_participants, composer, false
                    )
                } else {
                    composer.startReplaceGroup(622803815)
                    label = ComposeKit.formattedStringRes(
                        R.string.smi_progress_indicator_two_participants,
                        arrayOf<Any?>(participants[0].displayName, participants[1].displayName),
                        composer
                    )
                    composer.endReplaceGroup()
                }
            } else {
                composer.startReplaceGroup(2126375453)
                // first() would throw on an empty list; the size check above keeps this
                // branch to exactly one participant.
                val displayName = participants.first().displayName
                // A progress-indicator entry shows its own message text and falls back to
                // the bot wording when there is none. Otherwise a chatbot gets the bot
                // wording and anyone else the single-participant wording.
                if (queueEntry.entryType == ConversationEntryType.ProgressIndicator) {
                    composer.startReplaceGroup(576246708)
                    val progressPayload = queueEntry.payload
                    val indicatorPayload: EntryPayload.ProgressIndicatorPayload? =
                        if (progressPayload is EntryPayload.ProgressIndicatorPayload) progressPayload else null
                    val progressIndicator: ProgressIndicator? = indicatorPayload?.progressIndicator
                    val progressMessage: ProgressIndicatorFormat.Text? = progressIndicator?.progressMessage
                    label = progressMessage?.text
                    if (label == null) {
                        composer.startReplaceGroup(-1505428020)
                        label = ComposeKit.formattedStringRes(
                            R.string.smi_progress_indicator_bot, arrayOf<Any?>(displayName), composer
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1505432050)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else if (participants.first().roleType == ParticipantRoleType.Chatbot) {
                    composer.startReplaceGroup(-1505422548)
                    label = ComposeKit.formattedStringRes(
                        R.string.smi_progress_indicator_bot, arrayOf<Any?>(displayName), composer
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1505418853)
                    label = ComposeKit.formattedStringRes(
                        R.string.smi_progress_indicator_single_participant, arrayOf<Any?>(displayName), composer
                    )
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
        } else {
            // Both branches leave one group open for the endGroup that follows.
            composer.startReplaceGroup(622778958)
        }
        composer.endReplaceGroup()
        composer.call { Text(label!!, color = Color((textColors.secondary).toULong()), style = TextStyleSpec.Default) }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(EntryRestart(newEntry, changed, 1))
    }
}

// Chooses between the conversation header and the bubble group for one pair of entries.
fun ComposeUtils3.Companion.ConversationEntryList(
    newEntry: ConversationUpdate?,
    lastEntry: ConversationUpdate?,
    isBlackListEntry: Boolean,
    composerHandle: Composer,
    changed: Int,
) {
    val composer = composerHandle as Composer
    composer.startRestartGroup(-1616443489)
    // All three slots are compared here; the caller's changed bits are only ORed in.
    val dirty = (if (composer.changedInstance(newEntry)) 4 else 2) or changed or
        (if (composer.changedInstance(lastEntry)) 32 else 16) or
        (if (composer.changed(isBlackListEntry)) 256 else 128)
    if (((dirty and 0x93) != 146 || !composer.skipping)) {
        val columnModifier = Modifier.fillMaxWidth(1.0f)
        val row = composer.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(columnModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(row, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != hash) {
            composer.updateRememberedValue(hash); composer.apply(hash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        // The header is used for active entries that include an agent
        val showHeader = !isBlackListEntry && newEntry != null &&
            newEntry.participants.any { it.roleType == ParticipantRoleType.Agent } &&
            newEntry.isActive()
        if (showHeader) {
            composer.startReplaceGroup(1414303697)
            // dirty and 0x7e passes both entry slots, bits 1-6, to the child, whose first
            // two parameters are the same entries.
            ConversationHeader(newEntry, lastEntry, composer, dirty and 0x7e)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1414306131)
            ChatBubbleGroup(newEntry, lastEntry, composer, dirty and 0x7e)
            composer.endReplaceGroup()
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(EntryListRestart(newEntry, lastEntry, isBlackListEntry, changed))
    }
}

// A bordered, vertically scrolling column holding an optional attachment row above the
// text field.
fun ComposeUtils3.Companion.AttachmentInputField(
    modifier: ModifierChain,
    enableSubmitButton: Boolean,
    text: String,
    attachments: List<*>,
    onValueChange: Function1<*, *>,
    onIndexRemoved: Function1<*, *>,
    composerHandle: Composer,
    changed: Int,
) {
    val composer = composerHandle as Composer
    composer.startRestartGroup(814840981)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(enableSubmitButton)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(text)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(attachments)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onValueChange)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onIndexRemoved)) 131072 else 65536)
    }
    // 0x12493 covers bit 0 and the low bit of all six slots; 74898 (0x12492) means none of
    // them changed.
    if (((0x12493 and dirty) != 74898 || !composer.skipping)) {
        val scroll = composer.callValue { rememberScrollState() }
        // One coroutine scope is created on first composition and kept for this call site.
        var rememberedScope = composer.rememberedValue()
        val empty = Composer.Empty
        if (rememberedScope === empty) {
            rememberedScope = Effects.coroutineScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val scope = rememberedScope as ScopeHandle
        val viewTreeObserver: ViewTreeObserver =
            (composer.consume(LocalView) as View).viewTreeObserver
        // The keyboard listener is rebuilt when the scroll state, scope or view tree
        // observer changes. The disposable effect is keyed on the observer.
        val listenerInvalid = composer.changed(scroll) or composer.changedInstance(scope) or
            composer.changedInstance(viewTreeObserver)
        var listener = composer.rememberedValue()
        if (listenerInvalid || listener === empty) {
            listener = KeyboardListenerEffect(viewTreeObserver, scroll, scope, 1)
            composer.updateRememberedValue(listener)
        }
        Effects.disposableEffect(viewTreeObserver, listener as Function1<*, *>, composer)
        val scrollInvalid = composer.changed(scroll) or composer.changedInstance(scope)
        var scrollEffect = composer.rememberedValue()
        if (scrollInvalid || scrollEffect === empty) {
            scrollEffect = ScrollToEndEffect(scroll, scope, null, 7)
            composer.updateRememberedValue(scrollEffect)
        }
        val onTextChanged = scrollEffect as Function2<*, *, *>
        // Moves text's slot from bits 7-9 down to 1-3 for the text field's first
        // parameter.
        val textFlags = (dirty shr 6) and 0xe
        // The effect is keyed on text, so it restarts on every text change.
        Effects.launchedEffect(composer, text, onTextChanged)
        val textColor: Long
        // With submit disabled, the text colour is left unspecified for copyDefaults.
        if (enableSubmitButton) {
            composer.startReplaceGroup(1378172478)
            textColor = SmiTheme.current(composer).colors.enabledText
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1378173152)
            composer.endReplaceGroup()
            textColor = ColorValue.UNSPECIFIED
        }
        val fullWidth = modifier.fillMaxWidth(1.0f)
        val borderWidth = CardTokens.thin
        val borderColor = SmiTheme.current(composer).colors.border
        val cornerRadius = ShapeTokens.medium
        val framed = ColorMath.verticalScroll(
            Backgrounds.background(
                ColorMath.border(fullWidth, borderWidth, borderColor, RoundedCornerShape(Dp(cornerRadius))),
                SmiTheme.current(composer).colors.background,
                RoundedCornerShape(Dp(cornerRadius))
            ),
            scroll, false, 14
        )
        val column = composer.callValue { columnMeasurePolicy(Arrangements.defaultSpacing, Alignment.Start) }
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(framed)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(column, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != hash) {
            composer.updateRememberedValue(hash); composer.apply(hash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        // The attachment row appears only for a non-empty list. Its flags move the
        // attachments slot from bits 10-12 to 1-3 and the onIndexRemoved slot from bits
        // 16-18 to 4-6.
        if (attachments.isEmpty()) {
            composer.startReplaceGroup(2124436572)
        } else {
            composer.startReplaceGroup(2124436573)
            AttachmentViews.attachmentRow(
                attachments, onIndexRemoved, composer, ((dirty shr 9) and 0xe) or ((dirty shr 12) and 0x70)
            )
        }
        composer.endReplaceGroup()
        val fieldModifier = Modifier.fillMaxWidth(1.0f)
        val fieldStyle = MaterialTypography.current(composer).body.copy(
            color = Color(textColor.toULong())
        )
        val unspecified = ColorValue.UNSPECIFIED
        val fieldColors = FieldDefaults.colors(
            0L, 0L, 0L, unspecified, unspecified, unspecified, 0L, null, unspecified, unspecified, unspecified,
            0L, 0L, 0L, 0L, 0L, 0L, SmiTheme.current(composer).colors.cursor,
            SmiTheme.current(composer).colors.cursor, unspecified, 0L, 0L, 0L, 0L, 0L, 0L, composer,
            1207945103, 4095
        )
        // (0xe000 and dirty) == 16384 means onValueChange changed, so the adapter is
        // rebuilt only then.
        val changeInvalid = (0xe000 and dirty) == 16384
        var changeHandler = composer.rememberedValue()
        if (changeInvalid || changeHandler === empty) {
            changeHandler = ValueChangeAdapter(5, onValueChange)
            composer.updateRememberedValue(changeHandler)
        }
        Fields.textField(
            text, changeHandler as Function1<*, *>, fieldModifier, enableSubmitButton, fieldStyle,
            composableLambda(composer, 1361990982, true, PlaceholderContent(enableSubmitButton, 3)),
            null, null, null, 6, null, fieldColors, composer,
            textFlags or 0xc00180 or ((dirty shl 6) and 0x1c00)
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(InputFieldRestart(
            modifier, enableSubmitButton, text, attachments, onValueChange, onIndexRemoved, changed, 8
        ))
    }
}

fun ComposeUtils3.Companion.ShowkaseBrowserScreen(
    showkaseBrowserScreenMetadata: ShowkaseBrowserScreenMetadata,
    onUpdateShowkaseBrowserScreenMetadata: Function1<*, *>,
    categoryMetadataMap: Map<*, *>,
    onNavigateToComponentGroups: Function0<*>,
    onNavigateToColorGroups: Function0<*>,
    onNavigateToTypographyGroups: Function0<*>,
    composerHandle: Composer,
    changed: Int,
) {
    val composer = composerHandle as Composer
    composer.startRestartGroup(-1170276278)
    val dirty = changed or (if (composer.changed(showkaseBrowserScreenMetadata)) 4 else 2) or
        (if (composer.changedInstance(onUpdateShowkaseBrowserScreenMetadata)) 32 else 16) or
        (if (composer.changedInstance(categoryMetadataMap)) 256 else 128) or
        (if (composer.changedInstance(onNavigateToComponentGroups)) 2048 else 1024) or
        (if (composer.changedInstance(onNavigateToColorGroups)) 16384 else 8192) or
        (if (composer.changedInstance(onNavigateToTypographyGroups)) 131072 else 65536)
    if ((0x12493 and dirty) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val keyboard = composer.consume(AndroidLocals.LOCAL_KEYBOARD) as KeyboardHandle
        composer.startReplaceableGroup(-1224400529)
        val mapChanged = composer.changedInstance(categoryMetadataMap)
        val updateBits = dirty and 0x70
        val metadataBits = dirty and 0xe
        // The list builder captures every parameter, so it is rebuilt when any slot reads
        // changed or the map instance differs.
        val contentInvalid = ((dirty and 0x70000) == 131072) or
            (mapChanged or (updateBits == 32) or (metadataBits == 4) or ((dirty and 0x1c00) == 2048) or
                ((0xe000 and dirty) == 16384))
        var content = composer.rememberedValue()
        val empty = Composer.Empty
        if (contentInvalid || content === empty) {
            val listContent = CategoryListContent(
                categoryMetadataMap, onUpdateShowkaseBrowserScreenMetadata, showkaseBrowserScreenMetadata,
                onNavigateToComponentGroups, onNavigateToColorGroups, onNavigateToTypographyGroups, 5
            )
            composer.updateRememberedValue(listContent)
            content = listContent
        }
        val listBuilder = content as Function1<*, *>
        composer.endReplaceGroup()
        Lists.lazyColumn(null, null, null, null, null, null, false, listBuilder, composer, 0, 255)
        composer.startReplaceableGroup(-1746271574)
        // The back action depends only on the keyboard, the metadata and the update
        // callback.
        val backInvalid = composer.changedInstance(keyboard) or (metadataBits == 4) or (updateBits == 32)
        var back = composer.rememberedValue()
        if (backInvalid || back === empty) {
            back = BackPressAction(keyboard, showkaseBrowserScreenMetadata, onUpdateShowkaseBrowserScreenMetadata, 16)
            composer.updateRememberedValue(back)
        }
        val onBack = back as Function0<*>
        composer.endReplaceGroup()
        composer.call { BackHandler(onBack = onBack as () -> Unit) }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ShowkaseRestart(
            showkaseBrowserScreenMetadata, onUpdateShowkaseBrowserScreenMetadata, categoryMetadataMap,
            onNavigateToComponentGroups, onNavigateToColorGroups, onNavigateToTypographyGroups, changed, 24
        ))
    }
}

fun ComposeUtils3.Companion.SingleChoiceBottomSheet(
    scope: ScopeHandle,
    state: ShowSingleChoiceBottomSheetState,
    onOptionSelected: Function1<*, *>,
    onDismiss: Function0<*>,
    modifier: ModifierChain,
    composerHandle: Composer,
    changed: Int,
) {
    val composer = composerHandle as Composer
    composer.startRestartGroup(-1661067376)
    // 0x6000 is ORed into the modifier slot, bits 13-15, without comparing modifier.
    val dirty = changed or (if (composer.changedInstance(scope)) 4 else 2) or
        (if (composer.changedInstance(state)) 32 else 16) or
        (if (composer.changedInstance(onOptionSelected)) 256 else 128) or
        (if (composer.changedInstance(onDismiss)) 2048 else 1024) or 0x6000
    val usedModifier: ModifierChain
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
        usedModifier = modifier
    } else {
        val title: UiText = state.title
        val titleText = title.resolve(composer)
        val automationId = state.titleAutomationId
        val content = composableLambda(composer, 564900634, true, ChoiceOptionsContent(state, onOptionSelected, onDismiss, 18))
        // The sheet is always built on EmptyModifier, and that same value is handed to the
        // restart block. The flags move scope's slot to bits 22-24 and onDismiss's slot
        // from bits 10-12 to 25-27, matching their positions in bottomSheet.
        val base = Modifier
        BottomSheets.bottomSheet(
            base, null, titleText, automationId, false, null, false, scope, onDismiss, false, false, null,
            content, composer,
            ((dirty shl 21) and 0x1c00000) or 0x180006 or ((dirty shl 15) and 0xe000000), 384, 3634
        )
        usedModifier = base
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(BottomSheetRestart(scope, state, onOptionSelected, onDismiss, usedModifier, changed))
    }
}

// Avatars for the current entry, then a progress message while progressEntry is visible.
// The description is the typing message, or empty when there is no current entry.
fun ComposeUtils3.Companion.ConversationHeader(
    currentEntry: ConversationUpdate?,
    progressEntry: ConversationUpdate?,
    composerHandle: Composer,
    changed: Int,
) {
    val composer = composerHandle as Composer
    composer.startRestartGroup(146151631)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changedInstance(currentEntry)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(progressEntry)) 32 else 16)
    }
    if (((dirty and 0x13) != 18 || !composer.skipping)) {
        var description: String?
        if (currentEntry == null) {
            composer.startReplaceGroup(-1093408558)
            composer.endReplaceGroup()
            description = null
        } else {
            composer.startReplaceGroup(-1282197233)
            description = TypingDescriptions.typingMessage(currentEntry, composer)
            composer.endReplaceGroup()
        }
        if (description == null) {
            StringDefaults.empty(String.Companion)
            description = ""
        }
        val base = Modifier
        val fullWidth = base.fillMaxWidth(1.0f)
        val descriptionChanged = composer.changed(description)
        var semantics = composer.rememberedValue()
        if (descriptionChanged || semantics === Composer.Empty) {
            semantics = DescriptionSemantics(description, 0)
            composer.updateRememberedValue(semantics)
        }
        val described = SemanticsModifiers.clearAndSet(fullWidth, semantics as Function1<*, *>)
        val visible = currentEntry != null && currentEntry.visible
        val verticalPadding: Float = when (visible) {
            true -> SpacingTokens.gapSmall
            false -> CardTokens.thin
        }
        val columnModifier = described.padding(vertical = Dp(verticalPadding))
        val column = composer.callValue { columnMeasurePolicy(Arrangement.spacedBy(Dp(SpacingTokens.gapMedium)), Alignment.Start) }
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(columnModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(column, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(locals, setLocalMap)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != hash) {
            composer.updateRememberedValue(hash); composer.apply(hash, setCompositeKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(materialized, setModifier)
        val row = composer.callValue { rowMeasurePolicy(Arrangement.spacedBy(Dp(SpacingTokens.gapSmall)), Alignment.Bottom) }
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materialize(base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(row, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(rowLocals, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            composer.updateRememberedValue(rowHash); composer.apply(rowHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
        if (currentEntry == null) {
            composer.startReplaceGroup(-1958336474)
        } else {
            composer.startReplaceGroup(-1958336473)
            // currentEntry's slot already sits at bits 1-3.
            ParticipantAvatars(currentEntry, composer, dirty and 0xe)
        }
        composer.endReplaceGroup()
        // Closes the avatar row, so the progress message sits directly in the outer
        // column.
        composer.endNode()
        if (progressEntry != null && progressEntry.visible) {
            composer.startReplaceGroup(-1303873755)
            // (dirty shr 3) and 0xe moves progressEntry's slot from bits 4-6 down to 1-3,
            // the slot of ProgressIndicatorMessage's only entry parameter.
            ProgressIndicatorMessage(progressEntry, composer, (dirty shr 3) and 0xe)
        } else {
            composer.startReplaceGroup(-1308913859)
        }
        composer.endReplaceGroup()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PairRestart(currentEntry, progressEntry, changed, 1))
    }
}

// A top bar with back, then a search scaffold whose field state is seeded by
// InitialSelection.
fun ComposeUtils3.Companion.SearchGeoScreen(
    viewState: FlagHolder,
    searchGeoViewState: UiState2,
    actions: UpdateHometownScreenActions,
    modifier: ModifierChain,
    composerHandle: Composer,
    changed: Int,
) {
    val composer = composerHandle as Composer
    composer.startRestartGroup(153615113)
    val dirty = changed or (if (composer.changed(viewState)) 4 else 2) or
        (if (composer.changedInstance(searchGeoViewState)) 32 else 16) or
        (if (composer.changed(actions)) 256 else 128) or
        (if (composer.changed(modifier)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val isEnabled = composer.consume(LocalFeatureFlags.local) as Boolean
        composer.startReplaceGroup(5004770)
        val actionsBits = dirty and 0x380
        val one = 1
        val backInvalid = actionsBits == 256
        var back = composer.rememberedValue()
        val empty = Composer.Empty
        if (backInvalid || back === empty) {
            back = BackAction(actions, 10)
            composer.updateRememberedValue(back)
        }
        val onBack = back as Function0<*>
        composer.endReplaceGroup()
        TopBars.topBar(null, null, null, onBack, null, null, null, composer, 0, 247)
        composer.startReplaceGroup(1849434622)
        // The picked selection starts as null and is kept for this call site.
        var selection = composer.rememberedValue()
        if (selection === empty) {
            selection = mutableStateOf(null)
            composer.updateRememberedValue(selection)
        }
        val inputs = arrayOfNulls<Any>(2)
        val selected = selection as MutableStateSpec
        composer.endReplaceGroup()
        // The picked selection and viewState.selection are both passed as inputs to the
        // saveable field state. Its init lambda is rebuilt when isEnabled or viewState's
        // slot changes.
        inputs[0] = selected.getValue()
        inputs[1] = viewState.selection
        composer.startReplaceGroup(-1746271574)
        val initInvalid = composer.changed(isEnabled) or ((dirty and 0xe) == 4)
        var initial = composer.rememberedValue()
        if (initInvalid || initial === empty) {
            initial = InitialSelection(isEnabled, viewState, selected, 1)
            composer.updateRememberedValue(initial)
        }
        val init = initial as Function0<*>
        composer.endReplaceGroup()
        val fieldState: StateSpec = Saveables.rememberSaveable(inputs, init, composer, 0) as MutableStateSpec
        val title = composer.callValue { stringResource(R.string.velvizo_profile_personalInformation_hometown) }
        val fieldValue = fieldState.getValue() as SearchFieldState
        composer.startReplaceGroup(-1633490746)
        // Rebuilt only when the actions slot reads changed, because one is always 1.
        val clickInvalid = if (actionsBits != 256) false else one != 0
        var click = composer.rememberedValue()
        if (clickInvalid || click === empty) {
            click = SearchClickAction(6, actions, selected)
            composer.updateRememberedValue(click)
        }
        val onClick = click as Function0<*>
        composer.endReplaceGroup()
        SearchScreens.searchScaffold(
            title, fieldValue, onClick, actions.onDismiss, modifier.fillMaxSize(1.0f),
            composableLambda(composer, -1623692534, true, GeoResults(9, selected, viewState, actions, searchGeoViewState)),
            composer, 196608
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SearchGeoRestart(viewState, searchGeoViewState, actions, modifier, changed, 0))
    }
}

// Bit 2 of defaults marks modifier as omitted. Its slot is then set to 0x30 without
// comparing it, and EmptyModifier is used. A null imageInfo draws a full-width placeholder
// instead of the image.
fun ComposeUtils3.Companion.OptionalImage(
    imageInfo: ViewModelInfo?,
    modifier: ModifierChain,
    composerHandle: Composer,
    changed: Int,
    defaults: Int,
) {
    val composer = composerHandle as Composer
    composer.startRestartGroup(-1980049273)
    var usedModifier = modifier
    val dirtyHead: Int = if ((changed and 6) == 0) {
        (if (composer.changed(imageInfo)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    val dirty: Int = if (modifierDefault != 0) {
        dirtyHead or 0x30
    } else {
        dirtyHead or (if (composer.changed(usedModifier)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            usedModifier = Modifier
        }
        if (imageInfo == null) {
            composer.startReplaceGroup(-566927684)
            Placeholders.imagePlaceholder(usedModifier.fillMaxWidth(1.0f), composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-566857562)
            ContentViews.imageContent(imageInfo, usedModifier.fillMaxWidth(1.0f), composer, dirty and 0xe)
            composer.endReplaceGroup()
        }
    }
    // The restart block gets the modifier actually used together with defaults.
    val finalModifier = usedModifier
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ImageRestart(imageInfo, finalModifier, changed, defaults, 8))
    }
}

// A tagged box holding a row of the variant image beside a bottom-aligned text column:
// title, subtitle and an optional description.
fun ComposeUtils3.Companion.VariantLabel(variant: ShowkaseVariant, composerHandle: Composer, changed: Int) {
    val composer = composerHandle as Composer
    composer.startRestartGroup(658684266)
    val dirty = (if (composer.changed(variant)) 4 else 2) or changed
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val base = Modifier
        val boxModifier = ModifierSemantics.testTag(base.wrapContentSize(), variant.automationId(composer))
        val box = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(boxModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(box, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(locals, setLocalMap)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composer).set(hash, setCompositeKeyHash)
        val postHashUpdate = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(composer).reconcile(postHashUpdate)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(materialized, setModifier)
        val rowModifier = Paddings.intrinsicHeight(base.fillMaxWidth(1.0f), IntrinsicKind.Min)
        val row = composer.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materialize(rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(row, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(rowLocals, setLocalMap)
        ComposeSnippets.setHashAndRun(rowHash, composer, setCompositeKeyHash, composer, postHashUpdate)
        Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
        // (dirty shl 3) and 0x70 moves variant's slot to bits 4-6, its position as
        // variantImage's second parameter.
        VariantViews.variantImage(null, variant, composer, (dirty shl 3) and 0x70)
        val rowBottom = Alignment.Bottom
        val textColumnModifier = (AlignModifier(rowBottom).fillMaxHeight(1.0f)).padding(horizontal = Dp(VelvizoTheme.spacing(composer).large), vertical = Dp(VelvizoTheme.spacing(composer).medium))
        val column = composer.callValue { columnMeasurePolicy(Arrangement.Center, Alignment.Start) }
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materialize(textColumnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(column, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocalMap)
        ComposeSnippets.setHashAndRun(columnHash, composer, setCompositeKeyHash, composer, postHashUpdate)
        Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
        val title = composer.callValue { stringResource(variant.titleRes(composer)) }
        val titleStyle = VelvizoTheme.typography(composer).label
        composer.call { Text(title, base, color = Color((VelvizoTheme.colors(composer).textPrimary()).toULong()), style = titleStyle) }
        val subtitle = variant.subtitle(composer)
        val subtitleModifier = base.padding(top = Dp(VelvizoTheme.spacing(composer).small))
        val subtitleStyle = VelvizoTheme.typography(composer).caption
        composer.call { Text(subtitle, subtitleModifier, color = Color((VelvizoTheme.colors(composer).textSecondary()).toULong()), style = subtitleStyle) }
        val description = variant.description(composer)
        composer.startReplaceGroup(-1930343102)
        if (description != null) {
            val descriptionStyle = VelvizoTheme.typography(composer).headline
            composer.call { Text(description, base, color = Color((VelvizoTheme.colors(composer).textPrimary()).toULong()), style = descriptionStyle) }
        }
        composer.endReplaceGroup()
        // These three close the column, the row and the box, in that order.
        composer.endNode()
        composer.endNode()
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(VariantRestart(variant, changed, 14))
    }
}

// The score and its count line, then, when showDistribution holds, one animated bar per
// star rating with labels sized to a shared width.
fun ComposeUtils3.Companion.ReviewRatingHistogram(
    data: RatingHistogramData,
    isPublicReviewsDisplay: Boolean,
    modifier: ModifierChain,
    showDistribution: Boolean,
    composerHandle: Composer,
    changed: Int,
    defaults: Int,
) {
    val rowCenter = Alignment.CenterVertically
    val composer = composerHandle as Composer
    composer.startRestartGroup(2102514510)
    var showAll = showDistribution
    // The parent index is recorded before any group opens, so the early exit below can
    // close everything opened since with endToMarker. It is negated while inserting.
    val marker: Int = if (composer.inserting) {
        -composer.writer.parentIndex
    } else {
        composer.reader.parentIndex
    }
    var dirty = (if (composer.changedInstance(data)) 4 else 2) or changed or
        (if (composer.changed(isPublicReviewsDisplay)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    // Bit 8 of defaults means showDistribution was omitted. Its slot is then fixed at
    // 0xc00 and showAll becomes true.
    val showAllDefault = defaults and 8
    if (showAllDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(showAll)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (showAllDefault != 0) {
            showAll = true
        }
        composer.startReplaceGroup(1849434622)
        var measured = composer.rememberedValue()
        val empty = Composer.Empty
        if (measured === empty) {
            // The shared label width starts at 0 until a label reports its size.
            measured = mutableIntStateOf(0)
            composer.updateRememberedValue(measured)
        }
        val labelWidth = measured as IntStateSpec
        composer.endReplaceGroup()
        val columnStart = Alignment.Start
        val column = composer.callValue { columnMeasurePolicy(Arrangement.Top, columnStart) }
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(column, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(locals, setLocalMap)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composer).set(hash, setCompositeKeyHash)
        val postHashUpdate = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(composer).reconcile(postHashUpdate)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(materialized, setModifier)
        composer.startReplaceGroup(1446396679)
        val base = Modifier
        if (isPublicReviewsDisplay) {
            composer.startReplaceGroup(1446323239)
            val dimensionsLocal = ThemeLocals.dimensions
            val spacedBy = Arrangement.spacedBy(Dp((composer.consume(dimensionsLocal) as Dimensions).spacing.small))
            val scoreRowModifier = base.padding(top = Dp((composer.consume(dimensionsLocal) as Dimensions).spacing.small))
            val scoreRow = composer.callValue { rowMeasurePolicy(spacedBy, rowCenter) }
            val scoreRowHash = composer.compoundKeyHash.hashCode()
            val scoreRowLocals = composer.currentCompositionLocalMap
            val scoreRowMaterialized = composer.materialize(scoreRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(scoreRow, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(scoreRowLocals, setLocalMap)
            ComposeSnippets.setHashAndRun(scoreRowHash, composer, setCompositeKeyHash, composer, postHashUpdate)
            Updater<ComposeUiNode>(composer).set(scoreRowMaterialized, setModifier)
            val star = Icon.STAR_SOLID
            val starColor = (composer.consume(ThemeLocals.colors) as ColorPalette).accent()
            IconImage(
                star, base.width(Dp((composer.consume(dimensionsLocal) as Dimensions).icon.small)), null,
                starColor, 0.0f, composer, 6, 20
            )
            val score = data.score.toString()
            val scoreStyle = (composer.consume(ThemeLocals.typography) as TypographySet).headline
            composer.call { Text(score, ModifierSemantics.testTag(base, ReviewTestTags.HISTOGRAM_AVERAGE_RATING.id), style = scoreStyle) }
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1447165292)
            val score = data.score.toString()
            val scoreStyle = (composer.consume(ThemeLocals.typography) as TypographySet).title
            composer.call { Text(score, ModifierSemantics.testTag(base, ReviewTestTags.HISTOGRAM_AVERAGE_RATING.id), style = scoreStyle) }
            composer.call { Spacer(base.width(Dp((composer.consume(ThemeLocals.dimensions) as Dimensions).spacing.small))) }
            PriceViews.ratingStars(data.score, null, StarSize.MEDIUM, composer, 384, 2)
            composer.endReplaceGroup()
        }
        val dimensionsLocal = ThemeLocals.dimensions
        composer.call { Spacer(base.width(Dp((composer.consume(dimensionsLocal) as Dimensions).spacing.small))) }
        val countStyle = (composer.consume(ThemeLocals.typography) as TypographySet).caption
        val countArgs = arrayOfNulls<Any>(1)
        val reviewCount = data.reviewCount
        countArgs[0] = reviewCount
        composer.call { Text(ComposeKit.pluralRes(R.plurals.mobile_reviews_plural_uppercase_2, reviewCount, countArgs, composer), textAlign = TextAlignBox(3), style = countStyle) }
        // Without the distribution, only the score and the count line are drawn. The
        // restart block records showAll after any default has been applied.
        if (!showAll) {
            composer.endToMarker(marker)
            val earlyScope = composer.endRestartGroup()
            if (earlyScope != null) {
                earlyScope.updateScope(HistogramRestart(
                    data, isPublicReviewsDisplay, modifier, showAll, changed, defaults, 0
                ))
                return
            }
            return
        }
        composer.call { Spacer(base.width(Dp((composer.consume(dimensionsLocal) as Dimensions).spacing.large))) }
        composer.startReplaceGroup(-1338754697)
        // One bar per distribution entry, in the map's iteration order.
        for (entry in data.reviewsDistribution.entries) {
            val rawValue = (entry.key as StarRating).rawValue
            composer.startReplaceGroup(1849434622)
            // Each bar's animatable starts at 0 and is kept inside that entry's group.
            var animatable = composer.rememberedValue()
            if (animatable === empty) {
                animatable = TypingIndicators.animatable(0.0f)
                composer.updateRememberedValue(animatable)
            }
            val bar = animatable as AnimatableSpec
            composer.endReplaceGroup()
            val value = entry.value
            composer.startReplaceGroup(-1633490746)
            val animateInvalid = composer.changedInstance(bar) or composer.changedInstance(entry)
            var animate = composer.rememberedValue()
            if (animateInvalid || animate === empty) {
                animate = AnimateBarEffect(bar, entry, null, 10)
                composer.updateRememberedValue(animate)
            }
            val onValue = animate as Function2<*, *, *>
            composer.endReplaceGroup()
            // The effect is keyed on the entry's value, so a changed count relaunches the
            // bar animation.
            Effects.launchedEffect(composer, value, onValue)
            val rowModifier = base.padding(vertical = Dp(VelvizoTheme.spacing(composer).small))
            val row = composer.callValue { rowMeasurePolicy(Arrangement.Start, rowCenter) }
            val rowHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            val rowFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowSetMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(row, rowSetMeasurePolicy)
            val rowSetLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(rowLocals, rowSetLocalMap)
            val rowSetHash = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(composer).set(rowHash, rowSetHash)
            val rowPostHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            Updater<ComposeUiNode>(composer).reconcile(rowPostHash)
            val rowSetModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(rowMaterialized, rowSetModifier)
            val starsLabel = ComposeKit.pluralRes(
                R.plurals.velvizo_typeahead_rating_stars_count, rawValue, arrayOf<Any?>(rawValue), composer
            )
            val labelStyle = VelvizoTheme.typography(composer).label
            val labelColor = VelvizoTheme.colors(composer).textSecondary()
            // Labels share the widest measured width
            val labelModifier = base.widthIn(min = Dp((composer.consume(LocalDensity) as DensitySpec).toDp(labelWidth.currentInt())))
            composer.startReplaceGroup(5004770)
            var recorder = composer.rememberedValue()
            if (recorder === empty) {
                recorder = WidthRecorder(labelWidth, 20)
                composer.updateRememberedValue(recorder)
            }
            val onSized = recorder as Function1<*, *>
            composer.endReplaceGroup()
            composer.call { Text(starsLabel, LayoutModifiers.onSized(labelModifier, onSized).padding(end = Dp(VelvizoTheme.spacing(composer).large)), color = Color(labelColor.toULong()), textAlign = TextAlignBox(5), style = labelStyle) }
            val pill = RoundedCornerShape(percent = 50)
            val track = Clips.clip(base, pill).height(Dp(VelvizoTheme.spacing(composer).xSmall))
            val trackColor = VelvizoTheme.colors(composer).surfaceMuted()
            val rectangle = ShapeDefaults.RECTANGLE
            val trackBackground = Backgrounds.background(track, trackColor, rectangle)
            if (!(1.0f > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero")
            }
            val weighted = trackBackground.then(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true))
            val box = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(weighted)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(box, rowSetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(boxLocals, rowSetLocalMap)
            ComposeSnippets.setHashAndRun(boxHash, composer, rowSetHash, composer, rowPostHash)
            Updater<ComposeUiNode>(composer).set(boxMaterialized, rowSetModifier)
            // The filled part takes the bar's current value as its fraction of the track,
            // so 0.4 fills 40 percent of it.
            BoxPolicies.emptyBox(
                Backgrounds.background(
                        Clips.clip(base, pill).height(Dp(VelvizoTheme.spacing(composer).xSmall)),
                        VelvizoTheme.colors(composer).accent(),
                        rectangle
                    ).fillMaxSize((bar.value() as Number).toFloat()),
                composer, 0
            )
            composer.endNode()
            composer.endNode()
        }
        ComposeGroups.endGroups(composer, false, false, true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(HistogramRestart(data, isPublicReviewsDisplay, modifier, showAll, changed, defaults, 1))
    }
}

fun ComposeUtils3.Companion.SwitchRow(
    switchData: SwitchData,
    modifier: ModifierChain,
    composerHandle: Composer,
    changed: Int,
) {
    val composer = composerHandle as Composer
    composer.startRestartGroup(-2129922070)
    if ((((if (composer.changed(switchData)) 4 else 2) or changed or
            (if (composer.changed(modifier)) 32 else 16)) and 0x13) == 18 && composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(1849434622)
        val rememberedInteraction = composer.rememberedValue()
        val empty = Composer.Empty
        val interaction = (if (rememberedInteraction === empty) ComposeSnippets.rememberInteraction(composer) else rememberedInteraction) as InteractionSource
        composer.endReplaceGroup()
        // Disabled takes priority over the checked state in the spoken description.
        val accessibilityDescription = composer.callValue { stringResource(if (!switchData.isEnabled) R.string.velvizo_common_accessibility_disabled
            else if (switchData.isSelected) R.string.velvizo_common_accessibility_checked
            else R.string.velvizo_common_accessibility_not_checked) }
        val checked = switchData.isSelected
        val onCheckedChange = switchData.onClick
        val tagged = ModifierSemantics.testTag(modifier, switchData.automationId)
        composer.startReplaceGroup(5004770)
        val descriptionChanged = composer.changed(accessibilityDescription)
        var semantics = composer.rememberedValue()
        if (descriptionChanged || semantics === empty) {
            semantics = DescriptionSemantics(accessibilityDescription, 27)
            composer.updateRememberedValue(semantics)
        }
        val describe = semantics as Function1<*, *>
        composer.endReplaceGroup()
        val switchModifier = ModifierSemantics.semantics(tagged, false, describe)
        val enabled = switchData.isEnabled
        val colorsLocal = ThemeLocals.colors
        var disabledCheckedThumb = (composer.consume(colorsLocal) as ColorPalette).surfaceMuted()
        var disabledCheckedTrack = (composer.consume(colorsLocal) as ColorPalette).surfaceMuted()
        var disabledUncheckedTrack = (composer.consume(colorsLocal) as ColorPalette).surfaceMuted()
        var checkedThumb = (composer.consume(colorsLocal) as ColorPalette).switchThumb()
        var checkedTrack = (composer.consume(colorsLocal) as ColorPalette).switchTrack()
        var uncheckedThumb = (composer.consume(colorsLocal) as ColorPalette).switchUnchecked()
        var uncheckedTrack = (composer.consume(colorsLocal) as ColorPalette).switchUnchecked()
        // Bits of the defaults mask that are never set here
        if ((0x124 and 1) != 0) {
            checkedThumb = (((composer.consume(ColorSchemeLocal.LOCAL) as MaterialColorScheme).primaryState as StateHolder)
                .getValue() as ColorValue).packed
        }
        if ((0x124 and 2) != 0) {
            checkedTrack = checkedThumb
        }
        if ((0x124 and 8) != 0) {
            uncheckedThumb = (composer.consume(ColorSchemeLocal.LOCAL) as MaterialColorScheme).surface()
        }
        if ((0x124 and 0x10) != 0) {
            uncheckedTrack = (composer.consume(ColorSchemeLocal.LOCAL) as MaterialColorScheme).onSurface()
        }
        if ((0x124 and 0x40) != 0) {
            val contentColor = (composer.consume(ContentColorLocal.LOCAL) as ColorValue).packed
            val schemeLocal = ColorSchemeLocal.LOCAL
            if ((composer.consume(schemeLocal) as MaterialColorScheme).isLight()) {
                ColorMath.luminance(contentColor)
            } else {
                ColorMath.luminance(contentColor)
            }
            disabledCheckedThumb = ColorMath.compositeOver(
                ColorValue.withAlpha(0.38f, checkedThumb),
                (composer.consume(schemeLocal) as MaterialColorScheme).surface()
            )
        }
        if ((0x124 and 0x80) != 0) {
            val contentColor = (composer.consume(ContentColorLocal.LOCAL) as ColorValue).packed
            val schemeLocal = ColorSchemeLocal.LOCAL
            if ((composer.consume(schemeLocal) as MaterialColorScheme).isLight()) {
                ColorMath.luminance(contentColor)
            } else {
                ColorMath.luminance(contentColor)
            }
            disabledCheckedTrack = ColorMath.compositeOver(
                ColorValue.withAlpha(0.38f, checkedTrack),
                (composer.consume(schemeLocal) as MaterialColorScheme).surface()
            )
        }
        val contentColorLocal = ContentColorLocal.LOCAL
        val contentColor = (composer.consume(contentColorLocal) as ColorValue).packed
        val schemeLocal = ColorSchemeLocal.LOCAL
        if ((composer.consume(schemeLocal) as MaterialColorScheme).isLight()) {
            ColorMath.luminance(contentColor)
        } else {
            ColorMath.luminance(contentColor)
        }
        // The disabled unchecked thumb is always the unchecked thumb at 38 percent alpha
        // composited over the surface colour.
        val disabledUncheckedThumb = ColorMath.compositeOver(
            ColorValue.withAlpha(0.38f, uncheckedThumb),
            (composer.consume(schemeLocal) as MaterialColorScheme).surface()
        )
        if ((0x124 and 0x200) != 0) {
            val trackContentColor = (composer.consume(contentColorLocal) as ColorValue).packed
            if ((composer.consume(schemeLocal) as MaterialColorScheme).isLight()) {
                ColorMath.luminance(trackContentColor)
            } else {
                ColorMath.luminance(trackContentColor)
            }
            disabledUncheckedTrack = ColorMath.compositeOver(
                ColorValue.withAlpha(0.38f, uncheckedTrack),
                (composer.consume(schemeLocal) as MaterialColorScheme).surface()
            )
        }
        // Tracks get 54 percent alpha when checked and 38 percent when unchecked, on top
        // of the colours chosen above.
        Switches.switchControl(
            checked, onCheckedChange, switchModifier, enabled, interaction,
            SwitchColorsSpec(
                checkedThumb, ColorValue.withAlpha(0.54f, checkedTrack), uncheckedThumb,
                ColorValue.withAlpha(0.38f, uncheckedTrack), disabledCheckedThumb,
                ColorValue.withAlpha(0.54f, disabledCheckedTrack), disabledUncheckedThumb,
                ColorValue.withAlpha(0.38f, disabledUncheckedTrack)
            ),
            composer, 24576
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SwitchRestart(switchData, modifier, changed, 28))
    }
}
