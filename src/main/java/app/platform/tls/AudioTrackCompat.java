/*
 * Sets offloaded playback on the AudioTrack builder and returns that builder for chaining.
 */
package app.platform.tls;

import android.media.AudioTrack;

public final class AudioTrackCompat {
    public static AudioTrack.Builder withOffloadedPlayback(AudioTrack.Builder builder, boolean offloaded) {
        return builder.setOffloadedPlayback(offloaded);
    }
}
