/*
 * Declares an abstract type with no members or state of its own.
 */
package unnamed

abstract class AnimationSpecs {

}
