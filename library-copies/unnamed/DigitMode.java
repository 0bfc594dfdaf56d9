// Library copy of ZXing's com.google.zxing.oned.Code128Writer.CType; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

/**
 * Declaration order fixes ordinal() and compareTo results for these four modes.
 */
public enum DigitMode {
   UNCODABLE,
   ONE_DIGIT,
   TWO_DIGITS,
   FNC_1;
}
