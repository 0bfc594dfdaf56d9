/*
 * Singleton style that reads the secondary content color and the secondary disabled color from the
 * VColors supplied through WishlistScreenKt3.colorsLocal during composition. All instances compare
 * equal and share one fixed hash code.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class SecondaryColor extends ComposeHelpers {
    public static final SecondaryColor INSTANCE = new SecondaryColor();

    @Override
    public final long getContentColor(Composer composer) {
        Composer composerImpl = (Composer) composer;
        // Each getter opens its own replace group with a fixed key, reads the CompositionLocal
        // inside it, and ends the group before returning, so the group stays balanced.
        composerImpl.startReplaceGroup(1379778023);
        long color = ((VColors) composerImpl.consume(WishlistScreenKt3.colorsLocal)).secondaryContent();
        composerImpl.endReplaceGroup();
        return color;
    }

    /**
     * Since the type carries no state, any SecondaryColor equals any other, which agrees with the
     * constant hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SecondaryColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final long getDisabledColor(Composer composer) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(1418570045);
        long color = ((VColors) composerImpl.consume(WishlistScreenKt3.colorsLocal)).secondaryDisabled();
        composerImpl.endReplaceGroup();
        return color;
    }

    @Override
    public final int hashCode() {
        return -1087029149;
    }

    @Override
    public final String toString() {
        return "Secondary";
    }
}
