// Stands in for compose-animation's AnimatedVisibilityScope.
package s

typealias f_2 = androidx.compose.animation.AnimatedVisibilityScope
