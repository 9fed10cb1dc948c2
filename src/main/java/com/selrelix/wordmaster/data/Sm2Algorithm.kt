/*
 * Returns a new review state computed from a grade, working on a copy so the fields of the passed
 * state stay unchanged.
 */
package com.selrelix.wordmaster.data

import com.selrelix.wordmaster.data.entity.ReviewState

/**
 * Spaced-repetition scheduler (SM-2 style).
 * grade 0 resets the card; higher grades grow the interval.
 */
object Sm2Algorithm {
    private const val DAY_MS = 86_400_000L

    fun grade(state: ReviewState, grade: Int, now: Long = System.currentTimeMillis()): ReviewState {
        val s = state.copy()
        when (grade) {
            0 -> { // Forgot
                s.repetitions = 0
                s.interval = 0
                s.lapses += 1
                // The ease factor never drops below 1.3, whatever the grade.
                s.easeFactor = (s.easeFactor - 0.2).coerceAtLeast(1.3)
                s.dueAt = now + 10 * 60_000L
                s.status = 1
            }
            else -> {
                // Grade 1 lowers ease by 0.015, grade 2 keeps it, and any higher grade raises it
                // by 0.02; for example, 2.5 with grade 3 becomes 2.52.
                val factor = when (grade) { 1 -> 0.85; 2 -> 1.0; else -> 1.2 }
                s.easeFactor = (s.easeFactor + (factor - 1.0) * 0.1).coerceAtLeast(1.3)
                s.repetitions += 1
                // Third and later successes multiply the previous interval by the new ease and
                // truncate: 3 days at ease 2.52 gives 7 days.
                s.interval = when (s.repetitions) {
                    1 -> 1
                    2 -> 3
                    else -> (s.interval * s.easeFactor).toInt().coerceAtLeast(1)
                }
                s.dueAt = now + s.interval * DAY_MS
                // Status 2 needs five successes in a row, since a grade 0 resets the count.
                s.status = if (s.repetitions >= 5) 2 else 1
            }
        }
        return s
    }
}
