/*
 * Draws a node-type icon as one layout node: the stroke width is picked by node type, a remembered
 * drawer paints behind a bounded, filled modifier, and Absent nodes also get their execution
 * number centred as text inside. Skipping, redrawing and restarting all depend on the dirty bits
 * built at the top from the composer's change checks and the caller's changed flags.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
public object NodeIcons {
  /**
   * Side length, in dp, of the box the execution-number label is sized to.
   */
  @JvmField
  public val iconSize: Float = 28f

  @JvmField
  public val iconStroke: Float = 3f

  /**
   * Draws the icon for [nodeType]; [Absent] nodes also show their execution number.
   */
  @JvmStatic
  public fun NodeTypeIcon(
    nodeType: GroupMember,
    modifier: Modifier,
    composerHost: Composer,
    changed: Int,
  ) {
    val composer = composerHost as Composer
    composer.startRestartGroup(1165445964)
    // Bit 4 marks nodeType as changed and 2 as unchanged; the modifier uses 32 and 16 the same
    // way, but only when the caller left the 0x30 bits at zero.
    var dirty = (if (composer.changed(nodeType)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
      dirty = dirty or if (composer.changed(modifier)) 32 else 16
    }
    // Masking with 0x13 gives 18 only when both parameters read as unchanged and the low bit is
    // clear; then, if the composer allows it, the whole body is skipped.
    if ((dirty and 0x13) == 18 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val colorsLocal = ThemeLocals.colors
      val iconColor = (composer.consume(colorsLocal) as ThemeColors).accent()
      val strokeColor = (composer.consume(colorsLocal) as ThemeColors).accent()
      // Only Machine, Absent and Step are handled; any other GroupMember throws.
      val strokeWidth = when (nodeType) {
        is Machine -> Messages.machineStroke
        is Absent -> Messages.absentStroke
        is Step -> Messages.stepStroke
        else -> throw NoWhenBranchMatchedException()
      }
      val strokePx = Dimensions.toPx(strokeWidth, composer)
      val executionNumber: Number? = (nodeType as? Absent)?.executionNumber
      val sizedModifier = SizeModifiers.fill(SizeModifiers.bounded(modifier, Messages.baseSize * 2, 0.0f, 2), 1.0f)
      composer.startReplaceGroup(-1224400529)
      // The drawer is rebuilt when nodeType changed (bits 0xe equal 4), when either colour or the
      // pixel stroke changed, or on first composition when the slot holds the empty marker.
      val invalid = ((dirty and 0xe) == 4) or (composer.changed(iconColor) or composer.changed(strokePx)) or
        composer.changed(strokeColor)
      var drawer = composer.rememberedValue()
      if (invalid || drawer === ComposerMarkers.empty) {
        val created = NodeIconDrawer(iconColor, strokePx, nodeType, strokeColor)
        composer.updateRememberedValue(created)
        drawer = created
      }
      @Suppress("UNCHECKED_CAST")
      val drawBlock = drawer as Function1<Any?, Unit>
      composer.endReplaceGroup()
      val drawnModifier = DrawModifiers.behind(sizedModifier, drawBlock)
      val policy = BoxPolicies.remember(Alignment.Center, false)
      val keyHash = composer.compoundKeyHash.hashCode()
      val locals = composer.currentCompositionLocalMap
      val materialized = composer.materialize(drawnModifier)
      val factory = ComposeUiNode.Constructor
      // A new node is created only while inserting; on recomposition the existing node is reused
      // and its properties are set again.
      composer.startNode()
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
      Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
      Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
      Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
      Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
      composer.startReplaceGroup(-838585134)
      if (executionNumber != null) {
        // toInt truncates, so an execution number of 3.7 is shown as 3.
        val label = executionNumber.toInt().toString()
        val style = (composer.consume(ThemeLocals.typography) as ThemeTypography).labelStyle
        val textColor = (composer.consume(colorsLocal) as ThemeColors).onAccent()
        composer.call { Text(label, SizeModifiers.wrap(Modifier.size(Dp(iconSize))), color = Color(textColor.toULong()), textAlign = TextAlign.Center, style = style) }
      }
      composer.endReplaceGroup()
      composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      // Registers how to rerun this function with the same arguments when its scope is
      // invalidated.
      scope.updateScope(ContentLambda7(nodeType, modifier, changed, 23) as (Composer, Int) -> Unit)
    }
  }
}
