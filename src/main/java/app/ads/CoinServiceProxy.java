/*
 * Client side of a Binder interface that asks a remote service whether an identifier is supported
 * and fetches three identifier strings. Each call obtains a data and a reply Parcel, writes an
 * interface token produced by decode, and sends a fixed transaction code (1, 3, 4 or 5)
 * synchronously. It then rethrows any remote exception through readException, reads the reply and
 * recycles both parcels in a finally block. The remote binder is set once by the constructor and
 * returned by asBinder.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class CoinServiceProxy implements IdentifierInterface {

    // Decodes hex pairs, then XOR-chains each byte with the previously decoded byte and the key.
    public static String decode(String str, int key) {
        try {
            char[] chars = str.toCharArray();
            // Two input characters make one byte, so an odd trailing character is ignored.
            byte[] bytes = new byte[(str.length() / 2)];
            for (int index = 0; index < bytes.length; index++) {
                int offset = index * 2;
                bytes[index] = (byte) (("".indexOf(chars[offset + 1]) | ("".indexOf(chars[offset]) << 4)) & 255);
            }
            byte mask = (byte) (key ^ 123);
            // The first byte is unmasked with a fixed constant only.
            bytes[0] = (byte) (bytes[0] ^ 47);
            byte previous = bytes[0];
            int position = 1;
            while (true) {
                if (position >= bytes.length) {
                    break;
                }
                // Each later byte also depends on the byte just decoded, so the bytes must be
                // processed in order.
                bytes[position] = (byte) ((bytes[position] ^ previous) ^ mask);
                previous = bytes[position];
                position++;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public IBinder remote;

    public CoinServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public boolean isOaidSupported() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            int stubCode;
            data.writeInterfaceToken(decode("", '!'));
            // A false return from transact does not end the call; readException and the reply read
            // still run.
            if (!this.remote.transact(1, data, reply, 0)) {
                stubCode = IdentifierStub.defaultCode;
            }
            // readException rethrows an exception the service wrote into the reply, before the
            // result is read.
            reply.readException();
            // Any nonzero int counts as supported.
            return reply.readInt() != 0;
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or a read
            // throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public String getOaid() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            int stubCode;
            // Same sequence as isOaidSupported with code 3, and the reply holds a string.
            data.writeInterfaceToken(decode("", '^'));
            if (!this.remote.transact(3, data, reply, 0)) {
                stubCode = IdentifierStub.defaultCode;
            }
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public String getVaid() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            int stubCode;
            // Same sequence with code 4.
            data.writeInterfaceToken(decode("", '}'));
            if (!this.remote.transact(4, data, reply, 0)) {
                stubCode = IdentifierStub.defaultCode;
            }
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public String getAaid() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            int stubCode;
            // Same sequence with code 5.
            data.writeInterfaceToken(decode("", 'o'));
            if (!this.remote.transact(5, data, reply, 0)) {
                stubCode = IdentifierStub.defaultCode;
            }
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

}
