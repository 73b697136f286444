/*
 * Base activity that sets its layout, builds the binding by reflection from the subclass's type
 * argument over the window's decor view, and only then calls initView and initData, so both may
 * use binding. startWithInterstitial shows an interstitial ad before starting the intent when one
 * is available.
 */
package com.mobiwhale.seach.activity.base

import ads.AdManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.*
import android.widget.Toolbar
import java.lang.reflect.ParameterizedType

abstract class BaseBindingActivity<B : Any> : Activity() {
    lateinit var binding: B
    abstract fun getLayoutId(): Int
    open fun isTransparentStatusBar() = false
    abstract fun initView()
    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isTransparentStatusBar()) window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setContentView(getLayoutId())
        // Needs the concrete activity to extend this class directly with a concrete B, or this
        // cast fails.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<B>
        binding = type.getConstructor(View::class.java).newInstance(window.decorView)
        initView()
        initData()
    }

    fun setupToolbar(toolbar: Toolbar) = setActionBar(toolbar)

    fun startWithInterstitial(intent: Intent, placement: String) {
        val ads = AdManager.getInstance(this)
        ads.getInterstitial(placement)?.let { ads.showInterstitial(this, it) { startActivity(intent) } } ?: startActivity(intent)
    }
}
