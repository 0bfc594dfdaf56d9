package unnamed

class ActionSuspendLambda4(
    private val owner: PhotoGalleryViewModel,
    private val variant: Int,
) : suspend (Any?) -> Unit {
    /** The form the view model and the gallery's click handler launch it in; the completion slot is always null there. */
    constructor(owner: PhotoGalleryViewModel, completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(owner, variant)

    override suspend fun invoke(scope: Any?) {
        // Variant 0 collects network state into NetworkStateCollector, and every other value
        // sends PagingEvent on pagingEvents.
        when (variant) {
            0 -> {
                val source = owner.networkStateUseCase.observe()
                val handler = NetworkStateCollector(owner)
                source.collect(handler)
            }
            else -> {
                owner.pagingEvents.send(PagingEvent)
            }
        }
    }
}
