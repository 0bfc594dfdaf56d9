package unnamed

/** An event that reports an id (IdString reports its string unchanged). */
interface UserEvent {
    val id: String
}
