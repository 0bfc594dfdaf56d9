/*
 * Immutable value holding one destinationId string, with data-class equality and copy.
 */
package unnamed

data class UpdateDestinationPrefRequest(val destinationId: String)
