package c.d.c.a.a;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for a listenable future: Guava's ListenableFuture does this work.
 */
public interface a_2<V> extends ListenableFuture<V> {
}
