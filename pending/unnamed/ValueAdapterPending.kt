package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import java.nio.ByteBuffer
import java.time.format.DateTimeFormatter
import java.util.Locale
import unnamed.StringsKt

// Members of ValueAdapter whose roles' types exist nowhere or that nothing reads the class as (the
// byte-buffer type, list clearing, batch identity, the identity matcher) and its Facebook view-text
// helpers (ViewSerializer, written nowhere): moved here unchanged as extensions (override/@JvmStatic
// dropped); nothing outside the class calls them.

    /**
     * Matches fromBytes, which yields a ByteBuffer.
     */
    fun ValueAdapter.getJavaType(): Class<*> {
        return ByteBuffer::class.java
    }

    fun ValueAdapter.clear2(value: Any?) {
        (value as MutableList<*>).clear()
    }

    fun ValueAdapter.fromBytes(bytes: ByteArray): Any? {
        // ByteBuffer.wrap shares the array, so later writes to bytes show through the buffer.
        return ByteBuffer.wrap(bytes)
    }


    fun ValueAdapter.identity(
        first: BatchManager,
        second: BatchContext
    ): BatchManager {
        return first
    }

    fun ValueAdapter.find(
        left: Any?,
        right: Any?,
    ): Boolean {
        // Identity comparison: equal but distinct objects do not match.
        return left === right
    }


    /**
     * Returns null when CrashShieldHandler reports this instance as crashing or when anything throws.
     */
    fun ValueAdapter.collectViewTexts(view: View): ArrayList<String>? {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        // A child returning null makes the !! throw. That is caught here, so one failing child
        // turns the whole result into null rather than a partial list.
        try {
            val viewHierarchyKeys = ArrayList<String>()
            // Must come before the TextView check, because EditText is a TextView subclass and
            // would otherwise be collected.
            if (view is EditText) {
                // Exclude EditText content as it's typically user input
                return viewHierarchyKeys
            }

            if (view is TextView) {
                val text = view.text.toString()
                // Keeps texts of 1 to 99 characters, lowercased with the device locale, so results
                // can differ between locales.
                if (text.isNotEmpty() && text.length < 100) {
                    viewHierarchyKeys.add(text.lowercase(Locale.getDefault()))
                }
            } else {
                // Recursively collect texts from child views
                ViewSerializer.getChildren(view).forEach { child ->
                    viewHierarchyKeys.addAll(collectViewTexts(child)!!)
                }
            }

            return viewHierarchyKeys
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            return null
        }
    }


        /**
         * Collects texts from the view's siblings, the other children of its parent compared by
         * identity. No parent gives an empty list, and any sibling yielding null makes the whole
         * result null.
         */
        fun ValueAdapter.Companion.collectTextsFromChildren(view: View): ArrayList<String>? {
            if (CrashShieldHandler.isObjectCrashing(ValueAdapter::class.java)) {
                return null
            }
            try {
                val childTexts = ArrayList<String>()
                val parent = ViewSerializer.getParent(view)
                if (parent != null) {
                    ViewSerializer.getChildren(parent).forEach { sibling ->
                        if (view !== sibling) {
                            // Exclude the view itself from its output
                            childTexts.addAll(KIND_0.collectViewTexts(sibling)!!)
                        }
                    }
                }

                return childTexts
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, ValueAdapter::class.java)
                return null
            }
        }

        /**
         * Candidate keys are the view name, tag, content description and resource entry name. Only
         * those of 1 to 100 characters are kept, lowercased with the device locale.
         */
        fun ValueAdapter.Companion.collectViewKeys(view: View): ArrayList<String>? {
            if (CrashShieldHandler.isObjectCrashing(ValueAdapter::class.java)) {
                return null
            }
            try {
                val potentialKeys = ArrayList<String>()
                potentialKeys.add(ViewSerializer.getViewName(view))

                // Collect other identifying properties
                view.tag?.let { potentialKeys.add(it.toString()) }
                view.contentDescription?.let { potentialKeys.add(it.toString()) }

                // Get resource ID name
                try {
                    // An id with no resource name throws NotFoundException, which is ignored so
                    // the other keys are still returned.
                    if (view.id != View.NO_ID) {
                        // getResourceName gives package:type/entry, so e.g. pkg:id/submit splits
                        // into two parts and keeps submit; any other shape adds nothing.
                        val resourceName = view.resources.getResourceName(view.id)
                        val parts = Regex("/").split(resourceName, 0).toTypedArray()
                        if (parts.size == 2) {
                            potentialKeys.add(parts[1])
                        }
                    }
                } catch (_: Resources.NotFoundException) {
                }

                return potentialKeys
                    .filter { it.isNotEmpty() && it.length <= 100 } // reasonable length filter
                    .map { it.lowercase(Locale.getDefault()) }
                    .toCollection(ArrayList())
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, ValueAdapter::class.java)
                return null
            }
        }

        /**
         * True once any indicator and key satisfy StringsKt.p; empty lists give false. An
         * indicator is skipped while CrashShieldHandler reports KIND_0 as crashing. A throwable while
         * testing one indicator goes to CrashShieldHandler, and the loop moves on to the next indicator.
         */
        fun ValueAdapter.Companion.matchesAnyKey(
            indicators: ArrayList<String>,
            keys: ArrayList<String>,
        ): Boolean {
            if (!CrashShieldHandler.isObjectCrashing(ValueAdapter::class.java)) {
                try {
                    for (indicator in indicators) {
                        val owner = KIND_0
                        if (CrashShieldHandler.isObjectCrashing(owner)) {
                            continue
                        }
                        try {
                            for (key in keys) {
                                if (StringsKt.p(indicator, key)) {
                                    return true
                                }
                            }
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, owner)
                        }
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, ValueAdapter::class.java)
                    return false
                }
            }
            return false
        }
