/*
 * Holds one answer to a booking question, with an equals that compares answer by value.
 */
package unnamed

class BookingAnswer(
    val answer: String?,
    val applicableUnit: ApplicableUnit?,
    val question: QuestionType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingAnswer) return false

        if (this.answer != other.answer) return false
        // applicableUnit and question are compared by identity, so distinct instances that are
        // equal by their own equals still make two answers unequal; equal answers still share a
        // hash code.
        if (this.applicableUnit !== other.applicableUnit) return false
        if (this.question !== other.question) return false

        return true
    }

    override fun hashCode(): Int {
        var result = answer?.hashCode() ?: 0
        result = 31 * result + (applicableUnit?.hashCode() ?: 0)
        result = 31 * result + question.hashCode()
        return result
    }

    override fun toString(): String {
        return "BookingAnswer(answer=$answer, applicableUnit=$applicableUnit, question=$question)"
    }
}
