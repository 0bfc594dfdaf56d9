/*
 * Immutable holder of three display flags, for an offline header and two dialogs, with equality,
 * hashing and text built from all three.
 */
package unnamed;

public final class EditWishlistViewState {
   public final boolean showOfflineHeader;
   public final boolean showEditWishlistDialog;
   public final boolean showDeleteWishlistDialog;

   public EditWishlistViewState(boolean showOfflineHeader, boolean showEditWishlistDialog, boolean showDeleteWishlistDialog) {
      this.showOfflineHeader = showOfflineHeader;
      this.showEditWishlistDialog = showEditWishlistDialog;
      this.showDeleteWishlistDialog = showDeleteWishlistDialog;
   }

   /**
    * Copies the state with new dialog flags, always carrying the offline header over. A set mask
    * bit keeps the old value instead of the argument: bit 2 for the edit dialog and bit 4 for the
    * delete dialog. Mask 2 with delete true keeps the old edit flag and turns the delete dialog
    * on, while mask 6 returns an equal copy.
    */
   public static EditWishlistViewState copy$default(EditWishlistViewState state, boolean showEditWishlistDialog, boolean showDeleteWishlistDialog, int mask) {
      boolean offlineHeader = state.showOfflineHeader;
      boolean editDialog = (mask & 2) != 0 ? state.showEditWishlistDialog : showEditWishlistDialog;
      boolean deleteDialog = (mask & 4) != 0 ? state.showDeleteWishlistDialog : showDeleteWishlistDialog;
      return new EditWishlistViewState(offlineHeader, editDialog, deleteDialog);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EditWishlistViewState)) {
         return false;
      } else {
         EditWishlistViewState state = (EditWishlistViewState)other;
         if (this.showOfflineHeader != state.showOfflineHeader) {
            return false;
         } else if (this.showEditWishlistDialog != state.showEditWishlistDialog) {
            return false;
         } else {
            return this.showDeleteWishlistDialog == state.showDeleteWishlistDialog;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Mixes the offline and edit flags through HashHelpers.combineBoolean, then adds the delete
      // flag's hash, so equal states hash alike.
      int partial = HashHelpers.combineBoolean(Boolean.hashCode(this.showOfflineHeader) * 31, 31, this.showEditWishlistDialog);
      return Boolean.hashCode(this.showDeleteWishlistDialog) + partial;
   }

   @Override
   public final String toString() {
      // MiscUtils2.appendBoolChar receives the builder, the delete flag and the closing
      // parenthesis to finish the text.
      return MiscUtils2.appendBoolChar(new StringBuilder("EditWishlistViewState(showOfflineHeader=").append(this.showOfflineHeader)
            .append(", showEditWishlistDialog=").append(this.showEditWishlistDialog).append(", showDeleteWishlistDialog="), this.showDeleteWishlistDialog, ')');
   }
}
