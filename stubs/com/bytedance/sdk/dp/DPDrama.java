package com.bytedance.sdk.dp;

/**
 * Part of the short-drama SDK stand-in (see DPSdk): one drama of the catalogue.
 */
public class DPDrama {
    public long id;
    public String title;
    public String coverImage;
    /** Number of episodes. */
    public int total;
    /** Episode to start at, from 1. */
    public int index;
    /** 0 finished, 1 still updating. */
    public int status;
    public String type;
    public String desc;
    public String scriptName;
    public String scriptAuthor;
    /** Episodes 1..freeSet are free; the later ones are blocked until unlocked. */
    public int freeSet;
}
