/*
 * Maps each BookingTraveller.Question.Type ordinal to case numbers 1 to 6, from DATE_OF_BIRTH
 * through PASSPORT_NUMBER, for switches over that type.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.booking.BookingTraveller;

public abstract class QuestionTypeSwitchMap {
    public static final int[] $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingTraveller$Question$Type;

    static {
        // Types not listed keep 0. Each try lets the table finish loading even if a listed
        // constant is absent at run time.
        int[] iArr = new int[BookingTraveller.Question.Type.values().length];
        try {
            iArr[BookingTraveller.Question.Type.DATE_OF_BIRTH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BookingTraveller.Question.Type.HEIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[BookingTraveller.Question.Type.WEIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[BookingTraveller.Question.Type.PASSPORT_EXPIRY.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[BookingTraveller.Question.Type.PASSPORT_NATIONALITY.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[BookingTraveller.Question.Type.PASSPORT_NUMBER.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingTraveller$Question$Type = iArr;
    }
}
