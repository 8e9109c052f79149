// Stand-in for mobile-ffmpeg's StreamInformation (not served by the registry): the picture size and frame rate of one stream (null for audio).
package com.arthenica.mobileffmpeg;

public class StreamInformation {
    private final Long width;
    private final Long height;
    private final String averageFrameRate;

    StreamInformation(Long width, Long height, String averageFrameRate) {
        this.width = width;
        this.height = height;
        this.averageFrameRate = averageFrameRate;
    }

    public Long getWidth() { return width; }

    public Long getHeight() { return height; }

    /** "numerator/denominator". */
    public String getAverageFrameRate() { return averageFrameRate; }
}
