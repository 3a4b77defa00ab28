package app.media;

/**
 * Picks among the device's media codecs.
 */
public final class CodecSelector {
    // A software codec: Google's or Android's own, or one of no vendor family ("omx." / "c2.").
    public static boolean isSoftwareCodec(String name) {
        String n = name.toLowerCase();
        return n.startsWith("omx.google.") || n.startsWith("c2.android.") || (!n.startsWith("omx.") && !n.startsWith("c2."));
    }
}
