/*
 * Moshi reads the JSON keys node, parentId and nextId into these private fields. Either id may be
 * null.
 */
package unnamed

import com.squareup.moshi.Json

class NodeRelation(
        @Json(name = "node")
        private val node: ElementDescriptor,
        @Json(name = "parentId")
        private val parentId: Int?,
        @Json(name = "nextId")
        private val nextId: Int?
)
