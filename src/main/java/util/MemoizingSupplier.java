/*
 * A serializable Guava Supplier that calls its delegate once and caches the result, using
 * double-checked locking on a volatile flag. Only the delegate and the lock are serialized. A
 * deserialized copy therefore computes the value again on its first get.
 */
package util;

import java.io.Serializable;

import com.google.common.base.Supplier;

public final class MemoizingSupplier implements Supplier, Serializable {
    public final Supplier delegate;
    /**
     * This is the guard for the lock-free read path. Because it is transient, a deserialized copy
     * starts as false.
     */
    public transient volatile boolean initialized;
    public transient Object value;
    /** Serialized with the supplier (an empty array is serializable), so a deserialized one still has its lock. */
    public final Object lock = new Object[0];

    public MemoizingSupplier(Supplier supplier) {
        this.delegate = supplier;
    }

    @Override // Supplier
    public final Object get() {
        if (!this.initialized) {
            synchronized (this.lock) {
                // Checked again under the lock so that racing callers do not both call the
                // delegate.
                if (!this.initialized) {
                    // If the delegate throws, initialized stays false and the next get retries.
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj;
        // Before the first get this prints the delegate, and afterwards it prints the cached
        // value.
        if (this.initialized) {
            obj = "<supplier that returned " + this.value + ">";
        } else {
            obj = this.delegate;
        }
        return "Suppliers.memoize(" + obj + ")";
    }
}
