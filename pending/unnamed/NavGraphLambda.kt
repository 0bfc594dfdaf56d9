/*
 * Single-argument function whose variant picks one of three mappings: return the stored value for
 * an Int input, build a route string from an entry's argument types, or describe one descriptor
 * element by its name and serial name.
 */
package unnamed

class NavGraphLambda(
    private val variant: Int,
    private val value: Any?
) : (Any?) -> Any? {

    override operator fun invoke(input: Any?): Any? {
        return when (variant) {

            0 -> {
                // The cast only checks that the input is an Int, then the index is ignored.
                input as Int
                value
            }

            1 -> {

                val entry = input as RouteDestination

                // Each argument is reduced to its type before the route string is built.
                val arguments = entry.arguments().mapValues { (it.value as DestinationArgument).type }

                CommonUtils.buildRouteString(value, arguments)
            }
            else -> {

                val index = input as Int

                val descriptor = value as FieldDescriptor

                val elementName = descriptor.elementName(index)
                val elementSerialName = descriptor.getElementDescriptor(index).serialName

                "$elementName: $elementSerialName"
            }
        }
    }

}
