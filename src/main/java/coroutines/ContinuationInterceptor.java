package coroutines;

/** The context element that intercepts continuations; it is kept under InterceptorKey.instance. */
public interface ContinuationInterceptor extends ContextElement {
}
