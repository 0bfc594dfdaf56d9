/*
 * Renders one of two slot contents from a three-argument function object, and which constructor
 * built it decides the branch. invoke casts its arguments to a scope, a Composer and an Int of
 * change flags. It skips to the group end when nothing changed and the composer is skipping.
 * Variant 0 emits a full-width layout node and draws the sheet content in it, with rounded top
 * corners and a height tied to fraction. Variant 1 draws a tagged back icon button and uses
 * fraction only to test for zero.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater

/**
 * Slot content for two screens: variant 0 fills a bottom sheet, variant 1 shows the back button
 * of a top navigation bar.
 */
class ComposeSlotLambda5 : (Any?, Any?, Any?) -> Unit {
  /**
   * Set to 0 by the (fraction, content) constructor and to 1 by the (content, fraction)
   * constructor; invoke treats any value other than 0 as variant 1.
   */
  val variant: Int
  val fraction: Float
  val content: () -> Unit

  constructor(fraction: Float, content: () -> Unit) {
    variant = 0
    this.fraction = fraction
    this.content = content
  }

  constructor(content: () -> Unit, fraction: Float) {
    variant = 1
    this.content = content
    this.fraction = fraction
  }

  override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
    val variant = this.variant
    val fraction = this.fraction
    val modifier = BaseModifier
    when (variant) {
      0 -> {
        scope as BottomSheetScope
        composer as Composer
        val changedFlags = (changed as Number).toInt()
        // Skips only when bit 0x10 is set and bit 0x01 is clear: flags 0x10 give 16 and may skip,
        // while 0x11 give 17 and always recompose.
        if ((changedFlags and 0x11) == 16 && (composer as Composer).skipping) {
          composer.skipToGroupEnd()
        } else {
          val fullWidth = fillWidth(modifier, 1.0f)
          val layoutPolicy = boxLayoutPolicy(Alignment.TopStart, false)
          val composerImpl = composer as Composer
          val keyHash = composerImpl.compoundKeyHash.hashCode()
          val localMap = composerImpl.currentCompositionLocalMap
          val nodeModifier = materializeModifier(composer, fullWidth)
          val factory = ComposeUiNode.Constructor
          // Emits the layout node that holds the sheet content
          composerImpl.startReusableNode()
          // When inserting, a new node is made from the factory; otherwise the existing node is
          // reused, and endNode below must close either one.
          if (composerImpl.inserting) {
            composerImpl.createNode(factory)
          } else {
            composerImpl.useNode()
          }
          updateNode(composer, layoutPolicy, ComposeUiNode.SetMeasurePolicy)
          updateNode(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
          Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
          Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
          updateNode(composer, nodeModifier, ComposeUiNode.SetModifier)
          // Rounded top corners, square bottom corners
          val cornerRadius = Dimens.cornerRadius
          val topStart = CornerDimension(cornerRadius)
          val topEnd = CornerDimension(cornerRadius)
          val flat = 0f
          val bottomEnd = CornerDimension(flat)
          val bottomStart = CornerDimension(flat)
          // Clip, surface style and height are wrapped in that order; a fraction of 1.0 gives a
          // height fraction of 0.97.
          sheetContent(0, composer, fillHeight(surfaceStyle(clipTo(modifier,
              CornerShape(topStart, topEnd, bottomEnd, bottomStart))), fraction * 0.97f), content)
          composerImpl.endNode()
        }
      }
      else -> {
        scope as TopNavBarScope
        composer as Composer
        val changedFlags = (changed as Number).toInt()
        if ((changedFlags and 0x11) == 16 && (composer as Composer).skipping) {
          composer.skipToGroupEnd()
        } else {
          val icon = NavIconType.BACK
          val tagged = withTestTag(modifier, ElementId.BTN_BACK.id)
          // Passed as a flag to actionIcon; any nonzero fraction gives false.
          val zeroFraction = fraction == 0.0f
          ActionIconButtons.actionIcon(icon, content, tagged, null, 0L, 0L, false, zeroFraction, composer, 6, 120)
        }
      }
    }
  }
}
