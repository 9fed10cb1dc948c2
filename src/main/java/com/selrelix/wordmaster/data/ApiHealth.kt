package com.selrelix.wordmaster.data

/** Tracks whether the last successful API call had to use the fallback endpoint. */
object ApiHealth {
    @Volatile
    var primaryDown: Boolean = false
}
