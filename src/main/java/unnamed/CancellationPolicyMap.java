/*
 * Builds a table from each CancellationPolicyTypeDto ordinal to a case number. STANDARD through
 * FLEXIBLE map to 1 to 6, and the two unknown constants get distinct numbers, 7 and 8.
 */
package unnamed;

public abstract class CancellationPolicyMap {
  public static final int[] $SwitchMap$unnamed$CancellationPolicyType;

  static {
    // Sized from the enum's constant count. A constant not listed, or missing at run time, keeps 0
    // because each store has its own try.
    int[] is = new int[CancellationPolicyTypeDto.values().length];
    try {
      is[CancellationPolicyTypeDto.STANDARD.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[CancellationPolicyTypeDto.ALL_SALES_FINAL.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[CancellationPolicyTypeDto.CUSTOM.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      is[CancellationPolicyTypeDto.STRICT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      is[CancellationPolicyTypeDto.MODERATE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      is[CancellationPolicyTypeDto.FLEXIBLE.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      is[CancellationPolicyTypeDto.UNKNOWN.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      is[CancellationPolicyTypeDto.UNKNOWN__.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$CancellationPolicyType = is;
  }
}
