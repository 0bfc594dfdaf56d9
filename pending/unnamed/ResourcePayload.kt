package unnamed

import com.google.gson.annotations.SerializedName as JsonField

/**
 * The fields map to the JSON keys "id" and "attributes".
 */
class ResourcePayload(
    @field:JsonField("id")
    private val id: Int,
    @field:JsonField("attributes")
    private val attributes: Map<String, Any?>
)
