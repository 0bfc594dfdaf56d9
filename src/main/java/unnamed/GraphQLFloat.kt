package unnamed

import com.apollographql.apollo.api.CustomScalarType

/**
 * The schema's built-in Float scalar, as the compiled selections name it.
 */
public class GraphQLFloat {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
