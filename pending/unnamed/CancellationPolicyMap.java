package unnamed;

/**
 * Maps each constant's ordinal to a fixed case number from 1 to 8. Ordinals left unmapped stay 0.
 */
public abstract class CancellationPolicyMap {
  public static final int[] $SwitchMap$unnamed$CancellationPolicyType;

  static {
    int[] is = new int[CancellationPolicyType.values().length];
    // Each lookup is guarded on its own, so one missing constant does not stop the others from
    // mapping.
    try {
      is[CancellationPolicyType.STANDARD.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[CancellationPolicyType.ALL_SALES_FINAL.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[CancellationPolicyType.CUSTOM.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      is[CancellationPolicyType.STRICT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      is[CancellationPolicyType.MODERATE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      is[CancellationPolicyType.FLEXIBLE.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      is[CancellationPolicyType.UNKNOWN.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      is[CancellationPolicyType.UNKNOWN__.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$CancellationPolicyType = is;
  }
}
