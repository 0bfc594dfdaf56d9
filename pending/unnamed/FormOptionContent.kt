/*
 * Composes one form option inside a single layout node whose scale, alpha and semantics follow
 * whether the option equals selectedOption. It derives animation timing from the selection state,
 * remembers a callback, two value holders built by xb5.a and the effects that drive them, then
 * launches both effects keyed on isSelected. The holders' current values feed graphicsLayer. The
 * node is created or reused by hand, and content is invoked inside it. All remembered slots are
 * read in a fixed order, so that order must stay the same on every composition.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

class FormOptionContent(
    @JvmField val option: FormOption<*>,
    @JvmField val selectedOption: FormOption<*>,
    @JvmField val options: List<FormOption<*>>,
    @JvmField val colors: FormOptionColors,
    @JvmField val contentDescription: String,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(contentArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val content = contentArg as Function2<Any?, Any?, Any?>
        val composer = composerArg as Composer
        var changed = changedArg as Int
        // When the content bits of changed are unknown (0), they are filled in from
        // changedInstance: 4 means the content changed and 2 means it is the same.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as Composer).changedInstance(content)) 4 else 2
        }
        // The body is skipped only when the masked bits equal 18, meaning the content was reported
        // unchanged, and the composer is also skipping. In every other case the whole body runs.
        val shouldCompose = (changed and 0x13) != 18
        val impl = composer as Composer
        if ((shouldCompose || !impl.skipping)) {
            val option = this.option
            val isSelected = option == selectedOption
            // Selected: duration 150, delay 75 unless resolve yields exactly one option.
            // Unselected: 75 with no delay. For example, three options give 150/75 when selected,
            // while a sole option gives 150/0.
            val duration = if (isSelected) 150 else 75
            val delay = if (isSelected && OptionLists.resolve(options).size != 1) 75 else 0
            val fadeSpec = iqj(duration, delay, ss6.d)
            val callbackChanged = impl.changedInstance(option) or impl.changedInstance(colors)
            var callbackSlot = impl.rememberedValue()
            val empty = Composer.Empty
            // Remembered slots are rebuilt only when empty or when one of their keys changed.
            if (callbackChanged || callbackSlot === empty) {
                callbackSlot = OptionCallback(19, option, colors)
                impl.updateRememberedValue(callbackSlot)
            }
            val onFinished = callbackSlot as Function0<*>
            var fadeSlot = impl.rememberedValue()
            if (fadeSlot === empty) {
                // Fade starts at 1 when unselected and 0 when selected, and scale (below) starts
                // at 0.8 when selected. These initial values are set only on first composition,
                // and later selection changes never reinitialize them.
                fadeSlot = xb5.a(if (!isSelected) 1.0f else 0.0f)
                impl.updateRememberedValue(fadeSlot)
            }
            val fade = fadeSlot as ab0
            val fadeChanged = impl.changedInstance(fade) or impl.h(isSelected) or impl.changedInstance(fadeSpec) or impl.changed(onFinished)
            var fadeEffect = impl.rememberedValue()
            if (fadeChanged || fadeEffect === empty) {
                fadeEffect = AnimatableEffect(fade, isSelected, fadeSpec, onFinished, null, 5)
                impl.updateRememberedValue(fadeEffect)
            }
            // LaunchedEffect restarts only when isSelected changes. A rebuilt effect lambda with
            // the same key does not relaunch, so the running block keeps its earlier captures.
            impl.call { LaunchedEffect(isSelected, fadeEffect as suspend CoroutineScope.() -> Unit) }
            val fadeState = fade.c
            val scaleSpec = iqj(duration, delay, ss6.a)
            var scaleSlot = impl.rememberedValue()
            if (scaleSlot === empty) {
                scaleSlot = xb5.a(if (isSelected) 0.8f else 1.0f)
                impl.updateRememberedValue(scaleSlot)
            }
            val scale = scaleSlot as ab0
            val scaleChanged = impl.changedInstance(scale) or impl.h(isSelected) or impl.changedInstance(scaleSpec)
            var scaleEffect = impl.rememberedValue()
            if (scaleChanged || scaleEffect === empty) {
                // Only the fade effect receives onFinished. The scale effect is built without it.
                val effect = AnimatableTargetEffect(scale, isSelected, scaleSpec, null, 19)
                impl.updateRememberedValue(effect)
                scaleEffect = effect
            }
            impl.call { LaunchedEffect(isSelected, scaleEffect as suspend CoroutineScope.() -> Unit) }
            val scaleState = scale.c
            // scaleX and scaleY read the same state, so the scaling is always uniform.
            val scaleX = ((scaleState.c as MutableState<Any?>).value as Number).toFloat()
            val scaleY = ((scaleState.c as MutableState<Any?>).value as Number).toFloat()
            val alpha = ((fadeState.c as MutableState<Any?>).value as Number).toFloat()
            val layered = Modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, alpha = alpha)
            val semanticsChanged = impl.h(isSelected) or impl.changed(contentDescription) or impl.changedInstance(option)
            var semanticsSlot = impl.rememberedValue()
            // Semantics are rebuilt when the selection, description or option changes, so
            // accessibility reports the current state.
            if (semanticsChanged || semanticsSlot === empty) {
                semanticsSlot = SelectionSemantics(isSelected, contentDescription, option, 3)
                impl.updateRememberedValue(semanticsSlot)
            }
            val described = layered.semantics(false, semanticsSlot as SemanticsPropertyReceiver.() -> Unit)
            // The box policy aligns content at TopStart and does not propagate minimum
            // constraints.
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = impl.compoundKeyHash
            val locals = impl.currentCompositionLocalMap
            val modifier = impl.materialize(described)
            val factory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is pushed to the node on insertion or whenever it differs from the
            // remembered one.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(impl).set(modifier, ComposeUiNode.SetModifier)
            // Only the content's bits of changed (0xe) are passed along with the content.
            hpc.A(changed and 0xe, content, impl, true)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }
}
