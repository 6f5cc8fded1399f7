package com.jalvaren.baby_scope.ui.fake_loader

import android.os.Handler
import android.os.Looper
import io.reactivex.disposables.Disposable

// Marks the first loading step as done once the timer is subscribed.
class FakeLoaderFirstStepDone(private val fragment: FakeLoaderFragment) : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        fragment.fadeVisibility(fragment.binding.done1)
    }
}

// Marks the next loading step as done on each timer tick.
class FakeLoaderNextStepDone(private val fragment: FakeLoaderFragment) : (Long) -> Unit {
    override fun invoke(it: Long) {
        // Index 1 to 4 reveal done2 to done5; any other value matches nothing, yet index still
        // grows.
        when (fragment.index) {
            1 -> fragment.fadeVisibility(fragment.binding.done2)
            2 -> fragment.fadeVisibility(fragment.binding.done3)
            3 -> fragment.fadeVisibility(fragment.binding.done4)
            // launchEverything runs on the main thread 1000 ms after done5 starts fading.
            4 -> fragment.fadeVisibility(fragment.binding.done5)
                .also { Handler(Looper.getMainLooper()).postDelayed({ fragment.launchEverything() }, 1000) }
        }
        fragment.index++
    }
}
