/*
 * Turns BuildVariant ordinals into case numbers 1 to 8 for switch statements, filled once at class
 * load in the listed order.
 */
package unnamed;

public abstract class BuildVariantMapping
{

    public static final int[] $SwitchMap$unnamed$BuildVariant;

    static
    {
        // Slots start at 0, a number no variant is given, and each store is guarded alone so a
        // NoSuchFieldError for one constant skips only that slot.
        int[] is = new int[BuildVariant.values().length];
        try
        {
            is[BuildVariant.DEBUG.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is[BuildVariant.ADHOC.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is[BuildVariant.ADHOCPROD.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is[BuildVariant.RELEASE.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is[BuildVariant.NIGHTLY.ordinal()] = 5;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is[BuildVariant.NIGHTLYPROD.ordinal()] = 6;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is[BuildVariant.PRERELEASE.ordinal()] = 7;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is[BuildVariant.PRERELEASEPROD.ordinal()] = 8;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BuildVariant = is;
    }

}
