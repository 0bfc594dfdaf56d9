package unnamed

/**
 * Forwards this task and the argument unchanged and returns the result as is.
 */
suspend fun TimedTask.runWithDelaysCase(argument: Any?): Any? {
    return TimedTask.runWithDelays(this, argument)
}

// Runs the task's block for the given argument inside a new scope.
suspend fun TimedTask.runMultiStateCase(argument: Any?): Any? {
    return v85.c(TimedTaskBlock(this, argument, null, 9))
}
