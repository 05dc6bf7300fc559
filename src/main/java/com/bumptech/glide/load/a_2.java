/*
 * Asks a list of ImageHeaderParser instances, in list order, for an int result or an ImageType
 * from a file descriptor, a stream or a buffer, and stops at the first parser that gives an
 * answer. Each public entry wraps its source in a g or h_2 callback that runs one parser and then
 * prepares the source for the next one: a reset to the mark for streams, a call to d1.a_2.d for
 * buffers, a call to descriptor.a() for descriptors. The loops d and h drive those callbacks and
 * treat -1 and UNKNOWN as a signal to try the next parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import k0.b_2;

import q0.d0_2;

public abstract class a_2 {

    /**
     * Callback that runs one parser against a captured source; returning -1 tells d to move on to
     * the next parser.
     */
    public interface g {
        int a(ImageHeaderParser parser) throws IOException;
    }

    public static int a(
            List<ImageHeaderParser> parsers,
            final ParcelFileDescriptorRewinder descriptor,
            final b_2 byteArrayPool)
            throws IOException {
        return d(
                parsers,
                new g() {
                    @Override
                    public int a(ImageHeaderParser parser) throws IOException {
                        // A fresh d0_2 is built over the descriptor's FileInputStream for each
                        // parser. It is released in finally before descriptor.a() is called again,
                        // whether the parser returned or threw.
                        d0_2 bufferedStream = null;
                        try {
                            bufferedStream =
                                    new d0_2(
                                            new FileInputStream(descriptor.a().getFileDescriptor()),
                                            byteArrayPool);
                            return parser.d(bufferedStream, byteArrayPool);
                        } finally {
                            if (bufferedStream != null) {
                                bufferedStream.release();
                            }
                            descriptor.a();
                        }
                    }
                });
    }

    public static int b(
            List<ImageHeaderParser> parsers, final InputStream is, final b_2 byteArrayPool)
            throws IOException {
        // A null stream yields -1 without consulting any parser; an empty parser list also gives
        // -1, from d.
        if (is == null) {
            return -1;
        }

        // When is.markSupported() is false the stream is wrapped in d0_2, and every later mark and
        // reset call goes to that wrapper rather than to is.
        final InputStream markableStream =
                is.markSupported() ? is : new d0_2(is, byteArrayPool);

        // Mark the stream so each parser can reset it to the start.
        int MARK_POSITION = 5 * 1024 * 1024;
        // The read limit is 5 * 1024 * 1024 = 5,242,880 bytes; under the InputStream contract, a
        // reset after a parser has read past that many bytes may fail with an IOException.
        markableStream.mark(MARK_POSITION);

        return a_2.d(
                parsers,
                new g() {
                    @Override
                    public int a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.d(markableStream, byteArrayPool);
                        } finally {
                            // Resetting in finally returns the stream to the mark even when the
                            // parser throws, so the next parser, or the caller if one throws,
                            // starts from the marked position.
                            markableStream.reset();
                        }
                    }
                });
    }

    public static int c(
            List<ImageHeaderParser> parsers, final ByteBuffer buffer, final b_2 byteArrayPool)
            throws IOException {
        if (buffer == null) {
            return -1;
        }
        return a_2.d(
                parsers,
                new g() {
                    @Override
                    public int a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.c(buffer, byteArrayPool);
                        } finally {
                            // d1.a_2.d runs on the shared buffer after every parser, including one
                            // that throws, before d tries the next parser.
                            d1.a_2.d(buffer);
                        }
                    }
                });
    }

    /**
     * Walks the parsers by index in list order and returns the first result other than -1; an
     * exception from a callback stops the walk and propagates. Example: results -1, 7, 3 return 7,
     * and the third parser never runs.
     */
    public static int d(List<ImageHeaderParser> parsers, g parser)
            throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            int next = parser.a(parsers.get(i));
            if (next != -1) {
                return next;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType e(
            List<ImageHeaderParser> parsers,
            final ParcelFileDescriptorRewinder descriptorRewinder,
            final b_2 byteArrayPool)
            throws IOException {
        return h(
                parsers,
                new h_2() {
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        // Same per-parser sequence as in a (open, parse, release, then
                        // descriptor.a()), but each parser reports an ImageType through b.
                        d0_2 bufferedStream = null;
                        try {
                            bufferedStream =
                                    new d0_2(
                                            new FileInputStream(descriptorRewinder.a().getFileDescriptor()),
                                            byteArrayPool);
                            return parser.b(bufferedStream);
                        } finally {
                            if (bufferedStream != null) {
                                bufferedStream.release();
                            }
                            descriptorRewinder.a();
                        }
                    }
                });
    }

    public static ImageHeaderParser.ImageType f(
            List<ImageHeaderParser> parsers, final InputStream is, final b_2 byteArrayPool)
            throws IOException {
        // Where the int variants return -1, a null stream here yields ImageType.UNKNOWN, the same
        // value that h treats as no answer.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        final InputStream markableStream =
                is.markSupported() ? is : new d0_2(is, byteArrayPool);

        // Mark the stream so each parser can reset it to the start.
        markableStream.mark(5 * 1024 * 1024);

        return a_2.h(
                parsers,
                new h_2() {
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.b(markableStream);
                        } finally {
                            markableStream.reset();
                        }
                    }
                });
    }

    public static ImageHeaderParser.ImageType g(
            List<ImageHeaderParser> parsers, final ByteBuffer buffer)
            throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return a_2.h(
                parsers,
                new h_2() {
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.a(buffer);
                        } finally {
                            d1.a_2.d(buffer);
                        }
                    }
                });
    }

    /**
     * Mirror of d for ImageType: the first parser returning anything other than UNKNOWN wins, and
     * an empty list or all-UNKNOWN results give UNKNOWN.
     */
    public static ImageHeaderParser.ImageType h(
            List<ImageHeaderParser> parsers, h_2 parser) throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser.ImageType type = parser.a(parsers.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public interface h_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
    }
}
