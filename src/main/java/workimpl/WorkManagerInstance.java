/*
 * Records cancelled work ids. The list is not synchronized itself, so writers lock on it, as
 * WorkCanceller does.
 */
package workimpl;

import java.util.ArrayList;
import java.util.List;

/** The WorkManager instance the cancel tasks act on: the ids it has cancelled. */
public final class WorkManagerInstance {
    public final List<String> cancelledIds = new ArrayList<>();
}
