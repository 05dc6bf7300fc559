// Stand-in for ffmpeg-kit's FFmpegSession (not served here): the result of one FFmpegKit.execute.
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    private final String[] arguments;
    private final SessionState state;
    private final ReturnCode returnCode;
    private final String output;

    FFmpegSession(String[] arguments, SessionState state, ReturnCode returnCode, String output) {
        this.arguments = arguments;
        this.state = state;
        this.returnCode = returnCode;
        this.output = output;
    }

    public String[] getArguments() {
        return arguments;
    }

    public SessionState getState() {
        return state;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getOutput() {
        return output;
    }
}
