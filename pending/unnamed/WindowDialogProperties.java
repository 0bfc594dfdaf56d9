/*
 * Value class for window options: an int of window flag bits plus four booleans, compared and
 * hashed by all five. The convenience constructors work out the flags from a boolean, an
 * InheritMode and a second boolean through windowFlags.
 */
package unnamed;

public final class WindowDialogProperties {
    public final boolean decorFitsSystem;
    public final boolean dismissible;
    public final int flags;
    public final boolean inheritSecurePolicy;
    public final boolean secureFlagEnabled;

    /**
     * Only flags and inheritSecurePolicy come from callers; the other three booleans are always
     * true.
     */
    public WindowDialogProperties(int flags, boolean inheritSecurePolicy) {
        this.flags = flags;
        this.inheritSecurePolicy = inheritSecurePolicy;
        this.dismissible = true;
        this.decorFitsSystem = true;
        this.secureFlagEnabled = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowDialogProperties)) {
            return false;
        }
        WindowDialogProperties windowDialogProperties = (WindowDialogProperties) obj;
        return this.flags == windowDialogProperties.flags && this.inheritSecurePolicy == windowDialogProperties.inheritSecurePolicy && this.dismissible == windowDialogProperties.dismissible && this.decorFitsSystem == windowDialogProperties.decorFitsSystem && this.secureFlagEnabled == windowDialogProperties.secureFlagEnabled;
    }

    @Override
    public final int hashCode() {
        // Starts from flags times 31 and folds in each boolean with seed 31, in field order; the
        // hash of the constant false is added last.
        return Boolean.hashCode(false) + MiscUtils3.hashBooleanWithSeed(MiscUtils3.hashBooleanWithSeed(MiscUtils3.hashBooleanWithSeed(MiscUtils3.hashBooleanWithSeed(this.flags * 31, 31, this.inheritSecurePolicy), 31, this.dismissible), 31, this.decorFitsSystem), 31, this.secureFlagEnabled);
    }

    /**
     * If bit 0 of i is set, z takes the default false. Example: (true, 1) gives z false,
     * InheritMode.Inherit and true.
     */
    public WindowDialogProperties(boolean z, int i) {
        this((i & 1) != 0 ? false : z, InheritMode.Inherit, true);
    }

    public WindowDialogProperties(boolean z, InheritMode inheritMode, boolean z2) {
        // inheritSecurePolicy is true only for InheritMode.Inherit.
        this(windowFlags(z, inheritMode, z2), inheritMode == InheritMode.Inherit);
    }

    // Combines the window flag bits for the given options.
    private static int windowFlags(boolean z, InheritMode inheritMode, boolean z2) {
        SnapshotStateAdapter local = CompositionLocals.defaultLocal;
        int i;
        // Example: z false with Inherit and z2 true returns 262152. With z true the result is
        // 262144, which is the bit of value 8 fewer.
        if (!z) {
            i = 262152;
        } else {
            i = 262144;
        }
        if (inheritMode == InheritMode.SecureOn) {
            // SecureOn adds the bit 0x2000, and a false z2 adds 0x200.
            i |= 0x2000;
        }
        return !z2 ? i | 0x200 : i;
    }
}
