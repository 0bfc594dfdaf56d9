// Library copy of AndroidX core's androidx.core.text.PrecomputedTextCompat.Params; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.graphics.Paint;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

/**
 * Holds the text paint, text direction, break strategy and hyphenation frequency read from a
 * platform PrecomputedText.Params. Two instances are equal when these values match attribute by
 * attribute. Two different Paint objects with the same size, scale, skew, spacing, features,
 * flags, locales, elegant height and typeface therefore compare equal.
 */
public final class PrecomputedTextParams {
    public final int breakStrategy;
    public final TextDirectionHeuristic direction;
    public final int hyphenationFrequency;
    public final TextPaint paint;

    /**
     * Reads all four values once, so later changes to the platform Params object do not reach this
     * instance, apart from what is reached through the stored paint reference.
     */
    public PrecomputedTextParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.direction = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PrecomputedTextParams)) {
            return false;
        }
        PrecomputedTextParams precomputedTextParams = (PrecomputedTextParams) obj;
        int i = precomputedTextParams.breakStrategy;
        Paint paint = precomputedTextParams.paint;
        // The int fields are compared first, which rejects most mismatches before any paint getter
        // is called.
        if (this.breakStrategy != i || this.hyphenationFrequency != precomputedTextParams.hyphenationFrequency) {
            return false;
        }
        Paint paint2 = this.paint;
        // Font feature settings go through TextUtils.equals, so two null settings are equal and a
        // null paired with a non-null value is not. Locales are compared with equals on the
        // returned lists.
        if (paint2.getTextSize() != paint.getTextSize() || paint2.getTextScaleX() != paint.getTextScaleX() || paint2.getTextSkewX() != paint.getTextSkewX() || paint2.getLetterSpacing() != paint.getLetterSpacing() || !TextUtils.equals(paint2.getFontFeatureSettings(), paint.getFontFeatureSettings()) || paint2.getFlags() != paint.getFlags() || !paint2.getTextLocales().equals(paint.getTextLocales()) || paint2.isElegantTextHeight() != paint.isElegantTextHeight()) {
            return false;
        }
        // If either typeface is null, the two are equal only when both are null. Otherwise
        // Typeface.equals decides. The text direction is then compared by reference.
        if ((paint2.getTypeface() == null || paint.getTypeface() == null) ? paint2.getTypeface() == paint.getTypeface() : paint2.getTypeface().equals(paint.getTypeface())) {
            return this.direction == precomputedTextParams.direction;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only attributes that equals also compares, so equal instances always get equal
        // hashes. Font feature settings are compared in equals but left out here, which keeps that
        // rule intact.
        Object[] objArr = new Object[11];
        Paint paint = this.paint;
        objArr[0] = Float.valueOf(paint.getTextSize());
        objArr[1] = Float.valueOf(paint.getTextScaleX());
        objArr[2] = Float.valueOf(paint.getTextSkewX());
        objArr[3] = Float.valueOf(paint.getLetterSpacing());
        objArr[4] = Integer.valueOf(paint.getFlags());
        objArr[5] = paint.getTextLocales();
        objArr[6] = paint.getTypeface();
        objArr[7] = Boolean.valueOf(paint.isElegantTextHeight());
        objArr[8] = this.direction;
        objArr[9] = Integer.valueOf(this.breakStrategy);
        objArr[10] = Integer.valueOf(this.hyphenationFrequency);
        return Objects.hash(objArr);
    }

    @Override
    public final String toString() {
        // Prints font variation settings, which neither equals nor hashCode looks at. Two
        // instances with the same text may still differ in equality.
        StringBuilder sb = new StringBuilder("{");
        sb.append("textSize=");
        Paint paint = this.paint;
        sb.append(paint.getTextSize());
        sb.append(", textScaleX=");
        sb.append(paint.getTextScaleX());
        sb.append(", textSkewX=");
        sb.append(paint.getTextSkewX());
        sb.append(", letterSpacing=");
        sb.append(paint.getLetterSpacing());
        sb.append(", elegantTextHeight=");
        sb.append(paint.isElegantTextHeight());
        sb.append(", textLocale=");
        sb.append(paint.getTextLocales());
        sb.append(", typeface=");
        sb.append(paint.getTypeface());
        sb.append(", variationSettings=");
        sb.append(paint.getFontVariationSettings());
        sb.append(", textDir=");
        sb.append(this.direction);
        sb.append(", breakStrategy=");
        sb.append(this.breakStrategy);
        sb.append(", hyphenationFrequency=");
        sb.append(this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }
}
