/*
 * Builds three ordinal-to-case tables at class load, one each for ReviewMediaSource,
 * MediaSourceType and Media.Source. Each table is sized to its enum's constant count. Listed
 * constants get numbers from 1 upward in the order shown, and any other slot stays 0.
 */
package unnamed;

import com.velvizo.android.common.Media;

public abstract class MediaSwitchMaps {
    public static final int[] $SwitchMap$unnamed$ReviewMediaSource;
    public static final int[] $SwitchMap$unnamed$MediaSourceType;
    public static final int[] $SwitchMap$com$velvizo$android$common$Media$Source;

    static {
        int[] is = new int[ReviewMediaSource.values().length];
        // A constant that no longer exists at runtime throws NoSuchFieldError here. Catching it
        // leaves that slot at 0 and lets the rest of the table fill.
        try {
            is[ReviewMediaSource.USER_REVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReviewMediaSource.SUPPLIER_PROVIDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReviewMediaSource.UNKNOWN__.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ReviewMediaSource = is;
        int[] is1 = new int[MediaSourceType.values().length];
        try {
            // Case numbers are per table: SUPPLIER_PROVIDED is 2 in the ReviewMediaSource table
            // but 1 here, so a number read from one table means nothing in another.
            is1[MediaSourceType.SUPPLIER_PROVIDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MediaSourceType.PROFESSIONAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MediaSourceType.USER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MediaSourceType.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MediaSourceType = is1;
        int[] is2 = new int[Media.Source.values().length];
        try {
            is2[Media.Source.SUPPLIER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[Media.Source.PROFESSIONAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[Media.Source.USER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velvizo$android$common$Media$Source = is2;
    }
}
