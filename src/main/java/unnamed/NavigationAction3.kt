package unnamed

/** A navigation request (OpenPdp2, open a product's page); no file shows a reader of this family beyond that. */
abstract class NavigationAction3
