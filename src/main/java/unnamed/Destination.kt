/*
 * Holds a typename together with the attributes parsed for a destination.
 */
package unnamed

data class Destination(
    val __typename: String,
    val destinationAttributes: DestinationAttributes
) {

}
