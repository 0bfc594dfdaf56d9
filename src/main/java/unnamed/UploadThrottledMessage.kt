/*
 * Lambda that returns the fixed message for a throttled upload.
 */
package unnamed

internal val UploadThrottledMessage = { "Upload throttled" }
