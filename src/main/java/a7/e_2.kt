@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package a7

import a1.a
import a1.c
import a1.d
import android.net.Uri
import e0.A
import e0.a
import e0.h
import android.view.InputEvent
import i0.a
import i0.a1_2
import i0.a2_2
import i0.p1_2
import app.alert.FlowBuilderLambda
import i0.x0_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import n1.c
import r5.collect
import s0.h
import s0.h_2
import t.c
import t.d
import t.w0_2
import u1.l1_2
import w.a
import w6.a
import w6.f0_2
import w6.p
import y6.a
import y6.a0
import y6.b
import y6.c
import y6.o

/** Several suspend lambda bodies sharing one class; [d] selects the body, [e] is the resume label. */
class e_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var e: Int = 0

    @JvmField
    val d: Int

    @JvmField
    var g: Any? = null

    @JvmField
    val h: Any?

    @JvmField
    var f: Any? = null

    constructor(
        firstArg: Any?,
        secondArg: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        d = caseIndex
        g = firstArg
        h = secondArg
    }

    constructor(
        receiver: Any?,
        firstArg: Any?,
        secondArg: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        d = caseIndex
        f = receiver
        g = firstArg
        h = secondArg
    }

    constructor(secondArg: y6.c_2, completion: Continuation<Any?>?) : super(2, completion) {
        // This constructor always selects branch 8, and it leaves f and g empty until the loop
        // stores the channel and iterator.
        d = 8
        h = secondArg
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Branches 0, 2, 3, 4, 6 and 11 take their first lambda argument from value into f.
        // Branches 1, 5, 7, 9 and 10 copy the receiver f from this instance instead, and branch 8
        // only needs h.
        val continuation = when (d) {
            0 -> e_2(
                firstArg = g,
                secondArg = h,
                completion = completion as Continuation<Any?>,
                caseIndex = 0
            ).also { it.f = value }
            1 -> e_2(
                receiver = f,
                firstArg = g,
                secondArg = h,
                completion = completion as Continuation<Any?>,
                caseIndex = 1
            )
            2 -> e_2(
                firstArg = g,
                secondArg = h,
                completion = completion as Continuation<Any?>,
                caseIndex = 2
            ).also { it.f = value }
            3 -> e_2(
                firstArg = g,
                secondArg = h,
                completion = completion as Continuation<Any?>,
                caseIndex = 3
            ).also { it.f = value }
            4 -> e_2(
                firstArg = g,
                secondArg = h,
                completion = completion as Continuation<Any?>,
                caseIndex = 4
            ).also { it.f = value }
            5 -> e_2(
                receiver = f,
                firstArg = g,
                secondArg = h,
                completion = completion as Continuation<Any?>,
                caseIndex = 5
            )
            6 -> e_2(
                firstArg = g,
                secondArg = h,
                completion = completion as Continuation<Any?>,
                caseIndex = 6
            ).also { it.f = value }
            7 -> e_2(
                receiver = f,
                firstArg = g,
                secondArg = h,
                completion = completion as Continuation<Any?>,
                caseIndex = 7
            )
            8 -> e_2(
                secondArg = h as y6.c_2,
                completion = completion as Continuation<Any?>
            )
            9 -> e_2(
                receiver = f,
                firstArg = g,
                secondArg = h,
                completion = completion as Continuation<Any?>,
                caseIndex = 9
            )
            10 -> e_2(
                receiver = f,
                firstArg = g,
                secondArg = h,
                completion = completion as Continuation<Any?>,
                caseIndex = 10
            )
            else -> e_2(
                firstArg = g,
                secondArg = h,
                completion = completion as Continuation<Any?>,
                caseIndex = 11
            ).also { it.f = value }
        }
        return continuation as Continuation<Unit>
    }

    /**
     * A fresh copy is always created per invocation, so the label and fields of this instance are
     * never reused across calls.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as e_2).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (d) {
            0 -> {
                var outcome: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                // Every branch treats label 0 as the first entry and label 1 as the only resume
                // point, and any other label throws. Branch 5 also allows label 2, and branch 8
                // reuses label 1 for every loop step.
                val state = e
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = f as w6.v_2
                    val collector = g as z6.g_2
                    val flow = h as g_2
                    val context = flow.d
                    val capacity = flow.e
                    // A capacity of -3 from the flow is passed on to the channel as -2. Every
                    // other capacity, including 0, passes through unchanged.
                    val channelCapacity = if (capacity == -3) -2 else capacity
                    val overflow = flow.f
                    val start = w6.w_2.ATOMIC
                    // The block is started with the ATOMIC start mode, so it runs even if the
                    // scope is cancelled before it is dispatched.
                    val block = f_2(flow, null, 0)
                    val channel = l2.d_2.a(channelCapacity, 4, overflow)
                    val producerContext = w6.x_2.q(scope, context)
                    val producer = y6.p(producerContext, channel)
                    producer.a0(start, producer, block)
                    // The label is set before the suspending call, so a resume goes to the label-1
                    // path. That path only checks the result and returns Unit.
                    e = 1
                    val emitted = z6.u_2.e(collector, producer, true, this)
                    // The outcome becomes COROUTINE_SUSPENDED only when the collect call suspends.
                    // Otherwise the outcome stays Unit.
                    if ((if (emitted !== suspended) outcome else emitted) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val interaction = h as w.k_2
                val holder = g as e0.c_2
                val interactions = holder.A
                val suspended = COROUTINE_SUSPENDED
                val state = e
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                    } catch (error: Throwable) {
                        // A failure from the resumed action is held rather than rethrown at once,
                        // so the cleanup below still runs.
                        failure = error
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val action = f as e0.k_2
                        e = 1
                        if (action.a(this) === suspended) {
                            return suspended
                        }
                    } catch (error: Throwable) {
                        failure = error
                    }
                }
                // The interaction is always removed from holder.A and l1.c_2.x is always called,
                // whether the action finished, failed or threw on its first call. Only after that
                // is a held failure rethrown.
                interactions.h(interaction)
                l1.c_2.x(holder)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            2 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = e
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    // On resume the outcome switches to Unit. On the first pass it stays
                    // COROUTINE_SUSPENDED even if the call ends without suspending, because the
                    // call's return value is not checked.
                    outcome = Unit
                } else {
                    result.getOrThrow()
                    val scope = f as w6.v_2
                    val source = (g as w.i_2).a
                    val collector = e0.f_2(0, h as e0.a_2, scope)
                    e = 1
                    z6.t_2.i(source, collector, this)
                }
                return outcome
            }
            3 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = e
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    outcome = Unit
                } else {
                    result.getOrThrow()
                    val scope = f as w6.v_2
                    val target = g as a2_2
                    val state2 = h as x0_2
                    e = 1
                    // The return value is ignored here, the same as in branch 2. The caller always
                    // sees COROUTINE_SUSPENDED on the first pass.
                    target.a(scope, state2, this)
                }
                return outcome
            }
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = e
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = f as w6.v_2
                    val block = g as Function2<Any?, Any?, Any?>
                    // The producer wraps h together with the scope's p() value before it is handed
                    // to block.
                    val producer = p1_2(h as a1_2, scope.p())
                    e = 1
                    if (block.invoke(producer, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                val offset = g as a1.c_2
                val suspended = COROUTINE_SUSPENDED
                val state = e
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val first = f as t.c_2
                    val current = (first.c() as Number).toFloat()
                    // The new target is the offset's c-component plus the current value. For
                    // example, a current value of 10f and a component of 5f give 15f.
                    val target = a1.c_2.c(offset.a) + current
                    e = 1
                    if (first.d(target, this) === suspended) {
                        return suspended
                    }
                }
                // The second animation starts only after the first d() call has finished, either
                // straight away or after resuming at label 1. This keeps the two axes in order.
                val second = h as t.c_2
                val current = (second.c() as Number).toFloat()
                val target = a1.c_2.d(offset.a) + current
                // Label 2 marks that both calls have been issued. Resuming at label 2 returns
                // straight away.
                e = 2
                if (second.d(target, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            6 -> {
                val owner = g as w0_2
                val suspended = COROUTINE_SUSPENDED
                val state = e
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = f as p1_2
                    val reader = a0.m_2(owner, 13)
                    val snapshotFlow = FlowBuilderLambda(reader, null)
                    val flow = r5.j_2(snapshotFlow)
                    val collector = z_2(scope, owner, h as a1_2, 1)
                    e = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = e
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = f as w.i_2
                    val interaction = g as w.h
                    e = 1
                    if (source.a(interaction, this) === suspended) {
                        return suspended
                    }
                }
                // The handle is released only after source.a has finished. A null handle is
                // skipped.
                val handle = h as f0_2?
                if (handle != null) {
                    handle.a()
                }
                return Unit
            }
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = e
                var cancellation: CancellationException? = null
                val channel: y6.r_2
                var failure: Throwable? = null
                // The iterator and channel are saved in g and f before each suspension. A resume
                // at label 1 reads them back from there.
                lateinit var iterator: y6.b_2
                var hasNext: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    iterator = g as y6.b_2
                    channel = f as y6.r_2
                    try {
                        // On resume, the result is the Boolean from hasNext, or a failure that
                        // ends the loop and closes the channel with that failure.
                        hasNext = result.getOrThrow()
                    } catch (error: Throwable) {
                        failure = error
                    }
                } else {
                    result.getOrThrow()
                    channel = h as y6.c_2
                    try {
                        iterator = y6.b_2(channel as y6.c_2)
                        f = channel
                        g = iterator
                        e = 1
                        hasNext = iterator.b(this)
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
                            iterator.c()
                            val sent = l1_2.b
                            var changed = 0
                            // The flag is reset for each element received, before the modified set
                            // is checked under the lock.
                            sent.set(false)
                            // The emptiness check is done under s0.m_2.c. The call to s0.m_2.a()
                            // happens after the lock is released, so that call never runs while
                            // the lock is held.
                            synchronized(s0.m_2.c) {
                                val modified = s0.m_2.j.h_2
                                if (modified != null) {
                                    val notEmpty = modified.h()
                                    if (notEmpty) {
                                        changed = 1
                                    }
                                }
                            }
                            if (changed != 0) {
                                s0.m_2.a()
                            }
                            f = channel
                            g = iterator
                            e = 1
                            hasNext = iterator.b(this)
                            if (hasNext === suspended) {
                                return suspended
                            }
                        }
                    } catch (error: Throwable) {
                        failure = error
                    }
                }
                if (failure == null) {
                    // A normal finish, when hasNext is false, closes the channel with no cause.
                    channel.a(null)
                    return Unit
                }
                try {
                    throw failure
                } finally {
                    // A cancellation is passed to the channel as it is. Any other failure is
                    // wrapped in a new exception with the message "Channel was consumed, consumer
                    // had failed". The original failure is still rethrown.
                    if (failure is CancellationException) {
                        cancellation = failure
                    }
                    channel.a(
                        if (cancellation == null) {
                            w6.x_2.a("Channel was consumed, consumer had failed", failure)
                        } else {
                            cancellation
                        }
                    )
                }
            }
            9 -> {
                var outcome: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                val state = e
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val gesture = f as u.g_2
                    val scope = g as v.j_2
                    // Only the c field of the h value is passed on, as position.
                    val position = (h as n1.s_2).c
                    e = 1
                    // The nested lambda is given this coroutine as its completion and is started
                    // directly. Its suspension marker is passed up as this branch's outcome.
                    val next = u.g_2(gesture.h as u.h, this, 0)
                    next.f = scope
                    next.g = position
                    if (next.invokeSuspend(Result.success(outcome)) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = e
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val manager = (f as w3.a_2).a
                    val uri = g as Uri
                    val event = h as InputEvent
                    e = 1
                    // The label is set first, so a resume skips the call and returns Unit.
                    if (manager.c(uri, event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                var value: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                val state = e
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                    } catch (error: Throwable) {
                        failure = error
                    }
                } else {
                    result.getOrThrow()
                    val channel = g as y6.s_2
                    val element = h
                    try {
                        e = 1
                        // A failure from o(), whether thrown at once or delivered on resume,
                        // becomes a failed result instead of being thrown.
                        if (channel.o(this, element) === suspended) {
                            return suspended
                        }
                    } catch (error: Throwable) {
                        failure = error
                    }
                }
                val outcome = if (failure == null) Result.success(value) else Result.failure<Any?>(failure)
                if (outcome.isFailure) {
                    // On failure the value is replaced by y6.h of the exception. In either case
                    // the value is wrapped by y6.j_2, so this branch never throws once o() has
                    // been reached.
                    value = y6.h(outcome.exceptionOrNull())
                }
                return y6.j_2(value)
            }
        }
    }
}
