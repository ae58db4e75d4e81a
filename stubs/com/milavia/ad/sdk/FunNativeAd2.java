package com.milavia.ad.sdk;

/**
 * Part of the ad SDK stand-in (see adsdk.AdSdk): a loaded native ad (adsdk.AdManager.getNativeAd).
 * It carries nothing; the app's AdNativeView draws a placeholder for it.
 */
public final class FunNativeAd2 {
}
