@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package state

import androidx.lifecycle.LifecycleEventObserver
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner

/**
 * On the owner's creation, recreates the components that asked to be recreated with it.
 */
class OwnerObserver(owner: SavedStateRegistryOwner, kind: Int) : LifecycleEventObserver by Recreator(owner)
