/*
 * Holds a swappable builder that makes a TagDrawable from an integer type.
 */
package ru.evtatia.sdk.gui.widget.button

import ru.evtatia.sdk.gui.drawable.TagDrawable

internal var TagDrawableFactory = { type: Int ->
    TagDrawable(type)
}
