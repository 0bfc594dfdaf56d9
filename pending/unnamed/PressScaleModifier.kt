/*
 * Composed modifier that draws content at scale while pressed and at 1.0 otherwise, animating
 * between the two with animationSpec. It remembers a pressed flag and a composition coroutine
 * scope, reads the flag to pick the target scale, and applies the animated value as a graphics
 * scale. It then attaches a pointer-input element built around a PressGestureHandler that receives
 * onClick, onLongClick, the local press feedback, the scope and the pressed state.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.animation.core.AnimationSpec

class PressScaleModifier(
  @JvmField val scale: Float,
  @JvmField val animationSpec: AnimationSpec<Float>,
  @JvmField val onClick: Function0<Any?>,
  @JvmField val onLongClick: Function0<Any?>?,
) : Function3<Modifier, Composer, Int, Modifier> {
  override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
    val composerImpl = composer as Composer
    // Every startReplaceGroup here is paired with an endReplaceGroup, and the remembered slots are
    // read in the same order on each recomposition; adding, removing or reordering a remember call
    // needs matching group changes.
    composerImpl.startReplaceGroup(1700108487)
    composerImpl.startReplaceGroup(1849434622)
    var pressedValue = composerImpl.rememberedValue()
    val empty = Composer.Empty
    if (pressedValue === empty) {
      pressedValue = mutableStateOf(false)
      composerImpl.updateRememberedValue(pressedValue)
    }
    val isPressed = pressedValue as MutableValueState
    composerImpl.endReplaceGroup()

    var scopeValue = composerImpl.rememberedValue()
    if (scopeValue === empty) {
      scopeValue =
          CompositionScopes.createCompositionCoroutineScope(EmptyCoroutineContext, composerImpl)
      composerImpl.updateRememberedValue(scopeValue)
    }
    val coroutineScope = scopeValue as AsyncScope

    val pressed = isPressed.value as Boolean
    val animatedScale =
        FloatAnimations.animateFloatAsState(
            if (pressed) scale else 1.0f, animationSpec, "pressScale", null, composerImpl, 3072, 20)
    val feedback = composerImpl.consume(UiLocals.pressFeedback) as PressFeedback
    val scaleValue = (animatedScale.value as Number).toFloat()
    val scaled = GraphicsModifiers.scale(modifier, scaleValue, scaleValue)
    val key: Float? = scale

    composerImpl.startReplaceGroup(-1224400529)
    val keysChanged =
        composerImpl.changedInstance(onClick) or
            composerImpl.changedInstance(onLongClick) or
            composerImpl.changed(feedback) or
            composerImpl.changed(coroutineScope)
    var handlerValue = composerImpl.rememberedValue()
    // The handler is rebuilt on first composition or when any callback, feedback or scope instance
    // changes; isPressed is not a key since the remembered state object stays the same.
    if (keysChanged || handlerValue === empty) {
      val gestureHandler =
          PressGestureHandler(onClick, onLongClick, feedback, coroutineScope, isPressed)
      composerImpl.updateRememberedValue(gestureHandler)
      handlerValue = gestureHandler
    }
    val handler = handlerValue as PointerInputEventHandler
    composerImpl.endReplaceGroup()

    val result = scaled.then(PointerInputElement(key, animationSpec, null, handler, 4))
    composerImpl.endReplaceGroup()
    return result
  }
}
