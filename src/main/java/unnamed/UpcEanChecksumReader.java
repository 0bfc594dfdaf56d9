/*
 * Holds UPC/EAN bar-width patterns and the check-digit arithmetic. checkChecksum splits off the
 * last character, computes the check digit of the rest with computeChecksumDigit, and compares the
 * two. The pattern tables are filled at class load.
 */
package unnamed;

import com.google.zxing.FormatException;

public abstract class UpcEanChecksumReader extends ExploreUtils {
    public static final int[] startGuardPattern = {1, 1, 1};
    public static final int[] middleGuardPattern = {1, 1, 1, 1, 1};
    public static final int[] endGuardPattern = {1, 1, 1, 1, 1, 1};
    public static final int[][] digitPatterns = {new int[]{3, 2, 1, 1}, new int[]{2, 2, 2, 1}, new int[]{2, 1, 2, 2}, new int[]{1, 4, 1, 1}, new int[]{1, 1, 3, 2}, new int[]{1, 2, 3, 1}, new int[]{1, 1, 1, 4}, new int[]{1, 3, 1, 2}, new int[]{1, 2, 1, 3}, new int[]{3, 1, 1, 2}};
    /**
     * The first ten entries are the same arrays as in digitPatterns, since arraycopy on an int[][]
     * copies references.
     */
    public static final int[][] digitAndReversedPatterns = new int[20][];

    static {
        // Entries 10..19 hold the digit patterns in reverse order
        System.arraycopy(digitPatterns, 0, digitAndReversedPatterns, 0, 10);
        int i = 10;
        while (i < 20) {
            int[] pattern = digitPatterns[i - 10];
            int[] reversed = new int[pattern.length];
            for (int j = 0; j < pattern.length; j++) {
                reversed[j] = pattern[pattern.length - j - 1];
            }
            digitAndReversedPatterns[i] = reversed;
            i++;
        }
    }

    public static boolean checkChecksum(String str) throws FormatException {
        int length = str.length();
        // An empty string returns false instead of reaching subSequence with an end of -1.
        if (length != 0) {
            int i = length - 1;
            // Character.digit gives -1 for a non-digit last character, which never equals a result
            // from 0 to 9, so that input returns false; a non-digit anywhere earlier throws
            // FormatException.
            if (computeChecksumDigit(str.subSequence(0, i)) == Character.digit(str.charAt(i), 10)) {
                return true;
            }
        }
        return false;
    }

    public static int computeChecksumDigit(CharSequence charSequence) throws FormatException {
        int length = charSequence.length();
        int sum = 0;
        // Walking back from the last character, digits alternate between weight 3 and weight 1.
        // For 03600029145 the total is 3 * (5+1+2+0+6+0) + (4+9+0+0+3) = 42 + 16 = 58, and (1000 -
        // 58) % 10 = 2.
        for (int index = length - 1; index >= 0; index -= 2) {
            int digit = charSequence.charAt(index) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        int total = sum * 3;
        for (int index = length - 2; index >= 0; index -= 2) {
            int digit = charSequence.charAt(index) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            total += digit;
        }
        // Subtracting from 1000 keeps the operand non-negative for totals up to 1000, so % 10
        // yields a digit from 0 to 9.
        return (1000 - total) % 10;
    }
}
