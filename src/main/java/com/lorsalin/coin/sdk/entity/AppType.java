package com.lorsalin.coin.sdk.entity;

/**
 * Stored by ordinal: keep the order.
 */
public enum AppType {
    UNKNOWN, N, Y
}
