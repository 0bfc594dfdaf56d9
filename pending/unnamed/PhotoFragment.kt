package unnamed

/** The PhotoFragment selection (a photo's sizes) is read into PhotoAttributes, as DefaultPhoto8 holds it. */
typealias PhotoFragment = PhotoAttributes
