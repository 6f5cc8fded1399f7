/*
 * Base Moxy fragment that owns a two-part rotating progress indicator, a toast helper and cleanup
 * of the presenter's subscriptions. showProgressBar and hideProgressBar post their work to the UI
 * thread. They do nothing when the subclass supplies no binding or the fragment has no activity.
 * Only the most recent animator is kept in progressBarAnimator. onDestroyView ends it before the
 * view is torn down and then clears the presenter's compositeDisposable.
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
import moxy.MvpAppCompatFragment

abstract class BaseAuthFragment<V: BaseMvpView,P: BaseAuthPresenter<V>, B: ViewBinding>(layoutId: Int)
    : MvpAppCompatFragment(layoutId), BaseMvpView {

    lateinit var progressBarAnimator: ValueAnimator
    abstract val progressBarBinding: ProgressBarBinding?
    abstract val presenter: BaseAuthPresenter<*>

    override fun hideProgressBar() {
        progressBarBinding?.let { layout ->
            activity?.runOnUiThread {
                // The catch also absorbs the UninitializedPropertyAccessException thrown when hide
                // runs before any show has created an animator.
                try{
                    layout.pbRotationPart.visibility = View.GONE
                    layout.pbStayPart.visibility = View.GONE
                    progressBarAnimator.end()
                }catch (e: Exception) { Log.d("Error : ", e.message.toString())}

            }
        }
    }

    final override fun showProgressBar() {
        progressBarBinding?.let { layout ->
            activity?.runOnUiThread {
                layout.pbRotationPart.visibility = View.VISIBLE
                layout.pbStayPart.visibility = View.VISIBLE
                // Ends the previous animator so that repeated shows do not stack several infinite
                // animations on the same view.
                if (::progressBarAnimator.isInitialized) progressBarAnimator.end()
                val rotateAnimator = ValueAnimator.ofFloat( 0.0f,360.0f). apply {
                    addUpdateListener {
                        layout.pbRotationPart.rotation = this.animatedValue as Float
                    }
                    interpolator = LinearInterpolator()
                    // One full turn takes 12000 ms, which is 30 degrees per second, and it repeats
                    // until end() is called.
                    duration = 12000
                    repeatCount = ValueAnimator.INFINITE
                    start()
                    // When end() runs, the spinning part resets to 0 degrees, so the next show
                    // starts from upright.
                    doOnEnd { layout.pbRotationPart.rotation = 0.0f }
                }
                progressBarAnimator = rotateAnimator
            }
        }
    }

    final override fun showToast(message: String) {
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        if (::progressBarAnimator.isInitialized) progressBarAnimator.end()
        super.onDestroyView()
        // clear() disposes the current subscriptions but leaves the container usable for later
        // additions.
        presenter.compositeDisposable.clear()
    }
}
