@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package coroutine.cancellable

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Resumes [completion] with the given exception and then rethrows it.
 */
private fun resumeWithException(completion: Continuation<*>, exception: Throwable) {
    // The failure is reported to completion first, then rethrown so the caller of the start
    // function also sees it.
    completion.resumeWith(Result.failure(exception))
    throw exception
}

/**
 * Runs [block]; any exception is reported to [completion] and rethrown.
 */
private fun invokeOrResumeWithException(completion: Continuation<*>, block: () -> kotlin.Unit) {
    try {
        // invoke block methed
        block.invoke()
    } catch (exception: Throwable) {
        resumeWithException(completion,  exception)
    }
}

/**
 * Dispatches [dispatchFun] through its interceptor; failures go to [completion].
 */
fun startCoroutineCancellable(
    dispatchFun: Continuation<kotlin.Unit>,
    completion: Continuation<*>,
) {

    try {

        // Wrapping through the interceptor makes the first resume run on the context's dispatcher
        // instead of the calling thread.
        val delegated=dispatchFun.intercepted()
        delegated.resumeCancellableWith(Result.success(Unit))

    } catch (exception: Throwable) {
        resumeWithException(completion, exception)
    }
}

/**
 * Creates a coroutine from this suspending function and starts it in a cancellable way.
 */
@InternalCoroutinesApi
fun <T> (suspend () -> T).startCoroutineCancellableWith(
    completion: Continuation<T>,
) {
    try {
        // The coroutine is only created here; nothing runs until the resume below dispatches it.
        val delegated= createCoroutineUnintercepted(completion).intercepted()
        delegated.resumeCancellableWith(Result.success(Unit))
    } catch (exception: Throwable) {
        resumeWithException(completion, exception)
    }
}

/**
 * Creates a coroutine from [dispatchFun] with [receiver] and starts it in a cancellable way.
 */
fun <R, T> startCoroutineCancellableReceiver(
    dispatchFun: suspend (R) -> T,
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> kotlin.Unit)? = null,
) {
    try {
        val delegated=dispatchFun.createCoroutineUnintercepted(receiver, completion).intercepted()
        // onCancellation is forwarded so it can run if the resume is cancelled.
        delegated.resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (exception: Throwable) {
        resumeWithException(completion, exception)
    }
}
