package app.future;

import java.util.concurrent.Future;

/**
 * A {@link Future} type that declares no members of its own.
 */
public interface ResultFuture<V> extends Future<V> {
}
