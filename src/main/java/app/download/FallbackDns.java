/*
 * OkHttp DNS resolver that answers two fixed host names with one hard-coded address and sends
 * every other name to the system resolver. A `NullPointerException` from the system lookup is
 * turned into an `UnknownHostException`, keeping the original as its cause. Any other throwable is
 * rethrown unchanged, even checked ones that `lookup` does not declare.
 */
package app.download;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import kotlin.collections.ArraysKt;

import okhttp3.Dns;

import kotlin.jvm.internal.Intrinsics;

public final class FallbackDns implements Dns {
    public static final FallbackDns INSTANCE = new FallbackDns();

    @Override
    public final List lookup(final String hostname) {
        try {
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            // The match is exact and case-sensitive, so "FALLBACK-HOST.example" goes to the system
            // resolver.
            if (!Intrinsics.areEqual(hostname, "fallback-host.example")
                    &&
                    !Intrinsics.areEqual(hostname, "www.fallback-host.example")) {
                try {
                    final InetAddress[] allByName = InetAddress.getAllByName(hostname);
                    Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(hostname)");
                    return ArraysKt.toList(allByName);
                } catch (final NullPointerException ex) {
                    final UnknownHostException unknownHost = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                    unknownHost.initCause(ex);
                    throw unknownHost;
                }
            }
            // `getByName` on an address literal only parses it, so no network lookup is made for
            // the pinned names.
            return kotlin.collections.CollectionsKt.listOf(InetAddress.getByName("203.0.113.10"));
        } catch (final Throwable thrown) {
            // The generic throw lets checked exceptions such as `UnknownHostException` escape
            // without a throws clause, and no value is ever returned.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
