// Library copy of Compose Material3's DatePickerDefaults (YearRange 1900..2100, tonal elevation, colors() against the color scheme); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.content.res.Configuration;

import com.velvizo.mobile.android.R;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/**
 * Stateless holder of date-picker defaults, reached through INSTANCE. colors resolves a full
 * DatePickerColorSet by replacing each unspecified argument with a default taken from the color
 * scheme, and headline renders the selected date as text with a spoken description.
 */
public final class DatePickerStyleDefaults {

    /**
     * Single shared instance; headline is an instance method and is reached through it.
     */
    public static final DatePickerStyleDefaults INSTANCE = new DatePickerStyleDefaults();
    /**
     * Inclusive year span from 1900 through 2100; IntRange includes both ends, which gives 201
     * years.
     */
    public static final IntRange YearRange = new IntRange(1900, 2100);
    /**
     * Container elevation, read from the elevation token once when the class initializes.
     */
    public static final float elevation = DatePickerElevationTokens.containerElevation;

    // Each set bit of defaultsMask marks an argument left at its unspecified default
    public static DatePickerColorSet colors(long containerColor, long titleContentColor, long headlineContentColor,
            long weekdayContentColor, long subheadContentColor, long yearContentColor, long currentYearContentColor,
            long selectedYearContentColor, long selectedYearContainerColor, long dayContentColor,
            long disabledDayContentColor, long selectedDayContentColor, long disabledSelectedDayContentColor,
            long selectedDayContainerColor, long disabledSelectedDayContainerColor, long todayContentColor,
            long todayDateBorderColor, long dayInSelectionRangeContentColor, long dayInSelectionRangeContainerColor,
            ComposerHandle composer, int defaultsMask) {
        // For example, defaultsMask 0x5 sets bits 0x1 and 0x4, so containerColor and
        // headlineContentColor become unspecified and later take the cached scheme defaults, while
        // titleContentColor keeps the caller's value.
        if ((defaultsMask & 1) != 0) {
            containerColor = ColorValue.unspecified;
        }
        if ((defaultsMask & 2) != 0) {
            titleContentColor = ColorValue.unspecified;
        }
        if ((defaultsMask & 4) != 0) {
            headlineContentColor = ColorValue.unspecified;
        }
        if ((defaultsMask & 8) != 0) {
            weekdayContentColor = ColorValue.unspecified;
        }
        if ((defaultsMask & 0x10) != 0) {
            subheadContentColor = ColorValue.unspecified;
        }
        // Bits 0x20, 0x80, 0x400 and 0x1000 are never tested. This local value also stands in for
        // the five colors that have no parameter here: navigation, disabled year, disabled
        // selected year, disabled selected year container and divider.
        long unspecified = ColorValue.unspecified;
        if ((defaultsMask & 0x40) != 0) {
            yearContentColor = unspecified;
        }
        if ((defaultsMask & 0x100) != 0) {
            currentYearContentColor = unspecified;
        }
        if ((defaultsMask & 0x200) != 0) {
            selectedYearContentColor = unspecified;
        }
        if ((defaultsMask & 0x800) != 0) {
            selectedYearContainerColor = unspecified;
        }
        if ((defaultsMask & 0x2000) != 0) {
            dayContentColor = unspecified;
        }
        if ((defaultsMask & 0x4000) != 0) {
            disabledDayContentColor = unspecified;
        }
        if ((defaultsMask & 0x8000) != 0) {
            selectedDayContentColor = unspecified;
        }
        if ((defaultsMask & 0x10000) != 0) {
            disabledSelectedDayContentColor = unspecified;
        }
        if ((defaultsMask & 0x20000) != 0) {
            selectedDayContainerColor = unspecified;
        }
        if ((defaultsMask & 0x40000) != 0) {
            disabledSelectedDayContainerColor = unspecified;
        }
        if ((defaultsMask & 0x80000) != 0) {
            todayContentColor = unspecified;
        }
        if ((defaultsMask & 0x100000) != 0) {
            todayDateBorderColor = unspecified;
        }
        if ((defaultsMask & 0x200000) != 0) {
            dayInSelectionRangeContentColor = unspecified;
        }
        if ((defaultsMask & 0x400000) != 0) {
            dayInSelectionRangeContainerColor = unspecified;
        }
        // Reads the current color scheme from the composition local; the cast requires composer to
        // be a ComposerEngine.
        CompositionLocalKey localKey = ColorSchemeLookup.localColorScheme;
        ColorSchemeState scheme = (ColorSchemeState) ((ComposerEngine) composer).consume(localKey);
        // The default set is stored on the scheme object itself, so it is built on the first call
        // that sees no cached set for this scheme and is reused after that.
        DatePickerColorSet cached = scheme.cachedDatePickerColors;
        if (cached == null) {
            ComposerEngine engine = (ComposerEngine) composer;
            // Each branch opens its own group with a distinct key, so the composer records
            // building the cache and reusing it as different group structures.
            engine.startGroup(642416503);
            // Build the scheme's default colors once and cache them on the scheme
            long container = ColorSchemeLookup.fromToken(scheme, DatePickerColorTokens.containerColor);
            long title = ColorSchemeLookup.fromToken(scheme, DatePickerColorTokens.titleColor);
            long headline = ColorSchemeLookup.fromToken(scheme, DatePickerColorTokens.headlineColor);
            long weekday = ColorSchemeLookup.fromToken(scheme, DatePickerColorTokens.weekdayLabelColor);
            long subhead = ColorSchemeLookup.fromToken(scheme, DatePickerColorTokens.subheadColor);
            long navigation = scheme.onSurface;
            ColorToken yearToken = DatePickerColorTokens.yearLabelColor;
            long year = ColorSchemeLookup.fromToken(scheme, yearToken);
            // Each disabled variant is the same token color at alpha 0.38.
            long disabledYear = ColorValue.withAlpha(0.38F, ColorSchemeLookup.fromToken(scheme, yearToken));
            ColorToken todayToken = DatePickerColorTokens.todayLabelColor;
            // Current-year text uses the today-label token, the same token that today uses below.
            long currentYear = ColorSchemeLookup.fromToken(scheme, todayToken);
            ColorToken selectedYearToken = DatePickerColorTokens.selectedYearLabelColor;
            long selectedYear = ColorSchemeLookup.fromToken(scheme, selectedYearToken);
            long disabledSelectedYear = ColorValue.withAlpha(0.38F, ColorSchemeLookup.fromToken(scheme, selectedYearToken));
            ColorToken selectedYearContainerToken = DatePickerColorTokens.selectedYearContainerColor;
            long selectedYearContainer = ColorSchemeLookup.fromToken(scheme, selectedYearContainerToken);
            long disabledSelectedYearContainer = ColorValue.withAlpha(0.38F, ColorSchemeLookup.fromToken(scheme, selectedYearContainerToken));
            ColorToken dayToken = DatePickerColorTokens.dayLabelColor;
            long day = ColorSchemeLookup.fromToken(scheme, dayToken);
            long disabledDay = ColorValue.withAlpha(0.38F, ColorSchemeLookup.fromToken(scheme, dayToken));
            ColorToken selectedDayToken = DatePickerColorTokens.selectedDayLabelColor;
            long selectedDay = ColorSchemeLookup.fromToken(scheme, selectedDayToken);
            long disabledSelectedDay = ColorValue.withAlpha(0.38F, ColorSchemeLookup.fromToken(scheme, selectedDayToken));
            ColorToken selectedDayContainerToken = DatePickerColorTokens.selectedDayContainerColor;
            long selectedDayContainer = ColorSchemeLookup.fromToken(scheme, selectedDayContainerToken);
            long disabledSelectedDayContainer = ColorValue.withAlpha(0.38F, ColorSchemeLookup.fromToken(scheme, selectedDayContainerToken));
            long today = ColorSchemeLookup.fromToken(scheme, todayToken);
            long todayBorder = ColorSchemeLookup.fromToken(scheme, DatePickerColorTokens.todayBorderColor);
            long rangeContent = ColorSchemeLookup.fromToken(scheme, DatePickerColorTokens.rangeDayLabelColor);
            long rangeContainer = ColorSchemeLookup.fromToken(scheme, DatePickerColorTokens.rangeContainerColor);
            // The divider color comes from the shared outline token, not from a date-picker token.
            long divider = ColorSchemeLookup.fromToken(scheme, OutlineDefaults.outlineColor);
            // Text-field colors for date input are derived from the same scheme and kept inside
            // the cached set.
            TextFieldColorSet textFieldColors = TextFieldColorDefaults.colorsFor(scheme, engine);
            // One assignment stores the new set both on the scheme and in cached, so the fallback
            // code below always sees a non-null cached.
            cached = scheme.cachedDatePickerColors = new DatePickerColorSet(container, title, headline, weekday, subhead,
                    navigation, year, disabledYear, currentYear, selectedYear, disabledSelectedYear, selectedYearContainer,
                    disabledSelectedYearContainer, day, disabledDay, selectedDay, disabledSelectedDay, selectedDayContainer,
                    disabledSelectedDayContainer, today, todayBorder, rangeContainer, rangeContent, divider,
                    textFieldColors);
            engine.endGroup(false);
        } else {
            // On a cache hit, an empty group keeps the group sequence in step without rebuilding
            // anything.
            ComposerEngine engine = (ComposerEngine) composer;
            engine.startGroup(642290457);
            engine.endGroup(false);
        }
        // 16L is the unspecified color; such values fall back to the cached defaults
        containerColor = containerColor != 16L ? containerColor : cached.containerColor;
        titleContentColor = titleContentColor != 16L ? titleContentColor : cached.titleContentColor;
        headlineContentColor = headlineContentColor != 16L ? headlineContentColor : cached.headlineContentColor;
        weekdayContentColor = weekdayContentColor != 16L ? weekdayContentColor : cached.weekdayContentColor;
        subheadContentColor = subheadContentColor != 16L ? subheadContentColor : cached.subheadContentColor;
        // These colors have no parameter. Testing the local unspecified value means they come from
        // the cached set whenever that value is 16L.
        long navigationContentColor = unspecified != 16L ? unspecified : cached.navigationContentColor;
        yearContentColor = yearContentColor != 16L ? yearContentColor : cached.yearContentColor;
        long disabledYearContentColor = unspecified != 16L ? unspecified : cached.disabledYearContentColor;
        currentYearContentColor = currentYearContentColor != 16L ? currentYearContentColor : cached.currentYearContentColor;
        selectedYearContentColor = selectedYearContentColor != 16L ? selectedYearContentColor : cached.selectedYearContentColor;
        long disabledSelectedYearContentColor = unspecified != 16L ? unspecified : cached.disabledSelectedYearContentColor;
        selectedYearContainerColor = selectedYearContainerColor != 16L ? selectedYearContainerColor : cached.selectedYearContainerColor;
        long disabledSelectedYearContainerColor = unspecified != 16L ? unspecified : cached.disabledSelectedYearContainerColor;
        dayContentColor = dayContentColor != 16L ? dayContentColor : cached.dayContentColor;
        disabledDayContentColor = disabledDayContentColor != 16L ? disabledDayContentColor : cached.disabledDayContentColor;
        selectedDayContentColor = selectedDayContentColor != 16L ? selectedDayContentColor : cached.selectedDayContentColor;
        disabledSelectedDayContentColor = disabledSelectedDayContentColor != 16L ? disabledSelectedDayContentColor : cached.disabledSelectedDayContentColor;
        selectedDayContainerColor = selectedDayContainerColor != 16L ? selectedDayContainerColor : cached.selectedDayContainerColor;
        disabledSelectedDayContainerColor = disabledSelectedDayContainerColor != 16L ? disabledSelectedDayContainerColor : cached.disabledSelectedDayContainerColor;
        todayContentColor = todayContentColor != 16L ? todayContentColor : cached.todayContentColor;
        todayDateBorderColor = todayDateBorderColor != 16L ? todayDateBorderColor : cached.todayDateBorderColor;
        // The range container is resolved before the range content, matching the order the
        // constructor takes them below.
        dayInSelectionRangeContainerColor = dayInSelectionRangeContainerColor != 16L ? dayInSelectionRangeContainerColor : cached.dayInSelectionRangeContainerColor;
        dayInSelectionRangeContentColor = dayInSelectionRangeContentColor != 16L ? dayInSelectionRangeContentColor : cached.dayInSelectionRangeContentColor;
        long dividerColor = unspecified == 16L ? cached.dividerColor : unspecified;
        // Date text-field colors cannot be overridden and always come from the cache.
        TextFieldColorSet dateTextFieldColors = cached.dateTextFieldColors;
        // A new set is built on every call, so the returned object is never the cached instance,
        // even when no argument was given.
        return new DatePickerColorSet(containerColor, titleContentColor, headlineContentColor, weekdayContentColor,
                subheadContentColor, navigationContentColor, yearContentColor, disabledYearContentColor,
                currentYearContentColor, selectedYearContentColor, disabledSelectedYearContentColor,
                selectedYearContainerColor, disabledSelectedYearContainerColor, dayContentColor, disabledDayContentColor,
                selectedDayContentColor, disabledSelectedDayContentColor, selectedDayContainerColor,
                disabledSelectedDayContainerColor, todayContentColor, todayDateBorderColor,
                dayInSelectionRangeContainerColor, dayInSelectionRangeContentColor, dividerColor, dateTextFieldColors);
    }

    /**
     * Composable that shows the selected date as headline text and attaches a spoken description.
     * displayMode 0 and 1 pick different fallback and template strings; any other value leaves
     * both empty. It takes part in recomposition skipping and registers itself to restart with the
     * same arguments.
     */
    public final void headline(Long selectedDateMillis, int displayMode, DateTextFormatter formatter, UiModifier modifier,
            long contentColor, ComposerHandle composer, int changed) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(1913724796);
        // dirty merges the caller's flags with per-argument change bits: 4 or 2 for
        // selectedDateMillis, 32 or 16 for displayMode, 256 or 128 for formatter, and 16384 or
        // 8192 for contentColor, where the higher value means changed. modifier gets no check
        // here.
        int dirty = changed | (engine.changed(selectedDateMillis) ? 4 : 2) | (engine.changedInt(displayMode) ? 32 : 16)
                | (engine.changed(formatter) ? 256 : 128) | (engine.changedLong(contentColor) ? 16384 : 8192);
        // The body runs unless dirty masked by 0x12493 equals 74898, which means bit 0 clear and
        // bits 1, 4, 7, 10, 13 and 16 all set. With all four checked arguments unchanged, dirty
        // holds bits 1, 4, 7 and 13, so skipping also needs bits 10 and 16 from changed.
        if (engine.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            engine.startDefaults();
            // No defaults are computed here, so the defaults block only skips ahead when the
            // caller flags it and the defaults are still valid.
            if ((changed & 1) != 0 && !engine.getDefaultsInvalid()) {
                engine.skipToGroupEnd();
            }
            engine.endDefaults();
            engine.startGroup(2088426481);
            // Formatting uses the first locale of the current configuration.
            Locale locale = ((Configuration) engine.consume(AndroidLocals.localConfiguration)).getLocales().get(0);
            engine.endGroup(false);
            // The short form becomes the visible headline, and the verbose form (third argument
            // true) feeds the description.
            String headlineText = formatter.formatDate(selectedDateMillis, locale, false);
            String verboseDate = formatter.formatDate(selectedDateMillis, locale, true);
            String descriptionTemplate = "";
            // A null verbose date falls back to a no-selection text in mode 0 or a no-input text
            // in mode 1.
            if (verboseDate == null) {
                engine.startGroup(380185931);
                if (displayMode == 0) {
                    engine.startGroup(843549871);
                    verboseDate = ResourceStrings.string(engine, R.string.m3c_date_picker_no_selection_description);
                    engine.endGroup(false);
                } else if (displayMode == 1) {
                    engine.startGroup(843552842);
                    verboseDate = ResourceStrings.string(engine, R.string.m3c_date_input_no_input_description);
                    engine.endGroup(false);
                } else {
                    engine.startGroup(380407362);
                    engine.endGroup(false);
                    verboseDate = "";
                }
                engine.endGroup(false);
            } else {
                engine.startGroup(843542258);
                engine.endGroup(false);
            }
            // A null headline falls back to the generic picker headline or input headline for the
            // mode.
            if (headlineText == null) {
                engine.startGroup(380507587);
                if (displayMode == 0) {
                    engine.startGroup(843560257);
                    headlineText = ResourceStrings.string(engine, R.string.m3c_date_picker_headline);
                    engine.endGroup(false);
                } else if (displayMode == 1) {
                    engine.startGroup(843562784);
                    headlineText = ResourceStrings.string(engine, R.string.m3c_date_input_headline);
                    engine.endGroup(false);
                } else {
                    engine.startGroup(380705954);
                    engine.endGroup(false);
                    headlineText = "";
                }
                engine.endGroup(false);
            } else {
                engine.startGroup(843557408);
                engine.endGroup(false);
            }
            // For modes other than 0 and 1 the template stays empty, so the formatted description
            // is an empty string.
            if (displayMode == 0) {
                engine.startGroup(843570444);
                descriptionTemplate = ResourceStrings.string(engine, R.string.m3c_date_picker_headline_description);
                engine.endGroup(false);
            } else if (displayMode == 1) {
                engine.startGroup(843573323);
                descriptionTemplate = ResourceStrings.string(engine, R.string.m3c_date_input_headline_description);
                engine.endGroup(false);
            } else {
                engine.startGroup(381043234);
                engine.endGroup(false);
            }
            // verboseDate is the only format argument and is passed as a one-element array.
            String description = String.format(descriptionTemplate, Arrays.copyOf(new Object[]{verboseDate}, 1));
            boolean descriptionChanged = engine.changed(description);
            // The semantics lambda is remembered and rebuilt only when description changes or
            // nothing is stored yet, so an unchanged description reuses the same lambda.
            Object semanticsBlock = engine.rememberedValue();
            if (descriptionChanged || semanticsBlock == ComposerCompanion.empty) {
                semanticsBlock = new StringParamLambda(description, 20);
                engine.updateRememberedValue(semanticsBlock);
            }
            // dirty >> 6 & 0x380 moves contentColor's change bits from positions 13–15 to 7–9, the
            // third slot, which is where text takes its color argument.
            TextComposables.text(headlineText, SemanticsModifiers.semantics(modifier, false, (Function1) semanticsBlock),
                    contentColor, 0L, 0L, null, 0L, 0, false, 1, 0, null, null, engine, dirty >> 6 & 0x380, 24576, 245752);
        } else {
            // When skipped, the group's earlier content is left as it was.
            engine.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed on its own. Its block re-runs
        // headline with the same arguments and the original changed value.
        RestartScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.block = new HeadlineRestartLambda(this, selectedDateMillis, displayMode, formatter, modifier, contentColor,
                    changed);
        }
    }
}
