/*
 * Wraps the adapter's card callbacks in one (Any) -> Any function whose behaviour depends on the
 * action code. Most codes ignore the value, report an analytics event through YandexMetrica, and
 * then either close the quest card or open the general content screen through adapter.listener.
 */
package com.jalvaren.baby_scope.ui.names_general.names

import com.yandex.metrica.YandexMetrica
import java.util.Locale

// action selects the handler; action 6 formats a word and returns it, the others return Unit
class CardStackAdapterViewHolderActionHandler(
    private val adapter: CardStackAdapter,
    private val action: Int
) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        when (action) {
            0 -> {
                adapter.listener.closeCardQuest()
                YandexMetrica.reportEvent("СardStackAdapter: клик крестик примета")
            }

            1 -> {
                adapter.listener.closeCardQuest()
                YandexMetrica.reportEvent("СardStackAdapter: клик крестик аффирмация")
            }

            2 -> {
                YandexMetrica.reportEvent("СardStackAdapter: клик на письмо")
                adapter.listener.goToGeneralContentFragment()
            }

            3 -> {
                YandexMetrica.reportEvent("СardStackAdapter: клик на черты музыка")
                adapter.listener.goToGeneralContentFragment()
            }

            // Codes 4 and 5 report the same event and do the same thing.
            4, 5 -> {
                YandexMetrica.reportEvent("СardStackAdapter: клик гороскоп")
                adapter.listener.goToGeneralContentFragment()
            }

            6 -> {
                // The cast throws ClassCastException when action 6 is invoked with anything but a
                // String.
                val word = value as String
                // Highlight the word when its Cyrillic letters match a highlighted word
                val cleaned = Regex("[^\u0410-\u042f\u0430-\u044f]").replace(word, "")
                    .lowercase(Locale.getDefault())
                // The regex keeps only А–Я and а–я, so the lookup drops punctuation, digits, Latin
                // letters and ё. For example, "Мира," becomes "мира", and if highlightedWords
                // holds "мира", the original "Мира," is wrapped in bold grey HTML.
                return if (adapter.highlightedWords.contains(cleaned)) {
                    "<b><font color='#555555'>$word</font></b>"
                } else {
                    word
                }
            }

            7 -> {
                YandexMetrica.reportEvent("СardStackAdapter: клик на рекомендации")
                adapter.listener.goToGeneralContentFragment()
            }

            8 -> {
                adapter.listener.closeCardQuest()
                YandexMetrica.reportEvent("СardStackAdapter: клик крестик музыка")
            }

            else -> {
                // Any unlisted code, including negatives and values above 8, ends up here and
                // closes the quest card.
                YandexMetrica.reportEvent("СardStackAdapter: клик крестик письмо")
                adapter.listener.closeCardQuest()
            }
        }
        // Reached by every code except 6, which returns its String above.
        return Unit
    }


}
