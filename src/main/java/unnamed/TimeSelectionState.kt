package unnamed

/** A time selection's state; HourPropertyReference reads and writes its hour (null while none is chosen). */
class TimeSelectionState {
    var hour: Int? = null
}
