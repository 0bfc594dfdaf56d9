package unnamed

import com.apollographql.apollo.api.json.JsonWriter

/** The input writers' names for JsonWriter.value on a string (an ISO date, an enum's raw value) and on an int. */
fun JsonWriter.writeString(value: String): JsonWriter = value(value)

fun JsonWriter.writeInt(value: Int): JsonWriter = value(value)
