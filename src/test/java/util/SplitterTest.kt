/*
 * Exercises Splitter with a SplitStrategy on a single-character CharMatcher, and two memoizing
 * Supplier wrappers. Each wrapper must call its delegate once and then return the cached value.
 * MemoizingSupplier must survive Java serialization. MemoizingOnceSupplier must show the cached
 * value in toString.
 */
package util

import com.google.common.base.CharMatcher
import com.google.common.base.Supplier
import com.google.common.base.Suppliers
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class SplitterTest {
    @Test
    fun splitsOnEachSeparatorAndTrimsNothing() {
        val splitter = Splitter(SplitStrategy(CharMatcher.`is`(',')))
        // Trace: "a, b ,,c" splits at its three commas into a, " b ", the empty piece between the
        // adjacent commas, and c. Spaces and empty pieces are kept.
        assertEquals(listOf("a", " b ", "", "c"), splitter.split("a, b ,,c"))
    }

    @Test
    fun memoizingSupplierComputesOnce() {
        var calls = 0
        val supplier = MemoizingSupplier(Supplier { ++calls })
        assertEquals(listOf(1, 1), listOf(supplier.get(), supplier.get()))
        assertEquals(1, calls)
    }

    @Test
    fun aDeserializedMemoizingSupplierStillComputes() {
        // Suppliers.ofInstance is serializable, so the wrapper and its delegate can be written;
        // the read-back copy must still give x.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(MemoizingSupplier(Suppliers.ofInstance("x"))) } }
        val copy = ObjectInputStream(bytes.toByteArray().inputStream()).use { it.readObject() } as MemoizingSupplier
        assertEquals("x", copy.get())
    }

    @Test
    fun memoizingOnceSupplierComputesOnce() {
        var calls = 0
        val supplier = MemoizingOnceSupplier(Supplier { ++calls })
        assertEquals(listOf(1, 1), listOf(supplier.get(), supplier.get()))
        assertEquals(1, calls)
        // After get, toString shows the delegate's result, 1.
        assertEquals("Suppliers.memoize(<supplier that returned 1>)", supplier.toString())
    }
}
