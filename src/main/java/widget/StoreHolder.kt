package widget

import store.EventStore

/**
 * The uploader's hold on the event store it reads batches from.
 */
class StoreHolder(@JvmField val store: EventStore)
