package com.facebook.appevents

import app.ui.search.SearchMenuController

/**
 * A posted step that shows a query in a screen's search box: the search screen's restored query
 * (kind 19), set as text without submitting it again.
 */
class SetQueryRunnable(private val kind: Int, private val target: Any, private val query: String) : Runnable {
    override fun run() {
        when (kind) {
            19 -> (target as SearchMenuController).searchView?.setQuery(query, false)
            else -> throw IllegalStateException("No query step for kind $kind")
        }
    }
}
