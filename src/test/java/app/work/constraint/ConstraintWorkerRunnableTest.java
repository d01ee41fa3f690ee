package app.work.constraint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.AbstractFuture;

import org.junit.Test;

public class ConstraintWorkerRunnableTest {
    /** The inner work's future, as the work scheduler hands it in. */
    static class InnerResult extends AbstractFuture<Object> implements c.d.c.a.a.a_2<Object> {
        boolean finish(Object result) {
            return set(result);
        }
    }

    @Test
    public void followsTheInnerWorkUnlessConstraintsChanged() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        InnerResult inner = new InnerResult();
        new ConstraintWorkerRunnable(worker, inner).run();
        assertFalse(worker.i_2.isDone());
        inner.finish("success");
        assertEquals("success", worker.i_2.get());

        ConstraintTrackingWorker changed = new ConstraintTrackingWorker();
        Thread runner = new Thread(new ConstraintWorkerRunnable(changed, new InnerResult()));
        synchronized (changed.g) {
            runner.start();
            Thread.sleep(100);
            assertFalse(changed.i_2.isDone());
            changed.h_3 = true;
        }
        runner.join();
        assertEquals(ConstraintTrackingWorker.RETRY, changed.i_2.get());
    }
}
