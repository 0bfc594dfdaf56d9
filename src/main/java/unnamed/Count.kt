package unnamed

import com.apollographql.apollo.api.CustomScalarType

/**
 * The schema's Count scalar, read and written as an Int.
 */
public class Count {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Count", "kotlin.Int")
  }
}
