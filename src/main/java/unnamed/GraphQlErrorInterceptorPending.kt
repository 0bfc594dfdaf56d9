package unnamed

import com.apollographql.apollo.api.Operation
import kotlinx.serialization.SerializationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import com.apollographql.apollo.api.Error as ResponseError
// The JSON values under the names this function gives them: kotlinx.serialization's own.
import kotlinx.serialization.json.JsonArray as JsonArrayValue
import kotlinx.serialization.json.JsonElement as JsonValue
import kotlinx.serialization.json.JsonNull as JsonNullValue

// GraphQlErrorInterceptor's error logger, which only the response flow calls (ResponseErrorLoggingFlow), kept here as an
// extension on the companion (same call form). Its JSON assembly names are kotlinx.serialization.json's own (JsonElement,
// JsonNull, JsonArray, JsonObject); CommonExtensions.toJsonValue is in JsonValueConversion.kt.

        fun GraphQlErrorInterceptor.Companion.logGraphQlErrors(
            interceptor: GraphQlErrorInterceptor,
            request: CheckoutRequest,
            errors: List<ResponseError>,
            hasData: Boolean,
        ) {
            // The text is built with embedded newlines and indentation; trimIndent at the end
            // strips the shared leading whitespace from every line.
            val builder = StringBuilder("\n                Issues encountered in GraphQL response\n                Operation: ")
                .append((request.operation as Operation<*>).name()).append("\n                Operation ID: ")
                .append((request.operation as Operation<*>).id())
                .append("\n                Has data: ").append(hasData).append("\n                GraphQL Errors: ")
            // chosen: not shown in the code (IndexedLambda kind 17 configures the format): the default Json.
            val json = Json
            val elements = ArrayList<JsonValue>()
            for (realError in errors) {
                val objectBuilder = LinkedHashMap<String, JsonValue>()
                val extensions = realError.extensions
                // A missing extensions or path is written as an explicit JSON null, so every
                // logged error object carries the same four keys.
                val extensionsValue: JsonValue =
                    extensions?.let { CommonExtensions.toJsonValue(it) } ?: JsonNullValue
                objectBuilder.put("extensions", extensionsValue)
                // Each location as the GraphQL spec writes it: line and column.
                objectBuilder.put("location", JsonArrayValue(realError.locations.orEmpty().map { buildJsonObject { put("line", it.line); put("column", it.column) } }))
                objectBuilder.put("message", JsonPrimitive(realError.message))
                val path = realError.path
                val pathValue: JsonValue = path?.let { CommonExtensions.toJsonValue(it) } ?: JsonNullValue
                objectBuilder.put("path", pathValue)
                elements.add(JsonObject(objectBuilder))
            }
            val errorList = JsonArrayValue(elements)
            // A serialization failure is logged on its own and does not stop the main log call;
            // the errors section then appends the text null.
            val serialized: String? = try {
                json.encodeToString(JsonArrayValue.serializer(), errorList)
            } catch (e: SerializationException) {
                AppLog.logError("GraphQL errors serialization failed", 8, "ApolloErrorInterceptorImpl", e)
                null
            }
            AppLog.log(
                builder.append(serialized).append("\n            ").toString().trimIndent(),
                12,
                "ApolloErrorInterceptorImpl",
                null,
            )
        }
