/*
 * One class implements several callback interfaces and picks its behavior from the role number
 * given at construction. Depending on the role, it encodes reports or events to bytes, enables
 * crash or referrer reporting, applies sign-preserving colour transfer curves or resolves service
 * objects. Insets and token handling ignore role, and the secondary constructor drops its first
 * argument.
 */
package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.view.View
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.concurrent.ExecutorsRegistrar
import java.nio.charset.Charset
import java.util.concurrent.ScheduledExecutorService
import kotlin.text.Charsets

class MultiRoleHandler(val role: Int) : PayloadTransformer, Easing, DeepLinkCondition, InsetsListener, Continuation<Any?, Any?>, ValueResolver, FeatureCallback2 {
	/**
	 * Role 15 encodes a ReportPayload; every other role casts its input to TrackedEvent, so a
	 * mismatched argument throws ClassCastException.
	 */
	override fun apply(p0: Any?): Any? = when (role) {
		15 -> ReportJson.format.encode(p0 as ReportPayload).toByteArray(Charset.forName("UTF-8"))
		else -> {
			val event = p0 as TrackedEvent
			val encoded = AppInfoProvider.encoder.encode(event)
			event.type.name
			encoded.toByteArray(Charsets.UTF_8)
		}
	}

	/**
	 * No role acts when z is false; role 27 also requires crash reporting to be enabled before
	 * checking its three features.
	 */
	override fun setEnabled(z: Boolean) {
		when (role) {
			27 -> {
				if (z && CrashReporting.isEnabled()) {
					FeatureGate.check(ReportFeatureCallback(21), SdkFeature.CrashReport)
					FeatureGate.check(ReportFeatureCallback(22), SdkFeature.ErrorReport)
					FeatureGate.check(ReportFeatureCallback(23), SdkFeature.AnrReport)
				}
			}
			28 -> {
				if (z && !CrashShieldHandler.isObjectCrashing(ReferrerTracker::class.java)) {
					// Failures while registering the referrer callback are handed to CrashShieldHandler
					// instead of propagating.
					try {
						val callback = ReferrerCallback()
						CallbackRegistry.callbacks.add(callback)
						CallbackRegistry.flush()
					} catch (e: Throwable) {
						CrashShieldHandler.handleThrowable(e, ReferrerTracker::class.java)
					}
				}
			}
			else -> if (z) {
				AppContext.featureEnabled = true
			}
		}
	}

	override fun checkDeepLink(): Boolean = true

	/**
	 * Roles 3 and 4 are inverses: each splits on a magnitude threshold into a linear and a power
	 * segment and restores the sign with copySign, so for d = -0.5 role 4 gives -(0.9479·0.5 +
	 * 0.0521)^2.4 ≈ -0.214.
	 */
	override fun srgbTransfer(d: Double): Double =
		when (role) {
			3 -> {
				val magnitude = if (d < 0.0) -d else d
				Math.copySign(
					if (magnitude >= 0.0031308049535603718) (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
					else magnitude / 0.07739938080495357,
					d
				)
			}
			4 -> {
				val magnitude = if (d < 0.0) -d else d
				Math.copySign(
					if (magnitude >= 0.04045) Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
					else magnitude * 0.07739938080495357,
					d
				)
			}
			5 -> TransferFunctions.encode(TransferFunctions.curveParameters, d)
			6 -> TransferFunctions.decode(TransferFunctions.curveParameters, d)
			7 -> TransferFunctions.encodeExtended(TransferFunctions.extendedParameters, d)
			else -> TransferFunctions.decodeExtended(TransferFunctions.extendedParameters, d)
		}

	override fun resolve(services: ServiceHolder): Any? =
		when (role) {
			// Version components are gathered first; the registrar is created once and shared by
			// every later call.
			18 -> {
				val versions = services.getAll(QualifiedKey.of(VersionComponent::class.java))
				// lazily created shared registrar, double-checked under the class lock
				var registrar = Delegate.instance
				if (registrar == null) {
					synchronized(Delegate::class.java) {
						registrar = Delegate.instance
						if (registrar == null) {
							registrar = Delegate(0)
							Delegate.instance = registrar
						}
					}
				}
				VersionPublisher(versions, registrar)
			}
			22 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
			23 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
			24 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
			else -> MainThreadExecutor.INSTANCE
		}

	override fun applyWindowInsets(insetsState: WindowInsetsWrapper, view: View): WindowInsetsWrapper {
		val insets = insetsState.impl.getInsets(647)
		view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
		return WindowInsetsWrapper.CONSUMED
	}

	/**
	 * Both paths return an already completed task; a failure yields a fixed token string plus a
	 * FirebaseException that falls back to a default message when the cause has none.
	 */
	override fun then(tasl: Task<Any?>): Any? {
		if (tasl.isSuccessful) {
			val result = tasl.result as TokenHolder?
			Preconditions.checkNotNull(result)
			// A successful task with a null result throws at checkNotNull instead of producing a
			// TokenResult.
			return Tasks.forResult(TokenResult(result!!.token, null))
		}
		val exception = tasl.exception!!
		val error = FirebaseException(
			exception.message ?: "Unknown error generating App Check token",
			tasl.exception!!
		)
		return Tasks.forResult(TokenResult("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", Preconditions.checkNotNull(error)))
	}

	constructor(owner: Any?, role: Int) : this(role)
}
