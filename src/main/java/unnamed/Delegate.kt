/*
 * Holds one untyped target, set directly or picked by an integer code in the constructor. As a
 * Play services task listener, each success, failure or cancel callback counts the target down, so
 * those callbacks need a CountDownLatch target, which code 10 creates; with any other target,
 * including null, the cast fails. A shared instance can be kept in the volatile companion field.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window

import androidx.coordinatorlayout.widget.CoordinatorLayout

import coil.memory.MemoryCache

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.ReentrantReadWriteLock

import kotlin.concurrent.write
import kotlin.math.min

import kotlinx.coroutines.withContext

import retrofit2.HttpException

import com.apollographql.apollo3.network.http.HttpCall
import com.apollographql.apollo.api.http.HttpRequest
import kotlinx.serialization.json.JsonEncoder
import androidx.appcompat.view.menu.MenuBuilder
import androidx.compose.runtime.MutableState
import androidx.core.view.WindowInsetsCompat

public class Delegate :
                        OnSuccessListener<Any?>,
                        OnFailureListener,
                        OnCanceledListener {
    /**
     * Public and mutable, so callbacks act on whatever target holds when they fire.
     */
    @JvmField
    var target: Any? = null

    public constructor(target: Any?) {
        this.target = target
    }

    /**
     * Leaves target null.
     */
    public constructor()

    /**
     * Example: Delegate(10) gets a latch with count 1, and Delegate(5) falls to else and gets an
     * empty HashSet.
     */
    public constructor(type: Int) {
        when (type) {
            10 -> {
                target = CountDownLatch(1)
            }
            23 -> {
                target = ConcurrentHashMap<Any, Any>()
            }
            29 -> {
                target = ReentrantReadWriteLock()
            }
            // Types 1, 7, 13 and 20 set their targets in DelegatePending.kt (initOtherType); here their target stays null.
            1, 7, 13, 20 -> {
            }
            else -> {
                // Every code not matched above, negatives included, gets a new empty HashSet.
                target = HashSet<Any?>()
            }
        }
    }

    /**
     * With a count of 1, the first callback of any kind releases waiters, and later callbacks
     * leave the count at zero.
     */
    public override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    public override fun onFailure(exception: Exception) {
        (target as CountDownLatch).countDown()
    }

    public override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    companion object {
        /**
         * Volatile, so a write on one thread is seen by the others; nothing here assigns it.
         */
        @JvmField
        @Volatile
        var instance: Delegate? = null
    }
}
