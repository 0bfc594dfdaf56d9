/*
 * Builds a lookup from SpanKind ordinal to a switch case number, with Paragraph through String
 * becoming 1 to 7.
 */
package unnamed;

public abstract class SpanKindSwitchMap {
   public static final int[] $SwitchMap$unnamed$SpanKind;

   static {
      // Sized by values() so every ordinal has a slot; a constant whose field is missing raises
      // NoSuchFieldError, which is caught, so its slot stays 0 and matches no case.
      int[] ordinals = new int[SpanKind.values().length];
      try {
         ordinals[SpanKind.Paragraph.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[SpanKind.Span.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[SpanKind.VerbatimTts.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[SpanKind.Url.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[SpanKind.Link.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[SpanKind.Clickable.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[SpanKind.String.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$SpanKind = ordinals;
   }
}
