/*
 * Tagged struct holding a timestamp, a count and a list of `TimedRecord` under tags 0 to 2, with
 * matching read and write order. `count` is carried as its own field and is not derived from the
 * list's size.
 */
package com.lorsalin.coin.sdk;

import java.util.ArrayList;

import app.ads.ByteArrayInput;
import app.ads.ByteArrayOutput;

public final class TimedRecords extends BaseStruct {

    public long timestamp;
    public int count;
    public ArrayList<TimedRecord> records;

    public TimedRecords() {
        this.timestamp = 0;
        this.count = 0;
        this.records = null;
    }

    @Override
    public void readFrom(ByteArrayInput deserializer) {
        this.timestamp = (long) deserializer.readLong(this.timestamp, 0, true);
        this.count = (int) deserializer.readInt(this.count, 1, true);
        // Built once with a single sample element so `readValue` knows the element type; the
        // static list is shared by all instances.
        if (defaultRecords == null) {
            defaultRecords = new ArrayList<>();
            defaultRecords.add(new TimedRecord());
        }
        this.records = (ArrayList) deserializer.readValue(defaultRecords, 2, true);
    }

    @Override
    public void writeTo(ByteArrayOutput serializer) {
        serializer.writeLong(this.timestamp, 0);
        serializer.writeInt(this.count, 1);
        // The list is written as-is, so `count` has to be kept in step with it separately.
        serializer.writeList(this.records, 2);
    }

    public static ArrayList<TimedRecord> defaultRecords;

}
