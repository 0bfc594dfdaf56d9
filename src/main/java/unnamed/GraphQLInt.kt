package unnamed

import com.apollographql.apollo.api.CustomScalarType

/**
 * The schema's built-in Int scalar, as the compiled selections name it.
 */
public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
