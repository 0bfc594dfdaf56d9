/*
 * Builds the slot content for several composable screens from one three-argument lambda whose
 * `index` picks what to draw. Most branches draw a back, close or share action icon wired to
 * `onClick`. The rest draw a reviews link, a load-more button, a primary action button, a share
 * subtitle banner, or a padded box holding a floating scroll-to-top button. Each `invoke` receives
 * the receiver scope, the `Composer` and an Int of changed flags, in that order, and casts them;
 * the expected scope type differs per branch. Per-call state lives in the composer's remembered
 * slots, where several branches keep a wrapper around `onClick` and rebuild it only when `onClick`
 * changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material3.ShapeDefaults

/**
 * `index` selects the branch that `invoke` runs; `onClick` is the action every branch hands to its
 * icon, button, link or banner.
 */
public class NavBarContentLambda(
  @JvmField public val index: Int,
  @JvmField public val onClick: () -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {

  /**
   * Fixes `index` at 9, so instances made through this constructor always render the padded box
   * with the floating scroll-to-top button.
   */
  public constructor(onClick: () -> Unit) : this(9, onClick)

  /**
   * `p1` is the receiver scope, `p2` the `Composer` and `p3` the changed flags as a `Number`; a
   * wrong type in any of them fails its cast with `ClassCastException`. The UI is emitted through
   * the composer as a side effect, and the result is always `Unit`.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    // Sentinel that `rememberedValue` returns for a slot that holds nothing yet; it is compared by
    // identity below to detect the first composition.
    val empty = Composer.Empty
    // Base modifier on which the branches build their test tags, padding and alignment.
    val modifier = EmptyModifier
    // Indexes 0 to 15 each pick their own branch; any other value, negatives included, falls to
    // `else`, which draws a tagged back icon.
    when (index) {
      0 -> {
        p1 as NavBarScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // When the flag test holds and the composer reports that it is skipping, the branch jumps
        // to the end of its group and keeps what was drawn before; otherwise the icon is emitted
        // again.
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
          composer.skipToGroupEnd()
        } else {
          val iconType = NavIconType.BACK
          // The test tag lets UI tests find the back button by its id.
          val tagged = ModifierExtensions.testTag(modifier, ButtonTestId.BTN_BACK.id)
          val composerImpl = composer as Composer
          composerImpl.startReplaceGroup(5004770)
          // Inside this replace group the wrapper around `onClick` survives recomposition. It is
          // rebuilt only when the composer reports that `onClick` changed or the slot is still
          // empty, so `actionIcon` receives the same instance while `onClick` stays the same.
          val clickChanged = composerImpl.changed(onClick)
          var action = composerImpl.rememberedValue()
          if (clickChanged || action === empty) {
            action = ForwardingAction(21, onClick)
            composerImpl.updateRememberedValue(action)
          }
          val function = action as () -> Unit
          // The group has to be closed before `actionIcon` emits, so that the remembered slot
          // stays in its own group and keeps its position on the next recomposition.
          composerImpl.endReplaceGroup()
          NavBarButton.actionIcon(iconType, function, tagged, null, 0L, 0L, false, false, composerImpl, 6, 248)
        }
      }
      1 -> {
        p1 as NavBarScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
          composer.skipToGroupEnd()
        } else {
          val iconType = NavIconType.BACK
          val composerImpl = composer as Composer
          composerImpl.startReplaceGroup(5004770)
          val clickChanged = composerImpl.changed(onClick)
          var action = composerImpl.rememberedValue()
          if (clickChanged || action === empty) {
            action = ForwardingAction(22, onClick)
            composerImpl.updateRememberedValue(action)
          }
          val function = action as () -> Unit
          composerImpl.endReplaceGroup()
          // This is the untagged form of branch 0: `null` takes the place of the tagged modifier.
          NavBarButton.actionIcon(iconType, function, null, null, 0L, 0L, false, false, composerImpl, 6, 252)
        }
      }
      2 -> {
        p1 as NavBarScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
          composer.skipToGroupEnd()
        } else {
          val iconType = NavIconType.BACK
          val tagged = ModifierExtensions.testTag(modifier, ButtonTestId.BTN_BACK.id)
          val composerImpl = composer as Composer
          composerImpl.startReplaceGroup(5004770)
          val clickChanged = composerImpl.changed(onClick)
          var action = composerImpl.rememberedValue()
          if (clickChanged || action === empty) {
            // Apart from the wrapper built here, this branch matches branch 0.
            action = ForwardingAction(23, onClick)
            composerImpl.updateRememberedValue(action)
          }
          val function = action as () -> Unit
          composerImpl.endReplaceGroup()
          NavBarButton.actionIcon(iconType, function, tagged, null, 0L, 0L, false, false, composerImpl, 6, 248)
        }
      }
      3 -> {
        p1 as NavBarScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
          composer.skipToGroupEnd()
        } else {
          val iconType = NavIconType.CLOSE
          val tagged = ModifierExtensions.testTag(modifier, ButtonTestId.BTN_CLOSE.id)
          // The close icon receives `onClick` directly rather than through a remembered wrapper,
          // so no replace group is opened.
          NavBarButton.actionIcon(iconType, this.onClick, tagged, null, 0L, 0L, false, false, composer, 6, 248)
        }
      }
      4 -> {
        p1 as ItemScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
          composer.skipToGroupEnd()
        } else {
          val dimensionsLocal = ThemeLocals.dimensions
          // The vertical padding is the theme's item spacing, read from the composition local. It
          // therefore follows whatever `Dimensions` is provided above this composable.
          SharedFunctions.checkOnReviewsText(
              0,
              composer,
              ModifierExtensions.testTag(
                  modifier.padding(vertical = Dp(((composer as Composer).consume(dimensionsLocal) as Dimensions).itemSpacing())),
                  ReviewsTestId.REVIEWS_TXT_CHECK_ON_REVIEWS.id,
              ),
              onClick,
          )
        }
      }
      5 -> {
        p1 as ItemScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
          composer.skipToGroupEnd()
        } else {
          // The load-more button spans the full width of the item.
          ComposeUtils.loadMoreButton(48, composer, modifier.fillMaxWidth(1.0f), onClick)
        }
      }
      6 -> {
        p1 as NavBarScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
          composer.skipToGroupEnd()
        } else {
          val iconType = NavIconType.BACK
          val tagged = ModifierExtensions.testTag(modifier, ButtonTestId.BTN_BACK.id)
          // This draws a tagged back icon with `onClick` passed directly, with no remembered
          // wrapper.
          NavBarButton.actionIcon(iconType, this.onClick, tagged, null, 0L, 0L, false, false, composer, 6, 248)
        }
      }
      7 -> {
        p1 as NavBarScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
          composer.skipToGroupEnd()
        } else {
          // This draws an untagged close icon with `onClick` passed directly.
          NavBarButton.actionIcon(NavIconType.CLOSE, this.onClick, null, null, 0L, 0L, false, false, composer, 6, 252)
        }
      }
      8 -> {
        val scope = p1 as ConstraintsScope
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // When the caller left the scope bits unset, the composer is asked whether `scope`
        // changed, and the answer is stored: 4 for changed, 2 for unchanged.
        if ((changed and 6) == 0) {
          changed = changed or if ((composer as Composer).changed(scope)) 4 else 2
        }
        // This skip test also covers the scope bits, so a changed `scope` forces the button to be
        // rebuilt.
        if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
          composer.skipToGroupEnd()
        } else {
          val title = composer.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_rewards_takeover_primary_action_title) }
          val notCompact = ComposeUtils.isNotCompactScreen(composer)
          val composerImpl = composer as Composer
          composerImpl.startReplaceGroup(5004770)
          // This is true only when the masked bits equal 4. For example, `changed` = 4 gives 4 and
          // holds, while `changed` = 2 gives 2 and fails.
          val scopeChanged = (changed and 0xe) == 4
          var applyLambda = composerImpl.rememberedValue()
          // `ApplyIfLambda` captures `scope`, so it is rebuilt whenever `scope` changed or the
          // slot is empty.
          if (scopeChanged || applyLambda === empty) {
            applyLambda = ApplyIfLambda(scope, 6)
            composerImpl.updateRememberedValue(applyLambda)
          }
          val ifTrue = applyLambda as (Modifier) -> Modifier
          var mapper = InlineHelpers.restartReplaceGroup(1849434622, composerImpl, false)
          // The second transform captures nothing. It is created once, when its slot is empty, and
          // reused on every later composition.
          if (mapper === empty) {
            mapper = ValueMapperLambda(18)
            composerImpl.updateRememberedValue(mapper)
          }
          val ifFalse = mapper as (Modifier) -> Modifier
          composerImpl.endReplaceGroup()
          // The screen-size flag and both remembered transforms go to `ifElse` to build the
          // button's modifier.
          val buttonModifier = ModifierExtensions.ifElse(modifier, notCompact, ifTrue, ifFalse)
          // The primary action button shows the localized title and calls `onClick` directly.
          Buttons.button(
              this.onClick, title, buttonModifier, null, null, false, false, 0, null, null, false, null,
              composerImpl, 0, 0, 4088,
          )
        }
      }
      9 -> {
        p1 as VisibilityScope
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val layoutLocal = ThemeLocals.layoutTokens
        val composerImpl = composer as Composer
        // The horizontal and vertical padding both come from the spacing in the layout tokens
        // supplied by the composition local.
        val paddedModifier = modifier.padding(horizontal = Dp((composerImpl.consume(layoutLocal) as LayoutTokens).spacing.horizontalPadding), vertical = Dp((composerImpl.consume(layoutLocal) as LayoutTokens).spacing.verticalPadding))
        val measurePolicy = maybeCachedBoxMeasurePolicy(AlignmentValues.defaultAlignment, false)
        // The key hash, the current locals and the materialized modifier are captured before the
        // node starts, because the updaters below write them into it.
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composer.materialize(paddedModifier)
        val factory = ComposeUiNode.Constructor
        // Emits the layout node that hosts the scroll-to-top button.
        composerImpl.startReusableNode()
        // A new node is created only while the composer is inserting; on recomposition the
        // existing node is reused and the updaters write into it.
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
        // The button is aligned inside the box through the box scope and tagged for UI tests.
        val buttonModifier = ModifierExtensions.testTag(
            BoxAlignScope.align(modifier, AlignmentValues.scrollButtonAlignment),
            ButtonTestId.SCROLL_TO_TOP.id,
        )
        val shape = ShapeDefaults.roundShape
        val colorsLocal = ThemeLocals.colors
        // The button colour comes from the palette supplied by the colors composition local.
        val buttonColor = (composerImpl.consume(colorsLocal) as ColorPalette).buttonColor()
        composerImpl.startReplaceGroup(5004770)
        // The same cache rule as in branch 0 applies here: the wrapper is rebuilt only when
        // `onClick` changed or the slot is empty.
        val clickChanged = composerImpl.changed(onClick)
        var action = composerImpl.rememberedValue()
        if (clickChanged || action === empty) {
          action = ForwardingAction(24, onClick)
          composerImpl.updateRememberedValue(action)
        }
        val function = action as () -> Unit
        composerImpl.endReplaceGroup()
        val content = ComposableLambdas.content
        FloatingButtons.floatingActionButton(function, buttonModifier, shape, buttonColor, 0L, null, composer, 12582912)
        // This call matches `startReusableNode`, so the floating button emitted above becomes the
        // box node's child.
        composerImpl.endNode()
      }
      10 -> {
        p1 as NavBarScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
          composer.skipToGroupEnd()
        } else {
          // This draws an untagged back icon with `onClick` passed directly.
          NavBarButton.actionIcon(NavIconType.BACK, this.onClick, null, null, 0L, 0L, false, false, composer, 6, 252)
        }
      }
      11 -> {
        p1 as NavBarScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
          composer.skipToGroupEnd()
        } else {
          val iconType = NavIconType.BACK
          val tagged = ModifierExtensions.testTag(modifier, ButtonTestId.BTN_BACK.id)
          // Branches 11, 12 and 14 and `else` all draw this same tagged back icon with `onClick`
          // passed directly.
          NavBarButton.actionIcon(iconType, this.onClick, tagged, null, 0L, 0L, false, false, composer, 6, 248)
        }
      }
      12 -> {
        p1 as NavBarScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
          composer.skipToGroupEnd()
        } else {
          val iconType = NavIconType.BACK
          val tagged = ModifierExtensions.testTag(modifier, ButtonTestId.BTN_BACK.id)
          // This draws the same tagged back icon as branch 11.
          NavBarButton.actionIcon(iconType, this.onClick, tagged, null, 0L, 0L, false, false, composer, 6, 248)
        }
      }
      13 -> {
        p1 as BottomSheetScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
          composer.skipToGroupEnd()
        } else {
          // The share icon is drawn inside a bottom-sheet scope rather than a nav-bar scope.
          NavBarButton.actionIcon(NavIconType.SHARE, this.onClick, null, null, 0L, 0L, false, false, composer, 6, 252)
        }
      }
      14 -> {
        p1 as NavBarScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
          composer.skipToGroupEnd()
        } else {
          val iconType = NavIconType.BACK
          val tagged = ModifierExtensions.testTag(modifier, ButtonTestId.BTN_BACK.id)
          NavBarButton.actionIcon(iconType, this.onClick, tagged, null, 0L, 0L, false, false, composer, 6, 248)
        }
      }
      15 -> {
        p1 as ItemScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
          composer.skipToGroupEnd()
        } else {
          // The subtitle string is resolved through the composer before the cached callback is
          // looked up.
          val subtitle = composer.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_wishlists_share_subtitle) }
          val composerImpl = composer as Composer
          composerImpl.startReplaceGroup(5004770)
          val clickChanged = composerImpl.changed(onClick)
          var action = composerImpl.rememberedValue()
          if (clickChanged || action === empty) {
            // The callback is kept in the remembered slot and replaced only when `onClick` changed
            // or nothing is stored yet.
            action = ForwardingCallback(7, onClick)
            composerImpl.updateRememberedValue(action)
          }
          val function = action as () -> Unit
          composerImpl.endReplaceGroup()
          // The banner receives the localized subtitle and the cached callback.
          DescriptorKind.debugBanner(0, composerImpl, null, subtitle, function)
        }
      }
      else -> {
        p1 as NavBarScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
          composer.skipToGroupEnd()
        } else {
          val iconType = NavIconType.BACK
          val tagged = ModifierExtensions.testTag(modifier, ButtonTestId.BTN_BACK.id)
          // Any index outside 0 to 15 ends here and draws a tagged back icon.
          NavBarButton.actionIcon(iconType, this.onClick, tagged, null, 0L, 0L, false, false, composer, 6, 248)
        }
      }
    }
    // All branches end here, including skipped ones.
    return Unit
  }
}
