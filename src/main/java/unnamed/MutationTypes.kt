/*
 * Declares the Mutation object type and a compiled argument definition named input, for use by
 * compiled field selections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public object MutationTypes {
  public val inputField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

  public val type: ObjectType = ObjectType.Builder(name = "Mutation",
  ).build(
  )
}
