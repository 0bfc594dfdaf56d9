/*
 * Builds two lookup tables once at class load that turn enum ordinals into small branch numbers
 * for switches. One table is for ShelfType and the other for DisclaimerTarget, and any unlisted
 * constant maps to 0.
 */
package unnamed;

public abstract class RecommendationSwitchMaps {
    /**
     * This array is indexed by ShelfType ordinals.
     */
    public static final int[] $SwitchMap$unnamed$RecommendationType;
    /**
     * This array is indexed by DisclaimerTarget ordinals.
     */
    public static final int[] $SwitchMap$unnamed$InfoTopic;

    static {
        // The length follows ShelfType.values(), so every ordinal is a valid index, including
        // constants that get no number here.
        int[] typeMap = new int[ShelfType.values().length];
        try {
            // ShelfType constants get 1 to 32 in the order listed, not in ordinal order. For
            // example, ALREADY_HERE is 1 and UNKNOWN__ is 32.
            typeMap[ShelfType.ALREADY_HERE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.ARRIVED_IN_GEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.CITIES_NEAR_GEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.CRM_CONTENT_CARD_1.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.CRM_CONTENT_CARD_2.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Each store sits in its own try, so a constant missing at run time leaves only its entry
        // at 0.
        try {
            typeMap[ShelfType.DAY_TRIPS_FROM_GEO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.DISCOVER_WHATS_NEARBY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.FREE_CANCELLATION_BANNER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.GEO_EXPERIENCES_NEAR_YOU.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.MOST_BOOKED_DESTINATIONS_LAST_WEEK.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.MUST_DOS_IN_GEO.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.OMNIBUS_DISCLAIMER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.RECOMMENDED_EXPERIENCES.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.RNPL_BANNER.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.STILL_INTERESTED_IN_DESTINATION.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.TOP_ACTIVITIES_IN_GEO.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.TOP_EXPERIENCES_NEAR_YOU.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.TOP_PRODUCTS_FOR_L2_TAG_1.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.TOP_PRODUCTS_FOR_L2_TAG_2.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.TOP_PRODUCTS_FOR_L2_TAG_3.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.TOP_PRODUCTS_FOR_L2_TAG_IN_GEO_1.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.TOP_PRODUCTS_FOR_L2_TAG_IN_GEO_2.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.TOP_PRODUCTS_FOR_L2_TAG_IN_GEO_3.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.TRENDING_ATTRACTIONS_IN_GEO.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.TRENDING_DESTINATIONS.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.TRENDING_EXPERIENCES_NEAR_YOU.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.UPCOMING_BOOKINGS_PIVOT.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.YOU_MIGHT_ALSO_LIKE.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            // The list runs alphabetically up to YOU_MIGHT_ALSO_LIKE at 28. PROMOTED_EXPERIENCES,
            // CITIES_NEAR_YOU, UPCOMING_BOOKINGS and UNKNOWN__ follow as 29 to 32.
            typeMap[ShelfType.PROMOTED_EXPERIENCES.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.CITIES_NEAR_YOU.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ShelfType.UPCOMING_BOOKINGS.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            // UNKNOWN__ gets its own number, so a switch can tell it apart from a constant that
            // was never mapped and reads 0.
            typeMap[ShelfType.UNKNOWN__.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every store has run, so it always refers to the
        // completed table.
        $SwitchMap$unnamed$RecommendationType = typeMap;
        // Same scheme for the info topic (DisclaimerTarget): REVIEW is 1, SIGNUP is 2, SORT_RANKING is 3, and any other
        // topic is 0.
        int[] topicMap = new int[DisclaimerTarget.values().length];
        try {
            topicMap[DisclaimerTarget.REVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            topicMap[DisclaimerTarget.SIGNUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            topicMap[DisclaimerTarget.SORT_RANKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$InfoTopic = topicMap;
    }
}
