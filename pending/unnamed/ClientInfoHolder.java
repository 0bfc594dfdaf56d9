/*
 * Value object pairing a client type with Android client info. Equality, hashing and the string
 * form all use both fields, and the client type may be null.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;

public final class ClientInfoHolder extends ClientInfo {
   public final ClientType clientType;
   public final AndroidClientInfo androidClientInfo;

   public ClientInfoHolder(ClientType clientType, AndroidClientInfo androidClientInfo) {
      this.clientType = clientType;
      this.androidClientInfo = androidClientInfo;
   }

   public boolean equals(Object other) {
      if (other != this) {
         boolean result;
         // Any object that is not a ClientInfo is unequal; an identical reference was already
         // accepted above.
         if (!(other instanceof ClientInfo)) {
            result = false;
         } else {
            ClientInfoHolder info = (ClientInfoHolder)other;
            label39: {
               ClientType type = this.clientType;
               // Two null client types count as a match; a null on one side only makes the objects
               // unequal.
               if (type == null) {
                  if (info.clientType != null) {
                     break label39;
                  }
               } else if (!type.equals(info.clientType)) {
                  break label39;
               }

               // The Android client info is compared with equals on this object's field, so that
               // field has to be non-null when equality is checked.
               if (this.androidClientInfo.equals(info.androidClientInfo)) {
                  result = true;
                  return result;
               }
            }

            result = false;
         }

         return result;
      } else {
         return true;
      }
   }

   public int hashCode() {
      ClientType type = this.clientType;
      // With a null type this is (0 ^ 1000003) * 1000003, which is then XORed with the client info
      // hash on the next line.
      int hash = ((type == null ? 0 : type.hashCode()) ^ 1000003) * 1000003;
      return this.androidClientInfo.hashCode() ^ hash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The result has the form ClientInfo{clientType=A, androidClientInfo=B}, and a null type
      // prints as null.
      builder = builder.append("ClientInfo{clientType=");
      builder.append(this.clientType);
      builder.append(", androidClientInfo=");
      builder.append(this.androidClientInfo);
      builder.append("}");
      return builder.toString();
   }
}
