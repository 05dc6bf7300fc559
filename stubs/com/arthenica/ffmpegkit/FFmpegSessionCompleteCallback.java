// Stand-in for ffmpeg-kit's FFmpegSessionCompleteCallback (not served here): told when an
// FFmpegKit.executeAsync session has finished.
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
