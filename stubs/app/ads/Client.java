package app.ads;

/**
 * Stand-in for Tencent TuringFD's network client type (see TuringFd); RequestConfig holds one.
 */
public interface Client {
}
