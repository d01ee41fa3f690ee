/*
 * Checks that ConstraintWorkerRunnable links the worker's own future to the inner work's future.
 * While the constraints are met, the worker completes with whatever the inner work produces. If
 * mAreConstraintsUnmet is set while the runnable is blocked on the worker's mLock, the worker
 * completes with RETRY instead.
 */
package app.work.constraint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.AbstractFuture;

import org.junit.Test;

public class ConstraintWorkerRunnableTest {
    /** The inner work's future, as the work scheduler hands it in. */
    static class InnerResult extends AbstractFuture<Object> {
        /**
         * Exposes the protected set; it returns true only for the first completion.
         */
        boolean finish(Object result) {
            return set(result);
        }
    }

    @Test
    public void followsTheInnerWorkUnlessConstraintsChanged() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        InnerResult inner = new InnerResult();
        new ConstraintWorkerRunnable(worker, inner).run();
        // run returns without waiting for the inner future, so the worker stays pending until
        // inner completes.
        assertFalse(worker.mFuture.isDone());
        inner.finish("success");
        assertEquals("success", worker.mFuture.get());

        ConstraintTrackingWorker changed = new ConstraintTrackingWorker();
        Thread runner = new Thread(new ConstraintWorkerRunnable(changed, new InnerResult()));
        // Holding mLock blocks the runner. The sleep gives it time to reach the lock, so the flag
        // is already set by the time the lock is released.
        synchronized (changed.mLock) {
            runner.start();
            Thread.sleep(100);
            assertFalse(changed.mFuture.isDone());
            changed.mAreConstraintsUnmet = true;
        }
        // join returns only after the runner has taken the lock and completed the future.
        runner.join();
        assertEquals(ConstraintTrackingWorker.RETRY, changed.mFuture.get());
    }
}
