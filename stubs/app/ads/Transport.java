package app.ads;

/**
 * Stand-in for Tencent TuringFD's network client (see TuringFd): keeps the base URL, sends nothing.
 */
public class Transport implements Client {
    public final String baseUrl;

    public Transport(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
