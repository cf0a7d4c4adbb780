/*
 * Runs one of twelve suspend lambda bodies, chosen by caseIndex, as a single coroutine state
 * machine. The bodies cover forwarding a channel flow, ripple and press handling, state producers,
 * paired snapTo moves, interaction emission, draining a channel to send snapshot notifications,
 * measurement source registration and a channel send. invoke first calls create to get a fresh
 * instance with the same captured values and label 0, then runs invokeSuspend on it. label records
 * where to resume, and receiver, firstArg and secondArg hold the lambda's inputs; branch 8 also
 * keeps its loop state in them. The file-level suppressions give access to internal members such
 * as ProducerCoroutine, newCoroutineContext and the ChannelResult constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutines

import android.net.Uri
import android.view.InputEvent
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.CommonRippleNode
import androidx.compose.material.ripple.RippleAnimation
import androidx.compose.material.ripple.RippleIndicationInstance
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.lock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.invalidateDraw
import app.alert.FlowBuilderLambda
import bridges.ClickablePressLambda
import bridges.ExitDisposeCollector
import bridges.ExitFinishedReader
import bridges.Flows
import bridges.MeasurementManagerJavaImpl
import bridges.Platform
import bridges.ProduceStateScopeImpl
import bridges.RippleInteractionCollector
import bridges.Runtime
import bridges.animate
import bridges.emit
import bridges.hasNext
import bridges.privateRipples
import bridges.registerSource
import bridges.send
import bridges.snapTo
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.newCoroutineContext

/** Several suspend lambda bodies sharing one class; [caseIndex] selects the body, [label] is the resume label. */
class MultiCaseSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume label. 0 means the body has not started. Before a call that may suspend, a branch
     * sets it to 1, or to 2 for the second call in branch 5, so the next invokeSuspend continues
     * after that call. Any value a branch never sets makes it throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the branch in both create and invokeSuspend. A value outside 0..10 runs the last
     * branch, and create turns such a value into 11 on the copy.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Kept mutable because branch 8 stores its channel iterator here across suspensions, in place
     * of a captured argument.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Third captured input. Branch 8 reads the channel it drains from here, so this field has to
     * be set even by the single-argument constructor.
     */
    @JvmField
    val secondArg: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Used when the receiver is not known yet. create fills it afterwards from the invocation
     * value, or leaves it null.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Copies an already captured receiver. create uses this form for branches 1, 5, 7, 9 and 10,
     * where the invocation value is not used.
     */
    constructor(
        receiver: Any?,
        firstArg: Any?,
        secondArg: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Used by create for branch 8. Like the other constructors, it passes arity 2 to SuspendLambda
     * to match Function2.
     */
    constructor(secondArg: BufferedChannel<Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        // This constructor always selects branch 8, and it leaves receiver and firstArg empty until
        // the loop stores the channel and iterator.
        caseIndex = 8
        this.secondArg = secondArg
    }

    /**
     * Never changes this instance. Each call returns a new MultiCaseSuspendLambda with label 0, so
     * repeated invocations run independent state machines that share only the captured values.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Branches 0, 2, 3, 4, 6 and 11 take their first lambda argument from value into receiver.
        // Branches 1, 5, 7, 9 and 10 copy the receiver from this instance instead, and branch 8
        // only needs secondArg.
        val continuation = when (caseIndex) {
            0 -> MultiCaseSuspendLambda(
                firstArg = firstArg,
                secondArg = secondArg,
                completion = completion as Continuation<Any?>,
                caseIndex = 0
            ).also { it.receiver = value }
            1 -> MultiCaseSuspendLambda(
                receiver = receiver,
                firstArg = firstArg,
                secondArg = secondArg,
                completion = completion as Continuation<Any?>,
                caseIndex = 1
            )
            2 -> MultiCaseSuspendLambda(
                firstArg = firstArg,
                secondArg = secondArg,
                completion = completion as Continuation<Any?>,
                caseIndex = 2
            ).also { it.receiver = value }
            3 -> MultiCaseSuspendLambda(
                firstArg = firstArg,
                secondArg = secondArg,
                completion = completion as Continuation<Any?>,
                caseIndex = 3
            ).also { it.receiver = value }
            4 -> MultiCaseSuspendLambda(
                firstArg = firstArg,
                secondArg = secondArg,
                completion = completion as Continuation<Any?>,
                caseIndex = 4
            ).also { it.receiver = value }
            5 -> MultiCaseSuspendLambda(
                receiver = receiver,
                firstArg = firstArg,
                secondArg = secondArg,
                completion = completion as Continuation<Any?>,
                caseIndex = 5
            )
            6 -> MultiCaseSuspendLambda(
                firstArg = firstArg,
                secondArg = secondArg,
                completion = completion as Continuation<Any?>,
                caseIndex = 6
            ).also { it.receiver = value }
            7 -> MultiCaseSuspendLambda(
                receiver = receiver,
                firstArg = firstArg,
                secondArg = secondArg,
                completion = completion as Continuation<Any?>,
                caseIndex = 7
            )
            // The copy gets only the channel. receiver and firstArg on the copy start null, and
            // branch 8 writes both before its first possible suspension.
            8 -> MultiCaseSuspendLambda(
                secondArg = secondArg as BufferedChannel<Any?>,
                completion = completion as Continuation<Any?>
            )
            9 -> MultiCaseSuspendLambda(
                receiver = receiver,
                firstArg = firstArg,
                secondArg = secondArg,
                completion = completion as Continuation<Any?>,
                caseIndex = 9
            )
            10 -> MultiCaseSuspendLambda(
                receiver = receiver,
                firstArg = firstArg,
                secondArg = secondArg,
                completion = completion as Continuation<Any?>,
                caseIndex = 10
            )
            else -> MultiCaseSuspendLambda(
                firstArg = firstArg,
                secondArg = secondArg,
                completion = completion as Continuation<Any?>,
                caseIndex = 11
            ).also { it.receiver = value }
        }
        // The unchecked cast works because every branch above builds a MultiCaseSuspendLambda,
        // which is itself a Continuation.
        return continuation as Continuation<Unit>
    }

    /**
     * p1 becomes the invocation value that create may store as receiver, and p2 must be the
     * completion continuation. The fresh copy is started with a successful Unit result, and its
     * return value is either COROUTINE_SUSPENDED or the branch's final value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * Each branch follows the same pattern: label 0 runs from the start, a label the branch has
     * set resumes just after the matching suspension point using result, and any other label
     * throws. Even on a first run, a failed result passed in is rethrown by getOrThrow before any
     * work starts.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            // Starts a producer coroutine that fills a new channel using the ChannelFlow's own
            // block, then passes every element it produces on to collector.
            0 -> {
                var outcome: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, a failure from the emitAll call is rethrown here. Otherwise
                    // outcome stays Unit.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = receiver as CoroutineScope
                    val collector = firstArg as FlowCollector<Any?>
                    val flow = secondArg as ChannelFlow<Any?>
                    val context = flow.context
                    val capacity = flow.capacity
                    // A capacity of OPTIONAL_CHANNEL from the flow is passed on to the channel as
                    // BUFFERED. Every other capacity, including 0, passes through unchanged.
                    val channelCapacity = if (capacity == Channel.OPTIONAL_CHANNEL) Channel.BUFFERED else capacity
                    val overflow = flow.onBufferOverflow
                    // ATOMIC start means the producer cannot be cancelled before its block begins
                    // running, which is the standard kotlinx meaning of this start mode.
                    val start = CoroutineStart.ATOMIC
                    val block = flow.collectToFun
                    val channel = Channel<Any?>(channelCapacity, overflow)
                    // The scope's context is combined with the flow's own context, so the producer
                    // runs as a child of the collecting scope.
                    val producerContext = scope.newCoroutineContext(context)
                    val producer = ProducerCoroutine(producerContext, channel)
                    // The producer is passed as both receiver and completion, so block runs inside
                    // the producer and sends into its channel.
                    producer.start(start, producer, block)
                    label = 1
                    // label is set first so that, if emitAll suspends, the later resume takes the
                    // state-1 path.
                    val emitted = Flows.emitAll(collector, producer, true, this)
                    // Only COROUTINE_SUSPENDED from emitAll is passed up. Any other return value
                    // is dropped and Unit is returned, so the caller sees either "suspended" or
                    // Unit.
                    if ((if (emitted !== suspended) outcome else emitted) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Plays the RippleAnimation held in receiver for one press interaction. After it
            // finishes, the interaction is removed from the node's ripple map and a redraw is
            // requested.
            1 -> {
                val interaction = secondArg as PressInteraction.Press
                val holder = firstArg as CommonRippleNode
                // Read before the label check, so both the first-run path and the resume path
                // reach the same map for the cleanup below.
                val interactions = holder.privateRipples
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        // A failure from a resumed animation is kept rather than thrown, so the
                        // cleanup below still runs.
                        result.getOrThrow()
                    } catch (error: Throwable) {
                        failure = error
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val action = receiver as RippleAnimation
                        label = 1
                        // Returning here skips the cleanup for now. The cleanup runs on the resume
                        // that follows instead.
                        if (action.animate(this) === suspended) {
                            return suspended
                        }
                    } catch (error: Throwable) {
                        failure = error
                    }
                }
                // The interaction is always removed from holder.privateRipples and invalidateDraw is
                // always called, whether the action finished, failed or threw on its first call. Only
                // after that is a held failure rethrown.
                interactions.remove(interaction)
                holder.invalidateDraw()
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            // Collects the interaction flow of the MutableInteractionSource in firstArg into a
            // RippleInteractionCollector. That collector is built from the
            // RippleIndicationInstance in secondArg and the scope in receiver.
            2 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    outcome = Unit
                } else {
                    result.getOrThrow()
                    val scope = receiver as CoroutineScope
                    val source = (firstArg as MutableInteractionSource).interactions
                    // The first constructor argument is passed as 0 unchanged.
                    val collector = RippleInteractionCollector(0, secondArg as RippleIndicationInstance, scope)
                    label = 1
                    Flows.collect(source, collector, this)
                }
                return outcome
            }
            // Hands control to the three-argument function in firstArg. The function receives the
            // scope, the frame clock and this instance as its continuation, so whatever it
            // completes with resumes this body at label 1.
            3 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    outcome = Unit
                } else {
                    result.getOrThrow()
                    val scope = receiver as CoroutineScope
                    // The third parameter of target is the continuation argument of a suspend
                    // function with two parameters.
                    val target = firstArg as Function3<Any?, Any?, Any?, Any?>
                    val clock = secondArg as MonotonicFrameClock
                    label = 1
                    target.invoke(scope, clock, this)
                }
                return outcome
            }
            // Runs the producer block in firstArg on a ProduceStateScopeImpl around the
            // MutableState in secondArg. A COROUTINE_SUSPENDED return is passed up; otherwise the
            // branch returns Unit.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = receiver as CoroutineScope
                    val block = firstArg as Function2<Any?, Any?, Any?>
                    // The producer wraps secondArg together with the scope's coroutineContext
                    // before it is handed to block.
                    val producer = ProduceStateScopeImpl(secondArg as MutableState<Any?>, scope.coroutineContext)
                    label = 1
                    if (block.invoke(producer, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Shifts two Animatable values by an Offset with snapTo: receiver by x, then secondArg
            // by y. Each snap is a separate suspension point, labelled 1 and 2.
            5 -> {
                val offset = firstArg as Offset
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Resume after the second snapTo: both axes are done, so the branch
                        // returns at once.
                        result.getOrThrow()
                        return Unit
                    }
                    // Resume after the first snapTo falls through to the y-axis code below.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val first = receiver as Animatable<Float, AnimationVector1D>
                    val current = first.value
                    // The new target is the offset's x plus the current value. For example, a
                    // current value of 10f and an x of 5f give 15f.
                    val target = offset.x + current
                    label = 1
                    if (first.snapTo(target, this) === suspended) {
                        return suspended
                    }
                }
                // The second animation starts only after the first snapTo() call has finished, either
                // straight away or after resuming at label 1. This keeps the two axes in order.
                val second = secondArg as Animatable<Float, AnimationVector1D>
                val current = second.value
                // Same rule as for x. For example, a current value of 3f and a y of 4f give 7f.
                val target = offset.y + current
                // Label 2 sends the next resume to the state-2 path, which only checks result and
                // returns.
                label = 2
                if (second.snapTo(target, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Builds a cold flow from an ExitFinishedReader over the Transition in firstArg and
            // collects it into an ExitDisposeCollector. That collector receives the producer scope
            // in receiver, the transition and the MutableState in secondArg.
            6 -> {
                val owner = firstArg as Transition<EnterExitState>
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = receiver as ProduceStateScopeImpl
                    val reader = ExitFinishedReader(owner, 13)
                    val snapshotFlow = FlowBuilderLambda(reader, null)
                    // The flow builder runs snapshotFlow again on each collection, so the reader
                    // is evaluated per collector.
                    val flow = flow(snapshotFlow as suspend FlowCollector<Any?>.() -> Unit)
                    val collector = ExitDisposeCollector(scope, owner, secondArg as MutableState<Any?>, 1)
                    label = 1
                    if (Flows.collect(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Emits the Interaction in firstArg into the MutableInteractionSource in receiver,
            // then releases the optional DisposableHandle in secondArg.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = receiver as MutableInteractionSource
                    val interaction = firstArg as Interaction
                    label = 1
                    if (source.emit(interaction, this) === suspended) {
                        return suspended
                    }
                }
                // The handle is released only after the emit has finished. A null handle is
                // skipped.
                val handle = secondArg as DisposableHandle?
                if (handle != null) {
                    handle.dispose()
                }
                return Unit
            }
            // Drains the channel in secondArg. For every element received, it checks whether the
            // global snapshot has modified state and, if so, sends apply notifications. The
            // channel is cancelled however the loop ends.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var cancellation: CancellationException? = null
                val channel: ReceiveChannel<Any?>
                var failure: Throwable? = null
                // The iterator and channel are saved in firstArg and receiver before each
                // suspension. A resume at label 1 reads them back from there.
                lateinit var iterator: ChannelIterator<Any?>
                var hasNext: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Restores the loop state that was saved before the suspension that is now
                    // resuming.
                    iterator = firstArg as ChannelIterator<Any?>
                    channel = receiver as ReceiveChannel<Any?>
                    try {
                        // On resume, the value is the Boolean result of the suspended hasNext. A
                        // failure is kept so the channel is still cancelled below.
                        hasNext = result.getOrThrow()
                    } catch (error: Throwable) {
                        failure = error
                    }
                } else {
                    result.getOrThrow()
                    channel = secondArg as BufferedChannel<Any?>
                    try {
                        iterator = channel.iterator()
                        receiver = channel
                        firstArg = iterator
                        label = 1
                        // hasNext either returns a Boolean right away or returns
                        // COROUTINE_SUSPENDED, in which case the Boolean arrives later as the
                        // resume result.
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    } catch (error: Throwable) {
                        failure = error
                    }
                }
                if (failure == null) {
                    try {
                        // Consumes each element until the channel is exhausted or the loop suspends
                        while (hasNext as Boolean) {
                            // The element's value is discarded. Only the fact that an element
                            // arrived triggers the snapshot check.
                            iterator.next()
                            val sent = Platform.globalSnapshotManagerSent
                            var changed = 0
                            // The shared sent flag is cleared for every element before the
                            // modified set is checked.
                            sent.set(false)
                            // The emptiness check is done under the snapshot lock. The call to
                            // Snapshot.sendApplyNotifications() happens after the lock is released,
                            // so that call never runs while the lock is held.
                            synchronized(lock) {
                                // A null set and an empty set both leave changed at 0, so no
                                // notification is sent in either case.
                                val modified = Runtime.globalSnapshot.modified
                                if (modified != null) {
                                    val notEmpty = modified.isNotEmpty()
                                    if (notEmpty) {
                                        changed = 1
                                    }
                                }
                            }
                            if (changed != 0) {
                                Snapshot.sendApplyNotifications()
                            }
                            // The channel and iterator are saved again before every hasNext call,
                            // because each call may suspend and end this invocation.
                            receiver = channel
                            firstArg = iterator
                            label = 1
                            hasNext = iterator.hasNext(this)
                            if (hasNext === suspended) {
                                return suspended
                            }
                        }
                    } catch (error: Throwable) {
                        failure = error
                    }
                }
                // Normal end, when hasNext is false: the channel is cancelled with no cause and
                // Unit is returned.
                if (failure == null) {
                    channel.cancel(null)
                    return Unit
                }
                // The failure is rethrown, but the finally block cancels the channel first. A
                // CancellationException is used as the cause unchanged. Any other error, for
                // example an IllegalStateException, is wrapped in a new CancellationException with
                // the message "Channel was consumed, consumer had failed".
                try {
                    throw failure
                } finally {
                    if (failure is CancellationException) {
                        cancellation = failure
                    }
                    channel.cancel(
                        if (cancellation == null) {
                            kotlinx.coroutines.CancellationException("Channel was consumed, consumer had failed", failure)
                        } else {
                            cancellation
                        }
                    )
                }
            }
            // Starts a fresh ClickablePressLambda on the same clickable node as the one in
            // receiver, with this as its completion. It is given the press scope from firstArg and
            // the position from secondArg, then run directly.
            9 -> {
                var outcome: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val gesture = receiver as ClickablePressLambda
                    val scope = firstArg as PressGestureScopeImpl
                    // Only the packed position of the pointer change in secondArg is passed on.
                    val position = (secondArg as PointerInputChange).position.packedValue
                    label = 1
                    val next = ClickablePressLambda(gesture.clickableNode as AbstractClickableNode, this, 0)
                    next.pressScope = scope
                    next.position = position
                    // The new lambda starts with a successful Unit result. Only a
                    // COROUTINE_SUSPENDED return changes outcome; any other return value is
                    // replaced by Unit.
                    if (next.invokeSuspend(Result.success(outcome)) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Registers a measurement source for the Uri in firstArg and the InputEvent in
            // secondArg, through the manager held by the MeasurementManagerJavaImpl in receiver.
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The manager is taken from the wrapper, and the suspending registerSource
                    // call is made on that manager.
                    val manager = (receiver as MeasurementManagerJavaImpl).measurementManager
                    val uri = firstArg as Uri
                    val event = secondArg as InputEvent
                    label = 1
                    if (manager.registerSource(uri, event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Sends secondArg into the SendChannel in firstArg and wraps the result in a
                // ChannelResult. Any caseIndex outside 0..10 also runs this branch. value starts
                // as Unit, which is what a successful send reports.
                var value: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        // A failure delivered on resume is kept, so it can become a Closed result
                        // below rather than propagating.
                        result.getOrThrow()
                    } catch (error: Throwable) {
                        failure = error
                    }
                } else {
                    result.getOrThrow()
                    val channel = firstArg as SendChannel<Any?>
                    val element = secondArg
                    try {
                        label = 1
                        // A failure from send, whether thrown at once or delivered on resume,
                        // becomes a failed result instead of being thrown.
                        if (channel.send(this, element) === suspended) {
                            return suspended
                        }
                    } catch (error: Throwable) {
                        failure = error
                    }
                }
                // For example, a send that fails with a closed-channel exception gives a failed
                // outcome, so value becomes Closed of that exception. A successful send keeps
                // value as Unit.
                val outcome = if (failure == null) Result.success(value) else Result.failure<Any?>(failure)
                if (outcome.isFailure) {
                    // On failure the value is replaced by ChannelResult.Closed of the exception. In
                    // either case the value is wrapped in a ChannelResult, so this branch never
                    // throws once send has been reached.
                    value = ChannelResult.Closed(outcome.exceptionOrNull())
                }
                // The result is built with the internal ChannelResult constructor, which the
                // file-level suppressions make reachable.
                return ChannelResult<Any?>(value)
            }
        }
    }
}
