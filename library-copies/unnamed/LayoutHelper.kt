// Library copy of the Facebook SDK's codeless ViewObserver.startTrackingActivity (LayoutHelper companion registerFocusListener: one focus-change observer per activity, under CrashShieldHandler gb5); nothing in the app calls it, out of the build: the build uses the library itself.
package unnamed

        @JvmStatic
        fun registerFocusListener(activity: Activity) {
            // Observers are keyed by activity hashCode, so each activity reuses one.
            val activityHash = activity.hashCode()
            var map: MutableMap<Int, azb>? = null
            // While gb5.b reports the guard, the block is skipped; throws inside are handed to
            // gb5.a.
            if (!gb5.b(azb::class.java)) {
                try {
                    map = azb.f
                } catch (e: Throwable) {
                    gb5.a(azb::class.java, e)
                }
            }
            val observer =
                map!!.getOrPut(activityHash) {
                    azb(activity)
                }
            if (!gb5.b(azb::class.java)) {
                try {
                    if (!gb5.b(observer)) {
                        try {
                            // Attaches the focus listener only once per activity.
                            if (!observer.e.getAndSet(true)) {
                                val view = xk0.v(observer.d.get())
                                if (view != null) {
                                    val viewTreeObserver = view.viewTreeObserver
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.addOnGlobalFocusChangeListener(observer)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            gb5.a(observer, e)
                        }
                    }
                } catch (e: Throwable) {
                    gb5.a(azb::class.java, e)
                }
            }
        }
