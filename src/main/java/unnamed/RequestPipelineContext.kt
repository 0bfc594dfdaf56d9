package unnamed

/**
 * The context a request pipeline runs in, held by RequestContextHolder; its callers use no members.
 */
interface RequestPipelineContext
