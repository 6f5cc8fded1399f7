/*
 * Base Moxy fragment with the same progress indicator, toast and subscription cleanup as
 * BaseAuthFragment, plus back handling through its presenter. onBackPressed and exit both lead to
 * presenter.goBack, which leaves the current Cicerone screen. Unlike BaseAuthFragment,
 * showProgressBar is not final here, so subclasses may override it. onDestroyView ends any running
 * animator, then clears the presenter's subscriptions after the view is destroyed.
 */
package com.jalvaren.baby_scope

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.core.animation.doOnEnd
import androidx.viewbinding.ViewBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.ui.main.BackButtonListener
import moxy.MvpAppCompatFragment

abstract class BaseMvpFragment<V: BaseMvpView,P: BaseMvpPresenter<V>,B: ViewBinding>(layoutId: Int)
    : MvpAppCompatFragment(layoutId), BaseMvpView, BackButtonListener {

    lateinit var progressBarAnimator: ValueAnimator
    abstract val progressBarBinding: ProgressBarBinding?
    abstract val presenter: BaseMvpPresenter<*>

    override fun hideProgressBar() {
        progressBarBinding?.let { layout ->
            activity?.runOnUiThread {
                // Hiding before any show reaches an uninitialized lateinit, and the catch logs
                // that exception instead of crashing.
                try{
                    layout.pbRotationPart.visibility = View.GONE
                    layout.pbStayPart.visibility = View.GONE
                    progressBarAnimator.end()
                }catch (e: Exception) { Log.d("Error : ", e.message.toString())}

            }
        }
    }

    override fun showProgressBar() {
        progressBarBinding?.let { layout ->
            activity?.runOnUiThread {
                layout.pbRotationPart.visibility = View.VISIBLE
                layout.pbStayPart.visibility = View.VISIBLE
                // Ends the previous animator so repeated shows keep only one infinite rotation
                // running.
                if (::progressBarAnimator.isInitialized) progressBarAnimator.end()
                val rotateAnimator = ValueAnimator.ofFloat( 0.0f,360.0f). apply {
                    addUpdateListener {
                        layout.pbRotationPart.rotation = this.animatedValue as Float
                    }
                    interpolator = LinearInterpolator()
                    // 12000 ms per 360 degrees means 30 degrees per second, looping until end().
                    duration = 12000
                    repeatCount = ValueAnimator.INFINITE
                    start()
                    doOnEnd { layout.pbRotationPart.rotation = 0.0f }
                }
                progressBarAnimator = rotateAnimator
            }
        }
    }

    final override fun showToast(message: String) {
        Toast.makeText(context,message, Toast.LENGTH_SHORT).show()
    }

    open fun exit() {
        onBackPressed()
    }

    /**
     * Returning true reports the back press as handled, after the presenter has asked the router
     * to exit.
     */
    override fun onBackPressed(): Boolean {
        presenter.goBack()
        return true
    }

    override fun onDestroyView() {
        if (::progressBarAnimator.isInitialized) progressBarAnimator.end()
        super.onDestroyView()
        // Stops the presenter's pending subscriptions from reaching a view that no longer exists.
        presenter.compositeDisposable.clear()
    }
}
