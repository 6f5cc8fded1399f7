/*
 * Shows music tracks as cards in a RecyclerView, with one tint and placeholder chosen by the
 * TypeItemGeneral given at construction. The list is private and changes only through update,
 * which replaces its contents and redraws every row. Each bind sets the title, a lock indicator
 * for unpaid tracks, a click callback that passes the track back, the right margin and the tint.
 */
package com.jalvaren.baby_scope.ui.general

import com.jalvaren.baby_scope.R
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jalvaren.baby_scope.data.domain.Music
import com.jalvaren.baby_scope.databinding.MusicItemLayoutBinding
import com.jalvaren.baby_scope.extensions.dpToPx
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener

import java.util.ArrayList

import timber.log.Timber

class MusicsGeneralAdapter(
    inflater: LayoutInflater,
    private val type: TypeItemGeneral,
    private val onClick: (Music) -> Unit,
) :
    RecyclerView.Adapter<MusicsGeneralAdapter.TitleVH>() {
    /**
     * Held privately, unlike the affirmation adapter's list, so its contents change only through
     * update.
     */
    private val musics = ArrayList<Music>()

    inner class TitleVH(val binding: MusicItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: TitleVH, position: Int) {
        val music = musics[position]
        with(holder.binding) {
            affirmationText.text = music.name
            holder.itemView.setSafeOnClickListener { onClick(music) }
            blockedAffirmationIndicatorIv.visibility = if (music.isPaied) View.GONE else View.VISIBLE
            // The last row gets a 0 dp right margin and all others get 12 dp. The value is written
            // on every bind so a recycled holder never keeps the wrong one.
            val params = root.layoutParams as ViewGroup.MarginLayoutParams
            params.rightMargin =
                if (holder.layoutPosition == musics.size - 1) holder.itemView.context.dpToPx(0f).toInt()
                else holder.itemView.context.dpToPx(12f).toInt()
            root.layoutParams = params

            affirPicIv.setClipToOutline(true)
            affirmationText.text = music.name
            // Card style by the item type; other types get no tint
            val colorLabel: ColorStateList? = when (type) {
                TypeItemGeneral.MUSICS_WHITE_NOISE -> {
                    Glide
                        .with(holder.itemView)
                        .load(music.imageUrl)
                        .dontTransform()
                        .placeholder(R.drawable.placeholder_music_3)
                        .into(affirPicIv)
                    ColorStateList.valueOf(Color.parseColor("#E2C7D8"))
                }

                TypeItemGeneral.MUSICS_RELAX -> {
                    Glide
                        .with(holder.itemView)
                        .load(music.imageUrl)
                        .dontTransform()
                        .placeholder(R.drawable.placeholder_music_4)
                        .into(affirPicIv)
                    ColorStateList.valueOf(Color.parseColor("#A2D4B4"))
                }

                TypeItemGeneral.MUSICS_INSIDE -> {
                    Glide
                        .with(holder.itemView)
                        .load(music.imageUrl)
                        .dontTransform()
                        .placeholder(R.drawable.placeholder_music_2)
                        .into(affirPicIv)
                    ColorStateList.valueOf(Color.parseColor("#F5C4C4"))
                }

                else -> null
            }
            // A null value removes any background tint, leaving the card and image untinted for
            // other types.
            holder.itemView.backgroundTintList = colorLabel
            affirPicIv.backgroundTintList = colorLabel

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TitleVH =
        MusicItemLayoutBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false).let { TitleVH(it) }

    override fun getItemCount(): Int = musics.size

    /**
     * Copies the given elements into the internal list, so later changes to the caller's list are
     * not seen until update runs again. notifyDataSetChanged rebinds all rows because no per-item
     * difference is computed. The debug log records only the new size.
     */
    fun update(list: List<Music>) {
        Timber.d("testValue: %s", list.size.toString())
        musics.clear()
        musics.addAll(list)
        notifyDataSetChanged()
    }

}
