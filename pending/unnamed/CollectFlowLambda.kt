package unnamed

// Hands the collector it is invoked with a value built from the source.
class CollectFlowLambda(
    private val source: ValueSource,
) : suspend (ValueCollector) -> Unit {

    /**
     * Emits exactly one value; a suspended emit suspends this call too.
     */
    override suspend fun invoke(collector: ValueCollector) {
        collector.emit(SourceValue(source))
    }
}
