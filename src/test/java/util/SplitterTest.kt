package util

import com.google.common.base.CharMatcher
import com.google.common.base.Supplier
import org.junit.Assert.assertEquals
import org.junit.Test

class SplitterTest {
    @Test
    fun splitsOnEachSeparatorAndTrimsNothing() {
        val splitter = Splitter(SplitStrategy(CharMatcher.`is`(',')))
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
    fun memoizingOnceSupplierComputesOnce() {
        var calls = 0
        val supplier = MemoizingOnceSupplier(Supplier { ++calls })
        assertEquals(listOf(1, 1), listOf(supplier.get(), supplier.get()))
        assertEquals(1, calls)
        assertEquals("Suppliers.memoize(<supplier that returned 1>)", supplier.toString())
    }
}
