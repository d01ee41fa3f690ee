package app.work.constraint;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintWorkerRunnable implements Runnable {

    public final ConstraintTrackingWorker worker;
    public final ListenableFuture<?> resultFuture;

    public ConstraintWorkerRunnable(ConstraintTrackingWorker constraintTrackingWorker, ListenableFuture<?> future) {
        this.worker = constraintTrackingWorker;
        this.resultFuture = future;
    }

    @Override
    public void run() {
        // Holding the lock on worker.mLock makes reading mAreConstraintsUnmet and acting on it one
        // step for any other code locking that object.
        synchronized (worker.mLock) {
            if (worker.mAreConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.mFuture.setFuture(resultFuture);
            }
        }
    }
}
