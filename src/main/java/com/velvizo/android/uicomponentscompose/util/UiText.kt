/*
 * Represents user-facing text as one of four forms (a literal string, a string resource with
 * arguments, a plural resource with arguments, or other texts joined by a separator) and turns it
 * into a String. Each subclass writes its fields to a Parcel in the exact order its creator in
 * this package reads them, so the two must change together. Text is resolved inside Compose
 * through resolveComposable or with an explicit Context through resolve. Both route arguments
 * through formatArguments, which resolves nested UiText arguments first.
 */
package com.velvizo.android.uicomponentscompose.util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import kotlinx.serialization.Serializable
import unnamed.MiscUtils3

@Serializable
sealed class UiText : Parcelable {

    class DynamicString(val value: String) : UiText() {

        companion object {

            @JvmField
            val CREATOR = DynamicStringCreator()
        }

        /**
         * Returning 0 states that the parcel holds no special objects such as file descriptors.
         * The other subclasses do the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DynamicString) {
                return false
            }
            if (value != other.value) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun toString(): String {
            return "DynamicString(value=$value)"
        }

        override fun writeToParcel(dest: Parcel, i: Int) {
            dest.writeString(value)
        }
    }

    /**
     * Arguments are parcelled with writeValue. A UiText argument stays unresolved until this text
     * is resolved.
     */
    class StringResource(
        val resId: Int,
        vararg val args: Any
    ) : UiText() {

        companion object {

            @JvmField
            val CREATOR = StringResourceCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes resId, then the argument count, then each argument. StringResourceCreator reads
         * them in this same order.
         */
        override fun writeToParcel(dest: Parcel, i: Int) {
            dest.writeInt(resId)
            val d1 = args
            val length = d1.size
            dest.writeInt(length)
            for (i1 in 0 until length) {
                dest.writeValue(d1[i1])
            }
        }
    }

    /**
     * Unlike StringResource, this class takes its arguments first and as an array, not a vararg.
     */
    class PluralStringResource(
        val args: Array<out Any>,
        val resId: Int,
        val quantity: Int
    ) : UiText() {

        companion object {

            @JvmField
            val CREATOR = PluralStringResourceCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, i: Int) {
            dest.writeInt(resId)
            dest.writeInt(quantity)
            val e = args
            val length = e.size
            dest.writeInt(length)
            for (i1 in 0 until length) {
                dest.writeValue(e[i1])
            }
        }
    }

    class JoinStrings(
        val parts: List<UiText>,
        val separator: CharSequence
    ) : UiText() {

        companion object {

            @JvmField
            val CREATOR = JoinStringsCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each part is cast to Parcelable and written in list order. The separator goes last, and
         * JoinStringsCreator depends on that order.
         */
        override fun writeToParcel(dest: Parcel, i: Int) {
            val iterator = MiscUtils3.writeSizeAndIterator(parts, dest)
            while (iterator.hasNext()) {
                dest.writeParcelable(iterator.next() as Parcelable, i)
            }
            TextUtils.writeToParcel(separator, dest, i)
        }
    }

    /**
     * The context from LocalContext is used only to resolve nested UiText arguments. The resources
     * themselves are read through Compose's stringResource and pluralStringResource.
     */
    @Composable
    fun resolveComposable(): String {
        val context = LocalContext.current
        return when (this) {
            is DynamicString -> value
            is StringResource -> {
                stringResource(resId, *formatArguments(context, args))
            }
            is PluralStringResource -> {
                pluralStringResource(resId, quantity, *formatArguments(context, args))
            }
            is JoinStrings -> {
                buildString {
                    parts.forEachIndexed { index, part ->
                        append(part.resolveComposable())
                        // The separator goes only between parts. Parts "a", "b", "c" with ", "
                        // give "a, b, c", a single part gives no separator, and an empty list
                        // gives "".
                        if (index < parts.size - 1) {
                            append(separator)
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like resolveComposable but looks up resources through the given Context. Nested parts
     * and arguments recurse with that same context.
     */
    fun resolve(context: Context): String = when (this) {
        is DynamicString -> value
        is StringResource -> {
            context.getString(resId, *formatArguments(context, args))
        }
        is PluralStringResource -> {
            context.resources.getQuantityString(resId, quantity, *formatArguments(context, args))
        }
        is JoinStrings -> parts.joinToString(separator = separator) { it.resolve(context) }
    }

    companion object {

        /**
         * Transforms arguments by recursively resolving instances of UiText to their
         * string representation.
         */
        private fun formatArguments(context: Context, os: Array<out Any>): Array<Any> {
            // Arguments that are not UiText pass through unchanged, so numbers keep their type for
            // specifiers such as %d. A DynamicString "5" becomes the string "5".
            return os.map { arg ->
                if (arg is UiText) {
                    arg.resolve(context)
                } else {
                    arg
                }
            }.toTypedArray()
        }
    }
}
