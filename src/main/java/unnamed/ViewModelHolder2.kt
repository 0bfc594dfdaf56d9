package unnamed

/** Owns a fetch that FetchContinuation3 resumes with a null argument. */
interface ViewModelHolder2 {
    suspend fun fetch(arg: Any?): Any?
}
