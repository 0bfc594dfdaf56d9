/*
 * Describes the userPhotoReportReasonsMeta GraphQL query for the Apollo client. The query takes no
 * variables, so serializeVariables writes nothing and all instances are equal. Its response parses
 * into Data, a nullable list of report reasons, through ReportReasonsPayloadImpl. The compiled
 * selections come from UserPhotoReportReasonsSelections.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

public class UserPhotoReportReasonsMetaQuery() : Query<UserPhotoReportReasonsMetaQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * obj(false) makes the adapter read the response as a JSON object, without buffering the reader
   * first.
   */
  public override fun adapter(): Adapter<UserPhotoReportReasonsMetaQuery.Data> =
      ReportReasonsPayloadImpl.obj(false)

  /**
   * Roots the selections at a data field typed as CustomQuery, with no alias, conditions or
   * arguments.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        CustomQuery,
      ).alias(
        null,
      ).condition(
        emptyList(),
      ).arguments(
        emptyList(),
      ).selections(
        UserPhotoReportReasonsSelections.userPhotoReportReasonsFields
      ).build(
      )

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This query has no variables.
  }

  /**
   * Any two instances are equal and share the class's hash, because with no variables they
   * describe the same request.
   */
  public override fun equals(other: Any?): Boolean = other is UserPhotoReportReasonsMetaQuery

  public override fun hashCode(): Int = UserPhotoReportReasonsMetaQuery::class.hashCode()

  /**
   * The report reasons for a photo; the list may be null, its elements may not.
   */
  public data class Data(val userPhotoReportReasonsMeta: List<UserPhotoReportReasonsMetum>?) : Query.Data

  public companion object {
    public const val OPERATION_ID: String =
        "e373bd777f5b9210cb78b9f35e0b31cfcca2b0553970de5d33a9e4824f48edb5"

    /**
     * The query text plus the one fragment it spreads, which selects the reason reference, the
     * localised texts, the comment and the reportable flag.
     */
    public val OPERATION_DOCUMENT: String =
        "query userPhotoReportReasonsMeta { userPhotoReportReasonsMeta { __typename ...ReportUserContentReasonMetaAttributes } }  fragment ReportUserContentReasonMetaAttributes on ReportUserContentReasonMeta { reasonRef localisedReasonPrimaryText localisedCommentPromptText localisedReasonSecondaryText comment reportable }"

    /**
     * Matches the operation name inside OPERATION_DOCUMENT.
     */
    public val OPERATION_NAME: String = "userPhotoReportReasonsMeta"
  }
}
