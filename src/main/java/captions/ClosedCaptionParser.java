package captions;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o4.i_2;

import s2.g0;

import t0.k0_2;
import t0.o;
import t0.p_2;

import w0.t;

/**
 * Presents the parsed caption tracks as one cue that starts at time 0 and never ends.
 */
public final class ClosedCaptionParser implements j2.d_2 {
    public final List captionTracks;

    public ClosedCaptionParser(List list) {
        this.captionTracks = list;
    }

    @Override
    public int a(long j) {
        // The single event is at time 0, so a negative time's next event is index 0 and any later
        // time has none (-1).
        return j < 0 ? 0 : -1;
    }

    @Override
    public long b(int i) {
        // Index 0 is the only valid event index.
        i_2.G(i == 0);
        return 0L;
    }

    @Override
    public List c(long j) {
        // Before time 0 there are no tracks; from 0 onward the same list is returned every time.
        return j >= 0 ? this.captionTracks : Collections.emptyList();
    }

    @Override
    public int d() {
        return 1;
    }

    public List parseCaptions(g0 input) {
        List tracks;
        t data = new t(input.c);
        List list = this.captionTracks;
        while (data.a() > 0) {
            int descriptorTag = data.w();
            // The length byte counts from just after itself, e.g. position 12 after reading a
            // length of 5 gives an end of 17.
            int descriptorEnd = data.w() + data.b;
            // Descriptor 134 lists the closed caption services.
            if (descriptorTag == 134) {
                tracks = new ArrayList();
                // Only the low 5 bits hold the count, so at most 31 services.
                int serviceCount = data.w() & 31;
                for (int i = 0; i < serviceCount; i++) {
                    String language = data.u(3, StandardCharsets.UTF_8);
                    int flags = data.w();
                    boolean flagSet = true;
                    // Bit 7 selects CEA-708, whose low 6 bits are the service number; CEA-608
                    // keeps channel 1.
                    boolean isCea708 = (flags & 128) != 0;
                    int channel = 1;
                    String mimeType;
                    if (isCea708) {
                        channel = flags & 63;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                    }
                    byte serviceFlags = (byte) data.w();
                    data.J(1);
                    List initializationData = null;
                    if (isCea708) {
                        // Bit 6 becomes one byte of initialization data: 1 if set, 0 if clear.
                        if ((serviceFlags & 64) == 0) {
                            flagSet = false;
                        }
                        byte[] sharedBytes = w0.b_2.a;
                        initializationData = Collections.singletonList(flagSet ? new byte[]{1} : new byte[]{0});
                    }
                    o builder = new o();
                    builder.n = k0_2.k(mimeType);
                    builder.d = language;
                    builder.H = channel;
                    builder.q = initializationData;
                    tracks.add(new p_2(builder));
                }
            } else {
                // Other descriptors keep the current list, so the last descriptor 134 wins. Input
                // without one returns the constructor's list.
                tracks = list;
            }
            // Jumping to the declared end skips any bytes this loop did not read.
            data.I(descriptorEnd);
            list = tracks;
        }
        return list;
    }
}
