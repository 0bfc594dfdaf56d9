// Library copy of ConstraintLayout core (androidx.constraintlayout.core.widgets.analyzer) WidgetRun, out of the build: the build uses the library itself.
package unnamed;

/**
 * Layout run for one axis of a widget. startAnchor and endAnchor hold positions along that axis
 * and dimension holds the size, and the code here reads their values only when the resolved flag
 * is set. Links between anchors are stored in both directions: the target goes into the anchor's
 * targets and the anchor goes into the target's dependents. Subclasses supply apply, update, reset
 * and isComplete.
 */
public abstract class ConstraintWidgetState implements LayoutElement {
    public dxk behaviour;
    public final SolverVariable2 dimension;
    public DimensionMode dimensionMode;
    public final mc6 endAnchor;
    public MeasureOwner measureOwner;
    /**
     * Chooses how applyMatchConstraint sizes a MATCH_CONSTRAINT run: 0 fills the space between
     * margins, 1 caps the size at the dimension's clamped maxValue, 2 takes a percent of the next
     * widget's size, and 3 derives the size from the dimension ratio and the other axis.
     */
    public int matchConstraintMode;
    public int offset;
    public boolean resolved;
    public final mc6 startAnchor;
    public cs4 widget;

    public ConstraintWidgetState(cs4 widget) {
        this.dimension = new SolverVariable2(this);
        this.offset = 0;
        this.resolved = false;
        this.startAnchor = new mc6(this);
        this.endAnchor = new mc6(this);
        this.behaviour = dxk.NONE;
        this.widget = widget;
    }

    /**
     * Links anchor to target in both directions and sets the anchor's margin. A second call on the
     * same anchor adds another target but overwrites the margin.
     */
    public static void connect(mc6 anchor, mc6 target, int margin) {
        anchor.targets.add(target);
        anchor.margin = margin;
        target.dependents.add(anchor);
    }

    /**
     * Finds the run anchor on the widget this constraint points at, choosing the owner's
     * horizontal or vertical run from the target side. Returns null when the constraint has no
     * target or when its side is none of the five handled.
     */
    public static mc6 findTargetAnchor(Anchor anchor) {
        Anchor target = anchor.target;
        if (target == null) {
            return null;
        }
        cs4 owner = target.owner;
        AnchorSide side = target.type;
        switch (side) {
            case LEFT:
                return owner.horizontal.startAnchor;
            case RIGHT:
                return owner.horizontal.endAnchor;
            case TOP:
                return owner.vertical.startAnchor;
            case BOTTOM:
                return owner.vertical.endAnchor;
            case BASELINE:
                return owner.vertical.baseline;
            default:
                return null;
        }
    }

    /**
     * Unlike findTargetAnchor, the run comes from orientation (0 is horizontal, anything else
     * vertical) and not from the side. A LEFT target with orientation 1 therefore yields the
     * vertical start anchor, and BASELINE gives null here.
     */
    public static mc6 findTargetAnchorForSide(Anchor anchor, int orientation) {
        Anchor target = anchor.target;
        if (target == null) {
            return null;
        }
        cs4 owner = target.owner;
        ConstraintWidgetState run = orientation == 0 ? owner.horizontal : owner.vertical;
        AnchorSide side = target.type;
        switch (side) {
            case LEFT:
            case TOP:
                return run.startAnchor;
            case RIGHT:
            case BOTTOM:
                return run.endAnchor;
            case BASELINE:
            default:
                return null;
        }
    }

    /**
     * Makes anchor depend on both target and this run's dimension and stores strength and variable
     * on it. It then registers anchor as a dependent of target and of variable, so variable must
     * not be null.
     */
    public final void addConnection(mc6 anchor, mc6 target, int strength, SolverVariable2 variable) {
        anchor.targets.add(target);
        anchor.targets.add(this.dimension);
        anchor.strength = strength;
        anchor.solverVariable = variable;
        target.dependents.add(anchor);
        variable.dependents.add(anchor);
    }

    public abstract void apply();

    /**
     * Bounds a proposed size by the widget's limits: widths for orientation 0, heights otherwise.
     * With minWidth 10, maxWidth 0 and value 5 the result is 10. With maxWidth 50 and value 80 it
     * is 50, because a maximum of 0 or less means no cap.
     */
    public final int clampToBounds(int value, int orientation) {
        if (orientation == 0) {
            int maxWidth = this.widget.maxWidth;
            int max = Math.max(this.widget.minWidth, value);
            if (maxWidth > 0) {
                max = Math.min(maxWidth, value);
            }
            return max != value ? max : value;
        }
        int maxHeight = this.widget.maxHeight;
        int maxOfHeight = Math.max(this.widget.minHeight, value);
        if (maxHeight > 0) {
            maxOfHeight = Math.min(maxHeight, value);
        }
        return maxOfHeight != value ? maxOfHeight : value;
    }

    /**
     * Returns the settled size, or 0 while the dimension is unresolved.
     */
    public long getSolvedSize() {
        if (this.dimension.resolved) {
            return this.dimension.value;
        }
        return 0L;
    }

    public abstract boolean isComplete();

    /**
     * Positions this run between the anchors that from and to point at, first sizing it if it is
     * MATCH_CONSTRAINT and still unresolved. Both constraints need targets, because a null from
     * findTargetAnchor is dereferenced by the resolved check. Nothing changes until both target
     * anchors are resolved.
     */
    public final void applyMatchConstraint(Anchor from, Anchor to, int orientation) {
        mc6 startTarget = findTargetAnchor(from);
        mc6 endTarget = findTargetAnchor(to);
        if (startTarget.resolved && endTarget.resolved) {
            int startValue = startTarget.value;
            int start = from.getEffectiveMargin() + startValue;
            int end = endTarget.value - to.getEffectiveMargin();
            // Space between the margins. Targets at 0 and 200 with margins of 8 give start 8, end
            // 192 and available 184.
            int available = end - start;
            SolverVariable2 dimension = this.dimension;
            if (!dimension.resolved && this.dimensionMode == DimensionMode.MATCH_CONSTRAINT) {
                int mode = this.matchConstraintMode;
                if (mode != 0) {
                    if (mode == 1) {
                        // With a clamped maxValue of 100 and available 184, the size is 100. A
                        // larger maxValue is cut back to available.
                        dimension.setFinalValue(Math.min(clampToBounds(dimension.maxValue, orientation), available));
                    } else if (mode != 2) {
                        if (mode == 3) {
                            cs4 widget = this.widget;
                            boolean bothRatio = widget.horizontal.dimensionMode == DimensionMode.MATCH_CONSTRAINT
                                    && widget.horizontal.matchConstraintMode == 3
                                    && widget.vertical.dimensionMode == DimensionMode.MATCH_CONSTRAINT
                                    && widget.vertical.matchConstraintMode == 3;
                            // When both axes are ratio-driven, neither can be derived from the
                            // other here, so the size stays unresolved. Otherwise the code waits
                            // until the other axis has resolved.
                            if (!bothRatio) {
                                ConstraintWidgetState other;
                                if (orientation == 0) {
                                    other = widget.vertical;
                                } else {
                                    other = widget.horizontal;
                                }
                                SolverVariable2 otherDimension = other.dimension;
                                if (otherDimension.resolved) {
                                    float ratio = widget.dimensionRatio;
                                    int size;
                                    if (orientation == 1) {
                                        // The ratio is width over height: ratio 2.0 with width 300
                                        // gives height 150, and with height 150 gives width 300.
                                        // Adding 0.5 before truncating rounds positive sizes to
                                        // the nearest integer.
                                        size = (int) ((otherDimension.value / ratio) + 0.5f);
                                    } else {
                                        size = (int) ((ratio * otherDimension.value) + 0.5f);
                                    }
                                    dimension.setFinalValue(size);
                                }
                            }
                        }
                    } else {
                        cs4 widget = this.widget;
                        // Percent sizing reads horizontalNext and does nothing if it is absent or
                        // its dimension is unresolved. A next size of 400 with percent 0.25 gives
                        // 100 before clamping.
                        cs4 next = widget.horizontalNext;
                        if (next != null) {
                            SolverVariable2 nextDimension;
                            if (orientation == 0) {
                                nextDimension = next.horizontal.dimension;
                            } else {
                                nextDimension = next.vertical.dimension;
                            }
                            if (nextDimension.resolved) {
                                float percent;
                                if (orientation == 0) {
                                    percent = widget.horizontalPercent;
                                } else {
                                    percent = widget.verticalPercent;
                                }
                                dimension.setFinalValue(clampToBounds((int) ((nextDimension.value * percent) + 0.5f), orientation));
                            }
                        }
                    }
                } else {
                    // Mode 0 takes all the space between the margins, for example 184, limited by
                    // clampToBounds.
                    dimension.setFinalValue(clampToBounds(available, orientation));
                }
            }
            if (dimension.resolved) {
                int size = dimension.value;
                // A size that fills the space exactly needs no bias, so the anchors take start and
                // end as they are.
                if (size == available) {
                    this.startAnchor.setFinalValue(start);
                    this.endAnchor.setFinalValue(end);
                    return;
                }
                float bias;
                if (orientation == 0) {
                    bias = this.widget.horizontalBias;
                } else {
                    bias = this.widget.verticalBias;
                }
                // When both sides point at the same anchor, the margins are dropped and the run is
                // centered on that point. A value of 100 and a size of 40 give start (int)(-20 +
                // 100.5) = 80 and end 120.
                if (startTarget == endTarget) {
                    start = startTarget.value;
                    end = endTarget.value;
                    bias = 0.5f;
                }
                // Leftover space is split by bias. With start 8, end 192, size 100 and bias 0.5,
                // 84 is left over, so start is (int)(42 + 8.5) = 50 and end is 150.
                this.startAnchor.setFinalValue((int) ((bias * ((end - start) - size)) + (start + 0.5f)));
                this.endAnchor.setFinalValue(this.startAnchor.value + dimension.value);
            }
        }
    }

    public abstract void reset();

    public abstract void update();
}
