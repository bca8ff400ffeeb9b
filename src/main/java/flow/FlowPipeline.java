/*
 * Maps a BlockFlow's paging flow through a suspend transform. Nothing runs until the result is
 * collected, and each value is transformed as it arrives.
 */
package flow;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** flow.map(transform): the source's values, each through the suspend transform (value, continuation). */
public final class FlowPipeline {
    public final Flow flow;

    public FlowPipeline(BlockFlow source, Function2 transform) {
        this.flow = FlowKt.map(source.flow, transform);
    }
}
