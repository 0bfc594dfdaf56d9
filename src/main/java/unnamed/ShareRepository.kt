package unnamed

/** The share repository (binding 116); it needs no dependencies. */
class ShareRepository
