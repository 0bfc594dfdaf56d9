/*
 * Built once at class load, this table maps each ReviewRating ordinal to a switch case: RATING_1
 * to RATING_5 get 1 to 5, and any other constant stays 0. Catching NoSuchFieldError lets a
 * constant missing from the runtime enum leave its slot at 0 instead of failing class
 * initialization.
 */
package unnamed;

public abstract class RatingSwitchMap {
    public static final int[] $SwitchMap$unnamed$ReviewRating;

    static {
        int[] ordinals = new int[ReviewRating.values().length];
        try {
            ordinals[ReviewRating.RATING_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ReviewRating.RATING_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ReviewRating.RATING_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ReviewRating.RATING_4.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ReviewRating.RATING_5.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ReviewRating = ordinals;
    }
}
