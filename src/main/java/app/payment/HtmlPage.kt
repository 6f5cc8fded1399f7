/*
 * Holds one parsed jsoup Document as an immutable value.
 */
package app.payment

import org.jsoup.nodes.Document

data class HtmlPage(
    val content: Document
)
