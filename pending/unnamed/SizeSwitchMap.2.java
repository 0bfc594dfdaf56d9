package unnamed;

public abstract class SizeSwitchMap {
    /**
     * LARGE maps to case 1 and SMALL to case 2. Other sizes stay 0.
     */
    public static final int[] $SwitchMap$unnamed$SizeVariant;

    static {
        int[] ordinals = new int[SizeVariant.values().length];
        try {
            // A size missing from the enum at run time is skipped instead of failing class
            // initialisation.
            ordinals[SizeVariant.LARGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SizeVariant.SMALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SizeVariant = ordinals;
    }
}
