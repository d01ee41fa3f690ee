/*
 * Stand-in for WorkManager's ConstraintTrackingWorker, as far as its callers go: a lock, a flag
 * telling that the constraints changed, and the future result of the work.
 */
package androidx.work.impl.workers;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintTrackingWorker {
    /** The result the work reports when it is to run again. */
    public static final String RETRY = "retry";

    /** The future result of the work. */
    public static final class Result extends AbstractFuture<Object> {
        /** Completes this result with the inner work's future. */
        public boolean m(ListenableFuture<?> inner) {
            return setFuture(inner);
        }

        boolean retry() {
            return set(RETRY);
        }
    }

    public final Object g = new Object();
    public volatile boolean h_3;
    public final Result i_2 = new Result();

    /** Marks the work for retry. */
    public void b() {
        i_2.retry();
    }
}
