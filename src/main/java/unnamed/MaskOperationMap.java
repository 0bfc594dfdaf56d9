/*
 * Maps MaskOperation ordinals to case numbers, ADD to 1 and INVERT to 2. Other constants keep 0,
 * and a constant missing at run time is skipped by its own try.
 */
package unnamed;

public abstract class MaskOperationMap {
  public static final int[] $SwitchMap$unnamed$MaskOperation = new int[MaskOperation.values().length];

  static {
    try {
      $SwitchMap$unnamed$MaskOperation[MaskOperation.ADD.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$MaskOperation[MaskOperation.INVERT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
  }
}
