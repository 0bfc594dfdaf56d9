/*
 * Returns a new Handler bound to the main looper on each call.
 */
package sprig.survey

import android.os.Handler
import android.os.Looper

internal object MainHandlerProvider : () -> Handler {
    
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
