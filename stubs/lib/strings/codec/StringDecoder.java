package lib.strings.codec;

/**
 * Stand-in for the app's hidden-string decoder. It never yields the hidden text: each id gives
 * one opaque token made from the id, the same every time.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(long id) {
        return "s" + Long.toHexString(id);
    }
}
