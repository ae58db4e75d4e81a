/*
 * A single-method callback that receives one string result.
 */
package callback;

public interface StringCallback {

    void onResult(String result);
}
