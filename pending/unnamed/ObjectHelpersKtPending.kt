@file:JvmName("ObjectHelpersKt")
@file:JvmMultifileClass
package unnamed

import com.velvizo.android.search.ui.SearchUnifiedFragment
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function3

// ObjectHelpersKt's members whose names exist in no file yet (ObjectHelperLambdas; ComposeRecorder with pushKey/pushFlag,
// the composer calls that noWhenBranch's Java callers hand a Composer to; ColorAdapter/AdaptedColor; SearchUnifiedFragment)
// or sit in pending files (DelegatingHelper), moved out unchanged (split method) into another part of the same facade
// class, so that ObjectHelpersKt.kt's other helpers (appendList, appendDouble, hashLong, hashString, hashMoney ...) can
// enter the build. Java's ObjectHelpersKt.noWhenBranch calls stay as they are.

/**
 * Generic types are erased, so the cast only checks that this is a three-argument function.
 */
@Suppress("UNCHECKED_CAST")
val objectHelperFunction: Function3<Any?, Any?, Any?, Any?> =
    ObjectHelperLambdas.sharedLambda as Function3<Any?, Any?, Any?, Any?>

/**
 * The flag is pushed before the key, the reverse of noWhenBranch, and only the changed check is
 * returned.
 */
fun bindFragment(recorder: ComposeRecorder, flag: Boolean, key: Int, fragment: SearchUnifiedFragment): Boolean {
    recorder.pushFlag(flag)
    recorder.pushKey(key)
    return recorder.changed(fragment)
}

fun wrapLong(value: Long, adapter: ColorAdapter): AdaptedColor {
    return adapter.adapt(ColorValue(value))
}

/**
 * The exception is returned, not thrown, so the caller must throw it.
 */
fun noWhenBranch(key: Int, recorder: ComposeRecorder, flag: Boolean): NoWhenBranchMatchedException {
    recorder.pushKey(key)
    recorder.pushFlag(flag)
    return NoWhenBranchMatchedException()
}

fun setFlags(recorder: ComposeRecorder, first: Boolean, second: Boolean, third: Boolean) {
    recorder.pushFlag(first)
    recorder.pushFlag(second)
    recorder.pushFlag(third)
}
