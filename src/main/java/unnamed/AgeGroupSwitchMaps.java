/*
 * Maps the six AgeGroup constants, INFANT through UNKNOWN, to case numbers 1 to 6 at class load.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.shared.AgeGroup;

public abstract class AgeGroupSwitchMaps {
    public static final int[] $SwitchMap$com$velvizo$android$viatorql$dtos$shared$AgeGroup;

    static {
        // Unlisted ordinals read 0. A constant absent at runtime is caught as NoSuchFieldError, so
        // only its slot stays 0 and the table still loads.
        int[] is = new int[AgeGroup.values().length];
        try {
            is[AgeGroup.INFANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AgeGroup.CHILD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AgeGroup.YOUTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AgeGroup.ADULT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AgeGroup.SENIOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AgeGroup.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velvizo$android$viatorql$dtos$shared$AgeGroup = is;
    }
}
