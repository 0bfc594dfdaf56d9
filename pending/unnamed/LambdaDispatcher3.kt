/*
 * Routes values collected from many different flows to one of twenty-five numbered handlers or a
 * fallback, chosen by caseIndex, each of which casts receiver and argument to the types it
 * expects. Case 1 drives a paging load cycle through runLoadCycle and handleLoadType, which read
 * shared mediator state only between paired lock acquire and release calls. The other cases map,
 * filter or forward values to a downstream FlowCollector, rewrite UI state, or launch coroutines
 * through CoroutineLauncher. An instance serves one case for its whole life, since caseIndex,
 * receiver and argument are fixed at construction, and a mismatch between them makes the casts
 * throw ClassCastException.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.util.Log
import com.braintreepayments.api.core.UserCanceledException
import com.braintreepayments.api.googlepay.GooglePayCardNonce
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.velvizo.android.reviews.domain.models.ReportReviewException
import com.velvizo.android.ttd.domain.model.TtdMapData
import com.velvizo.android.viatorql.dtos.search.FreeTextSearchResponse
import com.velvizo.android.viatorwebbridge.PayerData
import com.velvizo.android.viatorwebbridge.PaymentCancel
import com.velvizo.android.viatorwebbridge.PaymentError
import com.velvizo.android.viatorwebbridge.PaymentSuccess
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.coroutineContext
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * A FlowCollector whose emit picks its behaviour by caseIndex; receiver is the object acted on or
 * the downstream collector, and argument carries the extra context that case needs, so the same
 * pair means entirely different things for different indices.
 */
class LambdaDispatcher3(
    val caseIndex: Int,
    val receiver: Any,
    val argument: Any?,
) : FlowCollector<Any?> {

    /**
     * Snapshots the load states and paging state, lets the tracker react to each load type it
     * holds, then handles refresh, prepend and append in that order for every state currently of
     * type mza. Called only from case 1, which ignores the emitted value.
     */
    suspend fun runLoadCycle() {
        val mediator = receiver as sfd
        val lockHolder = mediator.j
        // Read the load states and the paging state while holding the lock
        lockHolder.a.K()
        // The try/finally pairs each K() with a0(null), so the lock is released even if reading or
        // casting state throws; the same pattern repeats in handleLoadType.
        val (loadStates, pagingState) = try {
            val state = lockHolder.b
            state.j.t() to state.a((mediator.g.b as gjh).e as tik)
        } finally {
            lockHolder.a.a0(null)
        }
        val tracker = mediator.e
        if (tracker != null) {
            // Load types are first gathered into a list through fe0 and only passed to tracker.c
            // after the z traversal finishes.
            val loadTypes = ArrayList<sza>()
            tracker.c.z(fe0(4, loadTypes))
            for (loadType in loadTypes) {
                tracker.c(loadType, pagingState)
            }
        }
        // argument must be a CoroutineScope for case 1; it is passed on to handleLoadType for the
        // refresh follow-up.
        val scope = argument as CoroutineScope
        // Each check is independent, so one cycle can handle all three load types; REFRESH goes
        // first so its follow-up in handleLoadType runs before prepend and append.
        if (loadStates.a is mza) {
            handleLoadType(mediator, sza.REFRESH, scope)
        }
        if (loadStates.b is mza) {
            handleLoadType(mediator, sza.PREPEND, scope)
        }
        if (loadStates.c is mza) {
            handleLoadType(mediator, sza.APPEND, scope)
        }
    }

    /**
     * Handles one load type: for PREPEND and APPEND it first updates mediator state through k and
     * then reads the pending entry stored for that type in map i, while REFRESH skips both and
     * passes null to sfd.c. Each lock section is taken and released separately, so state may
     * change between them.
     */
    private suspend fun handleLoadType(mediator: sfd, loadType: sza, scope: CoroutineScope) {
        if (loadType != sza.REFRESH) {
            val lockHolder = mediator.j
            lockHolder.a.K()
            try {
                mediator.k(lockHolder.b, loadType)
            } finally {
                lockHolder.a.a0(null)
            }
        }
        // The lock is taken again after k returns, so the value read from i reflects whatever k
        // just wrote.
        val pending = when (loadType) {
            sza.REFRESH -> null
            else -> {
                val lockHolder = mediator.j
                lockHolder.a.K()
                try {
                    lockHolder.b.i[loadType] as wik?
                } finally {
                    lockHolder.a.a0(null)
                }
            }
        }
        sfd.c(mediator, loadType, pending)
        // After a refresh is handled its state is re-read under the lock, and sfd.d is called with
        // the scope only when that state is not an mza.
        if (loadType == sza.REFRESH) {
            val lockHolder = mediator.j
            lockHolder.a.K()
            val refreshState = try {
                lockHolder.b.j.i(sza.REFRESH)
            } finally {
                lockHolder.a.a0(null)
            }
            if (refreshState !is mza) {
                sfd.d(mediator, scope)
            }
        }
    }

    /**
     * Every branch casts value, receiver and argument to fixed types, so an instance must be built
     * with arguments that match its index. Indices outside 0 to 24 fall to the last branch.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val item = value as dw8
                sfd.b(receiver as sfd, argument as sza, item)
            }

            1 -> {
                runLoadCycle()
            }

            2 -> {
                val pagingEvent = value as zed
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    "Collected $pagingEvent"
                }
                val destination = this.argument as phd
                val context = this.receiver as gsa
                CoroutineLauncher.withContext(context.a, lmc(pagingEvent, context, destination, null, 8))
            }

            // Turns a payment result into one bridge message and emits it: n39 becomes
            // PaymentSuccess, l39 becomes PaymentCancel, and m39 becomes PaymentCancel for a
            // UserCanceledException or PaymentError otherwise.
            3 -> {
                val paymentRequest = argument as eqd
                val collector = receiver as FlowCollector<Any?>
                val result = value as o39
                val obj = when (result) {
                    is n39 -> {
                        val nonce = result.a
                        // Only Google Pay card nonces are accepted; any other nonce in a success
                        // result throws instead of emitting.
                        if (nonce is GooglePayCardNonce) {
                            val payerData = PayerData()
                            val postalAddress = nonce.k
                            payerData.address1 = postalAddress.d
                            payerData.address2 = postalAddress.e
                            payerData.city = postalAddress.f
                            payerData.state = postalAddress.g
                            payerData.postalCode = postalAddress.h
                            payerData.country = postalAddress.j
                            // The name is split at the first space only: "A B C" gives firstName
                            // "A" and lastName "B C", "A" gives only firstName, and a null name
                            // leaves both unset.
                            val split = postalAddress.b?.split(" ", limit = 2)
                            if (!split.isNullOrEmpty()) {
                                payerData.firstName = split[0]
                            }
                            if (split != null && split.size > 1) {
                                payerData.lastName = split[1]
                            }
                            payerData.emailAddress = nonce.h
                            PaymentSuccess(nonce.b, "googlepay", payerData)
                        } else {
                            throw IllegalArgumentException("Unsupported nonce type")
                        }
                    }

                    is l39 -> {
                        // A null session key becomes an empty string before building the cancel
                        // message.
                        PaymentCancel.Companion.a(paymentRequest.b ?: "")
                    }

                    is m39 -> {
                        // Every failure is logged first, including user cancellations.
                        kz6.A("PaymentRepositoryImpl", result.a)
                        val sessionKey = paymentRequest.b
                        if (result.a is UserCanceledException) {
                            PaymentCancel.Companion.a(sessionKey ?: "")
                        } else {
                            val str2: String? = result.a.localizedMessage
                            // The error code embeds the lowercased session key, e.g. "ABC" gives
                            // "checkout_abc_error_loading_payment_data"; a null or empty key gives
                            // "checkout_error". Locale.US keeps lowercasing independent of the
                            // device locale.
                            PaymentError(
                                if (sessionKey.isNullOrEmpty()) {
                                    "checkout_error"
                                } else {
                                    "checkout_${sessionKey.lowercase(Locale.US)}_error_loading_payment_data"
                                },
                                str2
                            )
                        }
                    }
                }
                collector.emit(obj)
            }

            // The emitted value is ignored; each emission calls v with the same fixed string.
            4 -> {
                (receiver as d6e).v(this.argument as String)
            }

            5 -> {
                val collector = receiver as FlowCollector<Any?>
                // Emits what the collected vbc's c returns for the t6e's c.
                val iDsfromOrdinal = (value as vbc).c((argument as t6e).c)
                collector.emit(iDsfromOrdinal)
            }

            6 -> {
                val collector = receiver as FlowCollector<Any?>
                // The collected value is ignored; each emission calls c() on the aif's b again and
                // emits that result.
                val uptodateWishlist =
                    ((argument as aif).b).c()
                collector.emit(uptodateWishlist)
            }

            // Keeps one entry and one launched job per sender subject in the two maps of zif, then
            // emits the current entry together with the list of all stored entries.
            7 -> {
                val entryStore = argument as zif
                val entriesBySender = entryStore.a
                val jobsBySender = entryStore.b
                val collector = receiver as FlowCollector<Any?>
                val entry = value as uv3
                val senderId = entry.a.sender.subject

                // When entry.c is false the sender is dropped: its job is cancelled and both maps
                // lose that key. Otherwise any earlier job for the sender is cancelled before a
                // new one replaces it, so at most one job per sender stays in the map.
                if (entry.c.not()) {
                    jobsBySender[senderId]?.cancel(null)
                    jobsBySender.remove(senderId)
                    entriesBySender.remove(senderId)
                } else {
                    val subject = entry.a.sender.subject
                    jobsBySender[subject]?.cancel(null)
                    jobsBySender.remove(subject)
                    jobsBySender[subject] =
                        CoroutineLauncher.launch(v85.a(coroutineContext), null, null, y5e(entry, entryStore, null, 16), 3)
                    entriesBySender[senderId] = entry
                }

                // The emitted list follows the map's iteration order.
                val entryList = entriesBySender.toList().map {
                    it.second as ConversationEntry
                }
                collector.emit(uv3(entry, entryList))
            }

            8 -> {
                val collector = (receiver as FlowCollector<Any?>)
                val recentlyViewed = value as hz8
                val viewModel = (argument as qyf)
                // An empty list emits b7l(null) without building any items.
                val uiState = if (recentlyViewed.a.isEmpty()) {
                    b7l(null)
                } else {
                    // HashSet.add returns false for a key already seen, so the filter keeps only
                    // the first item per key a: keys x, y, x give two items, x then y.
                    val hashSet = HashSet<Any?>()
                    recentlyViewed.a.filter {
                        hashSet.add(it.a)
                    }.map {
                        // Each item gets three jyf callbacks bound to the view model with indices
                        // 0, 1 and 2, plus the fixed string "wishlists_recentlyviewed".
                        b3l.a(
                            it, jyf(viewModel, 0), jyf(viewModel, 1), jyf(viewModel, 2),
                            "wishlists_recentlyviewed", false
                        )
                    }.let { items ->
                        d7l(byf(items))
                    }
                }
                collector.emit(uiState)
            }

            9 -> {
                (value as Boolean).let {
                    val model = receiver as e9g
                    model.f.F(nv(h1j.c))
                    val updatedState =
                        f9g.a(argument as f9g, false, false, false, false, 351)
                    model.i.n(null, updatedState)
                    model.g.b(z8g.a)
                }
            }

            10 -> {
                // A report result with a non-null b throws ReportReviewException out of emit;
                // otherwise its a is emitted.
                val value1 = value as zag
                val collector = receiver as FlowCollector<Any?>
                val preForEach = argument as u29
                val reportResult = value1
                val error = reportResult.b
                if (error != null) {
                    throw ReportReviewException(error)
                } else {
                    collector.emit(reportResult.a)
                }
            }

            // Tracks active interactions on g80 and animates its state layer alpha. An ooe goes to
            // k.g when j is false, else to N; every other value updates the list of active
            // interactions.
            11 -> {
                val value = (value as fz9)
                (receiver as g80).apply {
                    if (value is ooe) {
                        if (j.not()) {
                            k.g(value)
                        } else {
                            N(value)
                        }
                    } else {
                        val scope: CoroutineScope = argument as CoroutineScope
                        var stateLayer: e90? = this.g
                        // The state layer is created on the first non-ooe value and stored in g,
                        // so later values reuse the same list and alpha; sqh.v is called once, at
                        // creation.
                        if (stateLayer == null) {
                            val bounded = this.c
                            val alphaProvider = this.f
                            stateLayer = e90()
                            stateLayer.a = bounded
                            stateLayer.b = alphaProvider
                            stateLayer.c = xb5.a(0.0f)
                            stateLayer.d = ArrayList<fz9>()
                            sqh.v(this)
                            this.g = stateLayer
                        }
                        val arrayList = stateLayer.d as ArrayList<fz9>
                        // uf9, pg8 and no6 are added; vf9, qg8, oo6 and mo6 remove the interaction
                        // they wrap in a, and remove does nothing if it is not in the list. Any
                        // other type returns before the alpha logic.
                        if (value is uf9) {
                            arrayList.add(value)
                        } else if (value is vf9) {
                            arrayList.remove(value.a)
                        } else if (value is pg8) {
                            arrayList.add(value)
                        } else if (value is qg8) {
                            arrayList.remove(value.a)
                        } else if (value is no6) {
                            arrayList.add(value)
                        } else if (value is oo6) {
                            arrayList.remove(value.a)
                        } else if (value is mo6) {
                            arrayList.remove(value.a)
                        } else {
                            return
                        }

                        // The most recently added still-active interaction wins: after a pg8 then
                        // a uf9, removing the uf9 makes the pg8 current again. Nothing is launched
                        // when the current one is unchanged, e.g. when an older item is removed.
                        val lastInteraction: fz9? = arrayList.lastOrNull() as fz9?
                        if (stateLayer.e != lastInteraction) {
                            if (lastInteraction != null) {
                                val alphas = (stateLayer.b as () -> Any?).invoke() as rqg
                                // The target alpha comes from the rqg that b returns at each
                                // change: c for uf9, b for pg8 and a for no6.
                                val targetAlpha: Float = if (lastInteraction is uf9) {
                                    alphas.c
                                } else if (lastInteraction is pg8) {
                                    alphas.b
                                } else {
                                    if (lastInteraction is no6) {
                                        alphas.a
                                    } else {
                                        0.0f
                                    }
                                }

                                // pg8 and no6 animate in with iqj(45, ss6.d, 2); uf9 uses xqg.a.
                                val animationSpec = if (lastInteraction !is uf9) {
                                    if (lastInteraction is pg8 || lastInteraction is no6) {
                                        iqj(45, ss6.d, 2)
                                    } else {
                                        xqg.a
                                    }
                                } else xqg.a
                                CoroutineLauncher.launch(scope, null, null, l46(stateLayer, targetAlpha, animationSpec, null, 2), 3)
                            } else {
                                // With no interaction left, the exit animation depends on the one
                                // that just ended: iqj(150, ss6.d, 2) after a no6, xqg.a
                                // otherwise.
                                val previous = stateLayer.e as fz9?
                                val animationSpec = if (previous is uf9 || previous is pg8) {
                                    xqg.a
                                } else if (previous is no6) {
                                    iqj(150, ss6.d, 2)
                                } else {
                                    xqg.a
                                }

                                CoroutineLauncher.launch(scope, null, null, lyg(stateLayer, animationSpec, null, 17), 3)
                            }
                            // Recording the current interaction here is what stops the same change
                            // from launching a second animation.
                            stateLayer.e = lastInteraction
                        }
                    }
                }
            }

            12 -> {
                // A missing debug block yields an empty list, so the state is still rewritten with
                // the query string from argument.
                val freeTextSearchDebugInfo =
                    (value as FreeTextSearchResponse).f
                val debugItems =
                    freeTextSearchDebugInfo?.c ?: emptyList()
                (receiver as b6h).apply {
                    c.n(
                        null,
                        c6h.a(
                            c.value as c6h,
                            false,
                            false,
                            debugItems,
                            argument as String,
                            null,
                            17
                        )
                    )
                }
            }

            13 -> {
                // The mask clears the sign bit of each 32-bit half before comparing with the
                // marker. An animation is launched only when both offsets are specified and the
                // float in the low 32 bits, y in Compose's Offset packing, differs; otherwise the
                // new offset is set directly with g, so a change of x alone snaps instead of
                // animating.
                val packed = (value as Offset).packedValue
                val animatable = receiver as ab0
                // 9205357640488583168L is the packed (NaN, NaN) marker for an unspecified value
                if (((animatable.e() as Offset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animatable.e() as Offset).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    CoroutineLauncher.launch(
                        argument as CoroutineScope, null, null,
                        ia0(
                            animatable, packed, null,
                            1
                        ), 3
                    )
                } else {
                    animatable.g(Offset(packed))
                }
            }

            // Maps each paging event through the vgh and emits the result.
            14 -> {
                (receiver as FlowCollector<Any?>).emit(
                    (argument as vgh).a(value as zed)
                )
            }

            15 -> {
                // The value is ignored; each emission calls n2i.h with the same Intent.
                n2i.h(receiver as n2i, argument as Intent)
            }

            16 -> {
                // Pairs each Boolean with the fixed ul0 from argument.
                val booleanValue = value as Boolean
                (receiver as FlowCollector<Any?>).emit(Pair(argument as ul0, booleanValue))
            }

            // Sets g on the l6j to true before emitting the ul0 unchanged; the flag is set again
            // on every emission.
            17 -> {
                ((receiver as FlowCollector<Any?>)).emit(
                    (value as ul0).apply {
                        (argument as l6j).g = true
                    }
                )
            }

            // Empty b and c mean no map results: a no-results message is shown when a place name
            // is found, E(false) is called, and a tracking event is sent if argument holds a
            // number. Otherwise the state is copied with new tracking properties and with c.
            18 -> {
                val ttdMapData = value as TtdMapData
                (receiver as fqj).apply {
                    val uiState = this.A
                    val counts = ttdMapData.b
                    val c = ttdMapData.c
                    val number = argument as Float?
                    if (counts.isEmpty() && c.isEmpty()) {
                        val state = uiState.value as gqj
                        val ttdData = state.n
                        val destination = ttdData.f
                        // The destination's b is preferred; without a destination the name falls
                        // back to ttdData.e?.f, and with neither no message is shown.
                        val placeName = if (destination != null) destination.b else ttdData.e?.f

                        if (placeName != null) {
                            val noResults = hlb.NoResults
                            M(ipj(noResults, placeName), null)
                        }
                        E(false)
                        if (number != null) {

                            val floatValue = number.toFloat()
                            val ttdId =
                                (uiState.value as gqj).a
                            val tracker = d.d
                            // A missing id is tracked as an empty string, and the number is sent
                            // in its string form, e.g. 12.5f gives "12.5".
                            val str =
                                ttdId?.id ?: ""
                            val valueOf = floatValue.toString()
                            tracker.q(iw(str, valueOf))
                        }
                    } else {
                        val state = uiState.value as gqj
                        val trackingProperties = ((state).v.a)
                        // t builds the new tracking properties from counts and the current ones
                        // before the state copy.
                        val trackingProperties2 = t(counts, trackingProperties)
                        uiState.n(
                            null,
                            gqj.a(state, null, null, null, false, false, false, false, null, null, null, null, 0, null, null, null, false, false, false, null, false, trackingProperties2, c, null, null, null, null, false, false, false, null, -6291457)
                        )
                    }
                }
            }

            19 -> {
                // Launches zg2 on the controller's a and emits the id after the launch call
                // returns.
                val wishlistId = (value as Number).toInt()
                val holder = (argument as nmh)
                val controller = (holder.d as fwj)
                CoroutineLauncher.launch(
                    controller.a, null, null,
                    zg2(controller, wishlistId, null, 3), 3
                )
                (receiver as FlowCollector<Any?>).emit(wishlistId)
            }

            20 -> {
                // The state is only ever set to true here, and only for moe values while the y0k's
                // b is false; nothing in this case resets it.
                if (value is moe && (receiver as y0k).b.not()) {
                    (argument as MutableState<Any?>).value = true
                }
            }

            // Forwards only events whose id matches the bg0's UUID or that carry no id at all;
            // events for other ids are dropped.
            21 -> {
                value as w57
                ((receiver as FlowCollector<Any?>)).let { collector ->
                    if (value.id == ((argument as bg0).b as UUID).toString() ||
                        value.id == null
                    ) {
                        collector.emit(value)
                    }
                }
            }

            22 -> {
                val collector = receiver as FlowCollector<Any?>
                (value as ApolloResponse<*>).let { element ->
                    if ((argument as ia6).f.not()) {
                        collector.emit(element)
                    }
                }
            }

            // Logs an IllegalStateException named after error.a when the migration failed, or one
            // saying the wishlist is null when none came back.
            23 -> {
                val migrationResult = value as af5
                (receiver as d4e).let { useCase ->
                    val error = migrationResult.b
                    if (error != null) {
                        kz6.A(
                            "WishlistMigrationUseCaseImpl",
                            IllegalStateException(error.a.name)
                        )
                    } else {
                        val wishlist = migrationResult.a
                        if (wishlist != null) {
                            // Completes only when every item of the wishlist is already known
                            val allMigrated = wishlist.c.all { item ->
                                (argument as List<*>).contains(item.b?.a)
                            }
                            // all returns true for an empty item list, so a wishlist with no items
                            // also completes; each item is matched by its b?.a, so an item with
                            // null b matches only if argument contains null.
                            if (allMigrated) {
                                (useCase.c as nmh).F(ev(wishlist.b, wishlist.a, null))
                                // The completion flag is stored only after F has been called with
                                // the migrated wishlist.
                                val boolean = true
                                (useCase.f as w1b).c("WISHLIST_MIGRATION_COMPLETE", boolean)
                            }
                        } else {
                            kz6.A(
                                "WishlistMigrationUseCaseImpl",
                                IllegalStateException("Wishlist is null")
                            )
                        }
                    }
                }
            }

            // associateBy keeps the last wishlist for a repeated id, so the map can be shorter
            // than ids, which keeps every id in order, duplicates included.
            24 -> {
                val wishlists = value as o09
                (receiver as d4e).let { useCase ->
                    val state = argument as tli
                    var wishlistMap: Map<String, c0l> =
                        (wishlists).a.associateBy { it.a }

                    val repository = useCase.d as azj
                    val ids = (wishlists).a.map {
                        it.a
                    }
                    // The repository result for all ids is passed to kd8 with n3l, and e is then
                    // called with yc0 holding the map and the state.
                    kd8(repository.m(ids), n3l(useCase, null, 2)).e(
                        yc0(useCase, wishlistMap, state, 16)
                    )
                }
            }

            else -> {
                // Fallback for every other caseIndex: hands the p8l and the ps4 to the v2d's d.
                val update = value as ps4
                ((receiver as v2d)).let { target ->
                    target.d(argument as p8l, update)
                }
            }
        }
    }
}
