/*
 * Holds one Animator2 as an EntryBase subtype and adds no behavior of its own.
 */
package unnamed;

public final class AnimatorEntry extends EntryBase {
   public final Animator2 value;

   public AnimatorEntry(Animator2 value) {
      this.value = value;
   }
}
