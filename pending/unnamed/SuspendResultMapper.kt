/*
 * Runs the loader with the resolver, then wraps the result with a painter made for the resolver's
 * target, picking a success or an error wrapper by the result's type.
 */
package unnamed

/**
 * Loads a result and wraps it together with its converted image.
 */
public object SuspendResultMapper {

    public suspend fun mapResult(
        data: ResultLoader,
        painterResolver: StateHolder6
    ): Any? {
        val result = (data as DefaultResultLoader).execute(painterResolver)

        return when (result) {
            is SuccessResult2 -> {
                val painter = result.image.toPainter(painterResolver.target, 1)
                PainterSuccess(painter = painter, result = result)
            }
            
            is ErrorResult6 -> {
                // An error result with no image gives a null painter, and PainterErrorState still
                // carries the result.
                val painter = result.image?.let {
                    it.toPainter(painterResolver.target, 1)
                }
                PainterErrorState(painter = painter, result = result)
            }
        }
    }
}
