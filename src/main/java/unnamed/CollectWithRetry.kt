/*
 * Suspend function object that runs a CollectAttempt through the repository's withRetry, passing
 * replaceOnError to both the retry call and the attempt.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CollectWithRetry(
    @JvmField val repository: ItemRepositoryLike,
    @JvmField val block: Function1<*, *>,
    @JvmField val replaceOnError: Boolean,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return repository.withRetry(replaceOnError, CollectAttempt(null, repository, block, replaceOnError))
    }
}
