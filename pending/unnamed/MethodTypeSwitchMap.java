/*
 * Gives each MessageMethodKind ordinal a case number from 1 to 7, so switch statements branch on
 * fixed numbers rather than on declaration order. The array is sized from values(), so every
 * constant present at run time has a slot.
 */
package unnamed;

// Ordinal table used by switch statements over MessageMethodKind.
public abstract class MethodTypeSwitchMap {
   /**
    * Created in the field initializer and filled in place by the static block; kinds not listed
    * keep 0, which matches no case.
    */
   public static final int[] $SwitchMap$unnamed$MessageMethodKind = new int[MessageMethodKind.values().length];

   static {
      try {
         // Each assignment has its own try, so a constant missing at run time skips only its own
         // entry and the other six are still filled.
         $SwitchMap$unnamed$MessageMethodKind[MessageMethodKind.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$MessageMethodKind[MessageMethodKind.NEW_BUILDER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$MessageMethodKind[MessageMethodKind.BUILD_MESSAGE_INFO.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$MessageMethodKind[MessageMethodKind.GET_DEFAULT_INSTANCE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$MessageMethodKind[MessageMethodKind.GET_PARSER.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$MessageMethodKind[MessageMethodKind.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$MessageMethodKind[MessageMethodKind.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
   }
}
