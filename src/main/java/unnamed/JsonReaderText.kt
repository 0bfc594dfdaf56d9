package unnamed

import com.apollographql.apollo.api.json.JsonReader

/** The next string value of an Apollo JsonReader, under the name the response adapters call (null for a JSON null). */
fun JsonReader.readText(): String? = nextString()
