/*
 * Callback that receives an action string together with its view.
 */
package app.ads;

import android.view.View;

public interface ViewCallback {
    void onClick(String action, View view);
}
