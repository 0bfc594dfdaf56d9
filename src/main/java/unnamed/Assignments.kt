package unnamed

/** The experiment assignments that AssignmentsController holds once set; no caller reads its parts. */
class Assignments
