package unnamed

import com.apollographql.apollo.api.CustomScalarType

/**
 * The schema's built-in ID scalar, as the compiled selections name it.
 */
public class GraphQLID {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
