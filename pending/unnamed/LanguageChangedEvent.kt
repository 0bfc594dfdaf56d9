package unnamed

data class LanguageChangedEvent(private val parameters: ArrayList<Any?>) : AnalyticsEvent2() {

    override fun getParameters(): MutableList<Any?> {
        return this.parameters
    }

    override fun toString(): String {
        return "LanguageChanged(parameters=$parameters)"
    }
}
