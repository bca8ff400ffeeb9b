package i7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines.flow.Flow under its shrunk name; of() gives a real flow this type. */
public interface h extends Flow {

    static h of(Flow flow) {
        if (flow == null || flow instanceof h) {
            return (h) flow;
        }
        return new h() {
            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return flow.collect(collector, continuation);
            }
        };
    }
}
