package net.report.api.config;

/**
 * The crash-report path, an opaque token relative to the base URL.
 */
public class ReportEndpoint {

    private static final char[] encodedPath = {'X'};

    public static String getUrl() {
        // new String copies the chars, so callers never get the array itself.
        return new String(encodedPath);
    }
}
