// Stand-in for the view properties that the Kotlin Android Extensions compiler plugin (kotlinx.android.synthetic,
// withdrawn and not served by any registry) generates for res/layout/item_name.xml; only the two that
// NamesAdapter uses.
package kotlinx.android.synthetic.main.item_name.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.jalvaren.baby_scope.R

val View.likeCb: CheckBox get() = findViewById(R.id.likeCb)

val View.nameTv: TextView get() = findViewById(R.id.nameTv)
