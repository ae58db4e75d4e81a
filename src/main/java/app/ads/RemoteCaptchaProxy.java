/*
 * Acts as the client side of a Binder interface. Each call obtains two Parcels, writes an
 * interface token and any argument, and calls transact with its own code: 1 for the version, 3 for
 * readiness, 4 to submit and 5 to query. It then lets readException rethrow a remote failure and
 * reads a string or int reply. The Parcels are recycled in finally blocks, so they go back to the
 * pool on every path.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteCaptchaProxy implements ServiceInterface {
    public IBinder remote;

    public RemoteCaptchaProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public String getVersion() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(hexDecode("", 89));
            if (!this.remote.transact(1, data, reply, 0)) {
                int flag = ServiceStub3.DEFAULT_FLAG;
            }
            // Throws here if the remote side wrote an exception, before any result is read.
            reply.readException();
            String readString = reply.readString();
            return readString;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean isReady() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(hexDecode("", 81));
            IBinder iBinder = this.remote;
            boolean ready = false;
            if (!iBinder.transact(3, data, reply, 0)) {
                int flag = ServiceStub3.DEFAULT_FLAG;
            }
            reply.readException();
            // Any nonzero int means ready; zero means not ready.
            if (reply.readInt() != 0) {
                ready = true;
            }
            return ready;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public String submitData(String value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(hexDecode("", 31));
            // The argument is written after the token, the order in which the receiver reads it.
            data.writeString(value);
            if (!this.remote.transact(4, data, reply, 0)) {
                int flag = ServiceStub3.DEFAULT_FLAG;
            }
            reply.readException();
            String readString = reply.readString();
            return readString;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public String query(String ticket) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(hexDecode("", 18));
            data.writeString(ticket);
            if (!this.remote.transact(5, data, reply, 0)) {
                int flag = ServiceStub3.DEFAULT_FLAG;
            }
            reply.readException();
            String readString = reply.readString();
            return readString;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Unlike the hexDecode helpers in the other classes, previous holds the decoded byte, so
     * decoding chains through outputs, and a failure returns an empty string rather than null.
     */
    public static String hexDecode(String str, int i) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] data = new byte[length];
            for (int j = 0; j < length; j++) {
                int pos = j * 2;
                data[j] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }
            // For example, i = 89 gives a mask of 89 ^ 15 = 86.
            byte mask = (byte) ((i ^ 15) & 255);
            data[0] = (byte) (data[0] ^ 75);
            byte previous = data[0];
            for (i = 1; i < length; i++) {
                data[i] = (byte) (previous ^ ((data[i] ^ mask) & 255));
                previous = data[i];
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
