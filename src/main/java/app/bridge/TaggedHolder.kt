/*
 * Holds an integer tag and two untyped slots, `first` and `second`, whose contents depend on which
 * constructor or tag built the instance. Each method casts the slots to the types it expects, so
 * it only works on an instance built for that purpose; otherwise it throws ClassCastException.
 * Several roles share the class: depth-sorted node sets (tag 19, paired by tag 20), an attribute
 * map with pending overrides (tag 10), a request's header list (tag 26), an HTTP/2-style frame
 * logger (tag 17), a backend registry read from the manifest (tag 13), and an event-store query
 * (tag 27, built by `execute` and run by `apply`). It also handles emoji spans and EditText
 * watcher setup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.bridge

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.database.sqlite.SQLiteDatabase
import android.os.BaseBundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.widget.EditText

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.saveable.SaverScope
import androidx.core.graphics.Insets
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.emoji2.text.TypefaceEmojiSpan
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.BackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

import buffer.ByteSequence
import buffer.DataBuffer
import callbacks.CompositeTask
import content.ContextHolder
import editing.InputTextWatcher
import editing.WatcherEditableFactory
import errors.StreamError
import frames.Direction
import framing.FrameLog
import framing.SettingKind
import framing.TaggedTask
import glyphs.GlyphProcessor
import glyphs.SpanBuilder
import grouping.ValueListProvider
import headers.HeaderListBuilder
import layout.DelegatingChainNode
import layout.DepthMapFactory
import layout.NodeComparator
import layout.PositionAwareNode
import layout.TreeNode
import modifier.ChainNode
import net.RequestUrl
import rpc.AttributeKey
import rpc.AttributeMap
import rpc.CallStatus
import rpc.ScheduledTask
import runtime.FrameSettings
import runtime.SlotEditor
import runtime.StateFactory
import saveable.StateSaver
import scheduling.WorkScheduler
import spans.SpanFactory
import store.DatabaseFunction
import store.EventStore
import store.MetadataEntry
import store.StoredEvent
import support.NodeHelpers
import support.SlotHelpers
import tracking.Tracker
import widget.StoreHolder

import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.EnumMap
import java.util.IdentityHashMap
import java.util.Locale
import java.util.Objects
import java.util.TreeSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicLong
import java.util.logging.Level
import java.util.logging.Logger
import javax.inject.Provider

/**
 * Implements several single-method interfaces at once; each implementation reads the slots in its
 * own way, so only the one that matches how the instance was built gives a meaningful result.
 */
class TaggedHolder : ValueListProvider, GlyphProcessor, Provider<Any?>, StateSaver, SynchronizationGuard.CriticalSection<Any?>,
    DatabaseFunction {
    /**
     * Read only by the tag constructor's `when` and by `toString`; every other method trusts the
     * slot types without checking the tag.
     */
    @JvmField var tag: Int = 0
    /**
     * Untyped slot; its type is fixed by the constructor used, and a method reading it with the
     * wrong cast throws ClassCastException.
     */
    @JvmField var first: Any? = null
    /**
     * Second untyped slot; for tags 10 and 13 a null here means "nothing cached or pending yet",
     * which `snapshotMap`, `putEntry` and `loadBackend` test.
     */
    @JvmField var second: Any? = null

    /**
     * Stores the arguments unchanged; `execute` uses it with tag 27 to pack an EventStore and a
     * TransportContext for `apply`.
     */
    constructor(tag: Int, first: Any?, second: Any?) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    /**
     * Runs the tag-18 branch first, so `first` holds a state created from FALSE, and then `second`
     * holds a state created from `value`.
     */
    constructor(value: Any?) : this(18) {
        second = StateFactory.createState(value)
        StateFactory.createState(value)
    }

    /**
     * Leaves both slots null; for `handleGlyph` a null `first` means the SpanBuilder is created on
     * the first glyph that needs a span.
     */
    constructor(tag: Int, value: Boolean) {
        this.tag = tag
        this.first = null
        this.second = null
    }

    /**
     * Keeps the request's URL and wraps its header builder in a new TaggedTask; tag 26 makes
     * `toString` print only the URL.
     */
    constructor(request: TaggedHolder) {
        tag = 26
        first = request.first as RequestUrl?
        second = TaggedTask(request.second as HeaderListBuilder)
    }

    /**
     * A null status fails with a NullPointerException carrying the message "status" before any
     * slot is assigned.
     */
    constructor(status: CallStatus, value: Any?) {
        tag = 11
        Objects.requireNonNull(status, "status")
        first = status
        second = value
    }

    /**
     * `second` is a CopyOnWriteArrayList, so iterating it while other threads modify it does not
     * throw ConcurrentModificationException.
     */
    constructor(runnable: Runnable) {
        tag = 0
        second = CopyOnWriteArrayList<Any?>()
        HashMap<Any?, Any?>()
        this.first = runnable
    }

    /**
     * `second` stays null until the first `loadBackend` call reads and caches the backend map.
     */
    constructor(context: Context) {
        tag = 13
        second = null
        first = context
    }

    /**
     * Builds each slot pair from the tag; any tag not listed below, including 0, 1 and 26, gets
     * two empty LinkedHashMaps.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            3 -> {
                first = SpanFactory(20)
                second = Tracker()
            }
            4 -> {
                first = MutableScatterMap<Any, Any>()
                second = MutableScatterMap<Any, Any>()
            }
            17 -> {
                // The logger is named after FrameLog at level FINE; `isLoggable2` and every `log*`
                // method read this pair.
                val level = Level.FINE
                val logger = Logger.getLogger(FrameLog::class.java.name)
                Objects.requireNonNull(level, "level")
                second = level
                Objects.requireNonNull(logger, "logger")
                first = logger
            }
            18 -> {
                // Only `first` is set here; the value constructor that delegates to this one fills
                // `second` afterwards.
                first = StateFactory.createState(java.lang.Boolean.FALSE)
            }
            19 -> {
                // The depth map is computed on first access, without synchronization.
                first = lazy(LazyThreadSafetyMode.NONE, DepthMapFactory.INSTANCE)
                val comparator = NodeComparator(1)
                // A TreeSet ordered by this comparator treats two nodes that compare as 0 as one
                // element, so `addNode` ignores such a node.
                second = TreeSet<TreeNode>(comparator)
            }
            20 -> {
                // Two independent depth-sorted holders; `updateNode` and `hasPending` call them
                // `depthSorted` (`first`) and `unordered` (`second`).
                first = TaggedHolder(19)
                second = TaggedHolder(19)
            }
            22 -> {
                // Starts with a 16-slot backing array of nulls.
                first = GrowableArray(arrayOfNulls<TreeNode>(16))
            }
            23 -> {
                first = GrowableArray(arrayOfNulls<Reference<*>>(16))
                // A reference array starting with 16 slots, paired with the queue these references
                // can be registered on.
                second = ReferenceQueue<Any?>()
            }
            29 -> {
                // Two counters, both starting at 0.
                first = AtomicLong()
                second = AtomicLong()
            }
            else -> {
                first = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * `second` stays null until `putEntry` adds an override, which `snapshotMap` then merges into
     * this source map.
     */
    constructor(source: AttributeMap) {
        tag = 10
        first = source
    }

    /**
     * The future is required non-null so that `cancelFuture` can cancel it without a null check.
     */
    constructor(t: ScheduledTask, future: ScheduledFuture<*>) {
        tag = 12
        first = t
        Objects.requireNonNull(future, "future")
        second = future
    }

    /**
     * Registers a text watcher on the field and installs one shared editable factory, created
     * lazily, on every EditText passed here.
     */
    constructor(input: EditText) {
        tag = 8
        first = input
        val watcher = InputTextWatcher(input)
        second = watcher
        input.addTextChangedListener(watcher)
        // The check outside the lock skips locking once the factory exists; the check inside the
        // lock stops two threads from both creating it.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.LOCK) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // Passing `false` loads the class without initializing it; if loading
                        // fails, `watcherClass` keeps its previous value and the factory is still
                        // published.
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false, WatcherEditableFactory::class.java.classLoader)
                    } catch (ignored: Throwable) {
                        // The watcher class is optional; the factory works without it.
                    }
                    WatcherEditableFactory.instance = factory
                }
                Unit
            }
        }
        // Runs on every call, so each field uses the same factory instance.
        input.setEditableFactory(WatcherEditableFactory.instance)
    }

    /**
     * Applies to a tag-19 holder; an unattached node is rejected before it reaches the set.
     */
    fun addNode(node: TreeNode) {
        if (!node.isAttached()) {
            NodeHelpers.throwIllegalState("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
        (this.second as TreeSet<TreeNode>).add(node)
    }

    /**
     * Applies to a tag-20 holder. When `isAdded` is true the node goes into both sets. Otherwise
     * it goes into `unordered` only if `depthSorted` does not already hold it, so a node is never
     * queued twice for the non-added case.
     */
    fun updateNode(node: TreeNode, isAdded: Boolean) {
        val depthSorted = first as TaggedHolder
        val unordered = this.second as TaggedHolder
        if (isAdded) {
            depthSorted.addNode(node)
            unordered.addNode(node)
            return
        }
        if (!(depthSorted.second as TreeSet<TreeNode>).contains(node)) {
            unordered.addNode(node)
        }
    }

    /**
     * Same attachment precondition as `addNode`; returns true only if the set held a node that
     * compares equal to this one.
     */
    fun removeNode(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            NodeHelpers.throwIllegalState("DepthSortedSet.remove called on an unattached node")
            throw NullPointerException()
        }
        return (this.second as TreeSet<TreeNode>).remove(node)
    }

    /**
     * Merges pending overrides (`second`) over the source map (`first`); keys are compared by
     * identity. For example, source {a=1, b=2} plus putEntry(a, 9) gives {a=9, b=2}. The merged
     * map then replaces `first` and `second` is cleared, so later calls return it directly until
     * another `putEntry`.
     */
    fun snapshotMap(): AttributeMap {
        if (this.second != null) {
            for ((key, value) in (first as AttributeMap).data.entries) {
                if (!(second as IdentityHashMap<Any?, Any?>).containsKey(key)) {
                    (second as IdentityHashMap<Any?, Any?>)[key as AttributeKey] = value
                }
            }
            this.first = AttributeMap(this.second as IdentityHashMap<Any?, Any?>)
            this.second = null
        }
        return this.first as AttributeMap
    }

    /**
     * The task's flag is set before the future is cancelled; `cancel(false)` does not interrupt a
     * run already in progress.
     */
    fun cancelFuture() {
        (first as ScheduledTask).cancelled = true
        (this.second as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Reads the backend map from the discovery service's manifest metadata on the first call and
     * caches it in `second`. A missing PackageManager, missing service info or missing package
     * caches an empty map, so the lookup is not retried. It then instantiates the factory class
     * mapped to `name` through its no-argument constructor.
     */
    fun loadBackend(name: String): BackendFactory? {
        if (this.second == null) {
            val context = this.first as Context
            var bundle: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (ex: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val backends: Map<*, *>
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                backends = Collections.EMPTY_MAP
            } else {
                val found = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Only string values under keys with the "backend:" prefix count; substring(8)
                    // removes that 8-character prefix. For example, "backend:x.F" = "a, b" maps
                    // both a and b to x.F. If two keys list the same name, whichever is visited
                    // last wins.
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val trimmed = part.trim()
                            if (trimmed.isNotEmpty()) {
                                found[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            this.second = backends
        }
        // Returns null for a name that no key lists.
        val factoryString = (this.second as Map<*, *>)[name] as String? ?: return null
        try {
            val className: Class<out BackendFactory> =
                Class.forName(factoryString).asSubclass(BackendFactory::class.java)
            // Each reflective failure below is logged and turns into a null result instead of an
            // exception.
            return className.getDeclaredConstructor().newInstance()
        } catch (ex: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $factoryString is not found.", ex)
        } catch (ex: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $factoryString.", ex)
        } catch (ex: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $factoryString.", ex)
        } catch (ex: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $factoryString", ex)
        } catch (ex: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $factoryString", ex)
        }
        return null
    }

    /**
     * Applies to a tag-26 holder. Each character of the name and of the untrimmed value must be in
     * 0x20–0x7E, otherwise IllegalArgumentException is thrown. Any existing pairs with the same
     * name, ignoring case, are then removed. The name and the trimmed value are appended at the
     * end.
     */
    fun addHeader(name: String, value: String?) {
        val namesAndValues = (second as HeaderListBuilder).namesAndValues
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        val nameLength = name.length
        var i = 0
        for (index in 0 until nameLength) {
            val c = name[index]
            // `%#04x` prints the bad character in hex, for example 0x0a for a newline.
            if (c <= '\u001f' || c >= '\u007f') {
                throw IllegalArgumentException(
                    String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", c.code, index, name)
                )
            }
        }
        if (value == null) {
            throw IllegalArgumentException("value == null")
        }
        val valueLength = value.length
        for (index in 0 until valueLength) {
            val c = value[index]
            if (c <= '\u001f' || c >= '\u007f') {
                throw IllegalArgumentException(
                    String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", c.code, index, value)
                )
            }
        }
        // `namesAndValues` alternates name, value, so `i` steps over names only. For [A,1,B,2,a,3]
        // and name "a", the pairs at 0 and 4 are removed, leaving [B,2].
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i] as String, ignoreCase = true)) {
                namesAndValues.removeAt(i) // name
                namesAndValues.removeAt(i) // value
                // Cancels the following `i += 2`, so the pair that shifted into index `i` is
                // checked too.
                i -= 2
            }
            i += 2
        }
        namesAndValues.add(name)
        namesAndValues.add(value.trim())
    }

    /**
     * Every `log*` method calls this first, so message strings and hex previews are built only
     * when the logger accepts the stored level.
     */
    fun isLoggable2(): Boolean {
        return (first as Logger).isLoggable(this.second as Level)
    }

    /**
     * Delegates saving to the two-argument function held in `first`.
     */
    override fun save(scope: SaverScope, value: Any?): Any? {
        return (first as Function2<Any?, Any?, Any?>).invoke(scope, value)
    }

    /**
     * Runs inside the transaction started by `execute`. It loads up to `loadBatchSize` events for
     * the context's id through the CompositeTask callback, then fetches their metadata rows in one
     * query. Finally it rebuilds each event that has metadata. If no context id is found, no event
     * rows are loaded.
     */
    override fun apply(database: Any?): Any? {
        val config = first as EventStore
        val minContextId = second as TransportContext
        val db = database as SQLiteDatabase
        val encoding = EventStore.defaultEncoding
        val result: MutableList<StoredEvent> = ArrayList()
        val contextId: Long? =
            EventStore.findContextId(db, minContextId)
        if (contextId != null) {
            EventStore.useCursor(
                db.query(
                    "events",
                    arrayOf<String>(
                        "_id",
                        "transport_name",
                        "timestamp_ms",
                        "uptime_ms",
                        "payload_encoding",
                        "payload",
                        "code",
                        "inline"
                    ),
                    "context_id = ?",
                    arrayOf<String>(contextId.toString()),
                    null,
                    null,
                    null,
                    Integer.toString(config.storeConfig.loadBatchSize)
                ),
                CompositeTask(config, result, minContextId, 25)
            )
        }
        val metadata: MutableMap<Long, MutableSet<MetadataEntry>> = HashMap()
        // With event ids 4 and 7 the clause becomes "event_id IN (4,7)"; a comma is written only
        // between ids.
        val queryBuilder = StringBuilder("event_id IN (")
        for (i in result.indices) {
            queryBuilder.append(result.get(i).id)
            if (i < result.size - 1) {
                queryBuilder.append(',')
            }
        }
        queryBuilder.append(')')
        // The TaggedTask callback fills `metadata`, grouping entries by event id.
        EventStore.useCursor(
            db.query("event_metadata", arrayOf<String>("event_id", "name", "value"), queryBuilder.toString(), null, null, null, null),
            TaggedTask(metadata, 9)
        )
        val listIterator: MutableListIterator<StoredEvent> = result.listIterator()
        while (listIterator.hasNext()) {
            val PersistedEvent: StoredEvent = listIterator.next()
            val eventId = PersistedEvent.id
            if (metadata.containsKey(eventId)) {
                val builder = PersistedEvent.event.toBuilder()
                val entries = metadata.get(eventId)!!.iterator()
                while (entries.hasNext()) {
                    val entry = entries.next()
                    builder.addMetadata(entry.name, entry.value)
                }
                // `set` replaces the element at the iterator's current position, so the result
                // keeps the order in which events were loaded.
                listIterator.set(StoredEvent(eventId, PersistedEvent.context, builder.build()))
            }
        }
        return result
    }

    override fun handleGlyph(text: CharSequence, start: Int, end: Int, concatenatedMask: TypefaceEmojiRasterizer): Boolean {
        // Glyphs drawn better by the system font are left without a span, but processing continues.
        if (concatenatedMask.isPreferredSystemRender) {
            return true
        }
        // A Spannable input is spanned in place; any other text is copied into a SpannableString
        // first.
        if (first == null) {
            this.first = SpanBuilder(if (text is Spannable) text else SpannableString(text))
        }
        val maskFilterSpan = TypefaceEmojiSpan(concatenatedMask)

        (this.first as SpanBuilder).setSpan(maskFilterSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Returning true lets processing continue to the next glyph.
        return true
    }

    /**
     * Null when no glyph received a span.
     */
    override fun result(): Any? {
        return first as SpanBuilder?
    }

    /**
     * Builds a new WorkScheduler on every call, using the held context and a value freshly
     * obtained from the provider in `second`.
     */
    override fun get(): Any? {
        val context = (first as ContextHolder).context as Context
        val value = (second as Provider<*>).get()
        return WorkScheduler(context, value as CompositeTask)
    }

    /**
     * Wraps the store and target in a tag-27 holder whose `apply` runs the event query inside the
     * store's transaction.
     */
    override fun execute(): Any? {
        val holder = first as StoreHolder
        val target = this.second as TransportContext
        val store = holder.store as EventStore
        return store.inTransaction(TaggedHolder(27, store, target)) as Iterable<*>
    }

    /**
     * True when either of the two tag-19 sets still holds a node.
     */
    fun hasPending(): Boolean {
        return !(((second as TaggedHolder).second as TreeSet<TreeNode>).isEmpty() &&
            ((first as TaggedHolder).second as TreeSet<TreeNode>).isEmpty())
    }

    /**
     * The first argument only chooses the direction label; `want` is printed as streamId and
     * `inFinished` as length.
     */
    fun logData(streamId: Int, want: Int, source: DataBuffer, inFinished: Int, outFinished: Boolean) {
        if (isLoggable2()) {
            (first as Logger).log(
                this.second as Level,
                Direction.label(streamId) + " DATA: streamId=" + want + " endStream=" + outFinished + " length=" + inFinished + " bytes=" + bodyPreview(
                        source
                    )
            )
        }
    }

    /**
     * The debug bytes are copied into a fresh buffer for the preview; a null errorCode prints as
     * "null".
     */
    fun logGoAway(streamId: Int, lastGoodStreamId: Int, errorCode: StreamError?, debugData: ByteSequence) {
        if (isLoggable2()) {
            val logger = first as Logger
            val level = this.second as Level
            val direction = Direction.label(streamId)
            val code = errorCode.toString()
            val length = debugData.size()
            val buffer = DataBuffer()
            debugData.writeTo(buffer, debugData.size())
            logger.log(
                level,
                direction + " GO_AWAY: lastStreamId=" + lastGoodStreamId + " errorCode=" + code + " length=" + length + " bytes=" + bodyPreview(
                        buffer
                    )
            )
        }
    }

    /**
     * `ack` only chooses the direction label; the ack flag is always printed as false.
     */
    fun logPing(ack: Int, payload1: Long) {
        if (isLoggable2()) {
            (first as Logger).log(this.second as Level, Direction.label(
                        ack
                    ) + " PING: ack=false bytes=" + payload1)
        }
    }

    /**
     * `streamId` chooses the direction label; `want` is printed as the stream id.
     */
    fun logRstStream(streamId: Int, want: Int, errorCode: StreamError?) {
        if (isLoggable2()) {
            (first as Logger).log(this.second as Level, Direction.label(streamId) + " RST_STREAM: streamId=" + want + " errorCode=" + errorCode)
        }
    }

    /**
     * Includes only settings whose bit is set; EnumMap prints them in SettingKind declaration
     * order, for example {A=100, C=4} when only A and C are set.
     */
    fun logSettings(closeBytes: Int, windowUpdateLong: FrameSettings) {
        if (isLoggable2()) {
            val map: MutableMap<SettingKind, Int?> = EnumMap<SettingKind, Int?>(SettingKind::class.java)
            for (setting in SettingKind.values()) {
                if (windowUpdateLong.isSet(setting.bit)) {
                    map[setting] = windowUpdateLong.values[setting.bit]
                }
            }
            (first as Logger).log(
                this.second as Level,
                Direction.label(closeBytes) + " SETTINGS: ack=false settings=$map"
            )
        }
    }

    /**
     * `closeBytes` only chooses the direction label.
     */
    fun logWindowUpdate(windowSizeIncrement: Long, closeBytes: Int, streamId: Int) {
        if (isLoggable2()) {
            (first as Logger).log(this.second as Level, Direction.label(closeBytes) + " WINDOW_UPDATE: streamId=" + streamId + " windowSizeIncrement=" + windowSizeIncrement)
        }
    }

    /**
     * Gives readable output for tags 1, 19 and 26; every other tag uses Object's default text.
     */
    override fun toString(): String {
        return when (tag) {
            1 -> "Bounds{lower=" + (first as Insets?) + " upper=" + (this.second as Insets?) + '}'
            19 -> (second as TreeSet<TreeNode>).toString()
            26 -> "Request{url=" + (first as RequestUrl?) + '}'
            else -> super.toString()
        }
    }

    /**
     * Creates the override map on first use with room for one entry. Keys are compared by
     * identity, so two equal but distinct keys are separate overrides.
     */
    fun putEntry(key: AttributeKey, value: Any?) {
        if (this.second == null) {
            this.second = IdentityHashMap<Any?, Any?>(1)
        }
        (this.second as IdentityHashMap<Any?, Any?>)[key] = value
    }

    fun validateEntry(value: MovableContentStateReference) {
        // The entry is always removed; an empty MutableObjectList passes, while a value of another type or
        // a non-empty list throws ClassCastException.
        val values = (second as MutableScatterMap<Any, Any>).remove(value)
        if (values != null) {
            if (values !is MutableObjectList<*>) {
                throw ClassCastException()
            }
            val list = values
            val varargs = list.content
            if (list.size > 0) {
                varargs[0] as Any
                throw ClassCastException()
            }
        }
    }

    /**
     * Starts with the list that `first` returns for null. When the editor's anchor is negative
     * that list is returned as is; otherwise values collected from the anchor's location are
     * appended into a new list.
     */
    override fun valuesFor(value: Int?): List<*> {
        val current = (first as ValueListProvider).valuesFor(null)
        val source = second as SlotEditor
        val startValue = source.anchor
        if (startValue < 0) {
            return current
        }
        val elements = SlotHelpers.collectValues(
            source,
            value,
            startValue,
            source.locate(source.base, startValue)
        ) as Collection<*>
        return (current as Iterable<*>) + elements
    }

    companion object {
        @JvmStatic
        fun visitNodeTree(treeNode: TreeNode) {
            val layoutState = treeNode.layoutDelegate

            // Only placed, settled nodes notify their position-aware chain nodes (kind bit 0x100).
            if (layoutState.stage == 5 && !layoutState.measurePending && !layoutState.layoutPending && !treeNode.deactivated) {
                if (treeNode.isPlaced()) {
                    var chainNode: ChainNode? = treeNode.nodes.head as ChainNode
                    // The head's aggregate kinds show whether any chain node has the bit, so
                    // chains without it are skipped entirely.
                    if ((chainNode!!.aggregateKinds and 0x100) != 0) {
                        while (chainNode != null) {
                            if ((chainNode.kinds and 0x100) != 0) {
                                // Holds pending delegates when a delegating node has more than one
                                // matching delegate; it is created only when needed.
                                var alternativeParent: GrowableArray<ChainNode>? = null
                                var node: ChainNode? = chainNode
                                while (node != null) {
                                    if (node is PositionAwareNode) {
                                        val coordinator =
                                            NodeHelpers.requireCoordinator(
                                                node,
                                                256
                                            )
                                        node.onPositioned(coordinator)
                                    } else if ((node.kinds and 0x100) != 0 && node is DelegatingChainNode) {
                                        var count = 0
                                        var prevDelegate =
                                            node.firstDelegate
                                        while (prevDelegate != null) {
                                            if ((prevDelegate.kinds and 0x100) != 0) {
                                                count++
                                                if (count == 1) {
                                                    node = prevDelegate
                                                } else {
                                                    if (alternativeParent == null) {
                                                        alternativeParent =
                                                            GrowableArray(arrayOfNulls<ChainNode>(16))
                                                    }
                                                    if (node != null) {
                                                        alternativeParent.add(node)
                                                        node = null
                                                    }
                                                    alternativeParent.add(prevDelegate)
                                                }
                                            }
                                            prevDelegate = prevDelegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Takes the next pending delegate, if any; a null result ends
                                    // processing of this chain node.
                                    node = NodeHelpers.popOrNull(
                                        alternativeParent
                                    )
                                }
                            }
                            // Stops walking once the current chain node's aggregate kinds lack the
                            // bit.
                            if ((chainNode.aggregateKinds and 0x100) == 0) {
                                break
                            }
                            chainNode = chainNode.child
                        }
                    }
                }
            }

            // Cleared for every node visited, even one that did not qualify for dispatch.
            treeNode.needsOnPositionedDispatch = false
            val content = treeNode.children()
            val size = content.size
            if (size > 0) {
                var i: Int
                val content2 = content.content
                i = 0
                // The do-while is entered only when `size > 0`, so index 0 exists.
                do {
                    visitNodeTree(content2[i] as TreeNode)
                    i++
                } while (i < size)
            }
        }

        @JvmStatic
        fun bodyPreview(source: DataBuffer): String {
            val size = source.size
            // At most 64 bytes are rendered as hex, with "..." marking truncation; snapshots
            // leave the buffer unread.
            return if (size > 64L) {
                // A 100-byte buffer yields the hex of its first 64 bytes, which is 128 characters,
                // followed by "...".
                source.snapshot(Math.min(size, 64L).toInt()).hex() + "..."
            } else source.snapshot().hex()
        }
    }
}
