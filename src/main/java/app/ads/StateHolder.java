package app.ads;

public class StateHolder {
    public static int state = 0;
}
