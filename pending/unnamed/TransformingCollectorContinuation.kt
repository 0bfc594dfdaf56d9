/*
 * Resumes the collector's process step with a null argument and returns its result.
 */
package unnamed

internal suspend fun TransformingCollector2.resumeProcess(): Any? = process(null)
