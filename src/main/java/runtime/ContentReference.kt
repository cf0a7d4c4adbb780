@file:OptIn(InternalComposeApi::class)

package runtime

import androidx.compose.runtime.InternalComposeApi

typealias ContentReference = androidx.compose.runtime.MovableContentStateReference
