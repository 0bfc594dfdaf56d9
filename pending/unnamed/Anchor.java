/*
 * Models one side of a constraint widget that can link to another anchor. Connecting stores the
 * target and adds this anchor to the target's dependents set, and reset undoes both.
 * getEffectiveMargin chooses between margin and goneMargin by visibility. A solved value stored
 * through setFinalValue is read back by getResolvedMargin. notifyDependents hands each dependent's
 * owner widget to AppHelpers.addWidgetToGroup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import androidx.constraintlayout.widget.Guideline;

public final class Anchor {
    public Anchor target;
    public final ConstraintWidget owner;
    public final AnchorSide type;
    public int margin;
    /**
     * Integer.MIN_VALUE means that no gone margin is set.
     */
    public int goneMargin;
    /**
     * Anchors whose target is this one. The set is null rather than empty when there are none.
     */
    public HashSet dependents;
    public int resolvedMargin;
    public boolean resolved;
    public SolverVariable resolutionNode;

    public Anchor(ConstraintWidget constraintWidget, AnchorSide type) {
        this.dependents = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.owner = constraintWidget;
        this.type = type;
    }

    /**
     * Passes no gone margin and does not force the link, so canConnectTo must accept the target.
     * The boolean result is dropped, so a rejected target leaves this anchor unchanged.
     */
    public void connect(Anchor target, int margin) {
        connectInternal(target, margin, Integer.MIN_VALUE, false);
    }

    public boolean connectInternal(Anchor target, int margin, int goneMargin, boolean forceConnection) {
        // A null target disconnects the anchor and still counts as success.
        if (target == null) {
            reset();
            return true;
        }

        // forceConnection skips the compatibility check entirely.
        if (forceConnection || canConnectTo(target)) {
            this.target = target;

            if (target.dependents == null) {
                target.dependents = new HashSet();
            }

            HashSet dependents = this.target.dependents;
            if (dependents != null) {
                dependents.add(this);
            }

            this.margin = margin;
            this.goneMargin = goneMargin;
            return true;
        } else {
            return false;
        }
    }

    public void notifyDependents(int widgetIndex, SolverSystem graphOptimizer, ArrayList widgetGroups) {
        HashSet dependents = this.dependents;
        if (dependents != null) {
            Iterator iterator = dependents.iterator();

            while(iterator.hasNext()) {
                Anchor next = (Anchor)iterator.next();
                AppHelpers.addWidgetToGroup(next.owner, widgetIndex, widgetGroups, graphOptimizer);
            }
        }
    }

    /**
     * Returns 0 until setFinalValue has marked the anchor resolved.
     */
    public int getResolvedMargin() {
        return !this.resolved ? 0 : this.resolvedMargin;
    }

    /**
     * Visibility 8 is View.GONE. Example: with margin 8 and goneMargin 4, a gone target owner
     * gives 4, a visible target owner gives 8, and a gone owner of this anchor gives 0 whatever
     * the margins.
     */
    public int getEffectiveMargin() {
        if (this.owner.visibility == 8) {
            return 0;
        } else {
            if (this.goneMargin != Integer.MIN_VALUE) {
                Anchor target = this.target;
                if (target != null && target.owner.visibility == 8) {
                    return this.goneMargin;
                }
            }

            return this.margin;
        }
    }

    /**
     * Ordinals 1 to 4 return the owner's left, top, right and bottom anchors in that order.
     * Ordinals 0 and 5 to 8 return null, and any other ordinal throws AssertionError.
     */
    public Anchor getAnchor() {
        ConstraintWidget constraintWidget;
        switch (this.type.ordinal()) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                constraintWidget = this.owner;
                return constraintWidget.left;
            case 2:
                constraintWidget = this.owner;
                return constraintWidget.top;
            case 3:
                constraintWidget = this.owner;
                return constraintWidget.right;
            case 4:
                constraintWidget = this.owner;
                return constraintWidget.bottom;
            default:
                throw new AssertionError(this.type.name());
        }
    }

    /**
     * True as soon as one dependent's getAnchor() result is connected. With no dependents the
     * result is false.
     */
    public boolean isTargetResolved() {
        HashSet dependents = this.dependents;
        if (dependents == null) {
            return false;
        } else {
            Iterator iterator = dependents.iterator();

            while(iterator.hasNext()) {
                Anchor anchor = (Anchor)iterator.next();
                if (anchor.getAnchor().isConnected()) {
                    return true;
                }
            }

            return false;
        }
    }

    public boolean isConnected() {
        return this.target != null;
    }

    /**
     * Anchors of the same type always match, except BASELINE, which needs both owners to have a
     * baseline. Across types, ordinals 0, 7 and 8 accept nothing. Ordinals 1 and 3 take LEFT or
     * RIGHT, and also CENTER_X when the other owner is a Guideline. Ordinals 2 and 4 do the same
     * with TOP, BOTTOM and CENTER_Y. Ordinal 5 takes anything except LEFT or RIGHT. Ordinal 6
     * takes anything except BASELINE, CENTER_X or CENTER_Y.
     */
    public boolean canConnectTo(Anchor other) {
        if (other == null) {
            return false;
        } else {
            ConstraintWidget constraintWidget = other.owner;
            AnchorSide otherType = other.type;
            AnchorSide myType = this.type;
            if (otherType == myType) {
                return myType != AnchorSide.BASELINE || constraintWidget.hasBaseline && this.owner.hasBaseline;
            } else {
                switch (myType.ordinal()) {
                    case 0:
                    case 7:
                    case 8:
                        return false;
                    case 1:
                    case 3:
                        boolean secondaryOther = otherType == AnchorSide.LEFT || otherType == AnchorSide.RIGHT;
                        if (constraintWidget instanceof Guideline) {
                            return secondaryOther || otherType == AnchorSide.CENTER_X;
                        }

                        return secondaryOther;
                    case 2:
                    case 4:
                        boolean primaryOther = otherType == AnchorSide.TOP || otherType == AnchorSide.BOTTOM;
                        if (constraintWidget instanceof Guideline) {
                            return primaryOther || otherType == AnchorSide.CENTER_Y;
                        }

                        return primaryOther;
                    case 5:
                        return otherType != AnchorSide.LEFT && otherType != AnchorSide.RIGHT;
                    case 6:
                        return otherType != AnchorSide.BASELINE && otherType != AnchorSide.CENTER_X && otherType != AnchorSide.CENTER_Y;
                    default:
                        throw new AssertionError(myType.name());
                }
            }
        }
    }

    public void reset() {
        Anchor target = this.target;
        if (target != null) {
            HashSet dependents = target.dependents;
            if (dependents != null) {
                dependents.remove(this);
                // Drops the emptied set so that the rule "null means no dependents" holds.
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }

        // Clears this anchor's own dependents set, its link, both margins and its resolved state.
        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.resolved = false;
        this.resolvedMargin = 0;
    }

    /**
     * Creates the solver variable on first use, then resets it on later calls instead of
     * allocating a new one.
     */
    public void ensureResolutionNode() {
        SolverVariable resolutionNode = this.resolutionNode;
        if (resolutionNode == null) {
            this.resolutionNode = new SolverVariable(ResolutionType.UNRESTRICTED);
        } else {
            resolutionNode.reset();
        }

    }

    public void setFinalValue(int value) {
        this.resolvedMargin = value;
        this.resolved = true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.owner.debugName);
        sb.append(":");
        sb.append(this.type.toString());
        return sb.toString();
    }
}
