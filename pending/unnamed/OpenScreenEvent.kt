package unnamed

/**
 * Common base of the events that open another screen (the Salesforce conversation).
 */
abstract class OpenScreenEvent
