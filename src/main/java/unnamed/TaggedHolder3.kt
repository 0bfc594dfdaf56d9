/*
 * Wraps an integer tag and an optional target object behind the ActivityHost overrides, which
 * treat the target as an Activity. Only the Activity constructor guarantees that target is an
 * Activity; the other constructors accept anything, so the overrides are usable only when the
 * caller stored one. The companion holds one counter shared by every instance.
 */
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.datastore.core.CorruptionException
import androidx.viewpager2.widget.ViewPager2
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.behavior.SwipeDismissBehavior
import com.velvizo.android.deeplink.models.NotificationSource
import com.velvizo.mobile.android.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CopyOnWriteArrayList
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface

open class TaggedHolder3 : ActivityHost {
    /**
     * The constructors (and the factories in TaggedHolder3Pending.kt) fix these values: 0 Activity, 5 GraphQlError, 9 data producer, 10 reviews,
     * 11 search, 13 in-app launcher, 14 fling calculator, 19 map provider, 20 spec holder, 23
     * cache. No method here branches on it.
     */
    val tag: Int
    /**
     * Mutable after construction, so a holder built with the tag-only constructor starts with null
     * here and can be given a target later.
     */
    var target: Any? = null

    constructor(tag: Int) {
        this.tag = tag
    }

    constructor(target: Any?, tag: Int) {
        this.tag = tag
        this.target = target
    }

    constructor(activity: Activity) {
        this.tag = 0
        this.target = activity
    }

    /**
     * The unchecked cast throws if target is null or not an Activity, for example after
     * constructing with tag 9 and a non-Activity target.
     */
    override fun getActivity2(): Activity {
        return target as Activity
    }

    /**
     * Forwards both arguments unchanged, so the request code i comes back to that Activity's own
     * result callback.
     */
    override fun startActivityForResult(intent: Intent, i: Int) {
        (this.target as Activity).startActivityForResult(intent, i)
    }

    companion object {
        /**
         * Exposed as a plain static field through JvmField, and nothing in this class reads or
         * changes it.
         */
        @JvmField
        var notificationId = 0
    }
}
