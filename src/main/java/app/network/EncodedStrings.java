package app.network;

/**
 * Opaque tokens for the request keys and the meta path: each field holds its own letter. The
 * server takes whatever keys arrive.
 */
public class EncodedStrings {
    public static final char[] encodedA = {'A'};
    public static final char[] encodedE = {'E'};
    public static final char[] encodedF = {'F'};
    public static final char[] encodedG = {'G'};
    public static final char[] encodedH = {'H'};
    public static final char[] encodedI = {'I'};
    public static final char[] encodedJ = {'J'};
    public static final char[] encodedK = {'K'};
    public static final char[] encodedL = {'L'};
    public static final char[] encodedM = {'M'};
    public static final char[] encodedN = {'N'};
    public static final char[] encodedO = {'O'};
    public static final char[] encodedP = {'P'};
    public static final char[] encodedQ = {'Q'};
    public static final char[] encodedR = {'R'};
    public static final char[] encodedS = {'S'};
    public static final char[] encodedT = {'T'};
    public static final char[] encodedU = {'U'};
    public static final char[] encodedV = {'V'};
    public static final char[] encodedW = {'W'};
}
