/*
 * An Animatable2Compat animation callback; when a drawable it is registered on finishes animating,
 * onAnimationEnd throws NullPointerException.
 */
package zaltafen.sdk.auth.view

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

class StartLoaderAnimationLogo : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable?) {
        throw NullPointerException()
    }
}
