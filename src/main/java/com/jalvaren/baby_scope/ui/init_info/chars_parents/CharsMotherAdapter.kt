/*
 * Backs a RecyclerView list with holders whose views are inflated from the affirmation card
 * layout.
 */
package com.jalvaren.baby_scope.ui.init_info.chars_parents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.baby_scope.databinding.ItemAffirmationCardBinding

class CharsMotherAdapter : RecyclerView.Adapter<CharsMotherAdapter.CharMotherVH>() {
    
    inner class CharMotherVH (view: View) : RecyclerView.ViewHolder(view)
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharMotherVH {
        /**
         * attachToRoot is false because RecyclerView adds the holder's view to the parent itself,
         * but the parent is still passed so the root view gets layout params that fit it.
         */
        val binding = ItemAffirmationCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CharMotherVH(binding.root)
    }

    override fun onBindViewHolder(holder: CharMotherVH, position: Int) {
        TODO("Not yet implemented")
    }

    override fun getItemCount(): Int = TODO("Not yet implemented")
}
