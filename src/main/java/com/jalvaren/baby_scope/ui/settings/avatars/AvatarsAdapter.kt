/*
 * Shows avatar drawables in a RecyclerView, one image per resource id in its public list. Tapping
 * an item passes that item's resource id to onClick and then redraws every item with
 * notifyDataSetChanged.
 */
package com.jalvaren.baby_scope.ui.settings.avatars

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.databinding.ItemAvatarBinding

class AvatarsAdapter(
    val onClick: (resource: Int) -> Unit
) : RecyclerView.Adapter<AvatarsAdapter.AchievementVH>() {

    /**
     * Callers fill this list themselves and must call notifyDataSetChanged afterward, because the
     * adapter does not observe it.
     */
    val list: ArrayList<Int> = arrayListOf()

    override fun onBindViewHolder(holder: AchievementVH, position: Int) {
        val itemHolder = holder
        val item = list[position]
        itemHolder.binding.avatarIv.setImageResource(item)
        itemHolder.itemView.setOnClickListener {
            onClick.invoke(item)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementVH {
        return AchievementVH(ItemAvatarBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_avatar, parent, false)))
    }

    override fun getItemCount(): Int {
        return list.size
    }


    inner class AchievementVH(val binding : ItemAvatarBinding) : RecyclerView.ViewHolder(binding.root)
}
