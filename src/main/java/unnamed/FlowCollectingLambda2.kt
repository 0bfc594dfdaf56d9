package unnamed

// Emits the captured value once, wrapped according to the variant.
class FlowCollectingLambda2(
    private val value: Any?,
    private val variant: Int,
) : suspend (ValueCollector) -> Unit {

    override suspend fun invoke(collector: ValueCollector) {
        // Variants 0 and 2 emit ValueEvent; 1 and every other value emit AlternateValueEvent.
        when (variant) {
            0 -> collector.emit(ValueEvent(value))
            1 -> collector.emit(AlternateValueEvent(value))
            2 -> collector.emit(ValueEvent(value))
            else -> collector.emit(AlternateValueEvent(value))
        }
    }
}
