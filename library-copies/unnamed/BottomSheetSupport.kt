// Library copy of Compose Material3's bottom sheet support (BottomSheetDefaults.DragHandle with its m3c drag handle description, rememberSheetState); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import com.velvizo.mobile.android.R

/**
 * Holds the drag handle size and the sheet animation spec as shared fields, plus two
 * composer-driven entry points that take the composer and change bits as explicit arguments.
 */
object BottomSheetSupport {
    @JvmField
    val dragHandleSize: Float = 22f

    /**
     * This is created once, when the object is first loaded, and every caller shares it.
     */
    @JvmField
    val sheetAnimationSpec: AnimationSpecValue = AnimationSpecs.tween(300, 0, Easings.standard, 2)

    @JvmStatic
    fun dragHandle(content: ComposableSlot, composer: ComposerHandle, changed: Int) {
        // The cast assumes the composer passed in is a ComposerState; any other type throws
        // ClassCastException.
        val state = composer as ComposerState
        // Both branches reach the endGroup below, so this group stays balanced whether the body
        // runs or is skipped.
        state.startGroup(1033612924)
        // When shouldRun returns false, the body does not run and skipToEnd passes over its slots
        // instead.
        if (state.shouldRun(changed and 1, (changed and 0x13) != 18)) {
            val description = ComposeSupport.textResource(state, R.string.m3c_bottom_sheet_drag_handle_description)
            val alignment = Alignments.handleAlignment
            val alignModifier = AlignModifier(alignment)
            val measurePolicy = BoxPolicies.measurePolicy(Alignments.contentAlignment, false)
            val keyHash = state.keyHash.hashCode()
            val locals = state.currentLocals()
            val modifier = ModifierSupport.materialize(state, alignModifier)
            val factory = NodeSetters.create
            // startNode must be paired with endNode(true); between them a node is created on
            // insertion and reused on later passes.
            state.startNode()
            if (state.inserting) {
                state.createNode(factory)
            } else {
                state.reuseNode()
            }
            NodeUpdates.set(state, measurePolicy, NodeSetters.setMeasurePolicy)
            NodeUpdates.set(state, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is rewritten only on insertion, or when the remembered value differs
            // from the current hash.
            if (state.inserting || state.rememberedValue() != keyHash) {
                CompositeKeys.update(keyHash, state, keyHash, setKeyHash)
            }
            NodeUpdates.set(state, modifier, NodeSetters.setModifier)
            // The handle is rendered with the caller's content and a lambda that carries the
            // resolved drag handle description.
            HandleBox.render(
                HandlePositions.remember(state),
                LambdaSupport.composableLambda(2059851063, state, StringContent(description, 5)),
                HandleBox.rememberState(state),
                null,
                false,
                content,
                state,
                100663344,
            )
            state.endNode(true)
        } else {
            state.skipToEnd()
        }
        // When endGroup returns a scope, it gets a RestartLambda holding content and changed as
        // its updateBlock.
        val scope = state.endGroup()
        if (scope != null) {
            scope.updateBlock = RestartLambda(content, changed, 14)
        }
    }

    @JvmStatic
    fun rememberSheetState(
        skipIntermediate: Boolean,
        confirmChange: Function1<*, *>,
        initialValue: SheetValueKind,
        skipHidden: Boolean,
        composer: ComposerHandle,
        changed: Int,
        defaultMask: Int,
    ): SheetStateHolder {
        var skipIntermediateValue = skipIntermediate
        var skipHiddenValue = skipHidden
        // defaultMask marks arguments left at their defaults: bit 1 resets skipIntermediate and
        // bit 8 resets skipHidden to false, so a mask of 9 resets both.
        if ((defaultMask and 1) != 0) {
            skipIntermediateValue = false
        }
        if ((defaultMask and 8) != 0) {
            skipHiddenValue = false
        }
        val positional = SheetThresholds.positional
        val velocity = SheetThresholds.velocity
        val state = composer as ComposerState
        val density = state.consume(CompositionLocals.density) as ScreenDensity
        val positionalInputsChanged = state.changed(density) or state.changedFloat(positional)
        // Each rememberedValue read takes the next remembered slot, so these reads must keep this
        // order on every pass; the empty sentinel marks a first pass.
        var positionalProvider = state.rememberedValue()
        val empty = RememberSentinel.empty
        // The positional provider is rebuilt when density or the positional threshold changed, or
        // on a first pass; the velocity provider below follows the same rule.
        if (positionalInputsChanged || positionalProvider === empty) {
            positionalProvider = ThresholdProvider(density, positional, 0)
            state.storeRemembered(positionalProvider)
        }
        val positionalThreshold = positionalProvider as Function0<*>
        val velocityInputsChanged = state.changed(density) or state.changedFloat(velocity)
        var velocityProvider = state.rememberedValue()
        if (velocityInputsChanged || velocityProvider === empty) {
            velocityProvider = ThresholdProvider(density, velocity, 1)
            state.storeRemembered(velocityProvider)
        }
        val velocityThreshold = velocityProvider as Function0<*>
        // keys and saver go to rememberSaved, and the restorer receives the same settings and
        // threshold providers that a new state receives.
        val keys = arrayOf<Any?>(skipIntermediateValue, confirmChange, skipHiddenValue)
        val saver = CombinedSaver(
            26,
            SaveLambda(16),
            SheetStateRestorer(skipIntermediateValue, positionalThreshold, velocityThreshold, confirmChange, skipHiddenValue),
        )
        // Infix or does not short-circuit, so every changed check runs on each pass. If (changed
        // and 0xe) is 4, then 4 xor 6 = 2 is not above 4, so no comparison happens and (changed
        // and 6) == 4 counts the flag as changed. If it is 0, 0 xor 6 = 6, so changedBoolean
        // decides.
        val inputsChanged =
            ((((changed and 0xe) xor 6) > 4 && state.changedBoolean(skipIntermediateValue)) || (changed and 6) == 4) or
                state.changed(positionalThreshold) or
                state.changed(velocityThreshold) or
                ((((changed and 0x380) xor 0x180) > 256 && state.changedInt(initialValue.ordinal)) || (changed and 0x180) == 256) or
                state.changed(confirmChange) or
                ((((changed and 0x1c00) xor 0xc00) > 2048 && state.changedBoolean(skipHiddenValue)) || (changed and 0xc00) == 2048)
        var factory = state.rememberedValue()
        if (inputsChanged || factory === empty) {
            // The factory captures the flags after default handling, so it builds the state from
            // those values.
            val intermediate = skipIntermediateValue
            val hidden = skipHiddenValue
            val create: () -> SheetStateHolder = {
                SheetStateHolder(intermediate, positionalThreshold, velocityThreshold, initialValue, confirmChange, hidden)
            }
            state.storeRemembered(create)
            factory = create
        }
        // The remembered factory, whether new or reused, goes to rememberSaved together with the
        // keys and the saver.
        return ComposeSupport.rememberSaved(keys, saver, factory as Function0<*>, state, 0) as SheetStateHolder
    }
}
