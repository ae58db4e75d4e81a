package oaid;

/**
 * Stand-in for the OAID helper's result callback (see report.Reporter).
 */
public interface AdBase {
    void onResult(String oaid);
}
