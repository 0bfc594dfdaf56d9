/*
 * Builds three lookup tables so that switch statements over FilterSection, FilterType and
 * ListDisplayMode can branch on a stable number. Each table is indexed by a constant's ordinal and
 * holds a 1-based case number. Every table is sized from its enum's values(), and any slot never
 * assigned stays 0, which matches no case. Each store sits in its own try block that catches
 * NoSuchFieldError. A constant missing from the enum at run time then leaves only its slot at 0,
 * and class initialisation does not fail.
 */
package unnamed;

import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType;

public abstract class FilterSwitchMap {
    public static final int[] $SwitchMap$unnamed$FilterSection;
    public static final int[] $SwitchMap$com$velvizo$android$ttd$domain$model$filter$filtertypes$FilterType;
    public static final int[] $SwitchMap$unnamed$ListDisplayMode;

    static {
        // FilterSection cases run 1 to 6 in the order below, from ACTIVITY to NOT_REQUIRED.
        int[] is = new int[FilterSection.values().length];
        try {
            is[FilterSection.ACTIVITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FilterSection.TIME_OF_DAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FilterSection.DURATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FilterSection.LANGUAGES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[FilterSection.SORT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[FilterSection.NOT_REQUIRED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FilterSection = is;
        // FilterType cases run from CATEGORY at 1 to MORE_SPECIALS at 8. PRICE and PRICE_SPECIALS
        // get separate cases, 5 and 6, even though they share a prefix.
        int[] is1 = new int[FilterType.values().length];
        try {
            is1[FilterType.CATEGORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FilterType.TIME_OF_DAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FilterType.DURATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FilterType.LANGUAGES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FilterType.PRICE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FilterType.PRICE_SPECIALS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FilterType.RATING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FilterType.MORE_SPECIALS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velvizo$android$ttd$domain$model$filter$filtertypes$FilterType = is1;
        // ListDisplayMode cases are numbered in the order below; for example, the slot at
        // DockList's ordinal holds 3.
        int[] is2 = new int[ListDisplayMode.values().length];
        try {
            is2[ListDisplayMode.ExpandList.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ListDisplayMode.CenterList.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ListDisplayMode.DockList.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ListDisplayMode.HideList.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ListDisplayMode = is2;
    }
}
