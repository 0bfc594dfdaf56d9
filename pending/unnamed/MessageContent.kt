package unnamed

/** The body of a message to the InMobile server: one of its application objects or requests. */
interface MessageContent
