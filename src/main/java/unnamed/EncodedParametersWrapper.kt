package unnamed

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Holds a delegate and a flag. What both of them mean depends on the constructor that was used.
 */
public class EncodedParametersWrapper :
    IndexVisitor {

    @JvmField
    public var delegate: Any? = null

    @JvmField
    public var enabled: Boolean = false

    /**
     * Starts with the flag set. For visitIndex this means no separator before the first index.
     */
    public constructor(delegate: Any?) {
        this.delegate = delegate
        enabled = true
    }

    public constructor(changedKeys: Set<*>, enabled: Boolean) {
        delegate = changedKeys
        this.enabled = enabled
    }

    public constructor()

    /**
     * Appends indexes as a comma-separated list. For example, with the flag set, visiting 3, 5 and
     * 7 writes "3, 5, 7". The flag is used up here, so a second list needs enable() first.
     */
    override fun visitIndex(owner: IndexOwner, index: Int) {
        val builder = delegate as StringBuilder
        // The flag marks the first index, which gets no separator.
        if (enabled) {
            enabled = false
        } else {
            builder.append(", ")
        }
        builder.append(index)
    }

    public fun isEnabled(): Boolean =
        enabled

    public fun enable() {
        enabled = true
    }

}
