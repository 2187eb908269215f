/*
 * Immutable value saying whether a download may go ahead, with a required reason and an optional
 * message. Equality, hashing and text form cover all three fields.
 */
package app.download;


import kotlin.jvm.internal.Intrinsics;

public final class CheckResult {
    public final boolean canDownload;
    public final String reason;
    public final String message;

    public CheckResult(final String reason, final String message, final boolean canDownload) {
        // `reason` is rejected when null, but `message` may be null.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.canDownload = canDownload;
        this.reason = reason;
        this.message = message;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CheckResult) {

            final CheckResult checkResult;

            // `areEqual` treats two null messages as equal, so results that differ only by both
            // lacking a message still compare equal.
            if (this.canDownload != (checkResult = (CheckResult) o).canDownload ||
                    !Intrinsics.areEqual(this.reason, checkResult.reason) ||
                    !Intrinsics.areEqual(this.message, checkResult.message)) {
                return false;
            }

        } else {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null message adds 0 to the hash, keeping hashCode consistent with equals for the null
        // case.
        int hashCode = (Boolean.hashCode(this.canDownload) * 31 + this.reason.hashCode()) * 31;
        return hashCode + (
                this.message == null
                ? 0
                : this.message.hashCode()
        );
    }

    @Override
    public final String toString() {
        return "CheckResult(" + "canDownload=" + this.canDownload + ", " + "reason=" + this.reason + ", " + "message=" + this.message + ")";
    }
}
