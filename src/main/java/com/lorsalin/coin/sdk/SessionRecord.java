/*
 * Tagged struct of an error code, an optional nested payload and a timestamp under tags 0 to 2.
 * Read and write use matching tags. The payload is read with the flag false and written only when
 * present.
 */
package com.lorsalin.coin.sdk;

import app.ads.ByteArrayInput;
import app.ads.ByteArrayOutput;
import app.ads.ValueComparator;

import java.util.Objects;

public final class SessionRecord extends BaseStruct implements Cloneable {

    public int errorCode;
    public SessionPayload payload;
    public long timestamp;

    public SessionRecord() {
        this.errorCode = 0;
        this.payload = null;
        this.timestamp = 0;
    }

    @Override
    public void readFrom(ByteArrayInput deserializer) {
        this.errorCode = deserializer.readInt(this.errorCode, 0, true);
        // `defaultPayload` is the shared template that `readStruct` uses to build the nested
        // struct.
        this.payload = (SessionPayload) deserializer.readStruct(defaultPayload, 1, false);
        this.timestamp = deserializer.readLong(this.timestamp, 2, true);
    }

    @Override
    public void writeTo(ByteArrayOutput serializer) {
        serializer.writeInt(this.errorCode, 0);
        // A null payload writes no tag 1 at all.
        if (this.payload != null) {
            serializer.writeStruct(this.payload, 1);
        }
        serializer.writeLong(this.timestamp, 2);
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // Fires only with assertions enabled; otherwise `clone` returns null.
            assert false;
        }
        return o;
    }

    public boolean equals(Object o) {
        if (!(o instanceof SessionRecord)) {
            return false;
        }
        SessionRecord that = (SessionRecord) o;
        // Compares the code, the payload with null-safe equals, and the timestamp.
        return (ValueComparator.intEquals(this.errorCode, that.errorCode) && Objects.equals(this.payload, that.payload) && ValueComparator.longEquals(this.timestamp, that.timestamp));
    }

    public int hashCode() {
        try {
            throw new Exception("");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Shared by every instance as the read template for tag 1.
     */
    public static SessionPayload defaultPayload = new SessionPayload();

}
