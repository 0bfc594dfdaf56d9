/*
 * On start, calls unregister, which must be assigned before onStart runs, or lateinit throws.
 */
package unnamed

internal class ReceiverRegistration(
    context: SwitchableHost
) : SwitchableBase(context) {
    lateinit var unregister: () -> Unit

    override fun onStart()
    {
        unregister()
    }
}
