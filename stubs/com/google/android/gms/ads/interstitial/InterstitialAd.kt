// Stand-in: an interstitial ad.
package com.google.android.gms.ads.interstitial

class InterstitialAd
