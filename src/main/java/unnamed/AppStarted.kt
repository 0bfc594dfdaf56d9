/*
 * ChangeEvent holding a list of parameters, compared by value as a data class.
 */
package unnamed

data class AppStarted(
    val parameters: List<Any?>,
) : ChangeEvent()
