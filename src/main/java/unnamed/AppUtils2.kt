/*
 * Exposes package-level type-name helpers and AndroidX receiver registration as static methods on
 * one object, so Java callers can reach them. Each method only forwards its arguments and returns
 * the callee's result unchanged.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.apollographql.apollo.api.BPossibleTypes
import com.apollographql.apollo.api.BTerm
import com.apollographql.apollo.api.BooleanExpression

/**
 * The static helpers the response adapters and collectors call on AppUtils2: the typename checks
 * are IoUtils' fromTypeNames/matchesTypeName (Apollo's possibleTypes and evaluate), the receiver
 * registration is ContextCompat's.
 */
object AppUtils2 {
    /**
     * The vararg is passed on with the spread operator, so each name reaches the top-level
     * function as its own argument.
     */
    @JvmStatic
    fun fromTypeNames(vararg typenames: String): BooleanExpression<BPossibleTypes> = unnamed.fromTypeNames(*typenames)

    /**
     * evaluate and contains below forward the same four arguments to this same top-level function,
     * so all three names give the same Boolean for the same input.
     */
    @JvmStatic
    fun matchesTypeName(typeNameMatching: BooleanExpression<BTerm>, declaredSupertypeNames: Set<*>?, name: String?, supertypeNames: Set<*>?): Boolean =
        unnamed.matchesTypeName(typeNameMatching, declaredSupertypeNames, name, supertypeNames)

    @JvmStatic
    fun evaluate(typeNameMatching: BooleanExpression<BTerm>, declaredSupertypeNames: Set<*>?, name: String?, supertypeNames: Set<*>?): Boolean =
        unnamed.matchesTypeName(typeNameMatching, declaredSupertypeNames, name, supertypeNames)

    @JvmStatic
    fun contains(typeNameMatching: BooleanExpression<BTerm>, declaredSupertypeNames: Set<*>?, name: String?, supertypeNames: Set<*>?): Boolean =
        unnamed.matchesTypeName(typeNameMatching, declaredSupertypeNames, name, supertypeNames)

    /**
     * The result is the sticky broadcast matching the filter, or null if there is none; with a
     * null receiver, only that sticky Intent is read.
     */
    @JvmStatic
    fun registerReceiverCompat(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter, flags: Int): Intent? =
        ContextCompat.registerReceiver(context, receiver, filter, flags)
}
