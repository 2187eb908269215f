/*
 * Turns transport-stream closed-caption descriptors into caption track formats and serves them as
 * a one-event subtitle. parseCaptions walks tag-length descriptor records. For tag 134 it builds
 * one Format per listed service, marked CEA-608 or CEA-708 with its language, channel and, for
 * 708, one byte of initialization data. The Subtitle methods expose a single event at time 0. From
 * then on getCues returns the list passed to the constructor, which is also what parseCaptions
 * returns when no tag-134 descriptor appears.
 */
package captions;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.media3.common.util.Assertions;

import androidx.media3.extractor.ts.TsPayloadReader.EsInfo;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.extractor.text.Subtitle;

import androidx.media3.common.util.ParsableByteArray;

public final class ClosedCaptionParser implements Subtitle {
    public final List captionTracks;

    public ClosedCaptionParser(List captionTracks) {
        this.captionTracks = captionTracks;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // The only event is at time 0: before it, index 0 is next; at or after it, no later event
        // exists.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public long getEventTime(int index) {
        // Any index other than 0 fails the assertion, since getEventTimeCount reports exactly one
        // event.
        Assertions.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public List getCues(long timeUs) {
        // Negative times fall before the single event and get an empty list.
        return timeUs >= 0 ? this.captionTracks : Collections.emptyList();
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    public List parseCaptions(EsInfo input) {
        List tracks;
        ParsableByteArray data = new ParsableByteArray(input.descriptorBytes);
        List list = this.captionTracks;
        while (data.bytesLeft() > 0) {
            int descriptorTag = data.readUnsignedByte();
            // Read after the length byte, so it points just past the body. A tag at 0 with length
            // 10 sits at position 2 here, giving end 12.
            int descriptorEnd = data.readUnsignedByte() + data.getPosition();
            // Descriptor 134 lists the closed caption services.
            if (descriptorTag == 134) {
                tracks = new ArrayList();
                // Only the low 5 bits count services, so 0 to 31 entries follow.
                int serviceCount = data.readUnsignedByte() & 31;
                for (int i = 0; i < serviceCount; i++) {
                    // Three bytes of language code per service.
                    String language = data.readString(3, StandardCharsets.UTF_8);
                    int flags = data.readUnsignedByte();
                    boolean flagSet = true;
                    // The top bit selects CEA-708; otherwise CEA-608 with channel fixed at 1.
                    boolean isCea708 = (flags & 128) != 0;
                    int channel = 1;
                    String mimeType;
                    if (isCea708) {
                        // Low 6 bits give the 708 service number, 0 to 63.
                        channel = flags & 63;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                    }
                    byte serviceFlags = (byte) data.readUnsignedByte();
                    // Moves past one more byte so the next service starts at the right offset.
                    data.skipBytes(1);
                    List initializationData = null;
                    if (isCea708) {
                        if ((serviceFlags & 64) == 0) {
                            flagSet = false;
                        }
                        // A 708 track carries a single byte: 1 when bit 64 of serviceFlags is set,
                        // 0 otherwise; 608 tracks get none.
                        initializationData = Collections.singletonList(flagSet ? new byte[]{1} : new byte[]{0});
                    }
                    Format.Builder builder = new Format.Builder();
                    builder.setSampleMimeType(MimeTypes.normalizeMimeType(mimeType));
                    builder.setLanguage(language);
                    builder.setAccessibilityChannel(channel);
                    builder.setInitializationData(initializationData);
                    tracks.add(builder.build());
                }
            } else {
                // Other tags leave the current result unchanged.
                tracks = list;
            }
            // Jumps to the recorded end, which skips unknown descriptors and any bytes a 134 body
            // holds beyond its services.
            data.setPosition(descriptorEnd);
            // With several 134 descriptors, the last one's list is returned.
            list = tracks;
        }
        return list;
    }
}
