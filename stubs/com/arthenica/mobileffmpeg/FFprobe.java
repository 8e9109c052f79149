// Stand-in for mobile-ffmpeg's FFprobe (not served by the registry): reads a media file's streams and duration with Android's MediaExtractor.
package com.arthenica.mobileffmpeg;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.util.ArrayList;
import java.util.List;

public class FFprobe {
    /** The file's streams and duration, or null when it cannot be read. */
    public static MediaInformation getMediaInformation(String path) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            List<StreamInformation> streams = new ArrayList<>();
            long durationUs = 0;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                Long width = format.containsKey(MediaFormat.KEY_WIDTH) ? (long) format.getInteger(MediaFormat.KEY_WIDTH) : null;
                Long height = format.containsKey(MediaFormat.KEY_HEIGHT) ? (long) format.getInteger(MediaFormat.KEY_HEIGHT) : null;
                String rate = null;
                if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                    rate = Math.round(format.getNumber(MediaFormat.KEY_FRAME_RATE).floatValue() * 1000) + "/1000";
                }
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    durationUs = Math.max(durationUs, format.getLong(MediaFormat.KEY_DURATION));
                }
                streams.add(new StreamInformation(width, height, rate));
            }
            return new MediaInformation(streams, String.valueOf(durationUs / 1_000_000.0));
        } catch (Exception e) {
            return null;
        } finally {
            extractor.release();
        }
    }
}
