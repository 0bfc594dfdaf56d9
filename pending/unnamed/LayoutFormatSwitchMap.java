/*
 * Maps each SequenceDecodingMode ordinal to a case number from 1 to 3 for switch statements;
 * ordinals not listed stay 0, which matches no case.
 */
package unnamed;

// Ordinal table used by switch statements over SequenceDecodingMode.
public abstract class LayoutFormatSwitchMap {
   public static final int[] $SwitchMap$unnamed$SequenceDecodingMode;

   static {
      int[] mapping = new int[SequenceDecodingMode.values().length];

      try {
         // The NoSuchFieldError is caught, so a constant missing at run time leaves its slot at 0
         // instead of failing class initialization.
         mapping[SequenceDecodingMode.WHITESPACE_SEPARATED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[SequenceDecodingMode.ARRAY_WRAPPED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[SequenceDecodingMode.AUTO_DETECT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$SequenceDecodingMode = mapping;
   }
}
