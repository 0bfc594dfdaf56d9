package unnamed

/** Holds an object that is handed in after construction (the analytics session's settings, the deep-link resolution provider). */
class DelegateHolder {
    var delegate: Any? = null
}
