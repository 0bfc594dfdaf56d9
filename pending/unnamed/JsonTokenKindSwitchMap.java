/*
 * Maps each JsonTokenKind ordinal to a case number from 1 to 7, for use in switch statements. Any
 * constant not listed maps to 0.
 */
package unnamed;

public abstract class JsonTokenKindSwitchMap {

   public static final int[] $SwitchMap$unnamed$JsonTokenKind;

   static {
      // The array is sized from values(), so every current ordinal is a valid index.
      int[] mapping = new int[JsonTokenKind.values().length];
      // Each entry is wrapped so that a missing constant leaves its slot at 0 instead of stopping
      // class loading. Example: BEGIN_ARRAY maps to 7.
      try {
         mapping[JsonTokenKind.NULL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[JsonTokenKind.BOOLEAN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[JsonTokenKind.LONG.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[JsonTokenKind.NUMBER.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[JsonTokenKind.STRING.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[JsonTokenKind.BEGIN_OBJECT.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[JsonTokenKind.BEGIN_ARRAY.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$JsonTokenKind = mapping;
   }
}
