/*
 * Computes a value once from a wrapped Guava Supplier and caches it, using double-checked locking.
 * After the first successful call the delegate field is set to the UNINITIALIZED sentinel. That
 * single volatile field therefore both marks completion and drops the reference to the wrapped
 * supplier.
 */
package util;

import support.SupplierLambda;

import com.google.common.base.Supplier;

public final class MemoizingOnceSupplier implements Supplier {
    public static final SupplierLambda UNINITIALIZED = new SupplierLambda(3);
    public Object value;
    public final Object lock = new Object();
    /**
     * This field is volatile, and value is written before the sentinel. So a thread that sees the
     * sentinel also sees the cached value.
     */
    public volatile Supplier delegate;

    public MemoizingOnceSupplier(Supplier supplier) {
        this.delegate = supplier;
    }

    @Override // Supplier
    public final Object get() {
        if (this.delegate != UNINITIALIZED) {
            synchronized (this.lock) {
                // The check is repeated under the lock so that two racing first callers invoke the
                // delegate only once.
                if (this.delegate != UNINITIALIZED) {
                    // If this call throws, delegate is left unchanged, so a later get tries again.
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.delegate = UNINITIALIZED;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        Object shown;
        // Once computed, the text shows the cached result instead of the wrapped supplier, for
        // example "Suppliers.memoize(<supplier that returned 5>)".
        if (obj == UNINITIALIZED) {
            shown = "<supplier that returned " + this.value + ">";
        } else {
            shown = obj;
        }
        return "Suppliers.memoize(" + shown + ")";
    }
}
