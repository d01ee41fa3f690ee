/*
 * Stand-in for WorkManager's ConstraintTrackingWorker, as far as its callers go: a lock, a flag
 * telling that the constraints are unmet, and the future result of the work.
 */
package androidx.work.impl.workers;

import com.google.common.util.concurrent.SettableFuture;

public class ConstraintTrackingWorker {
    /** The result the work reports when it is to run again. */
    public static final String RETRY = "retry";

    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture<Object> mFuture = SettableFuture.create();

    /** Marks the work for retry. */
    public void setFutureRetry() {
        // Sets a String where WorkManager sets ListenableWorker.Result.retry().
        mFuture.set(RETRY);
    }
}
