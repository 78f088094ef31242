/*
 * Runs one of several unrelated actions chosen by kind, reading its inputs from first, second and
 * the invoke argument, with count taking a different meaning in each branch. Kind 0 prunes map
 * entries whose stored value differs from count and notifies an owner. Kind 1 copies a looked-up
 * node into an accessor. Kinds 2 and 3 place a layout at a computed offset. Kind 4 maps query rows
 * to ImportantLocation objects, and every other kind updates one User row.
 */
package app.db

import com.selnenix.app.data.model.ImportantLocation
import app.db.g0_2
import app.db.v_2
import app.db.z1_2
import app.db.z_2
import f5.i_2
import j5.d_2
import l0.m1_2
import l0.n0_2
import l0.p1_2
import n2.a1_2
import n2.z0_2
import nc.u_2
import r.c0_2
import app.db.queries.b1_2
import w5.h_2
import w9.f_2

/**
 * kind picks the branch in invoke; first, second and the argument must have the types that branch
 * casts to, or invoke throws ClassCastException.
 */
internal class DatabaseQueryBlock(
    val count: Int,
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Builds a kind 2 block, so the layout branch gets spec as first, layout as second and value
     * as count.
     */
    constructor(spec: p1_2, layout: a1_2, value: Int) : this(value, spec, layout, 2)

    override fun invoke(scope: Any?): Any? {
        when (kind) {
            0 -> {
                val owner = first as z1_2
                val cache = second as c0_2
                val search = scope as v_2
                // Pruning happens only when owner.e equals count, cache is equal to owner.f and
                // the argument is a z_2; otherwise Unit is returned with nothing changed.
                if (owner.e == count) {
                    if (cache == owner.f) {
                        if (search is z_2) {
                            val target = search as z_2
                            // Walk the occupied slots of the hash map and drop entries whose value differs from count
                            val metadata = cache.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var groupIndex = 0
                                while (true) {
                                    var word = metadata[groupIndex]
                                    // A group of eight control bytes is skipped when this mask
                                    // test equals the constant; otherwise each byte below 128
                                    // marks a slot to inspect.
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Groups before the last scan 8 slots; at groupIndex ==
                                        // lastIndex the inverted difference is -1, ushr 31 gives
                                        // 1, so 7 are scanned and the loop ends. With metadata
                                        // size 3, lastIndex is 1: group 0 scans 8, group 1 scans
                                        // 7.
                                        val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            if ((word and 0xffL) < 128L) {
                                                // Group 1, slot 3 maps to index 11 in the parallel
                                                // key array b and value array c.
                                                val index = (groupIndex shl 3) + slot
                                                val key = cache.b[index]
                                                val remove = cache.c[index] != count
                                                if (remove) {
                                                    val set = target.r
                                                    f_2.A(set, key, owner)
                                                    if (key is g0_2) {
                                                        val item = key as g0_2
                                                        // f_2.B runs with target.u only when set.c reports
                                                        // the item absent after f_2.A has run.
                                                        val containsItem = set.c(item)
                                                        if (!containsItem) {
                                                            f_2.B(target.u, item)
                                                        }
                                                        val callback = owner.g
                                                        if (callback != null) {
                                                            callback.k(key)
                                                        }
                                                    }
                                                }
                                                // The slot is released only after f_2.A and the
                                                // callback have received its key.
                                                if (remove) {
                                                    cache.g(index)
                                                }
                                            }
                                            // Shifting by 8 moves the next slot's control byte
                                            // into the low byte tested above.
                                            word = word shr 8
                                        }
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break
                                    }
                                    groupIndex++
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            1 -> {
                // count selects the entry read from generator.e(); d is set only when j(count)
                // holds and is never cleared here.
                val generator = first as xd.a_2
                val value = second as String
                val slot = scope as i_2
                val accessor = slot.a
                val space = generator.e()
                val reading = space.i(count)
                val result = reading.c()
                val node = d_2.a(reading, u_2.l)
                if (node != null) {
                    accessor.e = node
                    accessor.b = result
                    if (generator.e().j(count)) {
                        accessor.d = true
                    }
                    return Unit
                }
                // With no node, a message built from value, the reading and generator.e().a() goes
                // to okio.a_2.h, and null is returned instead of Unit.
                okio.a_2.h(d_2.e(value, reading.a(), generator.e().a(), "{}"))
                return null
            }
            2 -> {
                val config = first as p1_2
                val layout = second as a1_2
                val measure = scope as z0_2
                val gravity = config.b
                val frame = config.a
                val padding = config.c
                // config.d is invoked on every call; a null result passes null to n0_2.h.
                val offset = config.d.invoke()
                val existing = offset as m1_2?
                val width = n0_2.h(measure, gravity, padding, existing?.a, false, layout.l)
                frame.a(y.s0_2.Vertical, width, count, layout.m)
                // Places the layout at x 0 and y equal to the rounded negation of frame.a.e();
                // 12.6 gives Math.round(-12.6) = -13.
                z0_2.p(measure, layout, 0, Math.round(-frame.a.e()))
                return Unit
            }
            3 -> {
                val generator = first as b1_2
                val layout = second as a1_2
                val measure = scope as z0_2
                // Clamped to 0..count: with count 100, 150 becomes 100 and -20 becomes 0.
                val offset = generator.l.a.e().coerceAtLeast(0).coerceAtMost(count)
                var result = -offset
                var targetX = result
                val value = generator.m
                // When m is true the layout shifts up by the offset with x 0; otherwise it shifts
                // left with y 0.
                if (value) {
                    targetX = 0
                }
                var targetY = result
                if (!value) {
                    targetY = 0
                }
                // measure.l is true only for the q placement call.
                measure.l = true
                z0_2.q(measure, layout, targetX, targetY)
                measure.l = false
                return Unit
            }
            4 -> {
                val query = first as String
                val id = count.toLong()
                val tags = second as List<*>
                val string = scope as b6.a_2
                val sql = string.M(query)
                try {
                    sql.a(1, id)
                    // Tags bind to placeholders 2, 3, … in list order after the id: tags [7, 9]
                    // give 1 = id, 2 = 7, 3 = 9. Each tag must be a Number and is truncated
                    // through Int.
                    var targetIndex = 2
                    val iterator = tags.iterator()
                    while (iterator.hasNext()) {
                        val nextId = iterator.next() as Number
                        sql.a(targetIndex, nextId.toInt().toLong())
                        targetIndex++
                    }
                    // Column positions are resolved by name once, before the row loop.
                    val len = h_2.j(sql, "id")
                    val content = h_2.j(sql, "appwriteId")
                    val slice = h_2.j(sql, "name")
                    val parent = h_2.j(sql, "address")
                    val style = h_2.j(sql, "coordinates")
                    val flag = h_2.j(sql, "countryId")
                    val value = h_2.j(sql, "relevantStage")
                    val locations = ArrayList<ImportantLocation>()
                    while (sql.H()) {
                        val limit = sql.getLong(len).toInt()
                        // Only appwriteId is checked for SQL NULL; the other text columns are read
                        // with D directly.
                        val result = if (sql.isNull(content)) null else sql.D(content)
                        val read = sql.D(slice)
                        val rest = sql.D(parent)
                        val coords = sql.D(style)
                        val countryId = sql.getLong(flag).toInt()
                        val offset2 = sql.D(value)
                        locations.add(ImportantLocation(limit, result, read, rest, coords, countryId, offset2))
                    }
                    return locations
                } finally {
                    sql.close()
                }
            }
            else -> {
                // Any kind outside 0 to 4, including negatives, runs this update, storing count as
                // partnerActionsThisMonth for the row matching appwriteId.
                val date = first as String
                val appwriteId = second as String
                val string = scope as b6.a_2
                val stmt = string.M("UPDATE User SET lastPartnerActionDate = ?, partnerActionsThisMonth = ? WHERE appwriteId = ?")
                try {
                    stmt.s(1, date)
                    stmt.a(2, count.toLong())
                    stmt.s(3, appwriteId)
                    // H steps the statement once to execute the update; its result is ignored.
                    stmt.H()
                } finally {
                    stmt.close()
                }
                return Unit
            }
        }
    }
}
