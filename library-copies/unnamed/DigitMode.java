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
