/*
 * Describes the reportUserPhoto mutation field in Apollo's compiled-field form. It has a Boolean
 * result, no alias, no conditions and no sub-selections. Its comment, mediaRef and reasonRef
 * arguments are bound to operation variables of the same names, each wrapped by CustomScalarToAny.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.squareup.moshi.Types

object ReportUserPhotoDefinition {
  val definitions = listOf(
    CompiledField.Builder(
      "reportUserPhoto",
      GraphQLBoolean.type,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      listOf(
        Argument(
          MutationSchema2.COMMENTAlt,
          CustomScalarToAny(
                CompiledVariable("comment"),
          ),
        ),
        Argument(
          MutationSchema2.MEDIAREF,
          CustomScalarToAny(
                CompiledVariable("mediaRef"),
          ),
        ),
        Argument(
          MutationSchema2.REASONREFAlt,
          CustomScalarToAny(
                CompiledVariable("reasonRef"),
          ),
        ),
      ),
    ).selections(
      emptyList(),
    ).build(
    )
  )
}
