package com.jalvaren.baby_scope.di

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.jalvaren.baby_scope.ui.phone_code_fragment.PhoneCodeFragment
import com.jalvaren.baby_scope.ui.webview.WebViewFragment

/** The code screen for phone, passed under "phone". */
fun phoneCodeCallback(phone: String) = Creator<FragmentFactory, Fragment> {
    PhoneCodeFragment().apply { arguments = Bundle().apply { putString("phone", phone) } }
}

/** A web page of built-in content; the type goes as the JSON string WebViewFragment reads. */
fun webViewCallback(contentType: WebViewFragment.ContentType) = Creator<FragmentFactory, Fragment> {
    WebViewFragment().apply {
        arguments = Bundle().apply { putString("contentType", WebViewFragment.gson.toJson(contentType)) }
    }
}

/** A web page opened by its url. */
fun webViewUrlCallback(url: String) = Creator<FragmentFactory, Fragment> {
    WebViewFragment().apply { arguments = Bundle().apply { putString("url", url) } }
}
