// Library copy of an R8-merged class of library roles (a stored-value factory, an initializer holder, Compose animation's spring Animations with one spec per vector component, ZXing's UPCAWriter, Firebase Performance's TraceMetricBuilder, Firebase Auth's reCAPTCHA task continuation); nothing in the app builds it, out of the build: the build uses the libraries themselves (Firebase Performance and Firebase Auth are stand-ins there: stubs/firebase-perf, stubs/firebase-auth).
package unnamed

import android.util.Log
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.internal.zzbu
import com.google.firebase.perf.metrics.Counter
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.PerfSession
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.Objects

/**
 * Each constructor stores a different kind of value. Only the methods that match that kind work.
 * The others fail their cast with ClassCastException.
 */
class WrappedValue : Factory, Animations, BarcodeWriter, Continuation<RecaptchaTasksClient, Task<String>> {

    val value: Any

    constructor(value: Any) {
        this.value = value
    }

    override fun create(): Any {
        return value
    }

    constructor(initializer: (Int) -> Any) {
        // A mutex is created but not kept.
        MutexFactory.create()
        // The lambda itself is stored, not any value it produces.
        this.value = initializer
    }

    override fun get(index: Int): FloatAnimationSpec {
        // Works only after the latitude/longitude/vector constructor. index must be below
        // vector.size().
        return (value as Array<MeasuredPoint>)[index]
    }

    constructor(serviceHolder: ServiceHolder, action: RecaptchaAction) {
        value = action
        // The holder is checked for null but not stored.
        Objects.requireNonNull(serviceHolder)
    }

	// UPC-A is encoded as EAN-13 with a leading zero.
	override fun encode(
		contents: String?,
		format: BarcodeFormat?,
		width: Int,
		height: Int,
		hints: EnumMap<*, *>?
	): BitMatrix {
		// Identity check, so a null format is rejected too.
		if (format !== BarcodeFormat.UPC_A) {
			throw IllegalArgumentException("Can only encode UPC-A, but got " + format)
		}
		// For example, "123456789012" is passed on as "0123456789012".
		return (this.value as BarcodeWriterDelegate).encode("0" + contents, BarcodeFormat.EAN_13, width, height, hints)
	}

    constructor() {
        // Wraps the delegate that encode relies on.
        value = BarcodeWriterDelegate(0)
    }

    constructor(latitude: Float, longitude: Float, vector: AnimationVector) {
        val size = vector.size()

        // Builds one point per vector component, all with the same latitude and longitude. A size
        // of 3 gives 3 points.
        value = Array(size) { i ->
            MeasuredPoint(latitude, longitude, vector[i])
        }
    }

	// Builds the trace metric from the wrapped trace, its subtraces, attributes and sessions.
	val proto: ProtoValue
	get() {
        val value = this.value as Trace

		val builder = ProtoValue.newBuilder()

		builder.setName(value.e)
		builder.setDurationMillis(value.l.b)
		builder.setEndTime(value.l.b(value.m))

        for (counter in value.f.values as Collection<Counter>) {
			builder.putCounter(counter.c.get(), counter.b)
		}

        val b1 = value.i as ArrayList<Trace>
        if (b1.isNotEmpty()) {
            for (trace in b1) {
                // Each subtrace goes through this same getter, so nested subtraces are included at
                // every depth.
                builder.addDetails(WrappedValue(trace).proto)
            }
        }

        val b3 = value.attributes
        builder.addAllAttributes(b3)

        // Holds the lock on h while copying, so the list is not read while it changes. Null
        // sessions are dropped.
        val sessions = synchronized(value.h) {
            val nonNullSessions = ArrayList<PerfSession>()
            for (session in value.h as List<PerfSession?>) {
                if (session != null) {
                    nonNullSessions.add(session)
                }
            }
            Collections.unmodifiableList(nonNullSessions)
        }

        val sessionProtos = PerfSession.b(sessions)
        // If b returns null, no sessions are added.
        if (sessionProtos != null) {
            val list = Arrays.asList(*sessionProtos)
            builder.addAllSessions(list)
        }
		return builder.build() as ProtoValue
	}

	override fun then(task: Task<RecaptchaTasksClient>): Task<String> {
        val dependencies = value
        val trace = task

        // On success, the stored action runs with the client from the task.
        if (trace.isSuccessful) {
            val client = trace.result as RecaptchaTasksClient
            return client.executeTask(dependencies as RecaptchaAction)
        }

        val throwable = Preconditions.checkNotNull(trace.exception)
        // A zzbu failure resolves to an empty string instead of a failed task. Every other
        // exception is passed on through forException.
        if (throwable is zzbu) {
            if (Log.isLoggable("RecaptchaHandler", 4)) {
                throwable.message
            }

            return Tasks.forResult("")
        }

        return Tasks.forException(throwable)
	}
}
