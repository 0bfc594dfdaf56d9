/*
 * Exposes one shared GraphQL ObjectType for the UniqueContent type.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public abstract class UniqueContentHolder {
  public companion object {
    public val UNIQUE_CONTENT: ObjectType = ObjectType.Builder("UniqueContent").build()
  }
}
