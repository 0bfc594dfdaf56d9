/*
 * Expands a UPC-E code into the 12-digit UPC-A layout. The first char is copied, the six chars at
 * indexes 1 to 6 are rearranged with zero padding according to the last of them, and an eighth
 * char, if present, is appended as is.
 */
package unnamed;

public abstract class UpcEConverter extends UpcEanChecksumReader {
    public static final int[] EXPANSION_CHECK_DIGITS = new int[]{0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
    public static final int[][] PARITY_PATTERNS = new int[][]{{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};

    public static String convertToUpcA(String upce) {
        char[] upceChars = new char[6];
        // Needs at least 7 chars; shorter input makes getChars throw
        // StringIndexOutOfBoundsException.
        upce.getChars(1, 7, upceChars, 0);
        StringBuilder result = new StringBuilder(12);
        result.append(upce.charAt(0));
        int lastChar = upceChars[5];
        // The cases are the char codes of '0' to '4'.
        switch (lastChar) {
            // Ending '0', '1' or '2': e.g. "01234522" gives "0", then 12, then 2, then 0000, then
            // 345, and finally the trailing 2, for "012200003452".
            case 48:
            case 49:
            case 50:
                result.append(upceChars, 0, 2);
                result.append((char) lastChar);
                result.append("0000");
                result.append(upceChars, 2, 3);
                break;
            // Ending '3': e.g. digits 123453 give 123, five zeros, then 45.
            case 51:
                result.append(upceChars, 0, 3);
                result.append("00000");
                result.append(upceChars, 3, 2);
                break;
            // Ending '4': e.g. digits 123454 give 1234, five zeros, then 5, for 1234000005.
            case 52:
                result.append(upceChars, 0, 4);
                result.append("00000");
                result.append(upceChars[4]);
                break;
            // Any other last char, normally '5' to '9': the first five digits, four zeros, then
            // that last char itself.
            default:
                result.append(upceChars, 0, 5);
                result.append("0000");
                result.append((char) lastChar);
                break;
        }
        // Only the char at index 7 is used and anything beyond it is ignored, so a 7-char input
        // yields 11 chars.
        if (upce.length() >= 8) {
            result.append(upce.charAt(7));
        }
        return result.toString();
    }
}
