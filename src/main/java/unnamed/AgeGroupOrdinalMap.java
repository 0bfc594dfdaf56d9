/*
 * Maps each AgeGroup ordinal to a case number from 1 to 6, INFANT through UNKNOWN, for switch
 * statements. Each assignment catches NoSuchFieldError, so a constant missing at run time leaves
 * its slot at 0 instead of breaking class initialisation.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.shared.AgeGroup;

public abstract class AgeGroupOrdinalMap {
    public static final int[] $SwitchMap$com$velvizo$android$viatorql$dtos$shared$AgeGroup;

    static {
        // The array is sized from values(), so every ordinal has a slot. Constants not assigned
        // below map to 0.
        int[] ordinals = new int[AgeGroup.values().length];
        try {
            ordinals[AgeGroup.INFANT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[AgeGroup.CHILD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[AgeGroup.YOUTH.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[AgeGroup.ADULT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[AgeGroup.SENIOR.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[AgeGroup.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$velvizo$android$viatorql$dtos$shared$AgeGroup = ordinals;
    }
}
