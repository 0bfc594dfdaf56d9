/*
 * Holds a set of theme colours as packed long values beside a ColorScheme, with all fields final,
 * and gives the class value equality. equals checks colour fields one by one with ULong equality
 * and stops at the first difference. hashCode folds colour fields into one int with factor 31, so
 * the two methods together let instances be compared and hashed by content rather than identity.
 */
package unnamed;

import kotlin.ULong;
import androidx.compose.material3.ColorScheme;

public final class ColorSchemeColors {
    /**
     * Each colour is a packed 64-bit value compared as an unsigned long, so two colours are equal
     * only when their bits are identical.
     */
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long inversePrimary;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long outline;
    public final long outlineVariant;
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final ColorScheme scheme;

    /**
     * Arguments are stored as given, with no checks or conversion.
     */
    public ColorSchemeColors(
        long primary,
        long onPrimary,
        long primaryContainer,
        long onPrimaryContainer,
        long inversePrimary,
        long secondary,
        long onSecondary,
        long secondaryContainer,
        long onSecondaryContainer,
        long tertiary,
        long onTertiary,
        long tertiaryContainer,
        long onTertiaryContainer,
        long background,
        long onBackground,
        long surface,
        long onSurface,
        long surfaceVariant,
        long onSurfaceVariant,
        long outline,
        long outlineVariant,
        long error,
        long onError,
        long errorContainer,
        ColorScheme scheme
    ) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.inversePrimary = inversePrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.error = error;
        this.onError = onError;
        this.errorContainer = errorContainer;
        this.scheme = scheme;
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is not a ColorSchemeColors, null included, is unequal. After that, the
        // colour fields from primary through onError are compared in declaration order, and the
        // first mismatch returns false.
        if (!(other instanceof ColorSchemeColors)) return false;
        ColorSchemeColors that = (ColorSchemeColors) other;
        int i = ColorValue.i;
        if (!ULong.equals_impl0(this.primary, that.primary)) return false;
        if (!ULong.equals_impl0(this.onPrimary, that.onPrimary)) return false;
        if (!ULong.equals_impl0(this.primaryContainer, that.primaryContainer)) return false;
        if (!ULong.equals_impl0(this.onPrimaryContainer, that.onPrimaryContainer)) return false;
        if (!ULong.equals_impl0(this.inversePrimary, that.inversePrimary)) return false;
        if (!ULong.equals_impl0(this.secondary, that.secondary)) return false;
        if (!ULong.equals_impl0(this.onSecondary, that.onSecondary)) return false;
        if (!ULong.equals_impl0(this.secondaryContainer, that.secondaryContainer)) return false;
        if (!ULong.equals_impl0(this.onSecondaryContainer, that.onSecondaryContainer)) return false;
        if (!ULong.equals_impl0(this.tertiary, that.tertiary)) return false;
        if (!ULong.equals_impl0(this.onTertiary, that.onTertiary)) return false;
        if (!ULong.equals_impl0(this.tertiaryContainer, that.tertiaryContainer)) return false;
        if (!ULong.equals_impl0(this.onTertiaryContainer, that.onTertiaryContainer)) return false;
        if (!ULong.equals_impl0(this.background, that.background)) return false;
        if (!ULong.equals_impl0(this.onBackground, that.onBackground)) return false;
        if (!ULong.equals_impl0(this.surface, that.surface)) return false;
        if (!ULong.equals_impl0(this.onSurface, that.onSurface)) return false;
        if (!ULong.equals_impl0(this.surfaceVariant, that.surfaceVariant)) return false;
        if (!ULong.equals_impl0(this.onSurfaceVariant, that.onSurfaceVariant)) return false;
        if (!ULong.equals_impl0(this.outline, that.outline)) return false;
        if (!ULong.equals_impl0(this.outlineVariant, that.outlineVariant)) return false;
        if (!ULong.equals_impl0(this.error, that.error)) return false;
        return ULong.equals_impl0(this.onError, that.onError);
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.i;
        // Starts from primary's hash times 31, folds each further colour in with
        // MiscUtils5.hashCombine at factor 31, and adds onError's hash at the end. Every field
        // that enters the hash is also one that equals compares. So two instances that are equal
        // under equals get the same hash.
        return ULong.hashCode_impl(this.onError) + MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(
            MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(
            MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(
            MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(MiscUtils5.hashCombine(
            MiscUtils5.hashCombine(
                ULong.hashCode_impl(this.primary) * 31, 31, this.onPrimary), 31, this.primaryContainer),
                31, this.onPrimaryContainer), 31, this.inversePrimary), 31, this.onSecondary),
                31, this.secondaryContainer), 31, this.onSecondaryContainer), 31, this.tertiary),
                31, this.onTertiary), 31, this.tertiaryContainer), 31, this.onTertiaryContainer),
                31, this.background), 31, this.onBackground), 31, this.surface), 31, this.onSurface),
                31, this.surfaceVariant), 31, this.onSurfaceVariant), 31, this.outline),
                31, this.outlineVariant), 31, this.error);
    }
}
