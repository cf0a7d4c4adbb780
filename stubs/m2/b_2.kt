// Stands in for ui-unit's Density (a type only).
package m2

typealias b_2 = androidx.compose.ui.unit.Density
