/*
 * RecyclerView adapter that shows favourite names, one row per NameGeneralDto, with a like
 * checkbox and a name label. The screen fills the list through update, drops single rows with
 * removeName and supplies the callbacks. Binding wires each row's checkbox and click to those
 * callbacks for that row's dto.
 */
package com.jalvaren.baby_scope.ui.names_general

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto

class NamesGeneralFavAdapter(inflater: LayoutInflater) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val names = ArrayList<NameGeneralDto>()
    // Adapter mode: 1 dispatches likes to onAllLikeClicked, 2 to onFavouriteLikeClicked
    val type = 2
    /**
     * onFavouriteLikeClicked and onNameClicked must be set before a checkbox toggles or a row is
     * clicked, or access throws UninitializedPropertyAccessException.
     */
    lateinit var onAllLikeClicked: (NameGeneralDto, Boolean) -> Unit
    lateinit var onFavouriteLikeClicked: (NameGeneralDto, Boolean) -> Unit
    lateinit var onNameClicked: (NameGeneralDto) -> Unit

    inner class NameVH(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return NameVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_general_fav_name,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val nameVH = holder as NameVH
        val nameDto = names[position]
        // The old listener is cleared before isChecked is set, otherwise restoring a recycled
        // row's state would fire the previous dto's like callback.
        nameVH.itemView.findViewById<AppCompatCheckBox>(R.id.likeCb).setOnCheckedChangeListener(null)
        nameVH.itemView.findViewById<AppCompatCheckBox>(R.id.likeCb).isChecked = nameDto.isFavourite
        nameVH.itemView.findViewById<AppCompatCheckBox>(R.id.likeCb).setOnCheckedChangeListener { compoundButton, b ->
            when (type) {
                1 -> {
                    onAllLikeClicked(nameDto, b)
                }
                2 -> {
                    onFavouriteLikeClicked(nameDto, b)
                }
                else -> {

                }
            }

        }
        nameVH.itemView.findViewById<TextView>(R.id.nameTv).text = nameDto.name
        nameVH.itemView.setOnClickListener {
            onNameClicked(nameDto)
        }
    }

    fun update(names: List<NameGeneralDto>) {
        this.names.clear()
        this.names.addAll(names)
        this.notifyDataSetChanged()
    }

    override fun getItemCount() = names.size

    /**
     * The index is read before removal so the notification targets the row that held the name;
     * indexOf matches by equals, so removing B from [A, B, C] notifies row 1.
     */
    fun removeName(name: NameGeneralDto) {
        val index = names.indexOf(name)
        names.remove(name)
        notifyItemRemoved(index)
    }
}
