package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener type: the ad service is served by no registry here, and
 * the app overrides none of its callbacks.
 */
public abstract class AdListener {
}
