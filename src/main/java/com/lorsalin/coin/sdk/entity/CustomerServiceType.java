package com.lorsalin.coin.sdk.entity;

/**
 * Which customer-service list a contact is picked from: OUT reads "service_qq_w", the others
 * "service_qq". The name is part of the cache key.
 */
public enum CustomerServiceType {
    IN, OUT
}
