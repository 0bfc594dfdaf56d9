/*
 * Animates between successive target states by keeping every state still on screen composed at the
 * same time. AnimatedContent fills in defaults for unset parameters, builds a Transition over
 * targetState through createTransition and hands it to AnimatedContentImpl. AnimatedContentImpl
 * remembers a ContentTransitionHolder, a snapshot list of visible states and a map from each state
 * to its content lambda, and it updates the list as the transition moves. It then emits one layout
 * node whose children are those states, each in a movable group keyed by its content key. Both
 * functions track parameter changes in a dirty bit set with three bits per parameter, and each
 * registers a restart lambda that calls it again with the same arguments.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.collection.MutableScatterMap
import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.Transition
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.runtime.internal.ComposableLambda

// Int.MIN_VALUE packed into both 32-bit halves.
@kotlin.jvm.JvmField
val packedMinValue: Long = (Int.MIN_VALUE.toLong() and 0xffffffffL) or (Int.MIN_VALUE.toLong() shl 32)

/**
 * The composer must be a ComposerImpl, or the cast fails. Remembered values are read back by
 * position in a fixed order (props, visible list, child map, transform, size flag, clip, parent
 * data), so adding or removing a remember step shifts every later slot.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
fun <T> AnimatedContentImpl(
    transition: Transition,
    modifier: Modifier,
    transitionSpec: (ContentTransitionHolder) -> TransitionHolder,
    contentAlignment: LongCombiner,
    contentKey: (T) -> Any?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(511725103)
    var dirty = changed
    // Each parameter owns a 3-bit slot in dirty. When the caller left the slot at zero, the value
    // is compared here and the slot gets 4 for changed or 2 for unchanged, for example transition
    // in bits 1-3 and modifier in 16/32.
    if ((changed and 6) == 0) {
        dirty = dirty or if (composerImpl.changed(transition)) 4 else 2
    }
    if ((changed and 48) == 0) {
        dirty = dirty or if (composerImpl.changed(modifier)) 32 else 16
    }
    if ((changed and 384) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(transitionSpec)) 256 else 128
    }
    if ((changed and 3072) == 0) {
        dirty = dirty or if (composerImpl.changed(contentAlignment)) 2048 else 1024
    }
    if ((changed and 24576) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(contentKey)) 16384 else 8192
    }
    if ((changed and 196608) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(content)) 131072 else 65536
    }
    // The mask 74899 keeps only each slot's unchanged bit (2+16+128+1024+8192+65536 = 74898) plus
    // bit 0. The body runs unless all of those unchanged bits are set and bit 0 is clear, so any
    // slot holding 4 forces execution.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 74899) != 74898)) {
        val layoutDirection = composerImpl.consume(LocalLayoutDirection) as LayoutDirection
        // This is true only when the transition slot holds 4, so a new Transition object discards
        // the three remembered values below and recreates them.
        val transitionChanged = (dirty and 14) == 4
        var propsValue = composerImpl.rememberedValue()
        val empty = ComposerDefaults.Empty
        // ComposerDefaults.Empty marks a slot that was never written, so each value is built on
        // first composition and reused afterwards.
        if (transitionChanged || propsValue === empty) {
            propsValue = ContentTransitionHolder(transition, contentAlignment, layoutDirection)
            composerImpl.updateRememberedValue(propsValue)
        }
        val props = propsValue as ContentTransitionHolder
        var visibleValue = composerImpl.rememberedValue()
        if (transitionChanged || visibleValue === empty) {
            // The visible list starts out holding only the transition's current state.
            val elements = arrayOf<Any?>(transition.transitionState.currentState)
            val list = SnapshotStateList<T>()
            visibleValue = list
            list.addAll(elements.toList() as List<T>)
            composerImpl.updateRememberedValue(visibleValue)
        }
        val sizeTransform = visibleValue as SnapshotStateList<T>
        var mapValue = composerImpl.rememberedValue()
        if (transitionChanged || mapValue === empty) {
            val emptyGroup = ScatterMapDefaults.EmptyGroup
            mapValue = MutableScatterMap()
            composerImpl.updateRememberedValue(mapValue)
        }
        val lastVisibleChild = mapValue as MutableScatterMap
        val state = transition.transitionState
        val targetState = transition.targetState
        // If the current state is no longer in the list, an earlier animation was interrupted, so
        // the list restarts from the current state alone.
        if (!sizeTransform.contains(state.currentState)) {
            // Previous one in progress is interrupted. Reset the list of visible states.
            sizeTransform.clear()
            sizeTransform.add(state.currentState as T)
        }
        val currentState = state.currentState
        val targetHolder = targetState as MutableStateHolder
        // Once the transition has settled (current equals target), the list is trimmed to that
        // single state and the holder takes the latest alignment and layout direction; during an
        // animation they keep their earlier values.
        if (currentState == targetHolder.value) {
            if (sizeTransform.size != 1 || sizeTransform.get(0) != state.currentState) {
                sizeTransform.clear()
                sizeTransform.add(state.currentState as T)
            }
            if (lastVisibleChild.size != 1 || lastVisibleChild.containsKey(state.currentState)) {
                lastVisibleChild.clear()
            }
            // Update contentAlignment and layoutDirection on the fly
            props.contentAlignment = contentAlignment
            props.layoutDirection = layoutDirection
        }
        // A new target that is not yet in the list is matched by content key. A state with the
        // same key is replaced in place, which keeps its position and group identity; otherwise
        // the target is appended, so list [A] with a target B under a different key becomes [A,
        // B].
        if (state.currentState != targetHolder.value && !sizeTransform.contains(targetHolder.value)) {
            val iterator = sizeTransform.listIterator()
            var indexOfTarget = 0
            while (true) {
                if (!iterator.hasNext()) {
                    // -1 records that no visible state shares the target's content key.
                    indexOfTarget = -1
                    break
                }
                if (contentKey(iterator.next()) == contentKey(targetHolder.value as T)) {
                    break
                }
                indexOfTarget++
            }
            if (indexOfTarget == -1) {
                // new item
                sizeTransform.add(targetHolder.value as T)
            } else {
                // replace the previous content
                sizeTransform.set(indexOfTarget, targetHolder.value as T)
            }
        }
        // Lambdas are rebuilt for all visible states whenever the map lacks either the target or
        // the current state. The else branch opens and closes an empty group, so both branches
        // leave the same group shape for the slots that follow.
        if (!lastVisibleChild.containsKey(targetHolder.value) || !lastVisibleChild.containsKey(state.currentState)) {
            composerImpl.startReplaceableGroup(1966410449)
            // Rebuild the content lambdas for every visible state.
            lastVisibleChild.clear()
            sizeTransform.forEach { item ->
                lastVisibleChild.set(item, composableLambda(-23915175, composerImpl, AnimatedContentItemLambda(transition, item, transitionSpec, props, sizeTransform, content)))
            }
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceableGroup(1925931827)
            composerImpl.end(false)
        }
        val idMap = transition.segment
        val propsChanged = composerImpl.changed(props)
        val transformChanged = composerImpl.changed(idMap) or propsChanged
        var transformValue = composerImpl.rememberedValue()
        // The transform from transitionSpec is recomputed only when the transition's segment or
        // the props instance changes, not on every recomposition.
        if (transformChanged || transformValue === empty) {
            transformValue = transitionSpec(props)
            composerImpl.updateRememberedValue(transformValue)
        }
        val contentTransform = transformValue as TransitionHolder
        val fullSizeAnimation = props.transition
        val stateChanged = composerImpl.changed(props)
        var stateValue = composerImpl.rememberedValue()
        // The size flag is remembered per props instance, so it starts over at false whenever
        // props is recreated.
        if (stateChanged || stateValue === empty) {
            stateValue = mutableStateOf(false)
            composerImpl.updateRememberedValue(stateValue)
        }
        val sizeTransformState = stateValue as MutableState<Boolean>
        val intermediateSizes = rememberUpdatedState(contentTransform.sizeTransform, composerImpl)
        // Only animate content size while the transition runs between different states.
        if (fullSizeAnimation.transitionState.currentState == (fullSizeAnimation.targetState as MutableStateHolder).value) {
            // After the transition settles the flag drops to false. During an animation it turns
            // true only if the current transform supplies a sizeTransform; otherwise it keeps its
            // previous value.
            sizeTransformState.value = false
        } else if (intermediateSizes.value != null) {
            sizeTransformState.value = true
        }
        val sizeModifier = sizeTransformState.value as Boolean
        var clipModifier: Modifier = Modifier
        val sizeAnimation: DeferredAnimation?
        if (sizeModifier) {
            composerImpl.startReplaceableGroup(1353077497)
            sizeAnimation = renderTransitionItem(props.transition, VectorConverters.IntSizeConverter, null, composerImpl, 0, 2)
            val animationChanged = composerImpl.changed(sizeAnimation)
            var clipValue = composerImpl.rememberedValue()
            if (animationChanged || clipValue === empty) {
                val currentSizeTransform = intermediateSizes.value as TransitionSpecHolder?
                clipValue = clipToBounds(clipModifier)
                composerImpl.updateRememberedValue(clipValue)
            }
            clipModifier = clipValue as Modifier
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceableGroup(1353343539)
            composerImpl.end(false)
            sizeAnimation = null
            props.animatedSize = null
        }
        // Modifiers are chained in this order: the caller's modifier first, then the clip, then
        // the size modifier built from sizeAnimation, intermediateSizes and props.
        val combinedModifier = modifier.then(clipModifier.then(ComposeHelpers2<Any?>(sizeAnimation, intermediateSizes, props)))
        var parentDataValue = composerImpl.rememberedValue()
        if (parentDataValue === empty) {
            // Created only on first composition, with the props present at that time, and then
            // given to the node through SetMeasurePolicy.
            parentDataValue = ContentMeasureNode(props)
            composerImpl.updateRememberedValue(parentDataValue)
        }
        val parentData = parentDataValue as ContentMeasureNode
        val hashCode = composerImpl.compoundKeyHash.hashCode()
        val parentCompositionContext = composerImpl.getApplier()
        val materializedModifier = wrapWithRemember(composerImpl, combinedModifier)
        val factory = BookingUiHelpers.Constructor
        composerImpl.startReusableNode()
        // A fresh node is created while inserting; otherwise the existing node at this position is
        // reused. Either way, the setters below push the measure policy, composition local map,
        // compound key hash and modifier into it.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        setNodeValue(composerImpl, parentData, BookingUiHelpers.SetMeasurePolicy)
        setNodeValue(composerImpl, parentCompositionContext, BookingUiHelpers.SetCompositionLocalMap)
        setNodeInt(composerImpl, hashCode, BookingUiHelpers.SetCompositeKeyHash)
        applyNodeUpdate(composerImpl, BookingUiHelpers.UpdateNode)
        setNodeValue(composerImpl, materializedModifier, BookingUiHelpers.SetModifier)
        composerImpl.startReplaceableGroup(-860173498)
        // Compose each visible state in a movable group keyed by its content key.
        sizeTransform.forEach { stateForContent ->
            composerImpl.startMovableGroup(-2026002954, contentKey(stateForContent))
            // Keying each group by contentKey lets a state's composition move with it when its
            // position in the list changes. A state with no lambda in the map still opens an empty
            // group.
            val key = lastVisibleChild.get(stateForContent) as ((Composer, Int) -> Unit)?
            if (key == null) {
                composerImpl.startReplaceableGroup(1618454323)
            } else {
                composerImpl.startReplaceableGroup(-2026001778)
                key(composerImpl, 0)
            }
            composerImpl.end(false)
            composerImpl.end(false)
        }
        composerImpl.end(false)
        composerImpl.end(true)
    } else {
        // Nothing changed, so the whole group is skipped and its previous output is kept.
        composerImpl.skipToGroupEnd()
    }
    // When a restart scope exists, invalidation reruns this function with the same arguments and
    // with bit 0 added to changed through updateChangedFlags.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int ->
            AnimatedContentImpl<T>(transition, modifier, transitionSpec, contentAlignment, contentKey, content, nextComposer, updateChangedFlags(changed or 1))
        }
    }
}

/**
 * Bits of defaultMask select defaults: 2 for modifier, 4 for transitionSpec, 16 for label and 32
 * for contentKey. A defaulted slot is filled with both of its bits (48, 384, 196608, and 27648 for
 * label together with alignment).
 */
@Suppress("UNCHECKED_CAST")
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier,
    transitionSpec: (ContentTransitionHolder) -> TransitionHolder,
    contentAlignment: LongCombiner,
    label: String?,
    contentKey: (S) -> Any?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaultMask: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1501828832)
    var dirty = changed
    if ((changed and 6) == 0) {
        // Bit 8 of the caller's flags selects identity comparison through changedInstance instead
        // of changed.
        val targetChanged = if ((changed and 8) == 0) composerImpl.changed(targetState) else composerImpl.changedInstance(targetState)
        dirty = dirty or if (targetChanged) 4 else 2
    }
    var currentModifier = modifier
    if ((defaultMask and 2) != 0) {
        dirty = dirty or 48
    } else if ((changed and 48) == 0) {
        dirty = dirty or if (composerImpl.changed(modifier)) 32 else 16
    }
    var currentTransitionSpec = transitionSpec
    if ((defaultMask and 4) != 0) {
        dirty = dirty or 384
    } else if ((changed and 384) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(transitionSpec)) 256 else 128
    }
    // contentAlignment is always replaced by TopStart below.
    dirty = dirty or 3072
    var currentLabel = label
    if ((defaultMask and 16) != 0) {
        dirty = dirty or 27648
    } else if ((changed and 24576) == 0) {
        dirty = dirty or if (composerImpl.changed(label)) 16384 else 8192
    }
    var currentContentKey = contentKey
    if ((defaultMask and 32) != 0) {
        dirty = dirty or 196608
    } else if ((changed and 196608) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(contentKey)) 131072 else 65536
    }
    if ((changed and 1572864) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(content)) 1048576 else 524288
    }
    val currentAlignment: LongCombiner
    // 599186 is the sum of the seven unchanged bits 2+16+128+1024+8192+65536+524288, and the mask
    // adds bit 0. A defaulted slot has both bits set, so it also passes as unchanged here.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 599187) != 599186)) {
        if ((defaultMask and 2) != 0) {
            currentModifier = Modifier
        }
        val empty = ComposerDefaults.Empty
        if ((defaultMask and 4) != 0) {
            var specValue = composerImpl.rememberedValue()
            if (specValue === empty) {
                specValue = DefaultLambdas.defaultTransitionSpec
                composerImpl.updateRememberedValue(specValue)
            }
            currentTransitionSpec = specValue as (ContentTransitionHolder) -> TransitionHolder
        }
        val alignment = Alignment.TopStart
        if ((defaultMask and 16) != 0) {
            currentLabel = "AnimatedContent"
        }
        if ((defaultMask and 32) != 0) {
            var keyValue = composerImpl.rememberedValue()
            if (keyValue === empty) {
                keyValue = DefaultLambdas.defaultContentKey
                composerImpl.updateRememberedValue(keyValue)
            }
            currentContentKey = keyValue as (S) -> Any?
        }
        // The Transition receives targetState's slot as it is, plus the label slot moved from bits
        // 13-15 down to bits 4-6 by shr 9 (16384 shr 9 = 32).
        val transition = createTransition(targetState, currentLabel, composerImpl, (dirty and 14) or ((dirty shr 9) and 112), 0)
        val shiftedDirty = dirty shr 3
        // 8176 keeps the modifier, transitionSpec and alignment slots unchanged. The shr 3 moves
        // contentKey into mask 57344 and content into mask 458752, dropping label. The transition
        // slot stays zero, so AnimatedContentImpl compares it itself.
        AnimatedContentImpl<S>(transition, currentModifier, currentTransitionSpec, alignment, currentContentKey, content, composerImpl, (dirty and 8176) or (57344 and shiftedDirty) or (shiftedDirty and 458752))
        currentAlignment = alignment
    } else {
        composerImpl.skipToGroupEnd()
        // On a skip, the caller's alignment is kept for the restart lambda, whereas the execute
        // branch stores TopStart.
        currentAlignment = contentAlignment
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int ->
            AnimatedContent<S>(targetState, currentModifier, currentTransitionSpec, currentAlignment, currentLabel, currentContentKey, content, nextComposer, updateChangedFlags(changed or 1), defaultMask)
        }
    }
}

/**
 * Pairs the two given transitions with 0f and a TransitionSpecHolder over
 * ContentTransitionHolderDefaults.sizeAnimationSpec; it needs no composer.
 */
fun createTransitionState(initialState: InitialTransition, targetState: ExitTransitionSpec): TransitionHolder {
    return TransitionHolder(initialState, targetState, 0f, TransitionSpecHolder(ContentTransitionHolderDefaults.sizeAnimationSpec))
}
