/*
 * Runs a spoken affirmation task. A button starts Android speech recognition once record-audio
 * permission is granted, and every word in partial or final results is matched against a fixed
 * lyric. Matched words collect in a set that lasts for the fragment's life and are shown in bold.
 * When every lyric word is in the set, the collect button is enabled. The recognizer is recreated
 * on each start and destroyed with the view.
 */
@file:Suppress("DEPRECATION_ERROR") // toLowerCase(Locale): an error since Kotlin 2.1, same result as lowercase(Locale)

package com.jalvaren.baby_scope.ui.quests

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.databinding.QuestAffirmationItemBinding
import java.util.Locale

class QuestAffirmationFragment : Fragment(R.layout.quest_affirmation_item) {

    private lateinit var speechRecognizer: SpeechRecognizer
    private lateinit var binding: QuestAffirmationItemBinding
    /**
     * Request code matched in onRequestPermissionsResult; results for any other code are ignored
     * there.
     */
    val REQUEST_RECORD_AUDIO_PERMISSION = 200

    /**
     * Split on single spaces only, so punctuation stays on tokens and is stripped again at every
     * comparison.
     */
    val lyrics = "Моя беременность проходит легко и естественно. Я буду хорошей мамой.".split(" ")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = QuestAffirmationItemBinding.bind(view)
        binding.startRecording.setOnClickListener{
            val permissionCheck = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO_PERMISSION)
            } else {
                startListening()
                binding.startRecording.setVisibility(View.GONE)
            }
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_RECORD_AUDIO_PERMISSION) {
            // An empty grantResults from a cancelled request, or a denial, starts nothing and
            // leaves the button visible for another try.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Разрешение получено, можно начинать запись
                binding.startRecording.setVisibility(View.GONE)
                startListening()
            }
        }
    }

    override fun onDestroyView() {
        // The recognizer exists only once listening has started, so the guard avoids reading an
        // uninitialized lateinit.
        if (::speechRecognizer.isInitialized) speechRecognizer.destroy()
        super.onDestroyView()
    }

    private fun startListening() {
        // A new recognizer is created on every start, after the previous one is destroyed.
        if (::speechRecognizer.isInitialized) speechRecognizer.destroy()
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())

        val recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
            // Partial results make onPartialResults deliver words while the user is still
            // speaking, so bolding follows along before the final result.
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true) // включаем промежуточные результаты
        }
        speechRecognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {}
            override fun onBeginningOfSpeech() {}
            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onEndOfSpeech() {
                // Showing the button again lets the user start a new session, which destroys and
                // recreates the recognizer.
                binding.startRecording.visibility = View.VISIBLE
            }
            override fun onError(error: Int) {
                binding.startRecording.visibility = View.VISIBLE
            }
            override fun onResults(results: Bundle?) {
                // Every alternative hypothesis is split and checked, so a word counts if it
                // appears in any of them.
                val matches = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                matches?.forEach { match ->
                    match.split(" ").forEach {
                        onWordRecognized(it)
                    }
                }
            }
            override fun onPartialResults(partialResults: Bundle?) {
                // Partial and final results may repeat the same words, and the set makes repeats
                // harmless.
                val matches = partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                matches?.forEach { match ->
                    match.split(" ").forEach {
                        onWordRecognized(it)
                    }
                }
            }
            override fun onEvent(eventType: Int, params: Bundle?) {}
        })
        speechRecognizer.startListening(recognizerIntent)
    }

    /**
     * Holds matched words in their spoken case and lowercases them at each comparison. The set is
     * never cleared, so progress carries over between listening sessions.
     */
    private val recognizedWords = mutableSetOf<String>()
    private fun onWordRecognized(word: String) {
        Log.d("AAA", "Word recognized: $word")
        // Example: "легко," with a trailing space becomes "легко". An empty token produced by
        // doubled spaces matches no lyric and is ignored.
        val cleanedWord = word.trim().replace("[,!.?]".toRegex(), "")
        val nonRecognizedWordsList = lyrics
        var isWordInLyrics = false
        if (nonRecognizedWordsList.isNotEmpty()) {
            for (i in nonRecognizedWordsList) {
                val currentWord = i.replace("[,!.?]".toRegex(), "")
                // Case-insensitive match; the first hit is stored and the scan stops.
                if (currentWord.equals(cleanedWord, ignoreCase = true)) {
                    recognizedWords.add(cleanedWord)
                    isWordInLyrics = true
                    break
                }
            }
        }
        // Слова, которых нет в тексте, ничего не меняют
        if (!isWordInLyrics) return
        // The current text is read back as plain text, so tags from the previous pass are gone and
        // no word is wrapped twice. Every token whose stripped, lowercased form has been
        // recognized gets bold tags.
        val formattedLyrics = binding.taskNameTextView.text.toString().split(' ').joinToString(separator = " ") {
            if (it.replace("[,!.?]".toRegex(), "").toLowerCase(Locale.ROOT) in
                recognizedWords.map{ word -> word.toLowerCase(Locale.ROOT) }) {
                "<b>$it</b>"
            } else it
        }
        // Legacy HTML mode turns the b tags into bold spans.
        val spanned = HtmlCompat.fromHtml(formattedLyrics, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.taskNameTextView.text = spanned
        // The check returns at the first lyric word not yet recognized. With the ten distinct
        // words here, nine heard words return early and the tenth enables the collect button,
        // which nothing here disables again.
        if (lyrics.isNotEmpty()) {
            for (i in this.lyrics) {
                val currentWord = i.replace("[,!.?]".toRegex(), "").toLowerCase(Locale.ROOT)
                if (!recognizedWords.map{ word -> word.toLowerCase(Locale.ROOT) }.contains(currentWord)) {
                    return
                }
            }
        }
        binding.collectBtn.setEnabled(true)
    }
}
