/*
 * Maps BookingTraveller.Question.Type ordinals to switch case numbers: DATE_OF_BIRTH 1, HEIGHT 2,
 * WEIGHT 3, PASSPORT_EXPIRY 4, PASSPORT_NATIONALITY 5 and PASSPORT_NUMBER 6; any other type keeps
 * 0. A switch over a Type reads the entry at its ordinal, so HEIGHT branches to case 2.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.booking.BookingTraveller;

public abstract class QuestionTypeOrdinals {
    public static final int[] $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingTraveller$Question$Type;

    static {
        int[] ordinals = new int[BookingTraveller.Question.Type.values().length];
        // Each store is guarded by NoSuchFieldError, so a constant missing from the enum at run
        // time leaves its slot at 0 instead of failing class initialization.
        try {
            ordinals[BookingTraveller.Question.Type.DATE_OF_BIRTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[BookingTraveller.Question.Type.HEIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[BookingTraveller.Question.Type.WEIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[BookingTraveller.Question.Type.PASSPORT_EXPIRY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[BookingTraveller.Question.Type.PASSPORT_NATIONALITY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[BookingTraveller.Question.Type.PASSPORT_NUMBER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingTraveller$Question$Type = ordinals;
    }
}
