package unnamed

/**
 * The map block of ThingsToDoQuery's thingsToDo (`map { pins { ... } }`): its pins, each an
 * attraction or a product pin. Null when the query leaves the map out.
 */
data class ThingsToDoMapBlock(
    val pins: List<Pin>?,
)
