/*
 * Serializable pair of integer limits, vertical and horizontal, with value equality and hashing.
 * The no-argument constructor sets both limits to Integer.MAX_VALUE, while the mask constructor
 * needs both fields marked present.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class BrazeCardMaxFeature {
    public final int horizontal;
    public final int vertical;

    @NotNull
    public static final MaxFeatureSerializerCompanion Companion = new MaxFeatureSerializerCompanion();

    public BrazeCardMaxFeature(
        int mask,
        int vertical, int horizontal) {
        // Both fields are required in the serialized form.
        if (3 != (mask & 3)) {
            // Bits 0 and 1 of the mask mark vertical and horizontal; a mask of 1 gives 1 & 3 = 1,
            // not 3, so this reports the missing field.
            PluginExceptionsKt.throwMissingFieldException(mask, 3, BrazeCardMaxFeatureSerializer.instance.getDescriptor());
            throw null;
        }
        this.vertical = vertical;
        this.horizontal = horizontal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrazeCardMaxFeature)) {
            return false;
        }
        BrazeCardMaxFeature other2 = (BrazeCardMaxFeature) other;
        if (this.vertical != other2.vertical) {
            return false;
        }
        return this.horizontal == other2.horizontal;
    }

    @Override
    public final int hashCode() {
        // Gives horizontal + 31 × vertical; vertical 2 with horizontal 3 hashes to 65.
        return Integer.hashCode(this.horizontal)
            + (Integer.hashCode(this.vertical) * 31);
    }

    @Override
    public final String toString() {
        return (new StringBuilder("BrazeCardMaxFeature(vertical=").append(this.vertical).append(", horizontal=")).append(this.horizontal).append(')').toString();
    }

    public BrazeCardMaxFeature() {
        this.vertical = Integer.MAX_VALUE;
        this.horizontal = Integer.MAX_VALUE;
    }
}
