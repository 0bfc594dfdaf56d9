// Library copy of Compose Material3's ColorSchemeKt (LocalColorScheme / LocalStaticColorScheme, contentColorFor's lookup); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ULong;

/**
 * Two composition locals plus three lookups. lookupColor pairs a background with its content color
 * by comparing it against the scheme's fields. resolveColor runs lookupColor on the scheme from
 * LocalColorScheme, falling back to LocalContentColor. getColorForRole and getRoleColor map a
 * ThemeColor role to the scheme field of the same name.
 */
public abstract class ColorSchemeKt {
    /**
     * resolveColor and getRoleColor read the scheme from here, so both must run inside a
     * composition where this local resolves to a ColorScheme.
     */
    public static final ProvidableCompositionLocal LocalColorScheme;
    public static final ProvidableCompositionLocal LocalStaticColorScheme;

    static {
        // Each local gets its own ColorSchemeDefault, built with a different int argument, as the
        // value used when nothing is provided.
        final ColorSchemeDefault dynamicDefault = new ColorSchemeDefault(8);
        LocalColorScheme = new ProvidableCompositionLocal(dynamicDefault);
        final ColorSchemeDefault staticDefault = new ColorSchemeDefault(9);
        LocalStaticColorScheme = new ProvidableCompositionLocal(staticDefault);
    }

    /**
     * Returns the content color that the scheme pairs with the given background color,
     * or the unspecified color if the background is not one of the scheme's colors.
     */
    public static final long lookupColor(ColorScheme colorScheme, long backgroundColor) {
        // These four content colors are held in locals because several backgrounds share them. All
        // eight surface shades (surface, surfaceBright, surfaceDim and five surfaceContainer
        // levels) map to onSurface, and each Fixed and FixedDim pair maps to one on-fixed color.
        long onTertiaryFixed = colorScheme.onTertiaryFixed;
        long onSecondaryFixed = colorScheme.onSecondaryFixed;
        long onPrimaryFixed = colorScheme.onPrimaryFixed;
        long onSurface = colorScheme.onSurface;
        // Checks run top to bottom and the first equal field wins. If a scheme sets primary and
        // primaryContainer to the same value, that background returns onPrimary, never
        // onPrimaryContainer. equals_impl0 compares the two long values bit for bit.
        if (ULong.equals_impl0(backgroundColor, colorScheme.primary)) {
            return colorScheme.onPrimary;
        }
        if (ULong.equals_impl0(backgroundColor, colorScheme.secondary)) {
            return colorScheme.onSecondary;
        }
        if (ULong.equals_impl0(backgroundColor, colorScheme.tertiary)) {
            return colorScheme.onTertiary;
        }
        if (ULong.equals_impl0(backgroundColor, colorScheme.background)) {
            return colorScheme.onBackground;
        }
        if (ULong.equals_impl0(backgroundColor, colorScheme.error)) {
            return colorScheme.onError;
        }
        if (ULong.equals_impl0(backgroundColor, colorScheme.primaryContainer)) {
            return colorScheme.onPrimaryContainer;
        }
        if (ULong.equals_impl0(backgroundColor, colorScheme.secondaryContainer)) {
            return colorScheme.onSecondaryContainer;
        }
        if (ULong.equals_impl0(backgroundColor, colorScheme.tertiaryContainer)) {
            return colorScheme.onTertiaryContainer;
        }
        if (ULong.equals_impl0(backgroundColor, colorScheme.errorContainer)) {
            return colorScheme.onErrorContainer;
        }
        // inverseSurface pairs with inverseOnSurface, not onSurface; a reorder here would change
        // which color wins.
        if (ULong.equals_impl0(backgroundColor, colorScheme.inverseSurface)) {
            return colorScheme.inverseOnSurface;
        }
        if (ULong.equals_impl0(backgroundColor, colorScheme.surface)) {
            // Plain surface is checked only after all the main, container and inverse roles, so
            // one of those with the same value takes precedence.
            return onSurface;
        }
        if (ULong.equals_impl0(backgroundColor, colorScheme.surfaceVariant)) {
            return colorScheme.onSurfaceVariant;
        }
        if (ULong.equals_impl0(backgroundColor, colorScheme.surfaceBright)) {
            return onSurface;
        }
        if (ULong.equals_impl0(backgroundColor, colorScheme.surfaceContainer)) {
            return onSurface;
        }
        if (ULong.equals_impl0(backgroundColor, colorScheme.surfaceContainerHigh)) {
            return onSurface;
        }
        if (ULong.equals_impl0(backgroundColor, colorScheme.surfaceContainerHighest)) {
            return onSurface;
        }
        if (ULong.equals_impl0(backgroundColor, colorScheme.surfaceContainerLow)) {
            return onSurface;
        }
        if (ULong.equals_impl0(backgroundColor, colorScheme.surfaceContainerLowest)) {
            return onSurface;
        }
        if (ULong.equals_impl0(backgroundColor, colorScheme.surfaceDim)) {
            return onSurface;
        }
        // primaryFixed and primaryFixedDim both yield onPrimaryFixed. The secondary and tertiary
        // pairs below follow the same pattern.
        if (ULong.equals_impl0(backgroundColor, colorScheme.primaryFixed)) {
            return onPrimaryFixed;
        }
        if (ULong.equals_impl0(backgroundColor, colorScheme.primaryFixedDim)) {
            return onPrimaryFixed;
        }
        if (ULong.equals_impl0(backgroundColor, colorScheme.secondaryFixed)) {
            return onSecondaryFixed;
        }
        if (ULong.equals_impl0(backgroundColor, colorScheme.secondaryFixedDim)) {
            return onSecondaryFixed;
        }
        if (ULong.equals_impl0(backgroundColor, colorScheme.tertiaryFixed)) {
            return onTertiaryFixed;
        }
        if (ULong.equals_impl0(backgroundColor, colorScheme.tertiaryFixedDim)) {
            return onTertiaryFixed;
        }
        // A background that matches no field yields ColorValue.UNSPECIFIED, and callers must
        // handle that value.
        int i = ColorValue.UNSPECIFIED_FLAGS;
        return ColorValue.UNSPECIFIED;
    }

    /**
     * Takes a background color and returns the content color to draw on it, taken from the scheme
     * in the current composition.
     */
    public static final long resolveColor(long j, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The start and end calls with key 89374938 bracket the consume calls. This method has no
        // early return, so the group always closes and the composer's group structure stays
        // balanced.
        composerImpl.startReplaceableGroup(89374938);
        long lookupColor = lookupColor((ColorScheme) composerImpl.consume(LocalColorScheme), j);
        // A lookup result of exactly 16 is replaced by the current value of LocalContentColor. Any
        // other result is returned as the scheme gave it.
        if (lookupColor == 16) {
            lookupColor = ((ColorValue) composerImpl.consume(ContentColorKt.LocalContentColor)).value;
        }
        composerImpl.endReplaceableGroup(false);
        return lookupColor;
    }

    /**
     * Unlike lookupColor, each role returns the field of its own name, not a paired content color.
     * For example, Primary returns primary, not onPrimary.
     */
    public static final long getColorForRole(ColorScheme colorScheme, ThemeColor colorRole) {
        switch (colorRole) {
            case Background:
                return colorScheme.background;
            case Error:
                return colorScheme.error;
            case ErrorContainer:
                return colorScheme.errorContainer;
            case InverseOnSurface:
                return colorScheme.inverseOnSurface;
            case InversePrimary:
                return colorScheme.inversePrimary;
            case InverseSurface:
                return colorScheme.inverseSurface;
            case OnBackground:
                return colorScheme.onBackground;
            case OnError:
                return colorScheme.onError;
            case OnErrorContainer:
                return colorScheme.onErrorContainer;
            case OnPrimary:
                return colorScheme.onPrimary;
            case OnPrimaryContainer:
                return colorScheme.onPrimaryContainer;
            case OnSecondary:
                return colorScheme.onSecondary;
            case OnSecondaryContainer:
                return colorScheme.onSecondaryContainer;
            case OnSurface:
                return colorScheme.onSurface;
            case OnSurfaceVariant:
                return colorScheme.onSurfaceVariant;
            case SurfaceTint:
                return colorScheme.surfaceTint;
            case OnTertiary:
                return colorScheme.onTertiary;
            case OnTertiaryContainer:
                return colorScheme.onTertiaryContainer;
            case Outline:
                return colorScheme.outline;
            case OutlineVariant:
                return colorScheme.outlineVariant;
            case Primary:
                return colorScheme.primary;
            case PrimaryContainer:
                return colorScheme.primaryContainer;
            case Scrim:
                return colorScheme.scrim;
            case Secondary:
                return colorScheme.secondary;
            case SecondaryContainer:
                return colorScheme.secondaryContainer;
            case Surface:
                return colorScheme.surface;
            case SurfaceVariant:
                return colorScheme.surfaceVariant;
            case SurfaceBright:
                return colorScheme.surfaceBright;
            case SurfaceContainer:
                return colorScheme.surfaceContainer;
            case SurfaceContainerHigh:
                return colorScheme.surfaceContainerHigh;
            case SurfaceContainerHighest:
                return colorScheme.surfaceContainerHighest;
            case SurfaceContainerLow:
                return colorScheme.surfaceContainerLow;
            case SurfaceContainerLowest:
                return colorScheme.surfaceContainerLowest;
            case SurfaceDim:
                return colorScheme.surfaceDim;
            case Tertiary:
                return colorScheme.tertiary;
            case TertiaryContainer:
                return colorScheme.tertiaryContainer;
            case PrimaryFixed:
                return colorScheme.primaryFixed;
            case PrimaryFixedDim:
                return colorScheme.primaryFixedDim;
            case OnPrimaryFixed:
                return colorScheme.onPrimaryFixed;
            case OnPrimaryFixedVariant:
                return colorScheme.onPrimaryFixedVariant;
            case SecondaryFixed:
                return colorScheme.secondaryFixed;
            case SecondaryFixedDim:
                return colorScheme.secondaryFixedDim;
            case OnSecondaryFixed:
                return colorScheme.onSecondaryFixed;
            case OnSecondaryFixedVariant:
                return colorScheme.onSecondaryFixedVariant;
            case TertiaryFixed:
                return colorScheme.tertiaryFixed;
            case TertiaryFixedDim:
                return colorScheme.tertiaryFixedDim;
            case OnTertiaryFixed:
                return colorScheme.onTertiaryFixed;
            case OnTertiaryFixedVariant:
                return colorScheme.onTertiaryFixedVariant;
            // A role constant with no case above throws here. A null role fails earlier, with
            // NullPointerException from the enum switch itself.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Reads the scheme from LocalColorScheme in the current composition. The cast means the
     * composer must be a ComposerImpl.
     */
    public static final long getRoleColor(ThemeColor themeColor, Composer composer) {
        ProvidableCompositionLocal providableCompositionLocal = LocalColorScheme;
        return getColorForRole((ColorScheme) ((ComposerImpl) composer).consume(providableCompositionLocal), themeColor);
    }
}
