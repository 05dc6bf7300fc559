// Stand-in for ffmpeg-kit's FFmpegKit (not served here): runs the command synchronously with the
// machine's ffmpeg program (Debian's ffmpeg package) and returns the finished session.
package com.arthenica.ffmpegkit;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class FFmpegKit {
    private FFmpegKit() {
    }

    public static FFmpegSession execute(String command) {
        String[] arguments = parseArguments(command);
        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        cmd.add("-nostdin");
        for (String a : arguments) {
            cmd.add(a);
        }
        try {
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            int rc = process.waitFor();
            return new FFmpegSession(arguments, SessionState.COMPLETED, new ReturnCode(rc), out.toString());
        } catch (Exception e) {
            return new FFmpegSession(arguments, SessionState.FAILED, null, String.valueOf(e));
        }
    }

    /** Runs the command on a new thread and hands the finished session to the callback there. */
    public static void executeAsync(String command, FFmpegSessionCompleteCallback completeCallback) {
        new Thread(() -> completeCallback.apply(execute(command))).start();
    }

    /** Splits a command line on spaces, keeping text in single or double quotes together. */
    public static String[] parseArguments(String command) {
        List<String> list = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean inArgument = false;
        char quote = 0;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                } else {
                    current.append(c);
                }
            } else if (c == '"' || c == '\'') {
                quote = c;
                inArgument = true;
            } else if (c == ' ') {
                if (inArgument) {
                    list.add(current.toString());
                    current.setLength(0);
                    inArgument = false;
                }
            } else {
                current.append(c);
                inArgument = true;
            }
        }
        if (inArgument) {
            list.add(current.toString());
        }
        return list.toArray(new String[0]);
    }
}
