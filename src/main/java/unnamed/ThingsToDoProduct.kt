package unnamed

/** The map pin's product (type name plus card attributes) is the Product1 fragment holder. */
typealias ThingsToDoProduct = Product1
