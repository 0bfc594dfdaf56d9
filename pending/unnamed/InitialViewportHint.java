/*
 * Hint that only passes its four counts to PresentationHint and adds a text form. toString lays
 * the values out one per line with "|" margin markers and passes that text through StringsKt.t0.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class InitialViewportHint extends PresentationHint {
   @Override
   public final String toString() {
      return StringsKt.t0("ViewportHint.Initial(\n            |    presentedItemsBefore=" + this.presentedItemsBefore + ",\n            |    presentedItemsAfter=" + this.presentedItemsAfter + ",\n            |    originalPageOffsetFirst=" + this.originalPageOffsetFirst + ",\n            |    originalPageOffsetLast=" + this.originalPageOffsetLast + ",\n            |)");
   }

   public InitialViewportHint(int presentedItemsBefore, int presentedItemsAfter, int originalPageOffsetFirst, int originalPageOffsetLast) {
      super(presentedItemsBefore, presentedItemsAfter, originalPageOffsetFirst, originalPageOffsetLast);
   }
}
