package app.network;

/**
 * Gives back the request keys and the meta path. The tokens in EncodedStrings are used as they
 * are: nothing is decoded.
 */
public class StringDecoder {

    /**
     * Returns s unchanged, null included.
     */
    public String decode(String s) {
        return s;
    }

    /** The meta-config path, relative to the base URL. */
    public String decodeFirstKey() {
        // The key is the array's characters as a String, one character here.
        return decode(new String(EncodedStrings.encodedA));
    }

    public String decodeThirdKey() {
        return decode(new String(EncodedStrings.encodedG));
    }

    public String decodeFourthKey() {
        return decode(new String(EncodedStrings.encodedI));
    }
}
