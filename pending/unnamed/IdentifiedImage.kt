/*
 * Holds an ImageData value and a string id together as read-only properties.
 */
package unnamed

class IdentifiedImage(val image: ImageData, val id: kotlin.String)
