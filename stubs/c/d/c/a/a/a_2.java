/*
 * Stand-in for a listenable future: Guava's ListenableFuture does this work.
 */
package c.d.c.a.a;

import com.google.common.util.concurrent.ListenableFuture;

public interface a_2<V> extends ListenableFuture<V> {
}
