/*
 * Optional meeting-point variation and name.
 */
package unnamed

data class StartPoint(val variation: MeetingPointVariation?, val meetingPointName: String?) {
    /**
     * The name's hash times 31 plus the variation's hash, null counting as zero; two nulls give 0.
     */
    override fun hashCode(): Int =
        (meetingPointName?.hashCode() ?: 0) * 31 + (variation?.hashCode() ?: 0)

    override fun toString(): String = "StartPoint(meetingPointName=$meetingPointName, variation=$variation)"
}
