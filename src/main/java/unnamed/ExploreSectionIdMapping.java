/*
 * Maps ExploreSectionId ordinals to small case numbers so switches can branch on an int: three
 * constants get 1 to 3 and every other constant stays 0.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId;

public abstract class ExploreSectionIdMapping {

    // Ordinal lookup table for switches over ExploreSectionId.
    public static final int[] $SwitchMap$com$velvizo$android$viatorql$dtos$explore$ExploreSectionId;

    static {
        int[] mapping = new int[ExploreSectionId.values().length];
        // Each guard lets the table build if that constant is absent at run time, leaving its slot
        // 0.
        try {
            mapping[ExploreSectionId.TRENDING_DESTINATIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExploreSectionId.MOST_BOOKED_DESTINATIONS_LAST_WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExploreSectionId.TRENDING_ATTRACTIONS_IN_GEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velvizo$android$viatorql$dtos$explore$ExploreSectionId = mapping;
    }
}
