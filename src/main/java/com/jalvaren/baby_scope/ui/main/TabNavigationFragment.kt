/*
 * Base for tab fragments that each drive their own Cicerone router over the child fragment
 * manager's content_layout. Injection from MainActivity's flow component happens in onAttach, the
 * navigator is built in onCreate, and it is bound to the router's holder only between onResume and
 * onPause. Back presses go to the current child screen.
 */
package com.jalvaren.baby_scope.ui.main

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.di.component.FlowComponent
import com.jalvaren.baby_scope.di.module.FlowNavigator
import javax.inject.Inject

abstract class TabNavigationFragment : Fragment(R.layout.fragment_tab_swipe_names), BackButtonListener {

    /**
     * Empty unless a subclass overrides it.
     */
    open val navigationKey: String = ""

    @Inject
    lateinit var cicerone: Cicerone<Router>

    lateinit var navigator: AppNavigator

    /**
     * lazy keeps its first result, including null when the activity is not a MainActivity.
     */
    private val componentDelegate = lazy<FlowComponent?> { (activity as? MainActivity)?.flowComponent }


    val component: FlowComponent? get() = componentDelegate.value


    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // With a null component nothing is injected, and any later use of cicerone throws
        // UninitializedPropertyAccessException.
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigator = FlowNavigator(requireActivity(), R.id.content_layout, childFragmentManager)
    }


    final override fun onPause() {
        // Detached before super.onPause, so the router stops driving this fragment's children once
        // it pauses.
        cicerone.getNavigatorHolder().removeNavigator()
        super.onPause()
    }

    final override fun onResume() {
        super.onResume()
        cicerone.getNavigatorHolder().setNavigator(navigator)
    }


    /**
     * Leaves the tab's current screen for the one under it.
     */
    fun openTabNavigationFragment() {
        cicerone.router.exit()
    }

    /**
     * Returns false when the fragment is not added, or when the child on content_layout is missing
     * or is not a BackButtonListener. Otherwise it returns the child's own answer.
     */
    final override fun onBackPressed() = isAdded && childFragmentManager.findFragmentById(R.id.content_layout).let {
        it is BackButtonListener && it.onBackPressed()
    }

}
