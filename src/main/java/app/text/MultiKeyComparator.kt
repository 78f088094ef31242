/*
 * Orders values of several unrelated kinds behind one comparator, with caseIndex fixed at
 * construction. Each call casts both arguments to the case's type, so mixing kinds throws
 * ClassCastException. The view cases read bounds and a sign from shared state in
 * InterviewQuestion2.
 */
package app.text

import android.view.View
import app.db.KeyedEntry
import app.interview.InterviewQuestion2
import app.model.IndexedItem
import app.model.NamedItem
import app.view.ScrollJob
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import java.io.File

/**
 * Comparator whose ordering is chosen by [caseIndex] (0..8, anything else compares
 * byte arrays). Each case casts both arguments to its own element type (Pair, File,
 * KeyedEntry, NamedItem, IndexedItem, ScrollJob, View, ByteArray).
 */
class MultiKeyComparator(val caseIndex: Int) : Comparator<Any?>
{
    override fun compare(first: Any?, second: Any?): Int
    {
        return when (this.caseIndex)
        {
            // This orders pairs by their span, smaller first. For (2,5) against (1,6) the result
            // is 3 - 5 = -2.
            0 ->
            {
                // Pairs ordered by the span second - first
                val a = first as Pair<*, *>
                val b = second as Pair<*, *>
                (a.second as Number).toInt() - (a.first as Number).toInt() -
                        ((b.second as Number).toInt() - (b.first as Number).toInt())
            }
            // Cases 1 and 2 return the result of a static call on CrashlyticsReportPersistence
            // unchanged.
            1 ->
            {
                val a = first as File
                val b = second as File
                CrashlyticsReportPersistence.d(a, b)
            }
            2 ->
            {
                val a = first as File
                val b = second as File
                CrashlyticsReportPersistence.c(a, b)
            }
            3 ->
            {
                // compareValues puts a null key before any non-null key.
                val a = first as KeyedEntry
                val b = second as KeyedEntry
                /*
             * Compares two keyed entries based on their keys.
             */
                compareValues(a.key, b.key)
            }
            4 ->
            {
                // Descending by sort key
                val a = first as NamedItem
                val b = second as NamedItem
                // Swapping the arguments sorts in descending order, so null sort keys go last.
                compareValues(b.sortKey, a.sortKey)
            }
            5 ->
            {
                val a = first as IndexedItem
                val b = second as IndexedItem
                compareValues(a.index, b.index)
            }
            6 ->
            {
                val a = first as ScrollJob
                val b = second as ScrollJob
                /*
     * Comparator for sorting ScrollJob objects
     * first by offsetY, then by key
     */
                val aY = a.layout.params.offsetY
                val bY = b.layout.params.offsetY
                if (aY == bY) compareValues(a.key(), b.key()) else aY.compareTo(bY)
            }
            7 ->
            {
                // VerticalRectComparator
                val a = first as View
                val b = second as View
                // The identity check returns 0 before any lookup. Otherwise viewBounds must hold
                // both views, or !! throws.
                if (a === b) 0 else
                {
                    val rectA = InterviewQuestion2.viewBounds[a]!!
                    val rectB = InterviewQuestion2.viewBounds[b]!!
                    // Ordering is by top, then bottom, ascending. With tops of 10 and bottoms of
                    // 50 and 40, the result is 10, so the second view sorts first.
                    if (rectA.top == rectB.top)
                    {
                        rectA.bottom - rectB.bottom
                    }
                    else
                    {
                        rectA.top - rectB.top
                    }
                }
            }
            8 ->
            {
                // HorizontalRectComparator
                val a = first as View
                val b = second as View
                if (a === b) 0 else
                {
                    // Ordering is by left, then right, each difference multiplied by
                    // horizontalSign. A negative sign reverses the order.
                    val rectA = InterviewQuestion2.viewBounds[a]!!
                    val rectB = InterviewQuestion2.viewBounds[b]!!
                    if (rectA.left == rectB.left)
                    {
                        (rectA.right - rectB.right) * InterviewQuestion2.horizontalSign
                    }
                    else
                    {
                        InterviewQuestion2.horizontalSign * (rectA.left - rectB.left)
                    }
                }
            }
            else ->
            {
                // byte[] lexicographic, shorter arrays first
                val a = first as ByteArray
                val b = second as ByteArray
                // Length decides first, so [9] sorts before [0, 0]. Equal lengths compare signed
                // bytes, so 127 against -1 gives 128, and 127 sorts after -1.
                if (a.size != b.size)
                {
                    return a.size - b.size
                }
                for (i in a.indices)
                {
                    if (a[i] != b[i])
                    {
                        return a[i] - b[i]
                    }
                }
                0
            }
        }
    }
}
