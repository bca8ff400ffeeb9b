/*
 * Builds the paging flow once, at construction. Collecting it asks the factory for a paging
 * source, which loads pages of 6 items starting from initialKey.
 */
package flow;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/**
 * Paging's Pager(config, initialKey) { pagingSourceFactory() }.flow: the flow of PagingData read
 * from the paging source the factory makes, pages of 6 items.
 */
public final class BlockFlow {
    public final Flow flow;

    public BlockFlow(Function0 pagingSourceFactory, Object initialKey) {
        this.flow = new Pager(new PagingConfig(6), initialKey, pagingSourceFactory).getFlow();
    }
}
