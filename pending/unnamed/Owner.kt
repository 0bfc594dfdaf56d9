package unnamed

/**
 * Who holds a FailableTask (FailableTask.owner). No file reads a member of it, so it declares none.
 */
interface Owner
