/*
 * Singleton tint whose colors come from the ColorScheme read out of the composition local
 * WishlistScreenKt3.colorsLocal: tertiary for the disabled color, onTertiary for the content
 * color. All instances compare equal, share one fixed hash and print as "Tertiary".
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.ColorScheme;

public final class TertiaryTint extends ComposeHelpers {
    public static final TertiaryTint INSTANCE = new TertiaryTint();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof TertiaryTint;
    }

    @Override
    public final int hashCode() {
        return 340533123;
    }

    @Override
    public final String toString() {
        return "Tertiary";
    }

    @Override
    public final long getDisabledColor(Composer composer) {
        long color;
        Composer composerImpl = (Composer) composer;
        // Each getter reads the scheme inside its own keyed replace group, so the
        // composition-local read has its own slot in the composition.
        composerImpl.startReplaceGroup(1580363651);
        color = ((ColorScheme) composerImpl.consume(WishlistScreenKt3.colorsLocal)).getTertiary();
        composerImpl.endReplaceGroup();
        return color;
    }

    @Override
    public final long getContentColor(Composer composer) {
        long color;
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(-1053287015);
        color = ((ColorScheme) composerImpl.consume(WishlistScreenKt3.colorsLocal)).getOnTertiary();
        composerImpl.endReplaceGroup();
        return color;
    }
}
