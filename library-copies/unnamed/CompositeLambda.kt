package unnamed

// Library copy of Coil (coil3.compose) AsyncImagePainter transformOf / onStateOf (CompositeLambda kinds 3 and 4), out of the build: the build uses the library itself.
        3 -> {
            // A state's painter is swapped only when a matching override is given; otherwise the
            // state passes through unchanged. This body returns the state itself, not Unit.
            val loadingPainter = first as ImagePainter?
            val fallbackPainter = second as ImagePainter?
            val errorPainter = third as ImagePainter?
            when (val state = input as ImageLoadState) {
                is LoadingResult -> if (loadingPainter != null) LoadingResult(loadingPainter) else state
                is PainterErrorState -> {
                    val result = state.result
                    // A request without data shows the fallback painter instead of the error painter
                    if (result.throwable is NullRequestDataException) {
                        if (fallbackPainter != null) PainterErrorState(fallbackPainter, result) else state
                    } else if (errorPainter != null) {
                        PainterErrorState(errorPainter, result)
                    } else {
                        state
                    }
                }
                else -> state
            }
        }
        4 -> {
            // Each state goes to its own optional callback. Missing callbacks and EmptyResult do
            // nothing.
            val loadingStateFactory = first as ((LoadingResult) -> Unit)?
            val successStateFactory = second as ((PainterSuccess) -> Unit)?
            val errorStateFactory = third as ((PainterErrorState) -> Unit)?
            when (val errorResult = input as ImageLoadState) {
                is LoadingResult -> loadingStateFactory?.invoke(errorResult)
                is PainterSuccess -> successStateFactory?.invoke(errorResult)
                is PainterErrorState -> errorStateFactory?.invoke(errorResult)
                is EmptyResult -> Unit
            }
            Unit
        }
