package concurrent;

import futures.BaseFuture;

/** The future of a task run on an executor. */
public final class TaskFuture extends BaseFuture {
}
