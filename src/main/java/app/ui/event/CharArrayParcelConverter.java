/*
 * Serves three separate roles. It turns a GIF resource into a byte-array resource. It writes char
 * arrays to an Android Parcel and reads them back, using a length prefix in which -1 marks null.
 * It emits codewords for the text at the current position of a shared encoding state. fromParcel
 * must read exactly what toParcel writes, in the same order. encode moves the position only when
 * it writes data codewords; a mode switch writes one codeword and records the new mode in the
 * state.
 */
package app.ui.event;

import android.os.Parcel;

import buffers.ByteBufferUtils;
import bytes.ByteArrayResource;
import encoding.CodewordEncoder;
import encoding.EncodingState;
import errors.ErrorClassifier;
import gif.GifImage;
import options.LoadOptions;
import messaging.PushMessage;
import resources.LoadedResource;
import transcoding.ResourceConverter;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class CharArrayParcelConverter implements ResourceConverter, CodewordEncoder, org.parceler.ParcelConverter {
    @Override
    public final LoadedResource convert(LoadedResource resource, LoadOptions options) {
        GifImage gif = (GifImage) resource.get();

        // Takes the bytes held by the GIF's decoder through a read-only view.
        ByteBuffer byteBuffer = gif.state.frameLoader.decoder.getData().asReadOnlyBuffer();

        ByteBufferUtils.ArrayView arrayView = null;
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            arrayView = new ByteBufferUtils.ArrayView(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
        }

        byte[] data;
        // The backing array is reused only when it covers exactly the buffer's content.
        if (arrayView != null && arrayView.offset == 0 && arrayView.limit == arrayView.data.length) {
            data = byteBuffer.array();
        } else {
            // Copies bytes 0 up to the limit into a new array, using a separate view so the source
            // buffer's position is not moved.
            ByteBuffer copy = byteBuffer.asReadOnlyBuffer();
            data = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(data);
        }

        return new ByteArrayResource(data);
    }

    public final Object fromParcel(Parcel parcel) {
        // A -1 prefix yields null; a 0 prefix yields an empty array, which is still read.
        int length = parcel.readInt();
        char[] result = length == -1 ? null : new char[length];
        if (result != null) {
            parcel.readCharArray(result);
        }
        return result;
    }

    @Override
    public final void toParcel(Object object, Parcel out) {
        char[] chars = (char[]) object;
        // Null is written as the -1 marker and no array follows, so fromParcel must stop after the
        // prefix.
        if (chars == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(chars.length);
            out.writeCharArray(chars);
        }
    }

    @Override
    public final void encode(EncodingState encoder) {
        String value = encoder.message;
        int start = encoder.position;

        // Counts the run of ASCII digits starting at the current position, without consuming them.
        int digitCount;
        for (digitCount = 0;
             start < value.length() && value.charAt(start) >= '0' && value.charAt(start) <= '9';
             digitCount++, start++);

        // Two leading digits are packed into a single codeword.
        if (digitCount >= 2) {
            final char digit1 = value.charAt(encoder.position);
            final char digit2 = value.charAt(encoder.position + 1);

            if ((digit1 >= '0' && digit1 <= '9')
                    && (digit2 >= '0' && digit2 <= '9')) {
                final char char1 = (char) (digit1 - '0');
                final char char2 = (char) (digit2 - '0');
                // Packs the pair into one codeword as d1*10 + d2 + 130; for example "47" gives 40
                // + 7 + 130 = 177, and two characters are consumed.
                final char now = (char) ((char1 * 10) + char2 + 130);
                encoder.writeCodeword(now);
                encoder.position += 2;
                return;
            } else {
                throw new IllegalArgumentException("not digits: " + digit1 + digit2);
            }
        }

        // With fewer than two leading digits, the look-ahead result picks between writing the
        // single character and switching mode.
        final char previous = encoder.currentChar();
        final int mode = ErrorClassifier.lookAheadMode(encoder.message, encoder.position, 0);
        switch (mode) {
            case 0:
                final char char1 = previous;

                // Characters the classifier marks as extended get a 235 prefix and are shifted
                // down by 127 (for example 200 becomes 73); other characters are written as value
                // + 1, so 'A' (65) becomes 66.
                if (ErrorClassifier.isExtendedAscii(char1)) {
                    encoder.writeCodeword((char) 235);
                    encoder.writeCodeword((char) (char1 - 128 + 1));
                    encoder.position++;
                } else {
                    encoder.writeCodeword((char) (char1 + 1));
                    encoder.position++;
                }
                break;
            // Modes 1 to 5 write their switch codeword and set newEncoding but leave the position
            // unchanged, so the pending character is encoded in the new mode.
            case 1:
                encoder.writeCodeword((char) 230);
                encoder.newEncoding = 1;
                break;
            case 2:
                encoder.writeCodeword((char) 239);
                encoder.newEncoding = 2;
                break;
            case 3:
                encoder.writeCodeword((char) 238);
                encoder.newEncoding = 3;
                break;
            case 4:
                encoder.writeCodeword((char) 240);
                encoder.newEncoding = 4;
                break;
            case 5:
                encoder.writeCodeword((char) 231);
                encoder.newEncoding = 5;
                break;
            default:
                throw new IllegalStateException("Illegal mode: " + mode);
        }
    }

    public void unsupported(PushMessage message) {
        throw null;
    }

    public void checkToken(String s) {
    }
}
