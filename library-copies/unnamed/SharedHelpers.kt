// Library copy of Apollo Kotlin (apollo-api) readErrors (the response's "errors" reader behind ResponseParser), out of the build: the build uses the library itself.
fun readErrors(reader: GraphQlJsonReader): List<GraphQlError> = buildList {
    // A JSON null for errors gives an empty list; otherwise each array element must be an object
    // and becomes one GraphQlError, in order.
    if (reader.peek() == JsonTokenType.NULL) {
        reader.nextNull()
    } else {
        reader.beginArray()
        while (reader.hasNext()) {
            reader.beginObject()
            // The message stays "" when the key is absent.
            var message: String = ""
            var extensions: Map<String, Any?>? = null
            var locations: MutableList<SourceLocation>? = null
            var path: MutableList<Any?>? = null
            // other is created only on the first unrecognised key, so it stays null when every key
            // is known.
            var other: MutableMap<String, Any?>? = null
            while (reader.hasNext()) {
                val name = reader.nextName()
                when (name) {
                    // A null message is read as an empty one
                    "message" -> message = reader.nextString() ?: ""
                    "path" -> {
                        // A null path gives null, not an empty list.
                        if (reader.peek() == JsonTokenType.NULL) {
                            reader.nextNull()
                            path = null
                        } else {
                            path = mutableListOf<Any?>().apply {
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    // Path can contain both integers and strings
                                    when (reader.peek()) {
                                        // Numbers become Ints and everything else is read as a
                                        // string, so ["hero", 0, "name"] keeps its mixed types.
                                        JsonTokenType.NUMBER,
                                        JsonTokenType.LONG -> add(reader.nextInt())
                                        else -> add(reader.nextString())
                                    }
                                }
                                reader.endArray()
                            }
                        }
                    }
                    "locations" -> {
                        if (reader.peek() == JsonTokenType.NULL) {
                            reader.nextNull()
                            locations = null
                        } else {
                            locations = mutableListOf<SourceLocation>().apply {
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    reader.beginObject()
                                    // A missing line or column stays -1, and unknown keys inside a
                                    // location are skipped.
                                    var line = -1
                                    var column = -1
                                    while (reader.hasNext()) {
                                        when (reader.nextName()) {
                                            "line" -> line = reader.nextInt()
                                            "column" -> column = reader.nextInt()
                                            else -> reader.skipValue()
                                        }
                                    }
                                    reader.endObject()
                                    add(SourceLocation(line, column, 1))
                                }
                                reader.endArray()
                            }
                        }
                    }
                    "extensions" -> {
                        @Suppress("UNCHECKED_CAST")
                        extensions = SharedUtils.readJsonValue(reader) as? Map<String, Any?>
                    }
                    else -> {
                        // For example, "code": "X" ends up as other = {code=X}.
                        val extra = other ?: mutableMapOf<String, Any?>()
                        other = extra
                        extra[name] = SharedUtils.readJsonValue(reader)
                    }
                }
            }
            reader.endObject()
            add(GraphQlError(message, locations, path, extensions, other))
        }
        reader.endArray()
    }
}
