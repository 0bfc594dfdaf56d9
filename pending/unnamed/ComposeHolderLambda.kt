/*
 * Implements a three-argument composable body as one Function3 whose mode, fixed by whichever
 * constructor ran, picks one of two branches in invoke. Both modes share the same eight fields,
 * but the types differ: source is a ContentScope or an InteractionSourceHolder, primary and
 * secondary are a content model and handler or two ObservableStates, and callback is
 * ContentOptions or a Function1. invoke casts each field back by mode, so a field must only be
 * read by the branch whose constructor set it.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues

/** Mode 0 renders the padded screen content, mode 1 the text field decoration. */
class ComposeHolderLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set to 1 by the first constructor and 0 by the second; any value other than 0 takes the
     * decoration branch.
     */
    val mode: Int
    val source: Any?
    val textState: ObservableState
    val text: String
    val primary: Any?
    val secondary: Any?
    val hint: String
    val callback: Any?
    val enabled: Boolean

    /**
     * Builds the decoration branch; primary is later read twice, as the slot's first state and as
     * the container's state.
     */
    constructor(
        source: InteractionSourceHolder,
        textState: ObservableState,
        text: String,
        primary: ObservableState,
        secondary: ObservableState,
        hint: String,
        callback: Function1<*, *>,
        enabled: Boolean,
    ) {
        mode = 1
        this.source = source
        this.textState = textState
        this.text = text
        this.primary = primary
        this.secondary = secondary
        this.hint = hint
        this.callback = callback
        this.enabled = enabled
    }

    /**
     * p1 is the branch argument (PaddingValues or the inner field lambda), p2 the Composer and p3
     * the changed-flags int.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val handler = secondary as ContentHandler
                val options = callback as ContentOptions
                val scope = source as ContentScope
                val model = primary as ContentModel
                // When bits 1 and 2 (mask 6) give no stability info, the composer is asked whether
                // paddingValues changed: 4 if changed, 2 if the same. For example, flags 0 with
                // equal padding gives dirty 2.
                val dirty = if ((flags and 6) == 0) {
                    flags or (if ((composer as Composer).changed(paddingValues)) 4 else 2)
                } else {
                    flags
                }
                // Skips only when the masked bits equal 18 and the composer is skipping. Dirty 2
                // from flags 0 masks to 2, so it recomposes. Flags 16 with the same padding give
                // dirty 18, so it can skip.
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val modifier = ModifierExtras.wrap(
                        BaseModifier.fillMaxWidth(1.0f).padding(paddingValues)
                    )
                    val isActive = (textState.value as ScreenMode) == ActiveScreenMode
                    val impl = composer as Composer
                    // Each replace group caches one callback in the composer's remembered slot.
                    // The callback is rebuilt only when a captured input changed or nothing is
                    // stored yet (Composer.Empty). The three groups must keep this order, because
                    // remembered values are read back by position.
                    impl.startReplaceGroup(-1633490746)
                    val clickChanged = impl.changedInstance(scope) or impl.changedInstance(model)
                    var clickValue = impl.rememberedValue()
                    val empty = Composer.Empty
                    if (clickChanged || clickValue === empty) {
                        clickValue = ContentClickLambda(scope, model, 1)
                        impl.updateRememberedValue(clickValue)
                    }
                    val onClick = clickValue as Function0<*>
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(-1224400529)
                    val changeChanged = impl.changedInstance(handler) or impl.changed(options) or
                        impl.changed(text) or impl.changedInstance(model)
                    var changeValue = impl.rememberedValue()
                    if (changeChanged || changeValue === empty) {
                        val lambda = ContentChangeLambda(15, handler, options, text, model)
                        impl.updateRememberedValue(lambda)
                        changeValue = lambda
                    }
                    val onChange = changeValue as Function1<*, *>
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(-1224400529)
                    val submitChanged = impl.changedInstance(model) or impl.changedInstance(scope) or
                        impl.changed(options) or impl.changed(text)
                    var submitValue = impl.rememberedValue()
                    if (submitChanged || submitValue === empty) {
                        val lambda = ContentSubmitLambda(9, model, scope, options, text)
                        impl.updateRememberedValue(lambda)
                        submitValue = lambda
                    }
                    val onSubmit = submitValue as Function0<*>
                    impl.endReplaceGroup()
                    // The final 0 gives Content no stability hints for its arguments.
                    ContentScreen.Content(text, onClick, onChange, onSubmit, modifier, hint, isActive, enabled, impl, 0)
                }
            }
            else -> {
                val innerField = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var flags = (p3 as Number).toInt()
                // This is the same stability check as in mode 0, but it tests the inner field
                // lambda by identity (changedInstance) rather than by equality.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as Composer).changedInstance(innerField)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val decoration = TextFieldDecoration
                    val state = textState
                    val value = state.value as String
                    val transformation = TextTransformations.none
                    val colors = FieldColorDefaults.colors(composer)
                    val interactionSource = source as InteractionSourceHolder
                    val text = this.text
                    val placeholder = ComposableBlocks.remember(1976485893, composer, PlaceholderLambda(text, 7))
                    val primaryState = primary as ObservableState
                    val secondaryState = secondary as ObservableState
                    val onChange = callback as Function1<*, *>
                    val enabled = this.enabled
                    val hint = this.hint
                    val slot = ComposableBlocks.remember(
                        703180820,
                        composer,
                        FieldSlotLambda(primaryState, secondaryState, hint, onChange, state, enabled)
                    )
                    val containerSource = source as InteractionSourceHolder
                    val containerState = primary as ObservableState
                    // The first changed int shifts innerField's bits 1 to 3 left by 3, into the
                    // 0x70 field that holds DecorationBox's second argument. For example, flags 4
                    // (changed) becomes 32 and is then ORed with 0x6036d80.
                    decoration.DecorationBox(
                        value,
                        innerField,
                        false,
                        false,
                        transformation,
                        interactionSource,
                        false,
                        null,
                        placeholder,
                        slot,
                        null,
                        null,
                        colors,
                        null,
                        ComposableBlocks.remember(177813914, composer, ContainerLambda(8, containerSource, containerState)),
                        composer,
                        (flags shl 3) and 0x70 or 0x6036d80,
                        14155782,
                        47808
                    )
                }
            }
        }
        // Returned after either branch, including when the group was skipped.
        return Unit
    }

    /**
     * Builds the padded-content branch; text, hint and enabled go straight to
     * ContentScreen.Content, and textState decides isActive.
     */
    constructor(
        text: String,
        source: ContentScope,
        primary: ContentModel,
        secondary: ContentHandler,
        callback: ContentOptions,
        hint: String,
        enabled: Boolean,
        textState: ObservableState,
    ) {
        mode = 0
        this.text = text
        this.source = source
        this.primary = primary
        this.secondary = secondary
        this.callback = callback
        this.hint = hint
        this.enabled = enabled
        this.textState = textState
    }
}
