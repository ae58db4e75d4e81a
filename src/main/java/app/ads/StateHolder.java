/*
 * Process-wide state: a static int flag starting at 0 and one shared instance whose RequestConfig
 * stays null until assigned.
 */
package app.ads;

public class StateHolder {
    public static int state = 0;
    public static final StateHolder instance = new StateHolder();
    public RequestConfig config;
}
