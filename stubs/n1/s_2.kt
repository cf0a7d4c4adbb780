// Stands in for compose-ui's PointerInputChange under its renamed name.
package n1

import androidx.compose.ui.input.pointer.PointerInputChange

typealias s_2 = PointerInputChange
