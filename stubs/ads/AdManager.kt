// Stand-in: the ad service.
package ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.interstitial.InterstitialAd

class AdManager {
    fun showNativeAd(placement: String, container: ViewGroup) = container.addView(TextView(container.context).apply { text = "Ad" })
    fun getInterstitial(placement: String): InterstitialAd? = InterstitialAd()
    fun showInterstitial(activity: Activity, ad: InterstitialAd, onClosed: (InterstitialAd) -> Unit) = onClosed(ad)

    companion object {
        fun getInstance(context: Context) = AdManager()
    }
}
