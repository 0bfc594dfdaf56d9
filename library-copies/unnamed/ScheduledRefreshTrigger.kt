// Library copy of AppCompat's auto night mode managers (battery saver receiver, and the twilight/location one with TIME_TICK, TIME_SET and TIMEZONE_CHANGED); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.location.LocationManager
import android.os.PowerManager

import java.util.Calendar

/**
 * Has two modes set by the constructor: mode 0 follows the system power saver, and mode 1 follows
 * a cached location-based day/night check. Both modes report their state through count as 2 or 1.
 */
class ScheduledRefreshTrigger : SwitchableBase {
    val mode: Int
    val refresher: RefreshTarget
    val source: Any

    /**
     * Mode 1 keeps the holder, which bundles the location cache, the LocationManager and the
     * Context that count reads back by casting.
     */
    constructor(refresher: RefreshTarget, asyncTaskLoader: OperationHolder) : super(refresher) {
        mode = 1
        this.refresher = refresher
        source = asyncTaskLoader
    }

    /**
     * Mode 0 keeps the PowerManager from the application context, so the caller's own context is
     * not held.
     */
    constructor(refresher: RefreshTarget, context: Context) : super(refresher) {
        mode = 0
        this.refresher = refresher
        source = context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    /**
     * Mode 0 listens only for power-save changes, while mode 1 listens for time and time zone
     * changes and for the per-minute tick.
     */
    public override fun createIntentFilter(): IntentFilter {
        when (mode) {
            0 -> {
                val intentFilter = IntentFilter()
                intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED")
                return intentFilter
            }
            else -> {
                val intentFilter2 = IntentFilter()
                intentFilter2.addAction("android.intent.action.TIME_SET")
                intentFilter2.addAction("android.intent.action.TIMEZONE_CHANGED")
                intentFilter2.addAction("android.intent.action.TIME_TICK")
                return intentFilter2
            }
        }
    }

    public override val count: Int
        get() {
            when (mode) {
                // Reports 2 while power save is on and 1 otherwise.
                0 -> return if (PowerSaveHelper.isPowerSaveMode(source as PowerManager)) {
                    2
                } else {
                    1
                }

                else -> {
                    val holder = source as OperationHolder
                    val locState = holder.value as LocationCache
                    val locationManager = holder.target as LocationManager
                    val result: Boolean
                    // The location lookup below runs only once expiresAt has passed, so most ticks
                    // return the cached flag.
                    if (locState.expiresAt > System.currentTimeMillis()) {
                        // cached value is still valid
                        result = locState.cachedFlag
                    } else {
                        val context = holder.source as Context
                        // A provider is queried only when the permission check returns 0 and the
                        // provider is enabled; a thrown exception counts the same as no fix.
                        val coarse = if (AppHelpers.checkPermissionOp(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                            try {
                                if (locationManager.isProviderEnabled("network")) {
                                    locationManager.getLastKnownLocation("network")
                                } else {
                                    null
                                }
                            } catch (e: Exception) {
                                null
                            }
                        } else {
                            null
                        }
                        val fine = if (AppHelpers.checkPermissionOp(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                            try {
                                if (locationManager.isProviderEnabled("gps")) {
                                    locationManager.getLastKnownLocation("gps")
                                } else {
                                    null
                                }
                            } catch (e: Exception) {
                                null
                            }
                        } else {
                            null
                        }
                        // prefer the most recent of the two fixes
                        val loc = if (fine != null && coarse != null) {
                            if (fine.getTime() > coarse.getTime()) {
                                fine
                            } else {
                                coarse
                            }
                        } else if (fine != null) {
                            fine
                        } else {
                            coarse
                        }
                        if (loc != null) {
                            val timeMs = System.currentTimeMillis()
                            if (LocationHistory.instance == null) {
                                LocationHistory.instance = LocationHistory()
                            }
                            val locationHistory = LocationHistory.instance
                            locationHistory!!
                            // Updates are fed for now minus one day, for now and for now plus one
                            // day. The flag, start and end are read after the call for now, and
                            // nextEnd is read after the call for tomorrow.
                            locationHistory.update(loc.getLatitude(), loc.getLongitude(), timeMs - 86400000L)
                            locationHistory.update(loc.getLatitude(), loc.getLongitude(), timeMs)
                            val isAtHome = locationHistory.count == 1
                            val nextUpdate: Long
                            val end = locationHistory.end
                            val start = locationHistory.start
                            locationHistory.update(loc.getLatitude(), loc.getLongitude(), timeMs + 86400000L)
                            val nextEnd = locationHistory.end
                            // A value of -1 for start or end sends the code to the fallback.
                            // Otherwise it picks the next boundary. For example, with end at
                            // 06:00, start at 18:00 and now 12:00, now is not after start but is
                            // after end, so the next check is at 18:00 plus 60000 ms, which is
                            // 18:01. After 18:00 it waits for tomorrow's end instead.
                            if (end != -1L && start != -1L) {
                                nextUpdate = (if (timeMs > start) {
                                    nextEnd
                                } else if (timeMs > end) {
                                    start
                                } else {
                                    end
                                }) + 60000L
                            } else {
                                // Without usable boundaries, the cache expires 12 hours from now.
                                nextUpdate = timeMs + 43200000L
                            }
                            locState.cachedFlag = isAtHome
                            locState.expiresAt = nextUpdate
                            result = isAtHome
                        } else {
                            // Field 11 is Calendar.HOUR_OF_DAY. Without a location, hours 22 to 23
                            // and 0 to 5 count as true. This result is not cached, so the next
                            // call tries the location again.
                            val hour = Calendar.getInstance().get(11)
                            result = hour < 6 || hour >= 22
                        }
                    }
                    return if (result) 2 else 1
                }
            }
        }

    /**
     * Both modes do the same thing here: they call refresh(true, true) on the target.
     */
    public override fun onStop() {
        when (mode) {
            0 -> {
                refresher.refresh(true, true)
                return
            }

            else -> {
                refresher.refresh(true, true)
                return
            }
        }
    }
}
