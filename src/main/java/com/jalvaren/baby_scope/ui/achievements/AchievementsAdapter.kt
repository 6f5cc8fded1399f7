/*
 * Binds a list of achievement records to grid cells, where each cell shows a name, a circle
 * background and an icon picked from the record's id and earned flag. The owner fills the public
 * list and signals changes itself. onBindViewHolder reads the row, sets the views and wires a
 * click that hands the record and its chosen icon to the constructor callback.
 */
package com.jalvaren.baby_scope.ui.achievements

import com.jalvaren.baby_scope.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.baby_scope.data.achievement.AchievementDto
import com.jalvaren.baby_scope.databinding.ItemAchievementBinding

class AchievementsAdapter(
    val onClick: (AchievementDto, Int) -> Unit
    ) : RecyclerView.Adapter<AchievementsAdapter.AchievementVH>(){

    /**
     * Backing data owned by the caller. Edits here are not seen by the RecyclerView until a notify
     * call, so the fragment clears, refills and then calls notifyDataSetChanged.
     */
    val list = ArrayList<AchievementDto>()

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementVH {
        // Inflated with attachToRoot false because RecyclerView adds the item view to the parent
        // itself.
        val binding =
            ItemAchievementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AchievementVH(binding)
    }

    override fun onBindViewHolder(holder: AchievementVH, position: Int) {
        val item = list[position]

        holder.binding.apply {

            nameAchievementTv.text = item.name

            // Passed to the click callback; stays at the default for unknown ids
            var iconResource = R.drawable.ic_achievement_1_earned

            // Ids 1 to 5 each map to a plain or earned icon plus a matching circle. For example,
            // id 3 with isGet false gives ic_achievement_3 over circle_achievement_unearned, and
            // ic_achievement_3 is also what a click reports. Any other id matches no branch, so
            // neither image view is set during this bind.
            when(item.achievementId){
                1 -> {
                    if(!item.isGet) {
                        iconResource = R.drawable.ic_achievement_1
                        circleIv.setImageResource(R.drawable.circle_achievement_unearned)
                    } else {
                        iconResource = R.drawable.ic_achievement_1_earned
                        circleIv.setImageResource(R.drawable.circle_achievement_earned)
                    }
                    iconAchievement.setImageResource(iconResource)
                }
                2 -> {
                    if(!item.isGet) {
                        iconResource = R.drawable.ic_achievement_2
                        circleIv.setImageResource(R.drawable.circle_achievement_unearned)
                    } else {
                        iconResource = R.drawable.ic_achievement_2_earned
                        circleIv.setImageResource(R.drawable.circle_achievement_earned)
                    }
                    iconAchievement.setImageResource(iconResource)
                }
                3 -> {
                    if(!item.isGet) {
                        iconResource = R.drawable.ic_achievement_3
                        circleIv.setImageResource(R.drawable.circle_achievement_unearned)
                    } else {
                        iconResource = R.drawable.ic_achievement_3_earned
                        circleIv.setImageResource(R.drawable.circle_achievement_earned)
                    }
                    iconAchievement.setImageResource(iconResource)
                }
                4 -> {
                    if(!item.isGet) {
                        iconResource = R.drawable.ic_achievement_4
                        circleIv.setImageResource(R.drawable.circle_achievement_unearned)
                    } else {
                        iconResource = R.drawable.ic_achievement_4_earned
                        circleIv.setImageResource(R.drawable.circle_achievement_earned)
                    }
                    iconAchievement.setImageResource(iconResource)
                }
                5 -> {
                    if(!item.isGet) {
                        iconResource = R.drawable.ic_achievement_5
                        circleIv.setImageResource(R.drawable.circle_achievement_unearned)
                    } else {
                        iconResource = R.drawable.ic_achievement_5_earned
                        circleIv.setImageResource(R.drawable.circle_achievement_earned)
                    }
                    iconAchievement.setImageResource(iconResource)
                }
            }

            // Set on every bind, replacing the listener from the holder's previous row, so the
            // lambda captures the current item and icon rather than a position.
            holder.itemView.setOnClickListener { onClick(item, iconResource) }
        }
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the views without lookups.
     */
    inner class AchievementVH(val binding : ItemAchievementBinding) : RecyclerView.ViewHolder(binding.root)
}
