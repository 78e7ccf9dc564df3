/*
 * Lets several holders share one value, with each reference closing once. Every clone shares one
 * Shared counter; closing a reference marks it closed and lowers that count, and when the count
 * reaches zero a Closeable value is closed, with any exception ignored. Each reference's own
 * monitor guards its closed flag and the Shared monitor guards the count.
 */
package com.norlelor.imageprovider.loader;

import java.io.Closeable;

/**
 * One holder's reference to a shared value; the value is closed when the last reference is.
 */
public class RefCountedReference<T> implements Closeable {
    static final class Shared {
        final Object value;
        /**
         * Starts at 1 for the reference that created it.
         */
        int count = 1;

        Shared(Object value) {
            this.value = value;
        }
    }

    final Shared shared;
    private boolean closed;

    RefCountedReference(Shared shared) {
        this.shared = shared;
    }

    public static <T> RefCountedReference<T> of(T value) {
        return value != null ? new RefCountedReference<T>(new Shared(value)) : null;
    }

    @SuppressWarnings("unchecked")
    public synchronized T get() {
        return closed ? null : (T) shared.value;
    }

    public synchronized boolean isValid() {
        return !closed;
    }

    /**
     * A new reference to the same value; null once this one is closed.
     */
    @Override
    public RefCountedReference<T> clone() {
        return retain() ? new RefCountedReference<T>(shared) : null;
    }

    /**
     * Fails once this reference is closed, so a closed reference cannot register a new holder.
     */
    final synchronized boolean retain() {
        if (closed) {
            return false;
        }
        synchronized (shared) {
            shared.count++;
        }
        return true;
    }

    @Override
    public void close() {
        // The flag is flipped under this reference's lock, so a second close returns here and the
        // count drops once per reference.
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        boolean last;
        synchronized (shared) {
            last = --shared.count == 0;
        }
        // The value is closed after both locks are released, and only by the close that takes the
        // count to zero.
        if (last && shared.value instanceof Closeable) {
            try {
                ((Closeable) shared.value).close();
            } catch (Exception ignored) {
            }
        }
    }

    public static <T> RefCountedReference<T> cloneOrNull(RefCountedReference<T> ref) {
        return ref != null ? ref.clone() : null;
    }

    public static void closeSafely(RefCountedReference<?> ref) {
        if (ref != null) {
            ref.close();
        }
    }
}
