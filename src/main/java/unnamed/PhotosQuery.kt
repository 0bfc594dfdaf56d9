/*
 * Describes the photos GraphQL query for one product: the query text, the adapter that parses
 * PhotosData, the compiled field tree, and the writer for its three variables. As a data class,
 * two queries are equal when productCode, mediaSource and pagination all are.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class PhotosQuery(
    val productCode: String,
    val mediaSource: MediaSource,
    val pagination: PaginationInput
) : Query<PhotosData> {

    override fun adapter(): Adapter<PhotosData> {
        return PhotosAdapter.obj(false)
    }

    override fun document(): String {
        // All three variables are declared non-null (ID!, MediaSource!, PaginationInput!), so each
        // must be written by serializeVariables.
        return "query photos(\$productCode: ID!, \$mediaSource: MediaSource!, \$pagination: PaginationInput!) { photos(productCode: \$productCode, mediaSource: \$mediaSource, pagination: \$pagination) { __typename ...PhotosAttributes } }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotosAttributes on PhotoSet { count photos { mediaSource caption { text } sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } } }"
    }

    override fun rootField(): CompiledField {
        val responseFieldType = CustomQuery
        val rootType = CustomQuery
        val responseFields = emptyList<CompiledCondition>()
        val photoSelections = PhotoSetSelections.photoSetSelections
        // The root is a "data" field on CustomQuery without alias, condition or arguments;
        // PhotoSetSelections.photosFields gives its children.
        return CompiledField.Builder(
            "data",
            rootType,
        ).alias(
            null,
        ).condition(
            responseFields,
        ).arguments(
            emptyList(),
        ).selections(
            PhotoSetSelections.photosFields
        ).build(
        )
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("productCode")
        CodegenHelpers.writeValueAndName(this.productCode, "value", writer, this.productCode, "mediaSource")
        // The enum is sent as its rawValue string.
        val enum = this.mediaSource
        writer.value(enum.rawValue)
        writer.name("pagination")
        // pagination is written as an object through the KIND_9 adapter wrapped with obj(false).
        GraphQlAdapter.KIND_9.obj(false).toJson(writer, customScalarAdapters, this.pagination)
    }

    override fun id(): String {
        return "70f9e224d1285ee109ba45d95c7a0c9f80eaedaaf326c78ed19ace649a3f5165"
    }

    /**
     * Matches the operation name given in document.
     */
    override fun name(): String {
        return "photos"
    }
}
