package unnamed

import com.apollographql.apollo.api.CustomScalarType

/**
 * The schema's built-in String scalar, as the compiled selections name it.
 */
public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
