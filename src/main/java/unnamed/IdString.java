/*
 * A UserEvent whose id is exactly the string given to the constructor.
 */
package unnamed;

public final class IdString implements UserEvent {
   public final String value;

   public IdString(String value) {
      this.value = value;
   }

   @Override
   public final String getId() {
      return this.value;
   }
}
