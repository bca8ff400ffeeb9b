package async;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines.CoroutineScope under a second name. */
public interface TaskScope extends CoroutineScope {
}
