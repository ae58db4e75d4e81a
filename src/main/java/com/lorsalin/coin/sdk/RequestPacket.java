/*
 * Tagged binary struct for a request envelope. `readFrom` and `writeTo` use the same tags 1 to 10
 * in the same field order, so any field change must be made in both. `readFrom` prints the payload
 * as hex on any decode error and rethrows it wrapped in a `RuntimeException`. `equals` compares
 * all ten fields, the payload by content.
 */
package com.lorsalin.coin.sdk;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.ads.ByteArrayInput;
import app.ads.ByteArrayOutput;
import app.ads.HexDigits;
import app.ads.StringBuilderUtil;
import app.ads.ValueComparator;

public final class RequestPacket extends BaseStruct {
    /**
     * Always true, so `clone` returns null without throwing when `super.clone()` fails.
     */
    private static final boolean assertionsDisabled = true;

    public short serviceVersion;
    public byte packetType;
    public int requestId;
    public int timeout;
    public String serviceName;
    public String methodName;
    public byte[] payloadBytes;
    public int priority;
    public Map<String, String> context;
    public Map<String, String> attributes;

    public static byte[] defaultPayloadBytes = null;
    /**
     * Passed to `readValue` as the template for tags 9 and 10; its single ""→"" entry gives a
     * sample string key and value.
     */
    public static Map<String, String> defaultMap = null;

    /**
     * The payload and both maps stay null until `readFrom` fills them.
     */
    public RequestPacket() {
        this.serviceVersion = (short) 0;
        this.packetType = 0;
        this.requestId = 0;
        this.timeout = 0;
        this.serviceName = null;
        this.methodName = null;
        this.priority = 0;
    }

    @Override
    public void readFrom(ByteArrayInput deserializer) {
        try {
            // Each read passes the current value as its default along with the field's tag, with
            // the boolean flag true for every field.
            this.serviceVersion = deserializer.readShort(this.serviceVersion, 1, true);
            this.packetType = deserializer.readByte(this.packetType, 2, true);
            this.requestId = deserializer.readInt(this.requestId, 3, true);
            this.timeout = deserializer.readInt(this.timeout, 4, true);
            this.serviceName = deserializer.readString(5, true);
            this.methodName = deserializer.readString(6, true);
            if (defaultPayloadBytes == null) {
                byte[] tempByteArray = new byte[1];
                tempByteArray[0] = 0;
                defaultPayloadBytes = tempByteArray;
            }
            this.payloadBytes = deserializer.readBytes(7, true);
            this.priority = deserializer.readInt(this.priority, 8, true);
            // Built once and shared by all instances as a read template.
            if (defaultMap == null) {
                defaultMap = new HashMap();
                defaultMap.put("", "");
            }
            this.context = (Map) deserializer.readValue(defaultMap, 9, true);
            if (defaultMap == null) {
                defaultMap = new HashMap();
                defaultMap.put("", "");
            }
            this.attributes = (Map) deserializer.readValue(defaultMap, 10, true);
        } catch (Exception e) {
            e.printStackTrace();
            PrintStream out = System.out;
            StringBuilder message = StringBuilderUtil.newBuilder("RequestPacket decode error ");
            // If decoding failed before tag 7, the payload is still null and the appended text is
            // "null".
            byte[] bytes = this.payloadBytes;
            String hex;
            if (bytes != null && bytes.length != 0) {
                // two hex digits per byte, high nibble first
                char[] chars = new char[bytes.length * 2];
                for (int index = 0; index < bytes.length; index++) {
                    byte value = bytes[index];
                    int position = index * 2;
                    char[] digits = HexDigits.DIGITS;
                    // Example: byte 0xA3 gives `digits[10]` at the even position and `digits[3]`
                    // after it. The right shift sign-extends, and the final `& 0xf` keeps just the
                    // high nibble.
                    chars[position + 1] = digits[value & 0xf];
                    chars[position + 0] = digits[(byte) (value >>> 4) & 0xf];
                }
                hex = new String(chars);
            } else {
                hex = null;
            }
            out.println(message.append(hex).toString());
            // Rethrown after logging, so callers see every decode failure as an unchecked
            // exception.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void writeTo(ByteArrayOutput serializer) {
        // Writes fields in the same tag order that `readFrom` expects.
        serializer.writeShort(this.serviceVersion, 1);
        serializer.writeByte(this.packetType, 2);
        serializer.writeInt(this.requestId, 3);
        serializer.writeInt(this.timeout, 4);
        serializer.writeString(this.serviceName, 5);
        serializer.writeString(this.methodName, 6);
        serializer.writeBytes(this.payloadBytes, 7);
        serializer.writeInt(this.priority, 8);
        serializer.writeMap(this.context, 9);
        serializer.writeMap(this.attributes, 10);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            if (!assertionsDisabled) {
                throw new AssertionError();
            }
        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument fails `instanceof` and returns false.
        if (!(o instanceof RequestPacket)) {
            return false;
        }
        RequestPacket that = (RequestPacket) o;
        return (ValueComparator.intEquals(this.serviceVersion, that.serviceVersion)
                && ValueComparator.intEquals(this.packetType, that.packetType)
                && ValueComparator.intEquals(this.requestId, that.requestId)
                && ValueComparator.intEquals(this.timeout, that.timeout)
                && Objects.equals(this.serviceName, that.serviceName)
                && Objects.equals(this.methodName, that.methodName)
                && Arrays.equals(this.payloadBytes, that.payloadBytes)
                && ValueComparator.intEquals(this.priority, that.priority)
                && Objects.equals(this.context, that.context)
                && Objects.equals(this.attributes, that.attributes));
    }
}
