/*
 * Builds two lookup tables, one for SortOrder and one for ProductBadge, that turn an enum
 * constant's ordinal into a case number. Numbers count from 1 in the order the constants are
 * listed here, and both tables are filled once in the static initializer.
 */
package unnamed;

/**
 * Enum switch maps.
 */
public abstract class EnumSwitchMaps4 {

    public static final int[] $SwitchMap$unnamed$SortOrder;
    public static final int[] $SwitchMap$unnamed$ProductBadge;

    static {
        // Sized by values().length so every ordinal is a valid index; a constant given no entry
        // keeps 0, a value no listed constant uses.
        int[] iArr = new int[SortOrder.values().length];
        // Each store sits in its own try. If the enum lacks that constant at run time, the
        // NoSuchFieldError leaves its slot at 0 and the remaining stores still run. For example,
        // FEATURED's slot holds 1 and UNKNOWN's holds 8.
        try {
            iArr[SortOrder.FEATURED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[SortOrder.AVERAGE_REVIEW_RATING_DESCENDING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[SortOrder.PRICE_ASCENDING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[SortOrder.PRICE_DESCENDING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[SortOrder.DURATION_ASCENDING.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[SortOrder.DURATION_DESCENDING.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[SortOrder.RECENCY_DESCENDING.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[SortOrder.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$SortOrder = iArr;
        // Same pattern for ProductBadge, running from FREE_CANCELLATION at 1 to UNKNOWN at 7.
        int[] iArr2 = new int[ProductBadge.values().length];
        try {
            iArr2[ProductBadge.FREE_CANCELLATION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[ProductBadge.LIKELY_TO_SELL_OUT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[ProductBadge.SKIP_THE_LINE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[ProductBadge.PRIVATE_TOUR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[ProductBadge.NEW_ON_VELVIZO.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[ProductBadge.ON_SALE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[ProductBadge.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$ProductBadge = iArr2;
    }
}
