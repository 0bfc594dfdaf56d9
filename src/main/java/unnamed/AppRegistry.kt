/*
 * Gives Firebase's FirebaseApp the shorter name AppRegistry for referencing code.
 */
package unnamed

typealias AppRegistry = com.google.firebase.FirebaseApp
