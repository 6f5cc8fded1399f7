/*
 * Implements ResourceProvider by reading strings from a Context's resources; the context field is
 * filled by field injection after construction.
 */
package com.jalvaren.baby_scope.common

import android.content.Context
import javax.inject.Inject

class ContextResourceProvider : ResourceProvider {
    /**
     * Reading this before injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var context: Context

    override fun getString(resId: Int): String {
        return context.resources.getString(resId)
    }
}
