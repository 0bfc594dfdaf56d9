// Library copy of Compose animation's EnterExitTransitionModifierNode (AnimatedVisibility's size/offset/graphics-layer node); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Node whose measure pass, while an enter/exit transition is active, reports an animated and
 * constrained size instead of the child's own and places the child at an aligned, sliding offset
 * under an alpha, scale and transform-origin layer; outside a transition it measures and places
 * the child as is.
 */
public final class AnimatedSizeNode2 extends IntrinsicMeasureModifierNode {
    /**
     * Spec lambda passed with heightAnimation on every animated measure; built once in the
     * constructor and holding this node.
     */
    public final TransitionLambda2 heightSpec;
    /**
     * Alignment latched at the first measure of a transition and kept until current and target
     * states match again, so one transition keeps one alignment throughout.
     */
    public LongCombiner lastAlignment;
    public AnimatedImageVector sizeAnimation;
    public AnimationScope stateHolder;
    public final TransitionLambda2 widthSpec;
    /**
     * Child size from the last lookahead pass, packed with width in the high half and height in
     * the low half; SpringModifiers.unset means none is recorded, and the main pass then falls
     * back to its own measurement.
     */
    public long animatedSize = SpringModifiers.unset;
    public AnimatedImageVector widthAnimation;
    public AnimatedImageVector heightAnimation;
    public EnterSpec preEnterSnapshot;
    public ScaffoldColors visibleSnapshot;
    public Function0 isTransitionActive;
    public GraphicsLayerBlock transitionState;

    public AnimatedSizeNode2(AnimationScope stateHolder, AnimatedImageVector sizeAnimation, AnimatedImageVector widthAnimation, AnimatedImageVector heightAnimation, EnterSpec preEnterSnapshot, ScaffoldColors visibleSnapshot, Function0 isTransitionActive, GraphicsLayerBlock transitionState) {
        super(1);
        this.stateHolder = stateHolder;
        this.sizeAnimation = sizeAnimation;
        this.widthAnimation = widthAnimation;
        this.heightAnimation = heightAnimation;
        this.preEnterSnapshot = preEnterSnapshot;
        this.visibleSnapshot = visibleSnapshot;
        this.isTransitionActive = isTransitionActive;
        this.transitionState = transitionState;
        ConstraintCoercion.create(0, 0, 15);
        // Both spec lambdas capture this node: widthSpec is handed to sizeAnimation.animate and
        // heightSpec to heightAnimation.animate.
        this.widthSpec = new TransitionLambda2(this, 0);
        this.heightSpec = new TransitionLambda2(this, 1);
    }

    /**
     * Picks the change-size alignment for the current segment: when moving from PreEnter to
     * Visible, preEnterSnapshot's alignment wins and visibleSnapshot's is the fallback; in any
     * other segment the order is reversed. Returns null when neither has a changeSize, or when the
     * fallback's alignment is itself null.
     */
    public final LongCombiner resolveAlignment() {
        LongCombiner alignment;
        LongCombiner lastAlignment;
        if (this.stateHolder.getSegment().isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible)) {
            ChangeSizeParams changeSize = this.preEnterSnapshot.data.changeSize;
            if (changeSize != null && (lastAlignment = changeSize.alignment) != null) {
                return lastAlignment;
            }
            ChangeSizeParams changeSize2 = this.visibleSnapshot.data.changeSize;
            if (changeSize2 != null) {
                return changeSize2.alignment;
            }
            return null;
        }
        ChangeSizeParams changeSize3 = this.visibleSnapshot.data.changeSize;
        if (changeSize3 != null && (alignment = changeSize3.alignment) != null) {
            return alignment;
        }
        ChangeSizeParams changeSize4 = this.preEnterSnapshot.data.changeSize;
        if (changeSize4 != null) {
            return changeSize4.alignment;
        }
        return null;
    }

    /**
     * Runs in three modes: lookahead records the child size, an inactive transition passes the
     * child through, and an active one animates size, offsets and layer values around a single
     * child measurement.
     */
    @Override
    public final MeasureResult measure_3p2s80s(QueryProvider queryProvider, Measurable measurable, long j) {
        // Reference comparison of current and target state; when they match no transition is under
        // way, so the latch is cleared for the next one.
        if (this.stateHolder.state.getCurrentState() == ((MutableValue) this.stateHolder.targetState).getValue()) {
            this.lastAlignment = null;
        } else if (this.lastAlignment == null) {
            LongCombiner lastAlignment = resolveAlignment();
            if (lastAlignment == null) {
                // The default keeps lastAlignment non-null for the rest of the transition, so this
                // resolution runs once per transition.
                lastAlignment = Alignment3.defaultAlignment;
            }
            this.lastAlignment = lastAlignment;
        }
        if (queryProvider.isLookingAhead()) {
            Placeable placeable = measurable.measure(j);
            // width in the high 32 bits, height in the low 32 bits
            long size = ((long) placeable.width << 32) | (placeable.height & 4294967295L);
            // Masking the height with 4294967295L zero-extends it so its sign bits cannot spill
            // into the width half; for example, 200 by 100 unpacks back to 200 and 100 below.
            this.animatedSize = size;
            return QueryProvider.queryDefault(queryProvider, (int) (size >> 32), (int) (size & 4294967295L), new LayoutLambda(placeable, 3));
        }
        // Inactive transition: no animation state is read and the reported size is the child's
        // own.
        if (!((Boolean) this.isTransitionActive.invoke()).booleanValue()) {
            Placeable placeable2 = measurable.measure(j);
            return QueryProvider.queryDefault(queryProvider, placeable2.width, placeable2.height, new LayoutLambda(placeable2, 4));
        }
        GraphicsLayerBlock layerBlock = this.transitionState;
        AnimatedImageVector alphaAnimation = layerBlock.alphaAnimation;
        AnimatedImageVector scaleAnimation = layerBlock.scaleAnimation;
        AnimationScope transition = layerBlock.transition;
        EnterSpec enter = layerBlock.enter;
        TransitionData enterData = enter.data;
        ScaffoldColors exit = layerBlock.exit;
        AnimatedImageVector originAnimation = layerBlock.originAnimation;
        // Each layer animation runs only when the layer block provides it; an absent one stays
        // null inside layerLambda.
        ValueState alpha = alphaAnimation != null ? alphaAnimation.animate(new LayerSpecLambda(enter, exit, 0), new LayerSpecLambda(enter, exit, 1)) : null;
        ValueState scale = scaleAnimation != null ? scaleAnimation.animate(new LayerSpecLambda(enter, exit, 2), new LayerSpecLambda(enter, exit, 3)) : null;
        TransformOriginValue transformOrigin;
        // While the current state is PreEnter the enter scale's origin is preferred over the
        // exit's; otherwise the exit's comes first. With no scale on either side the origin is
        // null.
        if (transition.state.getCurrentState() == EnterExitState.PreEnter) {
            ScaleParams enterScale = enterData.scale;
            if (enterScale != null) {
                long origin = enterScale.transformOrigin;
                transformOrigin = new TransformOriginValue(origin);
            } else {
                ScaleParams exitScale = exit.data.scale;
                if (exitScale != null) {
                    long origin = exitScale.transformOrigin;
                    transformOrigin = new TransformOriginValue(origin);
                } else {
                    transformOrigin = null;
                }
            }
        } else {
            ScaleParams exitScale = exit.data.scale;
            if (exitScale != null) {
                long origin = exitScale.transformOrigin;
                transformOrigin = new TransformOriginValue(origin);
            } else {
                ScaleParams enterScale = enterData.scale;
                if (enterScale != null) {
                    long origin = enterScale.transformOrigin;
                    transformOrigin = new TransformOriginValue(origin);
                } else {
                    transformOrigin = null;
                }
            }
        }
        ValueState originState = originAnimation != null ? originAnimation.animate(AnimationDefaults.originSpec, new GraphicsLayerLambda(transformOrigin, enter, exit, 4)) : null;
        GraphicsLayerLambda layerLambda = new GraphicsLayerLambda(alpha, scale, originState, 3);
        Placeable placeable3 = measurable.measure(j);
        long measuredSize = ((long) placeable3.width << 32) | (placeable3.height & 4294967295L);
        long targetSize;
        // The lookahead size, when recorded, is the target that the size and offset animations
        // chase; otherwise this pass's measurement is used, as happens right after onAttach.
        if (!PackedSize.areEqual(this.animatedSize, SpringModifiers.unset)) {
            targetSize = this.animatedSize;
        } else {
            targetSize = measuredSize;
        }
        ValueState sizeState = null;
        AnimatedImageVector sizeAnimation = this.sizeAnimation;
        if (sizeAnimation != null) {
            SizeTargetLambda sizeTarget = new SizeTargetLambda(this, targetSize, 0);
            sizeState = sizeAnimation.animate(this.widthSpec, sizeTarget);
        }
        // Without a size animation the measured size is used; either way the result is fitted to
        // the constraints j and becomes the reported width and height.
        long size = ConstraintCoercion.constrain(j, sizeState != null ? ((PackedSize) sizeState.getValue()).packed : measuredSize);
        AnimatedImageVector widthAnimation = this.widthAnimation;
        // An absent offset or slide animation contributes packed zero, leaving the position to the
        // alignment alone.
        long offset = widthAnimation != null ? ((PackedOffset) widthAnimation.animate(AnimationDefaults.offsetSpec, new SizeTargetLambda(this, targetSize, 1)).getValue()).packed : 0L;
        AnimatedImageVector heightAnimation = this.heightAnimation;
        long slideOffset;
        if (heightAnimation != null) {
            SizeTargetLambda slideTarget = new SizeTargetLambda(this, targetSize, 2);
            slideOffset = ((PackedOffset) heightAnimation.animate(this.heightSpec, slideTarget).getValue()).packed;
        } else {
            slideOffset = 0L;
        }
        LongCombiner alignment = this.lastAlignment;
        // The alignment places a box of targetSize inside the current size, always with
        // left-to-right direction, and the slide offset is added on top; with no latched alignment
        // only the slide applies.
        long alignedOffset = PackedOffset.plus(alignment != null ? alignment.align(targetSize, size, LayoutDirection.Ltr) : 0L, slideOffset);
        return QueryProvider.queryDefault(queryProvider, (int) (size >> 32), (int) (size & 4294967295L), new PlaceLambda(placeable3, alignedOffset, offset, layerLambda));
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        // A size recorded before detaching must not become the target after reattaching, so it is
        // reset to unset.
        this.animatedSize = SpringModifiers.unset;
    }
}
