package unnamed

import com.apollographql.apollo.api.CompiledField
import com.squareup.moshi.Types

object ReportUserPhotoDefinition {
  /**
   * One scalar field, reportUserPhoto, whose three arguments each take the operation variable
   * comment, mediaRef or reasonRef.
   */
  val definitions = listOf(
    CompiledField(
      "reportUserPhoto",
      Types.ScalarType,
      null,
      emptyList(),
      listOf(
        Argument(
          MutationSchema2.COMMENTAlt,
          CustomScalarToAny(
                ResponseFields.createVariable(MutationSchema2.COMMENTAlt, "definition", "comment"),
          ),
        ),
        Argument(
          MutationSchema2.MEDIAREF,
          CustomScalarToAny(
                ResponseFields.createVariable(MutationSchema2.MEDIAREF, "definition", "mediaRef"),
          ),
        ),
        Argument(
          MutationSchema2.REASONREFAlt,
          CustomScalarToAny(
                ResponseFields.createVariable(MutationSchema2.REASONREFAlt, "definition", "reasonRef"),
          ),
        ),
      ),
      emptyList(),
    )
  )
}
