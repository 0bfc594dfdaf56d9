// Library copy of the InMobile device-security SDK's orchestrator step that returns the value of the supplier the orchestrator dispatches to; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

class EulSuspendAction(private val owner: InMobileOrchestrator) : suspend (DeviceInfo) -> Any? {
    /**
     * The argument is ignored; a result that is not a ValueSupplier throws ClassCastException.
     */
    override suspend operator fun invoke(partitionInfo: DeviceInfo): Any? =
        (InMobileOrchestrator.dispatch(24, owner) as ValueSupplier).get()
}
