package adsdk;

/** Part of the ad SDK stand-in (see AdSdk): a loaded ad waiting in a slot's cache. */
public final class RewardAd {
}
