/*
 * Routes logging calls and journal registration through one selector method, dispatch, which picks
 * a branch from the remainder of a numeric code and reads its arguments by position from p. The
 * five log methods pass fixed codes, with any format arguments packed as a single element, and
 * which branch each one reaches depends on DispatchKey.value(). Every branch works on the shared
 * list from JournalRegistry.journals(), cast to ArrayList. The registration branches add or
 * remove, one branch clears the list, and the log branches do nothing while the list is empty and
 * throw once it holds an entry.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics
import ua.DispatchKey

object JournalLogger {
    // Planted journals can no longer be cast to their type: a null entry fails on the call, any other on the cast
    fun dispatch(e: Int, vararg p: Any?) {
        // The divisor is DispatchKey.value() xor a fixed constant, so the branch for a code is
        // known only at run time. Int % keeps the sign of e, so the positive codes sent below give
        // remainders of 0 or more. A remainder of 0 or above 22 falls to the empty else, and a
        // zero divisor makes % throw ArithmeticException.
        when (e % (DispatchKey.value() xor 0x8ee9e2a7.toInt())) {
            1 -> {
                // The journal is read from p[0], so an empty p throws
                // ArrayIndexOutOfBoundsException before any check.
                val journal = p[0]
                if (journal != null) {
                    throw ClassCastException()
                }
                // Only a null journal gets here, and the non-null check rejects it
                Intrinsics.checkNotNullParameter(journal, "journal")
                (JournalRegistry.journals() as ArrayList<Any?>).add(journal)
            }

            // Reads no arguments, and afterwards every log branch has no effect until an entry is
            // added again.
            2 -> {
                (JournalRegistry.journals() as ArrayList<*>).clear()
            }

            // This branch expects a nullable message in p[0] and the argument array in p[1]; cases
            // 5, 8, 16, 18 and 21 follow the same steps.
            3 -> {
                // These casts run before the list is read, so a wrongly typed argument throws
                // ClassCastException even when no journals are registered.
                p[0] as String?
                val args = p[1] as Array<Any?>
                val iterator = (JournalRegistry.journals() as ArrayList<*>).iterator()
                // Only the first entry is examined, because both paths below throw without
                // iterating further; an empty list leaves the call with no effect.
                if (iterator.hasNext()) {
                    if (iterator.next() == null) {
                        // The copy of the arguments is made only on the null-entry path and is
                        // discarded when the NullPointerException is thrown.
                        args.copyOf()
                        throw NullPointerException()
                    }
                    // Any non-null first entry ends the call with ClassCastException, whatever its
                    // actual type.
                    throw ClassCastException()
                }
            }

            // This branch expects a nullable Throwable in p[0]; cases 6, 9, 17, 19 and 22 match
            // it, and case 13 adds a leading Int.
            4 -> {
                p[0] as Throwable?
                val iterator = (JournalRegistry.journals() as ArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    // The thrown value is whatever CastErrors.fromIterator returns for an iterator
                    // that has not yet moved past the first entry.
                    throw CastErrors.fromIterator(iterator)
                }
            }

            5 -> {
                p[0] as String?
                val args = p[1] as Array<Any?>
                val iterator = (JournalRegistry.journals() as ArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    if (iterator.next() == null) {
                        args.copyOf()
                        throw NullPointerException()
                    }
                    throw ClassCastException()
                }
            }

            6 -> {
                p[0] as Throwable?
                val iterator = (JournalRegistry.journals() as ArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    throw CastErrors.fromIterator(iterator)
                }
            }

            // This branch expects a message, a throwable and an argument array, the same three
            // elements logMessageWithException sends; cases 10 and 20 are identical.
            7 -> {
                // The message is cast to non-null String, so a null p[0] fails here, unlike the
                // String? casts in the two-element branches.
                p[0] as String
                p[1] as Throwable?
                val args = p[2] as Array<Any?>
                val iterator = (JournalRegistry.journals() as ArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    if (iterator.next() == null) {
                        args.copyOf()
                        throw NullPointerException()
                    }
                    throw ClassCastException()
                }
            }

            8 -> {
                p[0] as String?
                val args = p[1] as Array<Any?>
                val iterator = (JournalRegistry.journals() as ArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    if (iterator.next() == null) {
                        args.copyOf()
                        throw NullPointerException()
                    }
                    throw ClassCastException()
                }
            }

            9 -> {
                p[0] as Throwable?
                val iterator = (JournalRegistry.journals() as ArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    throw CastErrors.fromIterator(iterator)
                }
            }

            10 -> {
                p[0] as String
                p[1] as Throwable?
                val args = p[2] as Array<Any?>
                val iterator = (JournalRegistry.journals() as ArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    if (iterator.next() == null) {
                        args.copyOf()
                        throw NullPointerException()
                    }
                    throw ClassCastException()
                }
            }

            // This branch expects four elements: a boxed Int, two nullable strings and the
            // argument array in p[3].
            11 -> {
                p[0] as Int
                p[1] as String?
                p[2] as String?
                val args = p[3] as Array<Any?>
                val iterator = (JournalRegistry.journals() as ArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    if (iterator.next() == null) {
                        args.copyOf()
                        throw NullPointerException()
                    }
                    throw ClassCastException()
                }
            }

            // This branch expects three elements: a boxed Int, a nullable message and the argument
            // array in p[2].
            12 -> {
                p[0] as Int
                p[1] as String?
                val args = p[2] as Array<Any?>
                val iterator = (JournalRegistry.journals() as ArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    if (iterator.next() == null) {
                        args.copyOf()
                        throw NullPointerException()
                    }
                    throw ClassCastException()
                }
            }

            // This branch expects a boxed Int followed by a nullable Throwable, then runs the same
            // first-entry check as the other Throwable branches.
            13 -> {
                p[0] as Int
                p[1] as Throwable?
                val iterator = (JournalRegistry.journals() as ArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    throw CastErrors.fromIterator(iterator)
                }
            }

            // Removal mirrors registration in case 1 and reads only p[0].
            14 -> {
                val journal = p[0]
                if (journal != null) {
                    throw ClassCastException()
                }
                // Only a null journal gets here, and the non-null check rejects it
                Intrinsics.checkNotNullParameter(journal, "journal")
                (JournalRegistry.journals() as ArrayList<Any?>).remove(journal)
            }

            // This is the only log branch that casts no arguments, but it still throws whenever
            // the list is non-empty.
            15 -> {
                val iterator = (JournalRegistry.journals() as ArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    throw CastErrors.fromIterator(iterator)
                }
            }

            16 -> {
                p[0] as String?
                val args = p[1] as Array<Any?>
                val iterator = (JournalRegistry.journals() as ArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    if (iterator.next() == null) {
                        args.copyOf()
                        throw NullPointerException()
                    }
                    throw ClassCastException()
                }
            }

            17 -> {
                p[0] as Throwable?
                val iterator = (JournalRegistry.journals() as ArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    throw CastErrors.fromIterator(iterator)
                }
            }

            18 -> {
                p[0] as String?
                val args = p[1] as Array<Any?>
                val iterator = (JournalRegistry.journals() as ArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    if (iterator.next() == null) {
                        args.copyOf()
                        throw NullPointerException()
                    }
                    throw ClassCastException()
                }
            }

            19 -> {
                p[0] as Throwable?
                val iterator = (JournalRegistry.journals() as ArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    throw CastErrors.fromIterator(iterator)
                }
            }

            20 -> {
                p[0] as String
                p[1] as Throwable?
                val args = p[2] as Array<Any?>
                val iterator = (JournalRegistry.journals() as ArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    if (iterator.next() == null) {
                        args.copyOf()
                        throw NullPointerException()
                    }
                    throw ClassCastException()
                }
            }

            21 -> {
                p[0] as String?
                val args = p[1] as Array<Any?>
                val iterator = (JournalRegistry.journals() as ArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    if (iterator.next() == null) {
                        args.copyOf()
                        throw NullPointerException()
                    }
                    throw ClassCastException()
                }
            }

            22 -> {
                p[0] as Throwable?
                val iterator = (JournalRegistry.journals() as ArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    throw CastErrors.fromIterator(iterator)
                }
            }

            else -> {}
        }
    }

    /**
     * Sends one element, so p has length 1 and p[0] holds the throwable.
     */
    fun logThrowable(throwable: Throwable?) = dispatch(
        109256,
        throwable
    )

    /**
     * params is passed without the spread operator, so it arrives whole as p[1], which matches the
     * branches that cast p[1] to Array<Any?>.
     */
    fun logMessage(
        message: String?,
        vararg params: Any?
    ) =
        dispatch(
            83968,
            message,
            params
        )

    /**
     * Uses the same two-element layout as logMessage, but its different code can select a
     * different branch.
     */
    fun logFormatted(message: String?, vararg params: Any?) =
        dispatch(
            95455,
            message,
            params
        )

    /**
     * Uses the same one-element layout as logThrowable, under its own code.
     */
    fun logException(throwable: Throwable?) =
        dispatch(
            85119,
            throwable
        )

    /**
     * Sends three elements: the message, the throwable, and the packed params array as p[2].
     */
    fun logMessageWithException(
        message: String,
        throwable: Throwable?,
        vararg params: Any?
    ) =
        dispatch(
            83957,
            message,
            throwable,
            params
        )
}
