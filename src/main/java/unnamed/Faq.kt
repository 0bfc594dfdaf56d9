package unnamed

/**
 * Represents a Frequently Asked Question (FAQ) item.
 *
 * @property question The question
 * @property answer The answer
 */
data class Faq(
    val published: Any,
    val question: FaqQuestion,
    val answer: FaqAnswer,
)
