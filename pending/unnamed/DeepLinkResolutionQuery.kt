/*
 * Describes the DeepLinkResolution GraphQL query for Apollo, which turns a URL into a screen
 * result. id, document and name identify the operation, serializeVariables writes its single url
 * variable, and rootField and adapter describe how the response is shaped and parsed into
 * DeepLinkResult.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class DeepLinkResolutionQuery(
  val url: String
) : Query<DeepLinkResult> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Only url is written, because the document declares no other variable; withDefaultValues is
    // not used.
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, url)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = CustomQuery,
  ).alias(
    alias = null,
  ).condition(
    condition = emptyList(),
  ).arguments(
    arguments = emptyList(),
  ).selections(
    selections = QuerySelections2.deepLinkSelections
  ).build(
  )

  /**
   * The false argument to obj selects the unbuffered form, so the object is parsed straight from
   * the reader.
   */
  override fun adapter(): Adapter<DeepLinkResult> = DeepLinkAdapter.obj(false)

  companion object {
    const val OPERATION_ID: String = "5c3b5dcd3b221d0c77a3deddd75a226e59648ee1c4cdffc8c88119d58d07add1"

    const val OPERATION_NAME: String = "DeepLinkResolution"

    // The response selects __typename and screen for every result, plus the ids that only
    // TTDScreenResult or AttractionScreenResult carry.
    const val OPERATION_DOCUMENT: String =
      "query DeepLinkResolution(\$url: String!) { deepLinkResolution(url: \$url) { __typename screen ... on TTDScreenResult { destinationId groupId categoryId tagId } ... on AttractionScreenResult { attractionId } } }"
  }
}
