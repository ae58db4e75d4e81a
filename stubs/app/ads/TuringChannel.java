package app.ads;

/**
 * Stand-in for Tencent TuringFD's channel setting (see TuringFd).
 */
public final class TuringChannel {
    public static int value;
}
