package com.jalvaren.baby_scope.di

import com.jalvaren.baby_scope.StubBackend
import android.os.Looper
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.main.MainActivity
import moxy.MvpPresenter
import moxy.MvpView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * Builds a ContentComponent as a tab fragment does (MainActivity's FlowComponent + a ContentModule)
 * and gets every presenter it lists: each one is built and finds its Moxy view state
 * (<Presenter>$$ViewStateProvider), or the getter throws.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ContentComponentTest {

    @Test
    fun everyPresenterComesWithItsViewState() {
        StubBackend.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val component = DaggerContentComponent.builder()
            .flowComponent(activity.flowComponent)
            .contentModule(ContentModule(object : MvpView {}, activity))
            .build()

        val getters = ContentComponent::class.java.methods.filter { it.parameterCount == 0 && it.name.startsWith("get") }
        assertTrue(getters.isNotEmpty())
        for (getter in getters) {
            val presenter = getter.invoke(component) as MvpPresenter<*>
            assertNotNull(getter.name, presenter.viewState)
        }
    }
}
