/*
 * Immutable request carrying one flag, with equality, hashing and the string form all based on
 * that flag.
 */
package unnamed;

public final class UpdateSubscribeRequest {
   public final boolean allPushNotificationsEnabled;

   public UpdateSubscribeRequest(boolean allPushNotificationsEnabled) {
      this.allPushNotificationsEnabled = allPushNotificationsEnabled;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof UpdateSubscribeRequest)) {
            return false;
         }

         UpdateSubscribeRequest request = (UpdateSubscribeRequest)other;
         // Equality depends on the flag alone; an object of another type was already rejected.
         if (this.allPushNotificationsEnabled != request.allPushNotificationsEnabled) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // true hashes to 1231 and false to 1237.
      return Boolean.hashCode(this.allPushNotificationsEnabled);
   }

   public String toString() {
      // The string starts with
      // "UpdateSubscribeToAllPushNotificationsRequest(allPushNotificationsEnabled=", and the flag
      // and ')' are handed to the helper.
      return MiscUtils2.appendBooleanWithChar(new StringBuilder("UpdateSubscribeToAllPushNotificationsRequest(allPushNotificationsEnabled="), this.allPushNotificationsEnabled, ')');
   }
}
