/*
 * Fold operations over context elements, chosen by kind. Kind 0 joins element strings with commas,
 * and kind 1 merges an element into an accumulated context. Kind 2 returns the accumulator, kinds
 * 3 and 4 add the element with plus, and kind 5 counts. Kinds 6 and 7 and the default handle
 * ThreadBoundElement entries, which the default updates into a ThreadState. Each call gets the
 * accumulator first and the element second.
 */
package coroutines;

import kotlin.jvm.functions.Function2;
import checks.NullChecks;

import asyncutil.ThreadBoundElement;
import asyncutil.ThreadState;

public final class FoldOperation implements Function2 {
    public final int kind;

    public FoldOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object current, Object element) {
        switch (kind) {
            case 0:
                String str = (String) current;
                ContextElement ce = (ContextElement) element;
                NullChecks.checkParameter("acc", str);
                NullChecks.checkParameter("element", ce);
                // An empty accumulator avoids a leading comma: "" with A gives "A", then "A" with
                // B gives "A, B".
                if (str.length() == 0) {
                    return ce.toString();
                }
                return str + ", " + ce.toString();
            case 1:
                CoroutineContext coCtx = (CoroutineContext) current;
                ContextElement ctxElem = (ContextElement) element;
                NullChecks.checkParameter("acc", coCtx);
                NullChecks.checkParameter("element", ctxElem);
                // Removes any element with the same key first, so the new element replaces it
                // rather than duplicating it.
                CoroutineContext minusKey = coCtx.minusKey(ctxElem.getKey());
                EmptyCoroutineContext emptyCtx = EmptyCoroutineContext.instance;
                // If nothing else remains, the element alone is the result.
                if (minusKey != emptyCtx) {
                    InterceptorKey interceptorKey = InterceptorKey.instance;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(interceptorKey);
                    if (interceptor == null) {
                        return new CombinedContext(ctxElem, minusKey);
                    }
                    // An interceptor is taken out of the rest and given first to CombinedContext,
                    // ahead of the new element and the remainder.
                    CoroutineContext minusKeyInterceptor = minusKey.minusKey(interceptorKey);
                    if (minusKeyInterceptor == emptyCtx) {
                        return new CombinedContext(interceptor, ctxElem);
                    }
                    return new CombinedContext(interceptor, new CombinedContext(ctxElem, minusKeyInterceptor));
                }
                return ctxElem;
            case 2:
                Boolean accBoolean = (Boolean) current;
                // The element is ignored, so the initial Boolean passes through unchanged.
                return accBoolean;
            case 3:
                CoroutineContext acc = (CoroutineContext) current;
                ContextElement elem = (ContextElement) element;
                return acc.plus(elem);
            case 4:
                CoroutineContext newAcc = (CoroutineContext) current;
                ContextElement newElem = (ContextElement) element;
                return newAcc.plus(newElem);
            case 5:
                int accInt = (Integer) current;
                // Counts elements: starting from 0, three elements fold to 3.
                return accInt + 1;
            case 6:
                ContextElement ctxElement = (ContextElement) element;
                if (ctxElement instanceof ThreadBoundElement) {
                    // A non-Integer accumulator counts as 1. A 0 returns the thread-bound element
                    // itself, and 2 gives 3; other elements leave the accumulator unchanged.
                    int i = current instanceof Integer ? (Integer) current : 1;
                    if (i == 0) {
                        return ctxElement;
                    }
                    return i + 1;
                }
                return current;
            case 7:
                ThreadBoundElement found = (ThreadBoundElement) current;
                ContextElement ce2 = (ContextElement) element;
                // Keeps the first thread-bound element met; the accumulator stays null until then.
                if (found == null) {
                    if (ce2 instanceof ThreadBoundElement) {
                        return (ThreadBoundElement) ce2;
                    }
                    return null;
                }
                return found;
            default:
                ThreadState state = (ThreadState) current;
                ContextElement ce3 = (ContextElement) element;
                if (ce3 instanceof ThreadBoundElement) {
                    ThreadBoundElement vElement = (ThreadBoundElement) ce3;
                    // The element is switched to the state's context. Its old value and the
                    // element go at the same index, so both arrays stay aligned, and the arrays
                    // need a slot for each thread-bound element.
                    Object oldValue = vElement.updateThreadState(state.context);
                    state.values[state.index] = oldValue;
                    state.elements[state.index] = vElement;
                    state.index++;
                }
                return state;
        }
    }
}
