/*
 * Builds screen pieces by driving the Compose Composer directly: a loading box, header rows, a
 * signup scaffold, fading text, itinerary and chip lists, a label row and a text button. Each
 * function opens a restart group and folds its arguments into a dirty bitmask of 3-bit slots. It
 * skips its body when every slot reads unchanged and the composer is skipping. Otherwise it emits
 * nodes through startReusableNode, createNode or useNode, the Updater writes and endNode, with
 * replace groups around conditional or remembered pieces. Each then registers an updateScope
 * lambda that calls itself again with bit 1 forced into changed, and EmailHeader reuses
 * TextButton.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import com.velvizo.android.common.FilterTimeOfDay
import com.velvizo.android.common.config.Disclaimer
import com.velvizo.android.icons.Icon
import com.velvizo.android.login.ui.signup.SignupViewState
import com.velvizo.android.report.data.dtos.CommentLevel
import com.velvizo.android.reviews.domain.data.Ratings
import com.velvizo.android.reviews.domain.data.Review
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.reviews.domain.data.ReviewsData
import com.velvizo.android.reviews.domain.data.ReviewsSummary
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import guard.DispatchKey
import java.io.File
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material3.LocalContentColor
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.foundation.clickable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Emits one top-start box around the given modifier holding a circularProgress call with 0.6f and
 * the theme's large and tiny spacing values; modifier must be non-null because it is materialized
 * with !!.
 */
fun ScreenHelpers.Companion.LoadingBox(modifier: Modifier?, composer: Composer, changed: Int) {
  val sk = composer as Composer
  sk.startRestartGroup(-1919497135)
  // With one slot the check works like this: an equal modifier gives 2, and with changed 0 the
  // result (2 or 0) and 3 == 2 allows skipping; a changed modifier gives 4, and 4 and 3 is 0, so
  // the body runs.
  if ((((if (sk.changed(modifier)) 4 else 2) or changed) and 3) == 2 && sk.skipping) {
    sk.skipToGroupEnd()
  } else {
    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
    val hash = sk.compoundKeyHash.hashCode()
    val localMap = sk.currentCompositionLocalMap
    val materialized = sk.materialize(modifier!!)
    val factory = ComposeUiNode.Constructor
    sk.startReusableNode()
    // A node is created only while the composer is inserting; on recomposition the existing node
    // at this position is reused and the Updater writes below update it in place.
    if (sk.inserting) {
      sk.createNode(factory)
    } else {
      sk.useNode()
    }
    Updater<ComposeUiNode>(sk).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
    Updater<ComposeUiNode>(sk).set(hash, ComposeUiNode.SetCompositeKeyHash)
    Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
    val strokeWidth = ProgressDefaults.strokeWidth
    val dimensions = ThemeLocals.dimensions
    ProgressViews.circularProgress(
      null,
      false,
      0.6f,
      (sk.consume(dimensions) as AppDimensions).spacing.large,
      strokeWidth,
      (sk.consume(dimensions) as AppDimensions).spacing.tiny,
      sk,
      384,
      3,
    )
    sk.endNode()
  }
  sk.endRestartGroup()?.updateScope { c, _ -> LoadingBox(modifier, c, updateChangedFlags(changed or 1)) }
}

/**
 * Lays out an outer row holding a clickable inner row with the count text and an info icon,
 * optionally followed by a debug badge.
 */
fun ScreenHelpers.Companion.ResultsCountHeader(
  count: Int,
  displayCount: String,
  onDisclaimerTextClick: () -> Unit,
  modifier: Modifier?,
  showDebugBadge: Boolean,
  onDebugBadgeClick: (() -> Unit)?,
  composer: Composer,
  changed: Int,
) {
  val sk = composer as Composer
  sk.startRestartGroup(89457531)
  // Each argument gets a 3-bit slot, where 2·8^n means unchanged and 4·8^n means changed; for
  // example, if only displayCount changed, the second slot holds 32 instead of 16.
  val dirty = changed or (if (sk.changed(count)) 4 else 2) or (if (sk.changed(displayCount)) 32 else 16) or
    (if (sk.changedInstance(onDisclaimerTextClick)) 256 else 128) or (if (sk.changed(modifier)) 2048 else 1024) or
    (if (sk.changed(showDebugBadge)) 16384 else 8192) or (if (sk.changedInstance(onDebugBadgeClick)) 131072 else 65536)
  // 0x12493 keeps bit 0 and the low bit of all six slots, and equals 74898 only when every slot
  // holds its unchanged value (2+16+128+1024+8192+65536) and bit 0 is clear; a new displayCount
  // drops the 16 bit, so the body runs.
  if ((dirty and 0x12493) == 74898 && sk.skipping) {
    sk.skipToGroupEnd()
  } else {
    val centerVertically = Alignment.CenterVertically
    val start = Arrangement.Start
    val rowPolicy = sk.callValue { rowMeasurePolicy(start, centerVertically) }
    val hash = sk.compoundKeyHash.hashCode()
    val localMap = sk.currentCompositionLocalMap
    // modifier must be non-null here because it is materialized with !!.
    val materialized = sk.materialize(modifier!!)
    val factory = ComposeUiNode.Constructor
    sk.startReusableNode()
    if (sk.inserting) {
      sk.createNode(factory)
    } else {
      sk.useNode()
    }
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    Updater<ComposeUiNode>(sk).set(rowPolicy, setMeasurePolicy)
    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    Updater<ComposeUiNode>(sk).set(localMap, setLocalMap)
    val setHash = ComposeUiNode.SetCompositeKeyHash
    Updater<ComposeUiNode>(sk).set(hash, setHash)
    val reconcile = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    Updater<ComposeUiNode>(sk).reconcile(reconcile)
    val setModifier = ComposeUiNode.SetModifier
    Updater<ComposeUiNode>(sk).set(materialized, setModifier)
    val empty = Modifier
    // The disclaimer click goes on a fresh Modifier for the inner row, not on the caller's
    // modifier, so only the count-and-icon area responds to it.
    val clickable = empty.clickable(onClick = onDisclaimerTextClick as () -> Unit)
    sk.startReplaceGroup(1849434622)
    var semanticsBlock = sk.rememberedValue()
    // The semantics lambda is created once per position and stored in the slot table, so later
    // recompositions hand the same instance to semantics.
    if (semanticsBlock === Composer.Empty) {
      semanticsBlock = SemanticsBlock(26)
      sk.updateRememberedValue(semanticsBlock)
    }
    @Suppress("UNCHECKED_CAST")
    val semantics = semanticsBlock as (Any?) -> Unit
    sk.endReplaceGroup()
    // semantics(true, ...) merges descendants, so the count text and icon in this row are exposed
    // together under the ttd_results_count_with_disclaimer tag.
    val countModifier = clickable.semantics(true, semantics as SemanticsPropertyReceiver.() -> Unit).testTag("ttd_results_count_with_disclaimer")
    val innerRowPolicy = sk.callValue { rowMeasurePolicy(start, centerVertically) }
    val innerHash = sk.compoundKeyHash.hashCode()
    val innerLocalMap = sk.currentCompositionLocalMap
    val innerMaterialized = sk.materialize(countModifier)
    sk.startReusableNode()
    if (sk.inserting) {
      sk.createNode(factory)
    } else {
      sk.useNode()
    }
    Updater<ComposeUiNode>(sk).set(innerRowPolicy, setMeasurePolicy)
    Updater<ComposeUiNode>(sk).set(innerLocalMap, setLocalMap)
    Updater<ComposeUiNode>(sk).set(innerHash, setHash); Updater<ComposeUiNode>(sk).reconcile(reconcile)
    Updater<ComposeUiNode>(sk).set(innerMaterialized, setModifier)
    val countTag = empty.testTag("ttd_lbl_results_count")
    // count and displayCount are passed as separate arguments, so the shown number can be a
    // preformatted string while count stays an Int.
    val countText = TypedEntityRef.pluralString(R.plurals.velvizo_ttd_results_product_count, count, arrayOf<Any?>(displayCount), sk)
    val typography = ThemeLocals.typography
    sk.call { Text(countText, countTag, style = (sk.consume(typography) as AppTypography).headingStyle) }
    val dimensions = ThemeLocals.dimensions
    // The icon sits centered in a box sized iconMedium while being drawn at iconSmall, which
    // leaves a margin around it.
    val iconBoxModifier = empty.size(Dp((sk.consume(dimensions) as AppDimensions).sizes.iconMedium))
    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
    val boxHash = sk.compoundKeyHash.hashCode()
    val boxLocalMap = sk.currentCompositionLocalMap
    val boxMaterialized = sk.materialize(iconBoxModifier)
    sk.startReusableNode()
    if (sk.inserting) {
      sk.createNode(factory)
    } else {
      sk.useNode()
    }
    Updater<ComposeUiNode>(sk).set(boxPolicy, setMeasurePolicy)
    Updater<ComposeUiNode>(sk).set(boxLocalMap, setLocalMap)
    Updater<ComposeUiNode>(sk).set(boxHash, setHash); Updater<ComposeUiNode>(sk).reconcile(reconcile)
    Updater<ComposeUiNode>(sk).set(boxMaterialized, setModifier)
    IconImage(
      Icon.INFO,
      empty.size(Dp((sk.consume(dimensions) as AppDimensions).sizes.iconSmall)),
      null, 0L, 0.0f, sk, 6, 28,
    )
    sk.endNode()
    sk.endNode()
    // The replace group keeps the badge's slots apart, so toggling showDebugBadge inserts or
    // removes them without shifting the surrounding groups.
    sk.startReplaceGroup(1737300211)
    if (showDebugBadge) {
      sk.call { Spacer(empty.width(Dp((sk.consume(dimensions) as AppDimensions).spacing.small))) }
      // onDebugBadgeClick must be non-null whenever showDebugBadge is true, because this cast does
      // not accept null.
      val badgeModifier = empty.clickable(onClick = onDebugBadgeClick as () -> Unit)
      val badgeText = sk.callValue { stringResource(R.string.debug_badge) }
      val badgeStyle = (sk.consume(typography) as AppTypography).captionStyle
      sk.call { Text(badgeText, badgeModifier, color = Color(((sk.consume(ThemeLocals.colors) as AppColors).debugBadge()).toULong()), style = badgeStyle) }
    }
    sk.endReplaceGroup()
    // This endNode closes the outer row; the two just above closed the icon box and the inner
    // clickable row.
    sk.endNode()
  }
  sk.endRestartGroup()?.updateScope { c, _ ->
    ResultsCountHeader(count, displayCount, onDisclaimerTextClick, modifier, showDebugBadge, onDebugBadgeClick, c, updateChangedFlags(changed or 1)) }
}

/**
 * Shows a row with a circular avatar box and a column holding the masked email and a TextButton
 * that calls useDifferentEmailClicked; only those two arguments feed the skip check.
 */
fun ScreenHelpers.Companion.EmailHeader(changed: Int, composer: Composer, email: String, useDifferentEmailClicked: () -> Unit) {
  val sk = composer as Composer
  sk.startRestartGroup(-1755512910)
  // A slot the caller already filled (changed and 6 non-zero) is used as is, and only an empty
  // slot triggers a comparison; the callback's 0x30 slot follows the same rule.
  val emailDirty = if ((changed and 6) == 0) changed or (if (sk.changed(email)) 4 else 2) else changed
  val dirty = if ((changed and 0x30) == 0) {
    emailDirty or (if (sk.changedInstance(useDifferentEmailClicked)) 32 else 16)
  } else {
    emailDirty
  }
  // 0x13 covers bit 0 and the low bits of both slots; 18 = 2 + 16 means both read unchanged.
  if ((dirty and 0x13) == 18 && sk.skipping) {
    sk.skipToGroupEnd()
  } else {
    val rowPolicy = sk.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
    val hash = sk.compoundKeyHash.hashCode()
    val localMap = sk.currentCompositionLocalMap
    val empty = Modifier
    val materialized = sk.materialize(empty)
    val factory = ComposeUiNode.Constructor
    sk.startReusableNode()
    if (sk.inserting) {
      sk.createNode(factory)
    } else {
      sk.useNode()
    }
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    Updater<ComposeUiNode>(sk).set(rowPolicy, setMeasurePolicy)
    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    Updater<ComposeUiNode>(sk).set(localMap, setLocalMap)
    val setHash = ComposeUiNode.SetCompositeKeyHash
    Updater<ComposeUiNode>(sk).set(hash, setHash)
    val reconcile = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    Updater<ComposeUiNode>(sk).reconcile(reconcile)
    val setModifier = ComposeUiNode.SetModifier
    Updater<ComposeUiNode>(sk).set(materialized, setModifier)
    // The modifier is clipped to a circle before its size and rectangle background are applied, so
    // the background is still drawn circular.
    val avatarModifier = BackgroundModifiers.background(
      ClipModifiers.clip(empty, CircleShapes.circle).size(Dp(ThemeAccess.spacing(sk).avatar)),
      ThemeAccess.colors(sk).avatarBackground(),
      RectShapes.rectangle,
    )
    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
    val boxHash = sk.compoundKeyHash.hashCode()
    val boxLocalMap = sk.currentCompositionLocalMap
    val boxMaterialized = sk.materialize(avatarModifier)
    sk.startReusableNode()
    if (sk.inserting) {
      sk.createNode(factory)
    } else {
      sk.useNode()
    }
    Updater<ComposeUiNode>(sk).set(boxPolicy, setMeasurePolicy)
    Updater<ComposeUiNode>(sk).set(boxLocalMap, setLocalMap)
    Updater<ComposeUiNode>(sk).set(boxHash, setHash); Updater<ComposeUiNode>(sk).reconcile(reconcile)
    Updater<ComposeUiNode>(sk).set(boxMaterialized, setModifier)
    // The placeholder image is centered in the avatar box and fills it completely.
    val imageModifier = BoxScopeImpl.INSTANCE.align(empty, Alignment.Center).fillMaxSize(1.0f)
    RemoteImage(
      ResourcePainter(R.drawable.ic_profile_placeholder), imageModifier, null, null, null, null, null, 0.0f, null,
      sk, 0, 1020,
    )
    sk.endNode()
    sk.call { Spacer(empty.size(Dp(ThemeAccess.spacing(sk).large))) }
    val columnPolicy = sk.callValue { columnMeasurePolicy(Arrangement.Center, Alignment.Start) }
    val columnHash = sk.compoundKeyHash.hashCode()
    val columnLocalMap = sk.currentCompositionLocalMap
    val columnMaterialized = sk.materialize(empty)
    sk.startReusableNode()
    if (sk.inserting) {
      sk.createNode(factory)
    } else {
      sk.useNode()
    }
    Updater<ComposeUiNode>(sk).set(columnPolicy, setMeasurePolicy)
    Updater<ComposeUiNode>(sk).set(columnLocalMap, setLocalMap)
    Updater<ComposeUiNode>(sk).set(columnHash, setHash); Updater<ComposeUiNode>(sk).reconcile(reconcile)
    Updater<ComposeUiNode>(sk).set(columnMaterialized, setModifier)
    sk.call { Spacer(empty.size(Dp(ThemeAccess.spacing(sk).medium))) }
    val emailStyle = ThemeAccess.typography(sk).bodyStyle
    val emailColor = ThemeAccess.colors(sk).primaryText()
    val weight = FontWeights.medium
    // The email text passes through RecordingModifiers.mask and carries the login_email tag.
    sk.call { Text(email, RecordingModifiers.mask(empty.testTag("login_email")), color = Color(emailColor.toULong()), fontWeight = weight, style = emailStyle) }
    val label = sk.callValue { stringResource(R.string.orion_react_sign_in_use_different_email) }
    val size = ButtonSize.SMALL
    // With defaults 888 (0x8, 0x10, 0x20, 0x40, 0x100, 0x200), TextButton gets no tag, style or
    // icon, color BLACK, and underline and enabled set to true. It keeps the passed SMALL size and
    // false for withPadding and withoutIndication, so the clickable-row branch runs. ((dirty shr
    // 3) and 0xe) moves the callback's slot from 16/32 to 2/4, TextButton's onClick slot. 0xc00000
    // and 54 mark the size, padding and indication slots as settled.
    TextButton(
      useDifferentEmailClicked,
      label,
      (empty.padding(top = Dp(ThemeAccess.spacing(sk).small))).testTag("login_btn_switch_email"),
      null, null, null, null, size, false, false, false, false, sk,
      ((dirty shr 3) and 0xe) or 0xc00000, 54, 888,
    )
    sk.call { Spacer(empty.size(Dp(ThemeAccess.spacing(sk).medium))) }
    // The first endNode closes the column and the second closes the outer row.
    sk.endNode()
    sk.endNode()
  }
  sk.endRestartGroup()?.updateScope { c, _ -> EmailHeader(updateChangedFlags(changed or 1), c, email, useDifferentEmailClicked) }
}

/**
 * Stacks content and an animatedVisibility overlay built from ScrollToTopButton(scrollToTop) in a
 * full-size box.
 */
fun ScreenHelpers.Companion.ScrollToTopContainer(
  changed: Int,
  content: ComposableLambda,
  composer: Composer,
  modifier: Modifier?,
  scrollToTop: () -> Unit,
  showScrollToTop: Boolean,
) {
  val sk = composer as Composer
  sk.startRestartGroup(-2120892991)
  // The first slot is set to 6 without any comparison; showScrollToTop (0x30) and scrollToTop
  // (0x180) are compared only when the caller left those slots empty.
  var dirty = changed or 6
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (sk.changed(showScrollToTop)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (sk.changedInstance(scrollToTop)) 256 else 128)
  }
  val modifierValue: Modifier?
  if ((dirty and 0x493) == 1170 && sk.skipping) {
    sk.skipToGroupEnd()
    modifierValue = modifier
  } else {
    modifierValue = Modifier
    val boxModifier = modifierValue!!.fillMaxSize(1.0f)
    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
    val hash = sk.compoundKeyHash.hashCode()
    val localMap = sk.currentCompositionLocalMap
    val materialized = sk.materialize(boxModifier)
    val factory = ComposeUiNode.Constructor
    sk.startReusableNode()
    if (sk.inserting) {
      sk.createNode(factory)
    } else {
      sk.useNode()
    }
    Updater<ComposeUiNode>(sk).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
    Updater<ComposeUiNode>(sk).set(hash, ComposeUiNode.SetCompositeKeyHash)
    Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
    // content is invoked before animatedVisibility, so the overlay is the later child of the box
    // and is drawn above the content.
    content.invoke(sk, 6)
    // ((dirty shr 3) and 0xe) shifts showScrollToTop's slot into the first slot, matching its
    // place as animatedVisibility's first argument.
    VisibilityAnimations.animatedVisibility(
      showScrollToTop,
      modifierValue!!.fillMaxSize(1.0f),
      Transitions.enter(null, 0.0f, 3),
      Transitions.exit(null, 3),
      null,
      composableLambda(sk, 662128927, true, ScrollToTopButton(scrollToTop)),
      sk,
      ((dirty shr 3) and 0xe) or 0x30d80,
      16,
    )
    sk.endNode()
  }
  sk.endRestartGroup()?.updateScope { c, _ -> ScrollToTopContainer(updateChangedFlags(changed or 1), content, c, modifierValue, scrollToTop, showScrollToTop) }
}

/**
 * Builds a scaffold with a signup top bar and content, and adds a disclaimer sheet whenever the
 * view state carries a disclaimer.
 */
fun ScreenHelpers.Companion.SignupScreen(
  modifier: Modifier,
  viewState: SignupViewState,
  singUpCallbacks: SignupCallbacks,
  composer: Composer,
  changed: Int,
) {
  val sk = composer as Composer
  sk.startRestartGroup(-1053119537)
  // viewState is compared by instance and singUpCallbacks by equality; under the 0x93 mask, 146 (2
  // + 16 + 128) means all three slots are unchanged and bit 0 is clear.
  val dirty = changed or (if (sk.changed(modifier)) 4 else 2) or (if (sk.changedInstance(viewState)) 32 else 16) or
    (if (sk.changed(singUpCallbacks)) 256 else 128)
  if ((dirty and 0x93) == 146 && sk.skipping) {
    sk.skipToGroupEnd()
  } else {
    // singUpCallbacks.onScreenShown is passed to ScreenTracking.track each time the body runs.
    ScreenTracking.track(null, null, null, singUpCallbacks.onScreenShown, null, null, null, sk, 0, 247)
    var remembered = sk.rememberedValue()
    // The coroutine scope is created only on first composition at this position and then read back
    // from the slot table, so disclaimerSheet receives the same scope across recompositions.
    if (remembered === Composer.Empty) {
      remembered = EffectFunctions.createScope(EmptyCoroutineContext, sk)
      sk.updateRememberedValue(remembered)
    }
    val scope = remembered as ScopeHandle
    // The top bar and content lambdas use fixed keys with tracking on, so they keep their identity
    // across recompositions; (dirty and 0xe) forwards the modifier's slot.
    ScaffoldViews.scaffold(
      modifier, null, composableLambda(sk, -1109403312, true, SignupTopBar(singUpCallbacks, 20)), null, null,
      null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
      composableLambda(sk, -282823031, true, SignupContent(5, singUpCallbacks, viewState)), sk,
      (dirty and 0xe) or 0x180, 12582912, 131066,
    )
    val disclaimer: Disclaimer? = viewState.disclaimer
    // The sheet sits in its own replace group, so it can appear and disappear as
    // viewState.disclaimer turns non-null or null without shifting earlier slots.
    sk.startReplaceGroup(1564461323)
    if (disclaimer != null) {
      DisclaimerViews.disclaimerSheet(disclaimer, scope, singUpCallbacks.onDisclaimerClick, sk, 0)
    }
    sk.endReplaceGroup()
  }
  sk.endRestartGroup()?.updateScope { c, _ -> SignupScreen(modifier, viewState, singUpCallbacks, c, updateChangedFlags(changed or 1)) }
}

/**
 * Resolves a text color and alignment into a copy of style and draws the text with basicText,
 * using an overflow handler built from fadeColor.
 */
fun ScreenHelpers.Companion.FadingText(
  text: String,
  modifier: Modifier?,
  color: Long,
  alignment: TextAlignment?,
  maxLines: Int,
  style: TextStyle3,
  fadeColor: Long,
  composer: Composer,
  changed: Int,
) {
  val sk = composer as Composer
  sk.startRestartGroup(-83296695)
  // Two slots are forced without comparison (0x30 and 0xc00); text, color, alignment, maxLines and
  // style are compared, and fadeColor is never compared.
  val dirty = changed or (if (sk.changed(text)) 4 else 2) or 0x30 or (if (sk.changed(color)) 256 else 128) or
    0xc00 or (if (sk.changed(alignment)) 131072 else 65536) or (if (sk.changed(maxLines)) 1048576 else 524288) or
    (if (sk.changed(style)) 8388608 else 4194304)
  val modifierValue: Modifier?
  if ((0x2492493 and dirty) == 38347922 && sk.skipping) {
    sk.skipToGroupEnd()
    modifierValue = modifier
  } else {
    // On a forced restart (bit 1 of changed set) with valid defaults, the defaults group is
    // skipped and the passed modifier is kept; otherwise modifierValue becomes Modifier.
    sk.startDefaults()
    if ((changed and 1) != 0 && !sk.defaultsInvalid()) {
      sk.skipToGroupEnd()
      modifierValue = modifier
    } else {
      modifierValue = Modifier
    }
    sk.endDefaults()
    sk.startReplaceGroup(1556268620)
    val resolvedColor: Long
    // 16L marks an unspecified color, which falls back to the style and then to the content color.
    if (color != 16L) {
      resolvedColor = color
    } else {
      sk.startReplaceGroup(1556269393)
      val styleColor = style.color()
      // For example, color 16L with a style color of 16L falls through to LocalContentColor's
      // packed value, while any other style color is used directly.
      resolvedColor = if (styleColor == 16L) (sk.consume(LocalContentColor) as ColorValue).packed else styleColor
      sk.endReplaceGroup()
    }
    sk.endReplaceGroup()
    // Only the color and text alignment replace values from style, with LineBreaks.simple and a
    // new TextPlatformSpec; a null alignment passes 0.
    val resolvedStyle = TextStyle3.copyOf(
      style, resolvedColor, 0L, null, null, 0L, 0L, null, null, if (alignment != null) alignment.value else 0,
      LineBreaks.simple, TextPlatformSpec(), null, 16084990,
    )
    val fontSize = style.spanStyle.fontSize
    val fadeWidth = TextUnits.em(0.25)
    // The overflow handler gets fadeColor, the style's font size and a 0.25 em width. The flags
    // forward text's slot (0xe) and maxLines' slot (0x380000), with fixed bits for the other
    // arguments.
    BasicTextViews.basicText(
      text, modifierValue, resolvedStyle, null, 2, true, maxLines, 0, null,
      FadeOverflow(fadeColor, fontSize, fadeWidth), sk, (dirty and 0xe) or 0x36030 or (dirty and 0x380000), 392,
    )
  }
  sk.endRestartGroup()?.updateScope { c, _ ->
    FadingText(text, modifierValue, color, alignment, maxLines, style, fadeColor, c, updateChangedFlags(changed or 1)) }
}

/**
 * Renders one itinerary day as a full-width column: a numbered heading, the day title, one stop
 * item per stop, and a divider unless it is the last day.
 */
fun ScreenHelpers.Companion.ItineraryDaySection(
  dayIndex: Int,
  isLastDay: Boolean,
  data: ItineraryDay,
  onReadMoreClick: (Any?) -> Unit,
  stopLabel: String?,
  passByLabel: String?,
  composer: Composer,
  changed: Int,
) {
  val sk = composer as Composer
  sk.startRestartGroup(824639193)
  // Each of the six slots is compared only when the caller left it empty; a slot the caller
  // already filled is passed through as given.
  var dirty = if ((changed and 6) == 0) (if (sk.changed(dayIndex)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (sk.changed(isLastDay)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (sk.changedInstance(data)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (sk.changedInstance(onReadMoreClick)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (sk.changed(stopLabel)) 16384 else 8192)
  }
  if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (sk.changed(passByLabel)) 131072 else 65536)
  }
  // The body runs unless all six slots read unchanged (74898) and the composer is skipping; the
  // else branch at the end performs the skip.
  if ((0x12493 and dirty) != 74898 || !sk.skipping) {
    // The heading uses a one-based number: dayIndex 0 gives 1, and dayIndex 2 gives 3.
    val dayNumber = dayIndex + 1
    val empty = Modifier
    val columnModifier = empty.fillMaxWidth(1.0f)
    val columnPolicy = sk.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
    val hash = sk.compoundKeyHash.hashCode()
    val localMap = sk.currentCompositionLocalMap
    val materialized = sk.materialize(columnModifier)
    val factory = ComposeUiNode.Constructor
    sk.startReusableNode()
    if (sk.inserting) {
      sk.createNode(factory)
    } else {
      sk.useNode()
    }
    Updater<ComposeUiNode>(sk).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
    Updater<ComposeUiNode>(sk).set(hash, ComposeUiNode.SetCompositeKeyHash)
    Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
    val dayTitle = TypedEntityRef.formattedString(R.string.itinerary_day_number, arrayOf<Any?>(dayNumber), sk)
    val typography = ThemeLocals.typography
    sk.call { Text(dayTitle, style = (sk.consume(typography) as AppTypography).headingStyle) }
    val dimensions = ThemeLocals.dimensions
    sk.call { Spacer(empty.height(Dp((sk.consume(dimensions) as AppDimensions).spacing.medium))) }
    val title = data.title
    // A null title renders as an empty Text instead of being left out, so the spacing below stays
    // the same.
    val titleText = title ?: ""
    sk.call { Text(titleText, style = (sk.consume(typography) as AppTypography).bodyStyle) }
    sk.call { Spacer(empty.height(Dp((sk.consume(dimensions) as AppDimensions).spacing.huge))) }
    sk.startReplaceGroup(-1280872604)
    // Every iteration opens a replace group with the same key, and the group around the loop keeps
    // a changing number of stops from shifting later slots.
    for (stop in data.stops) {
      val stopModifier = empty.fillMaxWidth(1.0f)
      sk.startReplaceGroup(5004770)
      // (dirty and 0x1c00) == 2048 is true only when onReadMoreClick's slot reads changed, which
      // rebuilds the handler; otherwise the remembered handler is reused.
      val callbackChanged = (dirty and 0x1c00) == 2048
      var handler = sk.rememberedValue()
      if (callbackChanged || handler === Composer.Empty) {
        handler = ReadMoreHandler(29, onReadMoreClick)
        sk.updateRememberedValue(handler)
      }
      @Suppress("UNCHECKED_CAST")
      val onStopReadMore = handler as (Any?) -> Unit
      sk.endReplaceGroup()
      // Every element of data.stops must be an ItineraryStop or this cast throws
      // ClassCastException; the lambda returned by stopItem is invoked right away with changed 0.
      StopViews.stopItem(
        stop as ItineraryStop, stopModifier, stopLabel, passByLabel, "itinerary_txt_stops_description",
        "itinerary_txt_pass_by_description", "itinerary_txt_stop_details", onStopReadMore, true,
      ).invoke(sk, 0)
    }
    sk.endReplaceGroup()
    sk.startReplaceGroup(-1280853270)
    // The last day gets no divider and no trailing spacer.
    if (!isLastDay) {
      Divider(empty.fillMaxWidth(1.0f), null, 0L, sk, 6, 6)
      sk.call { Spacer(empty.height(Dp((sk.consume(ThemeLocals.dimensions) as AppDimensions).spacing.huge))) }
    }
    sk.endReplaceGroup()
    sk.endNode()
  } else {
    sk.skipToGroupEnd()
  }
  sk.endRestartGroup()?.updateScope { c, _ ->
    ItineraryDaySection(dayIndex, isLastDay, data, onReadMoreClick, stopLabel, passByLabel, c, updateChangedFlags(changed or 1)) }
}

/**
 * Shows chipDataList in a lazyRow with medium spacing and horizontal padding, and launches an
 * effect that scrolls to the selected chip.
 */
fun ScreenHelpers.Companion.ChipRow(
  chipDataList: ArrayList<*>,
  onChipClick: (Any?) -> Unit,
  modifier: Modifier?,
  animateScroll: Boolean,
  horizontalPadding: Float,
  composer: Composer,
  changed: Int,
  defaults: Int,
) {
  val sk = composer as Composer
  sk.startRestartGroup(-1854227222)
  var dirty = if ((changed and 6) == 0) (if (sk.changedInstance(chipDataList)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (sk.changedInstance(onChipClick)) 32 else 16)
  }
  // Bit 4 of defaults means modifier was omitted, and bit 8 means animateScroll was; an omitted
  // argument gets its slot filled (0x180 or 0xc00), so it is never compared.
  val modifierDefault = defaults and 4
  var modifierValue = modifier
  if (modifierDefault != 0) {
    dirty = dirty or 0x180
  } else if ((changed and 0x180) == 0) {
    dirty = dirty or (if (sk.changed(modifier)) 256 else 128)
  }
  val animateDefault = defaults and 8
  var animate = animateScroll
  if (animateDefault != 0) {
    dirty = dirty or 0xc00
  } else if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (sk.changed(animateScroll)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (sk.changed(horizontalPadding)) 16384 else 8192)
  }
  // 9362 is 2 + 16 + 128 + 1024 + 8192, meaning every slot reads unchanged.
  if ((dirty and 0x2493) != 9362 || !sk.skipping) {
    sk.startDefaults()
    // On a forced restart with valid defaults, the passed values are kept; otherwise omitted
    // arguments become Modifier and false.
    if ((changed and 1) != 0 && !sk.defaultsInvalid()) {
      sk.skipToGroupEnd()
    } else {
      if (modifierDefault != 0) {
        modifierValue = Modifier
      }
      if (animateDefault != 0) {
        animate = false
      }
    }
    sk.endDefaults()
    val listState = ListStates.remember(0, 3, sk)
    // selectedIndex is -1 when no chip is selected, and chips marked unselected, selected,
    // unselected give 1; every element must be a ChipData or the cast throws.
    val selectedIndex = chipDataList.indexOfFirst { (it as ChipData).selected }
    sk.startReplaceGroup(-1746271574)
    // The effect block is rebuilt when animateScroll's slot reads changed or when selectedIndex or
    // listState differ from what was remembered; launchedEffect below is keyed on chipDataList and
    // selectedIndex.
    val effectChanged = ((dirty and 0x1c00) == 2048) or sk.changed(selectedIndex) or sk.changed(listState)
    var effect = sk.rememberedValue()
    val emptyMarker = Composer.Empty
    if (effectChanged || effect === emptyMarker) {
      effect = ScrollToSelectedChip(animate, selectedIndex, listState, null)
      sk.updateRememberedValue(effect)
    }
    sk.endReplaceGroup()
    EffectFunctions.launchedEffect(chipDataList, selectedIndex, effect, sk)
    sk.startReplaceGroup(-1156554996)
    val spacing = (sk.consume(ThemeLocals.dimensions) as AppDimensions).spacing.medium
    sk.endReplaceGroup()
    val arrangement = Arrangement.spacedBy(Dp(spacing))
    val contentPadding = PaddingValues(horizontal = Dp(horizontalPadding))
    sk.startReplaceGroup(-1633490746)
    // The item block captures chipDataList and onChipClick, so it is rebuilt when the list
    // instance changes or onChipClick's slot reads changed (32).
    val itemsChanged = sk.changedInstance(chipDataList) or ((dirty and 0x70) == 32)
    var itemsBlock = sk.rememberedValue()
    if (itemsChanged || itemsBlock === emptyMarker) {
      itemsBlock = ChipItems(20, chipDataList, onChipClick)
      sk.updateRememberedValue(itemsBlock)
    }
    @Suppress("UNCHECKED_CAST")
    val items = itemsBlock as (Any?) -> Unit
    sk.endReplaceGroup()
    // (dirty shr 6) and 0xe moves the modifier's slot (128/256) down to 2/4, the first slot of
    // lazyRow, whose first argument is the modifier.
    SupportFunctions.lazyRow(
      modifierValue, listState, contentPadding, arrangement, null, null, false, null, items, sk,
      (dirty shr 6) and 0xe, 488,
    )
  } else {
    sk.skipToGroupEnd()
  }
  sk.endRestartGroup()?.updateScope { c, _ ->
    ChipRow(chipDataList, onChipClick, modifierValue, animate, horizontalPadding, c, updateChangedFlags(changed or 1), defaults) }
}

/**
 * Shows one list item whose text is data.label resolved in composition, with a trailing lambda
 * built from the same data.
 */
fun ScreenHelpers.Companion.LabelRow(data: LabelData, composer: Composer, changed: Int) {
  val sk = composer as Composer
  sk.startRestartGroup(281785928)
  // Bit 8 of changed selects how data is compared: by equality when clear and by instance when
  // set.
  val dirty = if ((changed and 6) == 0) {
    (if ((if ((changed and 8) == 0) sk.changed(data) else sk.changedInstance(data))) 4 else 2) or changed
  } else {
    changed
  }
  if ((dirty and 3) == 2 && sk.skipping) {
    sk.skipToGroupEnd()
  } else {
    val label: UiText = data.label
    val labelText = label.resolve(sk)
    val trailing = composableLambda(sk, -518097426, true, LabelTrailing(data, 1))
    ListItems.item(Modifier, labelText, null, null, null, null, 0.0f, 0.0f, trailing, sk, 6, 2044)
  }
  sk.endRestartGroup()?.updateScope { c, _ -> LabelRow(data, c, updateChangedFlags(changed or 1)) }
}

/**
 * Draws a text label that runs onClick, optionally underlined and followed by an icon.
 * withoutIndication chooses between a clickable row and an indication-free button.
 */
fun ScreenHelpers.Companion.TextButton(
  onClick: () -> Unit,
  text: String,
  modifier: Modifier?,
  testTag: String?,
  style: TextStyle3?,
  icon: Icon?,
  color: ButtonColor?,
  size: ButtonSize?,
  underline: Boolean,
  enabled: Boolean,
  withPadding: Boolean,
  withoutIndication: Boolean,
  composer: Composer,
  changed: Int,
  changed1: Int,
  defaults: Int,
) {
  val sk = composer as Composer
  sk.startRestartGroup(-2038075417)
  var dirty = if ((changed and 6) == 0) (if (sk.changedInstance(onClick)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (sk.changed(text)) 32 else 16)
  }
  // defaults bits mark omitted arguments: 0x4 modifier, 0x8 testTag, 0x10 style, 0x20 icon, 0x40
  // color, 0x80 size, 0x100 underline, 0x200 enabled, 0x400 withPadding, 0x800 withoutIndication;
  // an omitted argument's slot is filled, so it is not compared.
  val modifierDefault = defaults and 4
  var modifierValue = modifier
  if (modifierDefault != 0) {
    dirty = dirty or 0x180
  } else if ((changed and 0x180) == 0) {
    dirty = dirty or (if (sk.changed(modifier)) 256 else 128)
  }
  val tagDefault = defaults and 8
  var tagValue = testTag
  if (tagDefault != 0) {
    dirty = dirty or 0xc00
  } else if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (sk.changed(testTag)) 2048 else 1024)
  }
  val styleDefault = defaults and 0x10
  var styleValue = style
  if (styleDefault != 0) {
    dirty = dirty or 0x6000
  } else if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (sk.changed(style)) 16384 else 8192)
  }
  val iconDefault = defaults and 0x20
  if (iconDefault != 0) {
    dirty = dirty or 0x30000
  } else if ((changed and 0x30000) == 0) {
    // Enum arguments are compared by ordinal, with -1 for null, so null and the first constant
    // stay distinct.
    dirty = dirty or (if (sk.changed(icon?.ordinal ?: -1)) 131072 else 65536)
  }
  val colorDefault = defaults and 0x40
  if (colorDefault != 0) {
    dirty = dirty or 0x180000
  } else if ((changed and 0x180000) == 0) {
    dirty = dirty or (if (sk.changed(color?.ordinal ?: -1)) 1048576 else 524288)
  }
  val sizeDefault = defaults and 0x80
  if (sizeDefault != 0) {
    dirty = dirty or 0xc00000
  } else if ((changed and 0xc00000) == 0) {
    dirty = dirty or (if (sk.changed(size?.ordinal ?: -1)) 8388608 else 4194304)
  }
  val underlineDefault = defaults and 0x100
  var isUnderlined = underline
  if (underlineDefault != 0) {
    dirty = dirty or 0x6000000
  } else if ((changed and 0x6000000) == 0) {
    dirty = dirty or (if (sk.changed(underline)) 67108864 else 33554432)
  }
  val enabledDefault = defaults and 0x200
  var isEnabled = enabled
  if (enabledDefault != 0) {
    dirty = dirty or 0x30000000
  } else if ((changed and 0x30000000) == 0) {
    dirty = dirty or (if (sk.changed(enabled)) 536870912 else 268435456)
  }
  val paddingDefault = defaults and 0x400
  var hasPadding = withPadding
  // The first dirty Int holds ten slots, so withPadding and withoutIndication move to dirty1,
  // which starts from changed1.
  var dirty1: Int = if (paddingDefault != 0) {
    changed1 or 6
  } else if ((changed1 and 6) == 0) {
    changed1 or (if (sk.changed(withPadding)) 4 else 2)
  } else {
    changed1
  }
  val indicationDefault = defaults and 0x800
  var noIndication = withoutIndication
  if (indicationDefault != 0) {
    dirty1 = dirty1 or 0x30
  } else if ((changed1 and 0x30) == 0) {
    dirty1 = dirty1 or (if (sk.changed(withoutIndication)) 32 else 16)
  }
  val colorValue: ButtonColor?
  val sizeValue: ButtonSize?
  val iconValue: Icon?
  if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x13) == 18 && sk.skipping) {
    sk.skipToGroupEnd()
    colorValue = color
    sizeValue = size
    iconValue = icon
  } else {
    val empty = Modifier
    // Omitted arguments become Modifier, no tag, no style, no icon, BLACK, LARGE, underlined,
    // enabled, padded and without indication, so a call that omits everything takes the
    // indication-free path.
    if (modifierDefault != 0) {
      modifierValue = empty
    }
    if (tagDefault != 0) {
      tagValue = null
    }
    if (styleDefault != 0) {
      styleValue = null
    }
    iconValue = if (iconDefault != 0) null else icon
    colorValue = if (colorDefault != 0) ButtonColor.BLACK else color
    sizeValue = if (sizeDefault != 0) ButtonSize.LARGE else size
    if (underlineDefault != 0) {
      isUnderlined = true
    }
    if (enabledDefault != 0) {
      isEnabled = true
    }
    if (paddingDefault != 0) {
      hasPadding = true
    }
    if (indicationDefault != 0) {
      noIndication = true
    }
    sk.startReplaceGroup(1849434622)
    val remembered = sk.rememberedValue()
    val emptyMarker = Composer.Empty
    val interactionSource = (if (remembered === emptyMarker) NodeUpdates.rememberInteractionSource(sk) else remembered) as InteractionSource
    sk.endReplaceGroup()
    // pressed comes from the remembered interaction source, which both paths below also receive,
    // so a press changes the text color on either path.
    val pressed = InteractionStates.collectPressed(interactionSource, sk).value as Boolean
    sk.startReplaceGroup(68895181)
    sk.startReplaceGroup(1783763030)
    val textColor: Long
    // When enabled and not pressed, the color follows colorValue, which must be non-null;
    // otherwise the disabled color is used, so GREEN while pressed shows disabled(). A value
    // outside the four listed throws NoWhenBranchMatchedException. Each branch closes its replace
    // groups in a different place but leaves the same ones open.
    if (isEnabled && !pressed) {
      sk.endReplaceGroup()
      when (colorValue!!) {
        ButtonColor.BLACK -> {
          sk.startReplaceGroup(1783767929)
          textColor = (sk.consume(ThemeLocals.colors) as AppColors).primaryText()
          sk.endReplaceGroup()
        }
        ButtonColor.RED -> {
          sk.startReplaceGroup(1783770043)
          textColor = (sk.consume(ThemeLocals.colors) as AppColors).negative()
          sk.endReplaceGroup()
        }
        ButtonColor.GREEN -> {
          sk.startReplaceGroup(1783772279)
          textColor = (sk.consume(ThemeLocals.colors) as AppColors).positive()
          sk.endReplaceGroup()
        }
        ButtonColor.GREY -> {
          sk.startReplaceGroup(1783774363)
          textColor = (sk.consume(ThemeLocals.colors) as AppColors).subdued()
          sk.endReplaceGroup()
        }
        else -> throw (sk).let { it.startReplaceGroup(1783765999); it.endReplaceGroup(); NoWhenBranchMatchedException() }
      }
      sk.endReplaceGroup()
    } else {
      textColor = (sk.consume(ThemeLocals.colors) as AppColors).disabled()
      sk.endReplaceGroup()
      sk.endReplaceGroup()
    }
    sk.startReplaceGroup(1849434622)
    var heightState = sk.rememberedValue()
    // The height holder starts at 0 and survives recompositions. It is converted to Dp with the
    // current density for the indication-free button and given to TextHeightUpdater as the text's
    // layout callback.
    if (heightState === emptyMarker) {
      heightState = mutableIntStateOf(0)
      sk.updateRememberedValue(heightState)
    }
    val textHeightState = heightState as IntStateHolder
    sk.endReplaceGroup()
    val textHeight = (sk.consume(DensityLocals.density) as DensityScope).toDp(textHeightState.intValue())
    sk.startReplaceGroup(-85355402)
    if (!noIndication) {
      val centerVertically = Alignment.CenterVertically
      sk.startReplaceGroup(5004770)
      // The forwarder is rebuilt only when onClick's slot reads changed (4).
      val clickChanged = (dirty and 0xe) == 4
      var clickHandler = sk.rememberedValue()
      if (clickChanged || clickHandler === emptyMarker) {
        clickHandler = ClickForwarder(1, onClick)
        sk.updateRememberedValue(clickHandler)
      }
      @Suppress("UNCHECKED_CAST")
      val onRowClick = clickHandler as () -> Unit
      sk.endReplaceGroup()
      // The horizontal padding is ButtonPadding.horizontal when hasPadding is true, and 0
      // otherwise.
      val rowModifier = modifierValue!!.clickable(interactionSource, null, onClick = onRowClick as () -> Unit).padding(horizontal = Dp(if (hasPadding) ButtonPadding.horizontal else 0.0f))
      val rowPolicy = sk.callValue { rowMeasurePolicy(Arrangement.Start, centerVertically) }
      val hash = sk.compoundKeyHash.hashCode()
      val localMap = sk.currentCompositionLocalMap
      val materialized = sk.materialize(rowModifier)
      val factory = ComposeUiNode.Constructor
      sk.startReusableNode()
      if (sk.inserting) {
        sk.createNode(factory)
      } else {
        sk.useNode()
      }
      Updater<ComposeUiNode>(sk).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
      Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
      Updater<ComposeUiNode>(sk).set(hash, ComposeUiNode.SetCompositeKeyHash)
      Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
      Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
      // A null tag leaves the text with a plain Modifier.
      val tagModifier = tagValue?.let { empty.testTag(it) } ?: empty
      val decoration = if (isUnderlined) TextDecorations.underline else TextDecorations.none
      sk.startReplaceGroup(-1325625051)
      // An explicit style wins; otherwise resolveTextStyle derives one from sizeValue, which must
      // then be non-null.
      val textStyle = styleValue ?: resolveTextStyle(sizeValue!!, sk)
      var layoutHandler = GroupHelpers.startAndRemembered(5004770, sk, false)
      if (layoutHandler === emptyMarker) {
        layoutHandler = TextHeightUpdater(textHeightState, 21)
        sk.updateRememberedValue(layoutHandler)
      }
      @Suppress("UNCHECKED_CAST")
      val onTextLayout = layoutHandler as (Any?) -> Unit
      sk.endReplaceGroup()
      sk.call { Text(text, tagModifier, color = Color(textColor.toULong()), textDecoration = decoration, onTextLayout = onTextLayout, style = textStyle) }
      sk.startReplaceGroup(-1325619172)
      // The icon follows the text after small spacing, drawn at iconSmall and tinted with
      // textColor, so it dims together with the label.
      if (iconValue != null) {
        val dimensions = ThemeLocals.dimensions
        IconImage(
          iconValue,
          empty.padding(start = Dp((sk.consume(dimensions) as AppDimensions).spacing.small)).size(Dp((sk.consume(dimensions) as AppDimensions).sizes.iconSmall)),
          null, textColor, 0.0f, sk, 0, 20,
        )
      }
      sk.endReplaceGroup()
      sk.endNode()
      sk.endReplaceGroup()
      // This branch ends the restart group, registers its own restart lambda and returns, so the
      // endRestartGroup at the end of the function runs only on the skip and indication-free
      // paths.
      sk.endRestartGroup()?.updateScope { c, _ -> TextButton(
        onClick, text, modifierValue, tagValue, styleValue, iconValue, colorValue, sizeValue, isUnderlined,
        isEnabled, hasPadding, noIndication, c, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults,
      ) }
      return
    }
    sk.endReplaceGroup()
    // IndicationLocals.local is provided as null around the content, and the button lambda
    // receives every resolved value, including the interaction source and the text height.
    val indicationValue = IndicationLocals.local.provides(null)
    val button = IndicationFreeButton(
      textColor, hasPadding, textHeight, onClick, modifierValue, isEnabled, interactionSource, tagValue,
      isUnderlined, styleValue, sizeValue, text, iconValue, textHeightState,
    )
    Providers.provide(indicationValue, composableLambda(sk, -995171161, true, button), sk, 56)
  }
  sk.endRestartGroup()?.updateScope { c, _ -> TextButton(
    onClick, text, modifierValue, tagValue, styleValue, iconValue, colorValue, sizeValue, isUnderlined,
    isEnabled, hasPadding, noIndication, c, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults,
  ) }
}
