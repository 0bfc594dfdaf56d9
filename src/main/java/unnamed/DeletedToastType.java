/*
 * Toast event with key "toast_wishlist_deleted" and id 7. Any two DeletedToastType objects are
 * equal, they share one constant hash, and they print as "Deleted".
 */
package unnamed;

public final class DeletedToastType extends ToastEvent {
   public static final DeletedToastType DELETED = new DeletedToastType("toast_wishlist_deleted", 7);

   public DeletedToastType(String key, int id) {
      super(key, id);
   }

   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         // Any DeletedToastType counts as equal, so a second instance matches DELETED even if it
         // was built with another key or id.
         result = other instanceof DeletedToastType;
      }

      return result;
   }

   public int hashCode() {
      return 588942138;
   }

   public String toString() {
      return "Deleted";
   }
}
