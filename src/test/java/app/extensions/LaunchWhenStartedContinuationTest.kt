package app.extensions

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.createCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LaunchWhenStartedContinuationTest {

    @Suppress("UNCHECKED_CAST")
    private fun block() = LaunchWhenStartedContinuation(null) as suspend CoroutineScope.() -> Unit

    @Test
    fun theJavaSuspendLambdaRunsOnKotlinCoroutines() = runBlocking {
        val job = launch(block = block())
        job.join()
        assertTrue(job.isCompleted && !job.isCancelled)
    }

    @Test
    fun aFailedResumeIsPassedOnToTheCompletion() {
        var outcome: Result<Unit>? = null
        val started = block().createCoroutine(GlobalScope, Continuation(EmptyCoroutineContext) { outcome = it })
        val failure = IllegalStateException("not started")
        started.resumeWith(Result.failure(failure))
        assertEquals(failure, outcome?.exceptionOrNull())
    }
}
