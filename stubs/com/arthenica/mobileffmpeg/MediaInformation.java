// Stand-in for mobile-ffmpeg's MediaInformation (not served by the registry): the streams and duration of a probed file.
package com.arthenica.mobileffmpeg;

import java.util.List;

public class MediaInformation {
    private final List<StreamInformation> streams;
    private final String duration;

    MediaInformation(List<StreamInformation> streams, String duration) {
        this.streams = streams;
        this.duration = duration;
    }

    public List<StreamInformation> getStreams() { return streams; }

    /** In seconds, as ffprobe prints it. */
    public String getDuration() { return duration; }
}
