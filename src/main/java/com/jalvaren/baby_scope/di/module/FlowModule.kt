package com.jalvaren.baby_scope.di.module

import com.jalvaren.baby_scope.R
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides

/**
 * Carries the activity and fragment manager given at construction.
 */
@Module
class FlowModule(val fragmentActivity: FragmentActivity, val fm: FragmentManager) {

    // Id of the flow fragment container
    val containerId: Int = R.id.content_layout

    /**
     * A new Cicerone around a fresh Router on every call; the component keeps one per flow.
     */
    @Provides
    fun provideCicerone(): Cicerone<Router> = Cicerone.create(Router())
}
