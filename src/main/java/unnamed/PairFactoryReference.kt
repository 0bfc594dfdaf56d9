/*
 * A suspend-callable reference to the Pair constructor that joins a travellers quotation response
 * and an options quotation response into one Pair. invoke returns the pair at once and ignores the
 * continuation, so it never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.AmendBookingOptionsQuotationResponse
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersQuotationResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

internal class PairFactoryReference(
	arity: Int,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int,
) : AdaptedFunctionReference(
		arity,
		owner,
		name,
		signature,
		flags,
	),
	Function3<AmendBookingTravellersQuotationResponse, AmendBookingOptionsQuotationResponse, Continuation<*>, Any?>,
	SuspendFunction {
	override fun invoke(
		receiver: AmendBookingTravellersQuotationResponse,
		receiver2: AmendBookingOptionsQuotationResponse,
		c: Continuation<*>,
	): Any = Pair(receiver, receiver2)

	companion object {
		// A single shared instance. Arity 3 counts both responses plus the continuation, and the
		// signature names the two-argument Pair constructor.
		val instance = PairFactoryReference(3, Pair::class.java, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4)
	}
}
