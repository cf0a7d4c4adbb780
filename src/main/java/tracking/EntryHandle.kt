package tracking

import androidx.compose.runtime.State

/**
 * A handle on an entry whose current value may be absent.
 */
class EntryHandle(@JvmField val state: State<EntryValue?>)
