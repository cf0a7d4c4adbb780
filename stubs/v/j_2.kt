// Stands in for foundation's PressGestureScopeImpl under its renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package v

typealias j_2 = androidx.compose.foundation.gestures.PressGestureScopeImpl
