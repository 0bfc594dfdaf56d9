/*
 * Builds a table from each ReviewEligibilityError constant's ordinal to a fixed case number from 1
 * to 6, so a switch can branch on that number; a constant that is not listed keeps 0.
 */
package unnamed;

public abstract class BookingErrorMap {
  public static final int[] $SwitchMap$unnamed$ReviewEligibilityError;

  static {
    // The table is sized from the enum's current constant count, so every ordinal indexes inside
    // it. Each store has its own try, so a constant missing at run time (NoSuchFieldError) leaves
    // only its slot at 0.
    int[] is = new int[ReviewEligibilityError.values().length];
    try {
      is[ReviewEligibilityError.BOOKED_ITEM_NOT_FOUND.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[ReviewEligibilityError.MEMBER_ACCOUNT_NOT_FOUND.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[ReviewEligibilityError.MISSING_ACTIVITY_ID.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      is[ReviewEligibilityError.PREVIOUS_REVIEW_EXISTS.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      is[ReviewEligibilityError.TOUR_NOT_STARTED.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      is[ReviewEligibilityError.BOOKED_ITEM_STATE_NOT_ELIGIBLE.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$ReviewEligibilityError = is;
  }
}
