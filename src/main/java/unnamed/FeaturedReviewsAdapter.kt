/*
 * Reads and writes the featured reviews object that holds a single required list. Reading goes
 * name by name through the object and builds FeaturedReviews once the loop ends. Writing emits
 * only that field's name and value, so the enclosing object adapter must open and close the JSON
 * object around this.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * The pdpProduct query's `featuredReviews { reviews { __typename ...ReviewAttributes } }` object (ProductAdapter):
 * each review is read as ResponseTypenameAdapter2 reads the query's top-level reviews.
 */
object FeaturedReviewsAdapter : Adapter<FeaturedReviews> {
    val RESPONSE_NAMES: List<String> = listOf("reviews")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedReviews {
        var reviews: List<ReviewRecord>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each review so its adapter can read __typename first and then
                // rewind over the same object; list() applies that to every element.
                0 -> reviews = ResponseTypenameAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without "reviews" throws through missingField instead of yielding an empty
        // list.
        return FeaturedReviews(
            ArrayList<Any?>(reviews ?: missingField(reader, "reviews"))
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeaturedReviews) {
        writer.name("reviews")
        @Suppress("UNCHECKED_CAST")
        ResponseTypenameAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.reviews as List<ReviewRecord>)
    }
}
