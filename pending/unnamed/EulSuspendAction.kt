package unnamed

class EulSuspendAction(private val owner: InMobileOrchestrator) : suspend (DeviceInfo) -> Any? {
    /**
     * The argument is ignored; a result that is not a ValueSupplier throws ClassCastException.
     */
    override suspend operator fun invoke(partitionInfo: DeviceInfo): Any? =
        (InMobileOrchestrator.dispatch(24, owner) as ValueSupplier).get()
}
