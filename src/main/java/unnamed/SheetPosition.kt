@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

// A bottom sheet's resting position (Hidden, Expanded, PartiallyExpanded), as the sheet handlers name it.
typealias SheetPosition = androidx.compose.material3.SheetValue
