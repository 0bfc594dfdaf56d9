/*
 * Class initialization sets DEFAULT_FLAGS to 0 and compiles a combining-diacritical-marks regular
 * expression.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class DiacriticsPattern {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
    Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
  }
}
