package unnamed

class NamedClassException(
    name: String, className: String
) : TokenParser(name)
