package unnamed;

import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType;

/**
 * Maps a FilterType ordinal to a 1-based case number.
 */
public abstract class FilterTypeSwitchMap {
    public static final int[] $SwitchMap$com$velvizo$android$ttd$domain$model$filter$filtertypes$FilterType;

    static {
        int[] mapping = new int[FilterType.values().length];
        try {
            mapping[FilterType.CATEGORY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[FilterType.TIME_OF_DAY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[FilterType.DURATION.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[FilterType.LANGUAGES.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$velvizo$android$ttd$domain$model$filter$filtertypes$FilterType = mapping;
    }
}
