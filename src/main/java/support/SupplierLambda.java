/*
 * Guava Supplier whose get switches on kind, but the switch has only a default branch, so every
 * kind throws IllegalStateException.
 */
package support;

import com.google.common.base.Supplier;

public final class SupplierLambda implements Supplier {
    /**
     * Set once, in the constructor.
     */
    public final int kind;

    public SupplierLambda(int kind) {
        this.kind = kind;
    }

    @Override // Supplier
    public final Object get() {
        switch (this.kind) {
            default:
                // 3: the sentinel a memoizing supplier puts in place of its delegate once the value
                // is computed; it is never asked for a value.
                throw new IllegalStateException();
        }
    }
}
