/*
 * A PackedValue holding the given duration converted to milliseconds.
 */
package unnamed

import java.util.concurrent.TimeUnit

class TimeSpan(duration: Long, timeUnit: TimeUnit) :
    PackedValue(TimeUnit.MILLISECONDS.convert(duration, timeUnit))
