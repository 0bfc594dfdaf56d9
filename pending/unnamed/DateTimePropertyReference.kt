/*
 * Bound mutable property reference whose integer index picks both the receiver type and the member
 * that get and set touch. The secondary constructor feeds that same index to the companion's
 * owner, name and signature lookups, so one number drives both the reflective metadata and the
 * access. Indices 0 to 10 reach nullable Int fields on the date, time and UTC-offset holders, 11
 * to 17 reach the value inside PickerState's holders, and any other index goes to
 * MutableValueHolder.value.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference0Impl

class DateTimePropertyReference(
    flags: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    val propertyIndex: Int
) :
    MutablePropertyReference0Impl(
        receiver,
        owner,
        name,
        signature,
        flags
    ) {
    /**
     * Flags are fixed at 0, and owner, name and signature are derived from the index: index 3
     * gives IntermediateHolder, "hour" and getHour().
     */
    constructor(receiver: Any?, property: Int) : this(
        flags = 0,
        receiver = receiver,
        owner = DateTimePropertyReference.owner(property),
        name = DateTimePropertyReference.name(property),
        signature = DateTimePropertyReference.signature(property),
        propertyIndex = property
    )
    
    override fun get(): Any? {
        // Each branch casts the bound receiver to the type its index expects, so a receiver of any
        // other type throws ClassCastException; index 7 on a MutableUtcOffset returns its hours.
        val value: Any? = when (propertyIndex) {
            // Indices 0 and 1 both read day.
            0 -> (receiver as MutableDate).day
            1 -> (receiver as MutableDate).day
            2 -> (receiver as MutableDate).dayOfYear
            3 -> (receiver as IntermediateHolder).hour
            4 -> (receiver as IntermediateHolder).hourOfAmPm
            5 -> (receiver as IntermediateHolder).minute
            // This reads through the month object rather than a field on MutableDate itself.
            6 -> (receiver as MutableDate).month.number
            7 -> (receiver as MutableUtcOffset).hours
            8 -> (receiver as MutableUtcOffset).minutes
            9 -> (receiver as MutableUtcOffset).seconds
            10 -> (receiver as IntermediateHolder).second
            // This returns what the PickerState holder currently contains, not the holder object.
            11 -> (receiver as PickerState).onPrimary.value
            12 -> (receiver as PickerState).onSecondary.value
            13 -> (receiver as PickerState).state.value
            14 -> (receiver as PickerState).onChange.value
            15 -> (receiver as PickerState).onCancel.value
            16 -> (receiver as PickerState).onConfirm.value
            17 -> (receiver as PickerState).onReset.value
            else -> (receiver as MutableValueHolder).value
        }
        return value
    }
    
    override fun set(value: Any?) {
        // The Int entries accept null through their Int? cast, and a value of the wrong type
        // throws ClassCastException.
        when (propertyIndex) {
            0 -> (receiver as MutableDate).day = value as Int?
            1 -> (receiver as MutableDate).day = value as Int?
            2 -> (receiver as MutableDate).dayOfYear = value as Int?
            3 -> (receiver as IntermediateHolder).hour = value as Int?
            4 -> (receiver as IntermediateHolder).hourOfAmPm = value as Int?
            5 -> (receiver as IntermediateHolder).minute = value as Int?
            6 -> (receiver as MutableDate).month.number = value as Int?
            7 -> (receiver as MutableUtcOffset).hours = value as Int?
            8 -> (receiver as MutableUtcOffset).minutes = value as Int?
            9 -> (receiver as MutableUtcOffset).seconds = value as Int?
            10 -> (receiver as IntermediateHolder).second = value as Int?
            11 -> (receiver as PickerState).onPrimary.value = value as PickerState.() -> Unit
            // Function-typed entries are cast to non-null types, so a null value fails the cast;
            // at runtime only the function interface is checked, not its parameter types.
            12 -> (receiver as PickerState).onSecondary.value = value as PickerState.() -> Unit
            13 -> (receiver as PickerState).state.value = value as PickerItem
            14 -> (receiver as PickerState).onChange.value = value as (Int) -> Unit
            15 -> (receiver as PickerState).onCancel.value = value as PickerItem.() -> Unit
            16 -> (receiver as PickerState).onConfirm.value = value as () -> Unit
            17 -> (receiver as PickerState).onReset.value = value as () -> Unit
            else -> (receiver as MutableValueHolder).value = value
        }
    }
    
    companion object {
        /**
         * Indices 3, 4, 5 and 10 map to IntermediateHolder, 7 to 9 map to MutableUtcOffset, 18
         * maps to MutableValueHolder, and every other index maps to MutableDate.
         */
        fun owner(propertyIndex: Int): Class<*> {
            return when (propertyIndex) {
                3, 4, 5, 10 -> IntermediateHolder::class.java
                7, 8, 9 -> MutableUtcOffset::class.java
                18 -> MutableValueHolder::class.java
                else -> MutableDate::class.java
            }
        }
        
        /**
         * The reported name follows the getter name rather than the member that is accessed: index
         * 6 reports monthNumber while get reads month.number, and unlisted indices fall back to
         * day.
         */
        fun name(propertyIndex: Int): String {
            return when (propertyIndex) {
                0 -> "day"
                1 -> "day"
                2 -> "dayOfYear"
                3 -> "hour"
                4 -> "hourOfAmPm"
                5 -> "minute"
                6 -> "monthNumber"
                7 -> "offsetHours"
                8 -> "offsetMinutesOfHour"
                9 -> "offsetSecondsOfMinute"
                10 -> "second"
                18 -> "value"
                else -> "day"
            }
        }
        
        /**
         * These are JVM getter descriptors: indices 0 to 10 return a boxed Integer because those
         * fields are nullable, 18 returns Object, and any unlisted index gets the getDay
         * descriptor.
         */
        fun signature(propertyIndex: Int): String {
            return when (propertyIndex) {
                0 -> "getDay()Ljava/lang/Integer;"
                1 -> "getDay()Ljava/lang/Integer;"
                2 -> "getDayOfYear()Ljava/lang/Integer;"
                3 -> "getHour()Ljava/lang/Integer;"
                4 -> "getHourOfAmPm()Ljava/lang/Integer;"
                5 -> "getMinute()Ljava/lang/Integer;"
                6 -> "getMonthNumber()Ljava/lang/Integer;"
                7 -> "getOffsetHours()Ljava/lang/Integer;"
                8 -> "getOffsetMinutesOfHour()Ljava/lang/Integer;"
                9 -> "getOffsetSecondsOfMinute()Ljava/lang/Integer;"
                10 -> "getSecond()Ljava/lang/Integer;"
                18 -> "getValue()Ljava/lang/Object;"
                else -> "getDay()Ljava/lang/Integer;"
            }
        }
    }
}
