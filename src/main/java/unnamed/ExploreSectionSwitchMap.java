/*
 * Maps ExploreSectionId ordinals to switch case numbers: ALREADY_HERE to 1, ARRIVED_IN_GEO to 2,
 * DISCOVER_WHATS_NEARBY to 3, and every other constant to 0.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId;

public abstract class ExploreSectionSwitchMap {
    public static final int[] $SwitchMap$com$velvizo$android$viatorql$dtos$explore$ExploreSectionId;

    static {
        int[] ordinals = new int[ExploreSectionId.values().length];
        // Each try catches NoSuchFieldError, so a constant missing at run time leaves its slot at
        // 0 instead of failing class initialization.
        try {
            ordinals[ExploreSectionId.ALREADY_HERE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ExploreSectionId.ARRIVED_IN_GEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ExploreSectionId.DISCOVER_WHATS_NEARBY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velvizo$android$viatorql$dtos$explore$ExploreSectionId = ordinals;
    }
}
