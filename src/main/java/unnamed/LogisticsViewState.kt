/*
 * Holds the map data together with the selected map pin; both are required, and as a data class it
 * gets value equality and copy.
 */
package unnamed

data class LogisticsViewState(val mapData: MapData, val selectedPointOfInterest: MapPin3)
