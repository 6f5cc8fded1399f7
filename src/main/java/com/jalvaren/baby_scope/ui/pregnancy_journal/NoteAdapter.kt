/*
 * Shows pregnancy journal notes in a RecyclerView, one item_note row per entry of notes.
 * onCreateViewHolder inflates the row, and the holder looks up its four views once.
 * onBindViewHolder then copies the note's title, date and description into those views and picks
 * an icon from the category id. notes must be set before the list is laid out, since getItemCount
 * and binding both read it.
 */
package com.jalvaren.baby_scope.ui.pregnancy_journal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.diary.PregnancyNoteResponse
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener

class NoteAdapter() : RecyclerView.Adapter<NoteAdapter.NoteViewHolder>() {

    /**
     * Not initialised here, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notes: List<PregnancyNoteResponse>

    // Методы для создания ViewHolder, связывания данных и т.д.
    class NoteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textViewNoteTitle: TextView = view.findViewById(R.id.textViewNoteTitle)
        val textViewNoteDate: TextView = view.findViewById(R.id.textViewNoteDate)
        val textViewNoteDescription: TextView = view.findViewById(R.id.textViewNoteDescription)
        val imageViewIcon: ImageView = view.findViewById(R.id.imageViewIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_note, parent, false)
        return NoteViewHolder(view)
    }

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val note = notes[position]
        holder.textViewNoteTitle.text = note.title
        holder.textViewNoteDate.text = note.date
        holder.textViewNoteDescription.text = note.description
        // Categories 1 to 4 each get their own icon; any other id, such as 0 or 7, falls back to
        // the same icon as category 1.
        when (note.idCategory) {
            1 -> holder.imageViewIcon.setImageResource(R.drawable.pink)
            2 -> holder.imageViewIcon.setImageResource(R.drawable.medicbook)
            3 -> holder.imageViewIcon.setImageResource(R.drawable.pred)
            4 -> holder.imageViewIcon.setImageResource(R.drawable.questbook)
            else -> holder.imageViewIcon.setImageResource(R.drawable.pink)
        }
        holder.itemView.setSafeOnClickListener { }
    }

    override fun getItemCount(): Int = notes.size
}
