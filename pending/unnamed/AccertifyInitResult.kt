package unnamed

/** AccertifyUseCaseImpl's name for the initialization result that Failure extends as Result2. */
typealias AccertifyInitResult = Result2
