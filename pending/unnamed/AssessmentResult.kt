package unnamed

/**
 * What a device assessment returns when it does not pass: a denied permission, a disclosure to show, or an error message.
 */
interface AssessmentResult
