/*
 * Immutable value holding a payment status code, a memo and a result text, with equality, hashing
 * and text form over all three fields.
 */
package app.download;


import kotlin.jvm.internal.Intrinsics;

public final class AlipayResult {
    public final int resultStatus;
    public final String memo;
    public final String result;

    public AlipayResult(int resultStatus, String memo, String result) {
        this.resultStatus = resultStatus;
        this.memo = memo;
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlipayResult)) {
            return false;
        }
        AlipayResult alipayResult = (AlipayResult) obj;
        return this.resultStatus == alipayResult.resultStatus && Intrinsics.areEqual(this.memo, alipayResult.memo) && Intrinsics.areEqual(this.result, alipayResult.result);
    }

    @Override
    public final int hashCode() {
        // Computed as (status*31 + memo hash)*31 + result hash, matching equals. It dereferences
        // `memo` and `result`, so both must be non-null.
        return this.result.hashCode() + (Integer.hashCode(this.resultStatus) * 31 + this.memo.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "AlipayResult(resultStatus=" + this.resultStatus + ", memo=" + this.memo + ", result=" + this.result + ")";
    }
}
