/*
 * Acts as a composable body chosen by variant, with invoke receiving the Composer and the changed
 * flags and reading the MutableState captured at construction. Variant 0 passes the state's string
 * to bqi.b when it is not blank. Variant 1 shows a clickable cross icon while the text is
 * non-empty. Variant 4 emits a layout node with a Box measure policy and semantics, then hands
 * state.value to hpc.A as a Function2. The remaining variants show an eyeball icon chosen from a
 * boolean state and attach a remembered click callback. The callback is keyed on that state
 * through composer.changed, so it is rebuilt only when the state object changes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import com.velvizo.android.icons.Icon
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

// A single composable lambda class; variant selects which body is rendered.
class PasswordFieldContent(
  @JvmField val state: MutableState<*>,
  @JvmField val variant: Int,
) : (Any?, Any?) -> Any? {
  /**
   * composer must be a Composer and changed a Number, or the casts throw. A branch is skipped only
   * when the low two bits of changed equal 2 and the composer is skipping. For example, changed =
   * 6 gives 6 and 3 = 2, so the branch is skipped while skipping. changed = 1 always renders.
   */
  override fun invoke(composer: Any?, changed: Any?): Any? {
    when (variant) {
      0 -> {
        val changedFlags = (changed as Number).toInt()
        val shouldRender = (changedFlags and 3) != 2
        val forceFlag = changedFlags and 1
        val composerImpl = composer as Composer
        if ((shouldRender || !composerImpl.skipping)) {
          val text = state
          // A whitespace-only value such as "  " counts as blank, so nothing is passed to bqi.b.
          if (!(text.value as CharSequence).isBlank()) {
            // The two branches open replace groups with different keys. Switching between empty
            // and non-empty text therefore replaces the group's slots instead of reusing them.
            composerImpl.startReplaceGroup(-327061465)
            bqi.b(text.value as String, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0,
              0, 262142)
          } else {
            composerImpl.startReplaceGroup(-1548950640)
          }
          composerImpl.endReplaceGroup()
        } else {
          composerImpl.skipToGroupEnd()
        }
      }
      1 -> {
        if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          val text = state
          // This checks length, not blankness. A value of "  " shows the cross here even though
          // variant 0 hides the text for it.
          if ((text.value as CharSequence).length > 0) {
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(5004770)
            val stateChanged = composerImpl.changed(text)
            var remembered = composerImpl.rememberedValue()
            // The callback is rebuilt only when g reports a changed state or the slot still holds
            // Composer.Empty; otherwise the stored instance is reused, so onClick stays the same object
            // across recompositions.
            if (stateChanged || remembered === Composer.Empty) {
              remembered = StateCallbacks(text, 15)
              composerImpl.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<*>
            composerImpl.endReplaceGroup()
            // The icon's clickable area is sized from the theme's dimensions.padding, read through
            // AppThemeLocals.localTheme. The consumed value must be an AppTheme for the cast to
            // succeed.
            val modifier = Modifier.clickable(onClick = onClick as () -> Unit).size(Dp((composerImpl.consume(AppThemeLocals.localTheme) as AppTheme).dimensions.padding))
            IconImage(Icon.CROSS, modifier, null, 0L, 0.0f, composerImpl, 6, 28)
          }
        }
      }
      2 -> {
        if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          val visible = state
          // A true state shows EYEBALL_CLOSED and false shows EYEBALL_OPEN. Variant 6 reverses
          // this mapping.
          val icon = if (visible.value as Boolean) Icon.EYEBALL_CLOSED else Icon.EYEBALL_OPEN
          // Variants 2 and 3 apply the test tag before clickable. They differ only in the number
          // passed to StateToggleCallbacks.
          val modifier = Modifier.testTag("login_toggle_show_hide_password")
          val composerImpl = composer as Composer
          composerImpl.startReplaceGroup(5004770)
          val stateChanged = composerImpl.changed(visible)
          var remembered = composerImpl.rememberedValue()
          if (stateChanged || remembered === Composer.Empty) {
            remembered = StateToggleCallbacks(visible, 1)
            composerImpl.updateRememberedValue(remembered)
          }
          val onClick = remembered as Function0<*>
          composerImpl.endReplaceGroup()
          IconImage(icon, modifier.clickable(onClick = onClick as () -> Unit), null, 0L,
            0.0f, composerImpl, 0, 28)
        }
      }
      3 -> {
        if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          val visible = state
          val icon = if (visible.value as Boolean) Icon.EYEBALL_CLOSED else Icon.EYEBALL_OPEN
          val modifier = Modifier.testTag("login_toggle_show_hide_password")
          val composerImpl = composer as Composer
          composerImpl.startReplaceGroup(5004770)
          val stateChanged = composerImpl.changed(visible)
          var remembered = composerImpl.rememberedValue()
          if (stateChanged || remembered === Composer.Empty) {
            remembered = StateToggleCallbacks(visible, 2)
            composerImpl.updateRememberedValue(remembered)
          }
          val onClick = remembered as Function0<*>
          composerImpl.endReplaceGroup()
          IconImage(icon, modifier.clickable(onClick = onClick as () -> Unit), null, 0L,
            0.0f, composerImpl, 0, 28)
        }
      }
      4 -> {
        val changedFlags = (changed as Number).toInt()
        val shouldRender = (changedFlags and 3) != 2
        val forceFlag = changedFlags and 1
        val composerImpl = composer as Composer
        if ((shouldRender || !composerImpl.skipping)) {
          var remembered = composerImpl.rememberedValue()
          // No key is compared, so SemanticsCallbacks(26) is built only while the slot holds Composer.Empty
          // and is reused afterwards.
          if (remembered === Composer.Empty) {
            remembered = SemanticsCallbacks(26)
            composerImpl.updateRememberedValue(remembered)
          }
          val properties = remembered as Function1<*, *>
          val modifier = Modifier.semantics(false, properties as SemanticsPropertyReceiver.() -> Unit)
          // The policy aligns children at TopStart and is called with false, so minimum
          // constraints are not propagated to children.
          val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
          val compositeKeyHash = composerImpl.compoundKeyHash
          val localMap = composerImpl.currentCompositionLocalMap
          val materializedModifier = composerImpl.materialize(modifier)
          val factory = ComposeUiNode.Constructor
          // Emits the layout node, creating it when inserting and reusing it otherwise.
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(factory)
          } else {
            composerImpl.useNode()
          }
          // Measure policy, composition locals, composite key hash and modifier are set after the
          // node is started. The Updater applies each one to that node.
          Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
          // The composite key hash is kept in a remembered slot. It is reapplied to the node only
          // on insertion or when the stored value differs.
          if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
          }
          Updater<ComposeUiNode>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
          // state.value must be a Function2, otherwise the cast throws before hpc.A runs.
          hpc.A(0, state.value as Function2<*, *, *>, composerImpl, true)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }
      5 -> {
        if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          val visible = state
          val icon = if (visible.value as Boolean) Icon.EYEBALL_CLOSED else Icon.EYEBALL_OPEN
          val composerImpl = composer as Composer
          composerImpl.startReplaceGroup(5004770)
          val stateChanged = composerImpl.changed(visible)
          var remembered = composerImpl.rememberedValue()
          if (stateChanged || remembered === Composer.Empty) {
            remembered = StateToggleCallbacks(visible, 23)
            composerImpl.updateRememberedValue(remembered)
          }
          val onClick = remembered as Function0<*>
          composerImpl.endReplaceGroup()
          IconImage(icon,
            Modifier.clickable(onClick = onClick as () -> Unit).testTag("signup_password_eye"), null, 0L,
            0.0f, composerImpl, 0, 28)
        }
      }
      6 -> {
        if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          val visible = state
          // Unlike variants 2, 3, 5 and the else branch, a true state here shows EYEBALL_OPEN.
          val icon = if (visible.value as Boolean) Icon.EYEBALL_OPEN else Icon.EYEBALL_CLOSED
          val composerImpl = composer as Composer
          composerImpl.startReplaceGroup(5004770)
          val stateChanged = composerImpl.changed(visible)
          var remembered = composerImpl.rememberedValue()
          if (stateChanged || remembered === Composer.Empty) {
            // Variant 6 and the else branch build their callback with StateSwitchCallbacks, using
            // different numbers, instead of StateToggleCallbacks.
            remembered = StateSwitchCallbacks(visible, 6)
            composerImpl.updateRememberedValue(remembered)
          }
          val onClick = remembered as Function0<*>
          composerImpl.endReplaceGroup()
          IconImage(icon, Modifier.clickable(onClick = onClick as () -> Unit), null, 0L,
            0.0f, composerImpl, 0, 28)
        }
      }
      else -> {
        if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          val visible = state
          val icon = if (visible.value as Boolean) Icon.EYEBALL_CLOSED else Icon.EYEBALL_OPEN
          val composerImpl = composer as Composer
          composerImpl.startReplaceGroup(5004770)
          val stateChanged = composerImpl.changed(visible)
          var remembered = composerImpl.rememberedValue()
          if (stateChanged || remembered === Composer.Empty) {
            remembered = StateSwitchCallbacks(visible, 10)
            composerImpl.updateRememberedValue(remembered)
          }
          val onClick = remembered as Function0<*>
          composerImpl.endReplaceGroup()
          IconImage(icon,
            Modifier.clickable(onClick = onClick as () -> Unit).testTag("signup_password_eye"), null, 0L,
            0.0f, composerImpl, 0, 28)
        }
      }
    }
    // Every variant returns Unit, and each one's UI output happens through the composer.
    return Unit
  }
}
