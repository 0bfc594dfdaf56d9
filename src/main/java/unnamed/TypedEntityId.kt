/*
 * Identifies an entity by its string id together with its EntityType.
 */
package unnamed

data class TypedEntityId(val id: String, val type: EntityType)
