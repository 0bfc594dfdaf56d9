package unnamed

/**
 * An event that ActionFlowViewModel (the booking pages' ticket and sharing actions) sends to its
 * screen.
 */
interface ActionFlowEvent
