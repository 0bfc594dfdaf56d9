package unnamed

/** A module instance that the singleton component (ServiceModule) is built with. */
class SpacerModelFactory(@JvmField val kind: Int) {
    companion object {
        /** A list's spacing model of the given size (the booking ticket details end with one). */
        fun createSpacerModel(id: Int, spacer: DimenSpacer): DimenSpacerModel = DimenSpacerModel(id, spacer)
    }
}
