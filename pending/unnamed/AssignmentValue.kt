package unnamed

/** A value assigned to an experiment attribute: StringAssignmentValue or BooleanAssignmentValue. */
interface AssignmentValue
