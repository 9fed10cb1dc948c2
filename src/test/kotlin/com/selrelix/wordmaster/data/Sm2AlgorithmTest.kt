package com.selrelix.wordmaster.data

import com.selrelix.wordmaster.TestSupport.closeDb
import com.selrelix.wordmaster.data.entity.ReviewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class Sm2AlgorithmTest {
    @After fun tearDown() = closeDb()

    private val now = 1_000_000L
    private val day = 86_400_000L

    /** Good, good, easy, hard, good: intervals 1, 3, then previous × ease cut down; the fifth success masters the word. */
    @Test
    fun successfulGradesGrowTheIntervalAndMasterTheWordAtFiveRepetitions() {
        var s = ReviewState(wordId = 1)
        val seen = listOf(2, 2, 3, 1, 2).map { g ->
            s = Sm2Algorithm.grade(s, g, now); Triple(s.interval, s.status, s.dueAt - now)
        }
        // 3 × 2.52 = 7.56 -> 7; 7 × 2.505 = 17.5 -> 17; 17 × 2.505 = 42.6 -> 42
        assertEquals(listOf(1, 3, 7, 17, 42), seen.map { it.first })
        assertEquals(listOf(1, 1, 1, 1, 2), seen.map { it.second })
        assertEquals(seen.map { it.first * day }, seen.map { it.third })
        assertEquals(2.505, s.easeFactor, 1e-9)
        assertEquals(5, s.repetitions)
        // Hard at the floor stays at 1.3.
        assertEquals(1.3, Sm2Algorithm.grade(s.copy(easeFactor = 1.3), 1, now).easeFactor, 1e-9)
    }

    /** Grade 0 resets a mastered card: a lapse, ease -0.2 (not below 1.3), due in ten minutes, and the next success starts over at one day. */
    @Test
    fun forgettingResetsTheCardWithALapseAndATenMinuteDue() {
        val mastered = ReviewState(wordId = 1, easeFactor = 2.5, interval = 42, repetitions = 5, status = 2)
        val s = Sm2Algorithm.grade(mastered, 0, now)
        assertEquals(listOf(0, 0, 1, 1), listOf(s.repetitions, s.interval, s.lapses, s.status))
        assertEquals(now + 10 * 60_000L, s.dueAt)
        assertEquals(2.3, s.easeFactor, 1e-9)
        assertEquals(5, mastered.repetitions)
        assertEquals(1.3, Sm2Algorithm.grade(mastered.copy(easeFactor = 1.4), 0, now).easeFactor, 1e-9)
        assertEquals(1, Sm2Algorithm.grade(s, 2, now).interval)
    }
}
