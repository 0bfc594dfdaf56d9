package unnamed

import com.apollographql.apollo.api.CustomScalarType

/**
 * The schema's built-in Boolean scalar, as the compiled selections name it.
 */
public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
