// Library copy of Compose UI text's Android SpannableExtensions (TextUnit to px, color and font size spans); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

/**
 * Span helpers for text units; 4294967296L is the sp unit type and 8589934592L the em unit type.
 */
public abstract class SpanStyleUtils {

    /**
     * Returns defaultRadius when j is Unspecified. An sp value goes through density.toPx, an em
     * value is scaled by defaultRadius (1.5em with 16 gives 24), and any other unit type yields
     * NaN.
     */
    public static final float toPxOrDefault(long j, float defaultRadius, Density $this$toPxOrDefault) {
        float px;
        if (TextUnit.isEqual(j, TextUnit.Unspecified)) {
            return defaultRadius;
        }
        long type = TextUnit.getType(j);
        if (TextUnitTypeUtils.isEqual(type, 4294967296L)) {
            px = $this$toPxOrDefault.toPx(j);
        } else {
            if (TextUnitTypeUtils.isEqual(type, 8589934592L)) {
                return TextUnit.getValue(j) * defaultRadius;
            }
            px = Float.NaN;
        }
        return px;
    }

    /**
     * For sp, when the font scale exceeds 1.05, the result is the given float times the ratio of j
     * to that float expressed in sp; otherwise density.toPx(j) is returned directly. For em the
     * float is multiplied by the em value (2em with 10 gives 20), and other unit types give NaN.
     */
    public static final float toFontScale(long j, float $this$toFontScale, Density density) {
        float scale;
        long type = TextUnit.getType(j);
        if (TextUnitTypeUtils.isEqual(type, 4294967296L)) {
            if (density.getFontScale() > 1.05d) {
                scale = TextUnit.getValue(j) / TextUnit.getValue(density.toSp($this$toFontScale));
            } else {
                return density.toPx(j);
            }
        } else {
            if (!TextUnitTypeUtils.isEqual(type, 8589934592L)) {
                return Float.NaN;
            }
            scale = TextUnit.getValue(j);
        }
        return $this$toFontScale * scale;
    }

    public static final void setColorSpan(Spannable spannable, long j, int i, int i2) {
        // A color value of exactly 16 adds no span. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        // so the span does not grow when text is inserted at its edges.
        if (j != 16) {
            spannable.setSpan(new ForegroundColorSpan(AppUtilsKt2.getColorIntValue(j)), i, i2, 33);
        }
    }

    public static final void setSizeSpan(Spannable spannable, long j, Density density, int i, int i2) {
        long type = TextUnit.getType(j);
        // An sp size becomes an absolute span in pixels, rounded to the nearest int, with dip set
        // to false. An em size becomes a relative multiplier, and other types add no span.
        if (TextUnitTypeUtils.isEqual(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(MathKt.roundToInt(density.toPx(j)), false), i, i2, 33);
        } else if (TextUnitTypeUtils.isEqual(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnit.getValue(j)), i, i2, 33);
        }
    }

    public static final void setLocaleSpan(Spannable spannable, LocaleSet localeSet, int i, int i2) {
        // A null set adds nothing. Otherwise each entry's platform locale is collected in list
        // order into one LocaleList span over the range.
        if (localeSet != null) {
            ArrayList arrayList = new ArrayList<>(CollectionsKt.l(localeSet));
            for (LanguageTagLocale locale : (List<LanguageTagLocale>) localeSet.localeList) {
                arrayList.add(locale.platformLocale);
            }
            Locale[] array = (Locale[]) arrayList.toArray(new Locale[0]);
            spannable.setSpan(new LocaleSpan(new LocaleList(Arrays.copyOf(array, array.length))), i, i2, 33);
        }
    }
}
