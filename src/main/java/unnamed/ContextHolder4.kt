/*
 * Wraps an Android Context in one public read-only property.
 */
package unnamed

import android.content.Context

class ContextHolder4(val context: Context)
