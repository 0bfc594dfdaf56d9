package unnamed

import android.telephony.TelephonyManager

// Keeps the decompiled call form: callers read TelephonyDataSource's telephony manager through its
// JVM getter name, which Kotlin source cannot call on a Kotlin property. This reads the property.

/** [TelephonyDataSource.telephonyManager]; null when the service is unavailable. */
fun TelephonyDataSource.getTelephonyManager(): TelephonyManager? = telephonyManager
