package com.jalvaren.baby_scope.di.module

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.Module

/**
 * Carries the activity and fragment manager given at construction.
 */
@Module
class FlowModule(val fragmentActivity: FragmentActivity, val fm: FragmentManager) {

    // Id of the flow fragment container
    val containerId: Int = 2131362946

}
