/*
 * Converts ArticleQueryData to and from Apollo JSON using a single key, article, whose object goes
 * through ArticleAdapter2 wrapped to accept null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ArticleResponseAdapter : Adapter<Any> {

    val RESPONSE_NAMES: List<String> = listOf("article")
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any
    ) {
        val articleResponse = value as ArticleQueryData
        writer.name("article")
        // A null article is written as JSON null rather than left out.
        ArticleAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, articleResponse.article)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var article: ArticleData? = null
        while (true) {
            // Each index 0 overwrites article, so a repeated key keeps its last value; any other
            // result returns the data, with article still null if the key never appeared.
            var selectName = reader.selectName(ArticleResponseAdapter.RESPONSE_NAMES)
            if (selectName == 0) {
                article = ArticleAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters) as ArticleData?
            } else {
                return ArticleQueryData(article)
            }
        }
    }
}
