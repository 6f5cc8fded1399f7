/*
 * Receives Glide bitmap loads and logs each lifecycle callback under one tag. onResourceReady
 * throws NullPointerException after logging, and the start, failure and clear callbacks only log.
 * The class keeps no reference to a bitmap, so there is nothing to release on clear.
 */
package com.jalvaren.baby_scope.ui.exoplayer

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class LargeIconTarget : CustomTarget<Bitmap> (){

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        Log.d("Testiks: ", "onResourceReady")
        throw NullPointerException()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        Log.d("Testiks: ", "onLoadCleared")
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        Log.d("Testiks: ", "onLoadFailed")
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        Log.d("Testiks: ", "onLoadStarted")
    }
}
