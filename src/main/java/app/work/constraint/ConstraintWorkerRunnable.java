package app.work.constraint;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class ConstraintWorkerRunnable implements Runnable {

    public final ConstraintTrackingWorker worker;
    public final c.d.c.a.a.a_2 resultFuture;

    public ConstraintWorkerRunnable(ConstraintTrackingWorker constraintTrackingWorker, c.d.c.a.a.a_2 future) {
        this.worker = constraintTrackingWorker;
        this.resultFuture = future;
    }

    @Override
    public void run() {
        // Holding the lock on worker.g makes reading h_3 and acting on it one step for any other
        // code locking that object.
        synchronized (worker.g) {
            if (worker.h_3) {
                worker.b();
            } else {
                worker.i_2.m(resultFuture);
            }
        }
    }
}
