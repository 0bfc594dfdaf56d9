/*
 * Holds a Context behind a Lazy, built either from DEFAULT or from a given context.
 */
package unnamed

import android.content.Context

internal class LazyContextHolder {
    val lazyValue: Lazy<Context?>

    constructor() {
        this.lazyValue = lazy(DEFAULT)
    }

    constructor(context: Context) {
        this.lazyValue = lazy {
            context
        }
    }
}
