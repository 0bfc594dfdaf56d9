package unnamed

/** Told each new int value (NoOpCallback ignores them). */
fun interface IntCallback {
    fun onChanged(value: Int)
}
