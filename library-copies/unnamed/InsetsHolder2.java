// Library copy of Compose foundation's AndroidWindowInsets (one insets type's Insets and visibility in snapshot state); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import androidx.core.graphics.Insets;

/**
 * Insets and visibility for one window-insets type, held in snapshot state so readers of the
 * getters observe changes pushed by update.
 */
public final class InsetsHolder2 implements ColorSet {

    /**
     * Mask bit or bits for the insets type. It is also the sole identity used by equals and
     * hashCode.
     */
    public final int type;
    public final String name;
    public final MutableValueHolder insetsState;
    public final MutableValueHolder visibleState;

    public InsetsHolder2(int type, String name) {
        this.type = type;
        this.name = name;
        // Starts with zero insets and visible = true until the first update supplies real values.
        this.insetsState = androidx.compose.runtime.d.k(Insets.NONE);
        this.visibleState = androidx.compose.runtime.d.k(Boolean.TRUE);
    }

    @Override
    public final int getBottom(Density density) {
        // Each edge getter reads the snapshot state on every call and ignores the density and
        // direction arguments, so left and right never swap for right-to-left layouts.
        return this.getInsets().bottom;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection direction) {
        return this.getInsets().left;
    }

    @Override
    public final int getRight(Density density, LayoutDirection direction) {
        return this.getInsets().right;
    }

    @Override
    public final int getTop(Density density) {
        return this.getInsets().top;
    }

    public final Insets getInsets() {
        return (Insets) ((MutableValueState) insetsState).getValue();
    }

    public final void setVisible(boolean visible) {
        Boolean visibleValue = visible;
        ((MutableValueState) this.visibleState).setValue(visibleValue);
    }

    public final void update(WindowInsetsCompat windowInsets, int typeMask) {
        // A zero mask means update unconditionally; otherwise the holder updates only when the
        // mask shares a bit with its type. For example, type 8 and mask 12 update, while mask 4
        // skips.
        if (typeMask == 0 || (typeMask & this.type) != 0) {
            ((MutableValueState) this.insetsState).setValue(windowInsets.impl.getInsets(this.type));
            this.setVisible(windowInsets.impl.isVisible(this.type));
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof InsetsHolder2) {
                InsetsHolder2 otherHolder = (InsetsHolder2) other;
                // Two holders with the same type are equal even if their names or current insets
                // differ.
                if (this.type == otherHolder.type) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces name(left, top, right, bottom), reading the current insets for each value.
        sb.append(this.name);
        sb.append('(');
        sb.append(this.getInsets().left);
        sb.append(", ");
        sb.append(this.getInsets().top);
        sb.append(", ");
        sb.append(this.getInsets().right);
        sb.append(", ");
        sb.append(this.getInsets().bottom);
        sb.append(')');
        return sb.toString();
    }
}
