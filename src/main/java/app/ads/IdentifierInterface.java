/*
 * Binder interface reporting OAID support and returning OAID, VAID and AAID identifiers.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface IdentifierInterface extends IInterface {

    boolean isOaidSupported() throws RemoteException;

    String getOaid() throws RemoteException;

    String getVaid() throws RemoteException;

    String getAaid() throws RemoteException;
}
