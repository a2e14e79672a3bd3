/*
 * Builds a Decoder, a FrameLoader over it and a State over that from one buffer, so the bytes are
 * reached as state.frameLoader.decoder.getData().
 */
package gif;

import java.nio.ByteBuffer;

/**
 * A decoded GIF: its state holds the frame loader, whose decoder keeps the GIF's bytes.
 */
public final class GifImage {
    public final State state;

    public GifImage(ByteBuffer data) {
        state = new State(new FrameLoader(new Decoder(data)));
    }

    public static final class State {
        public final FrameLoader frameLoader;

        public State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    public static final class FrameLoader {
        public final Decoder decoder;

        public FrameLoader(Decoder decoder) {
            this.decoder = decoder;
        }
    }

    public static final class Decoder {
        /**
         * The buffer is stored by reference and getData hands back that same object, so its
         * position and contents are shared with the caller.
         */
        private final ByteBuffer data;

        public Decoder(ByteBuffer data) {
            this.data = data;
        }

        public ByteBuffer getData() {
            return data;
        }
    }
}
