/*
 * Immutable set of view options, compared by value: enabled, visible, clipped and reversed flags
 * plus an InheritMode policy.
 */
package unnamed;

public final class ConfigOptions {
    public final InheritMode policy;
    public final boolean isClipped;
    public final boolean isEnabled;
    public final boolean isReversed;
    public final boolean isVisible;
    public final String tag;

    /**
     * Bits of mask force defaults: bit 1 forces enabled true, bit 2 forces visible true, and bit 4
     * replaces the given mode with InheritMode.Inherit. For example, mask 5 yields enabled true
     * and policy Inherit whatever was passed in. tag is always the empty string.
     */
    public ConfigOptions(boolean enabled, boolean visible, InheritMode inheritMode, boolean clipped, boolean reversed, int mask) {
        inheritMode = (mask & 4) != 0 ? InheritMode.Inherit : inheritMode;
        enabled = (mask & 1) != 0 ? true : enabled;
        visible = (mask & 2) != 0 ? true : visible;
        this.policy = inheritMode;
        this.isClipped = clipped;
        this.isReversed = reversed;
        this.tag = "";
        this.isEnabled = enabled;
        this.isVisible = visible;
    }

    /**
     * Passes 32 as the mask, which sets none of bits 1, 2 or 4, so the values computed here reach
     * the fields unchanged. Bit 4 of this constructor's mask becomes clipped, and reversed is
     * always true.
     */
    public ConfigOptions(int mask, boolean enabled, boolean visible) {
        this((mask & 1) != 0 ? true : enabled, (mask & 2) != 0 ? true : visible, InheritMode.Inherit, (mask & 4) != 0, true, 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // tag is left out of the comparison, and hashCode ignores it as well, so the two stay
            // consistent.
            return obj instanceof ConfigOptions && this.isEnabled == ((ConfigOptions) obj).isEnabled && this.isVisible == ((ConfigOptions) obj).isVisible && this.policy == ((ConfigOptions) obj).policy && this.isClipped == ((ConfigOptions) obj).isClipped && this.isReversed == ((ConfigOptions) obj).isReversed;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isReversed) + MiscUtils3.hashBooleanWithSeed((this.policy.hashCode() + MiscUtils3.hashBooleanWithSeed(Boolean.hashCode(this.isEnabled) * 31, 31, this.isVisible)) * 31, 31, this.isClipped);
    }
}
