/*
 * Walks the metadata words of a hash table in order and hands the element of each full slot to a
 * sequence scope, one per step, as a hand-written suspend state machine. kind picks the source: 0
 * reads SetWrapper.set, 1 and 2 read r.g_2.m, and 3 reads o1_2.m. Kind 1 yields a j1.a_2 built
 * from the b and c arrays at the slot instead of a single element. create copies kind and captured
 * into a fresh instance and stores the scope, and invoke always goes through create, so each
 * invoke starts at resumeState 0. Before each suspension the loop position is saved in the fields,
 * and the next invokeSuspend call with resumeState 1 continues from the byte after it.
 */
package scan

import ad.p_2
import id.l_2
import mc.z_2
import n2.o1_2
import r.i0_2
import r.j0_2

// Suspend lambda that yields every occupied slot of a scatter table; [kind] picks the source and what is yielded.
class ControlScanLambda(@JvmField val kind: Int, @JvmField val captured: Any?, completion: qc.c_2?) : sc.h_2(2, completion), p_2
{
    // Metadata words of the table being walked; read back with !! only on resume, which comes
    // after the first yield has stored them.
    @JvmField
    var ctrlBytes: LongArray? = null

    // Index of the last metadata word the walk visits, metadata.size - 2; for a 3-word array it is
    // 1.
    @JvmField
    var maxIndex = 0

    // Holds the index of the current metadata word, not of a byte; the slot index is this value
    // times 8 plus slotIndex.
    @JvmField
    var byteIndex = 0

    // Number of slots read from the current word: 8, or 7 for the last word.
    @JvmField
    var groupSize = 0

    // Position, 0 to 7, of the slot just yielded within its word.
    @JvmField
    var slotIndex = 0

    // The current word shifted right so that its low byte belongs to the slot just yielded.
    @JvmField
    var pendingBits = 0L

    // 0 before the first step and 1 after a yield; any other value makes invokeSuspend return
    // null.
    @JvmField
    var resumeState = 0

    // Sequence scope passed to create; each yield hands it one element.
    @JvmField
    var scope: Any? = null

    // Element array saved for resume; for kind 1 it holds the r.g_2 wrapper instead, whose m
    // arrays are read again at each yield.
    @JvmField
    var slotArray: Any? = null

    // Each kind casts captured to its own type, so a captured value of the wrong type fails here
    // with ClassCastException rather than later during the walk.
    override fun create(value: Any?, completion: qc.c_2): qc.c_2
    {
        when (kind) {
            0 -> {
                val lambda = ControlScanLambda(0, captured as SetWrapper, completion)
                lambda.scope = value
                return lambda
            }
            1 -> {
                val lambda = ControlScanLambda(1, captured as r.g_2, completion)
                lambda.scope = value
                return lambda
            }
            2 -> {
                val lambda = ControlScanLambda(2, captured as r.g_2, completion)
                lambda.scope = value
                return lambda
            }
            else -> {
                val lambda = ControlScanLambda(3, captured as o1_2, completion)
                lambda.scope = value
                return lambda
            }
        }
    }

    // All four branches do the same thing; value must be an l_2 and completion a qc.c_2, and a new
    // instance is created on every call.
    override fun invoke(value: Any?, completion: Any?): Any?
    {
        val kind = this.kind
        val sequence = value as l_2
        val continuation = completion as qc.c_2
        return when (kind) {
            0 -> (create(sequence, continuation) as ControlScanLambda).invokeSuspend(z_2.a)
            1 -> (create(sequence, continuation) as ControlScanLambda).invokeSuspend(z_2.a)
            2 -> (create(sequence, continuation) as ControlScanLambda).invokeSuspend(z_2.a)
            else -> (create(sequence, continuation) as ControlScanLambda).invokeSuspend(z_2.a)
        }
    }

    // Each metadata word holds eight slot bytes; a byte below 0x80 marks a full slot.
    // The last word of the metadata is only partly used, so it is read with fewer slots.
    public override fun invokeSuspend(result: Any?): Any?
    {
        // The four branches share one walk and differ only in where the metadata and elements come
        // from and in what is yielded.
        when (this.kind) {
            0 -> {
                val state = resumeState
                var slot = 0
                var slotCount = 0
                var word = 0L
                var groupIndex: Int
                val lastGroup: Int
                val metadata: LongArray
                val elements: Array<*>
                val sequence: l_2
                var scanGroups: Boolean
                // A nonzero state means resume after a yield, and the saved fields restore the
                // exact word, the shifted bits and the slot.
                if (state != 0) {
                    if (state != 1) {
                        // Only states 0 and 1 are valid; for any other value the message is passed
                        // to okio.a_2.t and null is returned.
                        okio.a_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slot = slotIndex
                    slotCount = groupSize
                    word = pendingBits
                    groupIndex = byteIndex
                    lastGroup = maxIndex
                    metadata = ctrlBytes!!
                    elements = slotArray as Array<*>
                    sequence = scope as l_2
                    mc.a_2.e(result)
                    scanGroups = false
                    // Move on to the next full slot of the current group.
                    while (true) {
                        // Shifting first drops the byte just yielded; with slot 5 of 8, slot
                        // becomes 6 and the next byte is tested.
                        word = word shr 8
                        if (++slot >= slotCount) {
                            // Only a full 8-slot word that is not the last moves on to the next
                            // word and rescans it; running off the last word ends the walk with
                            // z_2.a.
                            if (slotCount == 8 && groupIndex != lastGroup) {
                                groupIndex++
                                scanGroups = true
                                break
                            }
                            return z_2.a
                        }
                        if ((0xffL and word) < 128L)
                            break
                    }
                } else {
                    mc.a_2.e(result)
                    sequence = scope as l_2
                    val set: j0_2 = (captured as SetWrapper).set
                    elements = set.b
                    metadata = set.a
                    // At least two words are needed: a size-1 array gives -1 and the walk ends at
                    // once with nothing yielded.
                    lastGroup = metadata.size - 2
                    if (lastGroup < 0)
                        return z_2.a
                    groupIndex = 0
                    scanGroups = true
                }
                if (scanGroups) {
                    groups@ while (true) {
                        word = metadata[groupIndex]
                        // Groups that hold no full slot are skipped.
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            slot = 0
                            // Worked: groupIndex 0 with lastGroup 2 gives (-2).inv() = 1 and ushr
                            // 31 = 0, so 8 slots; groupIndex 2 gives (0).inv() = -1 and ushr 31 =
                            // 1, so 7.
                            slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                            // The first byte below 128 stops both loops, leaving word and slot
                            // pointing at that slot.
                            while (slot < slotCount) {
                                if ((0xffL and word) < 128L)
                                    break@groups
                                word = word shr 8
                                slot++
                            }
                            // A 7-slot last word with no full slot ends the walk here.
                            if (slotCount != 8)
                                return z_2.a
                        }
                        // Reached after a skipped word or an 8-slot word with no full slot; once
                        // the last word is done the walk ends.
                        if (groupIndex == lastGroup)
                            return z_2.a
                        groupIndex++
                    }
                }
                // Worked: word 2, slot 5 gives index (2 shl 3) + 5 = 21.
                val element = elements[(groupIndex shl 3) + slot]
                // Every local is written back before suspending so that the resume branch can
                // rebuild the walk state exactly.
                scope = sequence
                slotArray = elements
                ctrlBytes = metadata
                maxIndex = lastGroup
                byteIndex = groupIndex
                pendingBits = word
                groupSize = slotCount
                slotIndex = slot
                resumeState = 1
                // The element goes to sequence.a with this as continuation and COROUTINE_SUSPENDED
                // is returned; the next invokeSuspend call then finds resumeState 1.
                sequence.a(element, this)
                return rc.a_2.COROUTINE_SUSPENDED
            }
            1 -> {
                val state = resumeState
                var slot = 0
                var slotCount = 0
                var word = 0L
                var groupIndex: Int
                val lastGroup: Int
                val metadata: LongArray
                val wrapper: r.g_2
                val sequence: l_2
                var scanGroups: Boolean
                if (state != 0) {
                    if (state != 1) {
                        okio.a_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slot = slotIndex
                    slotCount = groupSize
                    word = pendingBits
                    groupIndex = byteIndex
                    lastGroup = maxIndex
                    metadata = ctrlBytes!!
                    // Kind 1 saves the wrapper rather than an array, so each yield reads wrapper.m
                    // again.
                    wrapper = slotArray as r.g_2
                    sequence = scope as l_2
                    mc.a_2.e(result)
                    scanGroups = false
                    // Move on to the next full slot of the current group.
                    while (true) {
                        word = word shr 8
                        if (++slot >= slotCount) {
                            if (slotCount == 8 && groupIndex != lastGroup) {
                                groupIndex++
                                scanGroups = true
                                break
                            }
                            return z_2.a
                        }
                        if ((0xffL and word) < 128L)
                            break
                    }
                } else {
                    mc.a_2.e(result)
                    sequence = scope as l_2
                    wrapper = captured as r.g_2
                    // Only the metadata is taken up front; the b and c arrays are read at the slot
                    // index when yielding.
                    metadata = wrapper.m.a
                    lastGroup = metadata.size - 2
                    if (lastGroup < 0)
                        return z_2.a
                    groupIndex = 0
                    scanGroups = true
                }
                if (scanGroups) {
                    groups@ while (true) {
                        word = metadata[groupIndex]
                        // Groups that hold no full slot are skipped.
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Same slot count as kind 0: 8 for every word before the last and 7
                            // for the last.
                            slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                            slot = 0
                            while (slot < slotCount) {
                                if ((0xffL and word) < 128L)
                                    break@groups
                                word = word shr 8
                                slot++
                            }
                            if (slotCount != 8)
                                return z_2.a
                        }
                        if (groupIndex == lastGroup)
                            return z_2.a
                        groupIndex++
                    }
                }
                val index = (groupIndex shl 3) + slot
                val map: i0_2 = wrapper.m
                // Each yield builds a new j1.a_2 from the b and c entries at the same index, with
                // 1 between them.
                val entry = j1.a_2(map.b[index], 1, map.c[index])
                scope = sequence
                // The wrapper, not an element array, is stored here, which is why the resume path
                // casts slotArray to r.g_2.
                slotArray = wrapper
                ctrlBytes = metadata
                maxIndex = lastGroup
                byteIndex = groupIndex
                pendingBits = word
                groupSize = slotCount
                slotIndex = slot
                resumeState = 1
                sequence.a(entry, this)
                return rc.a_2.COROUTINE_SUSPENDED
            }
            2 -> {
                val state = resumeState
                var slot = 0
                var slotCount = 0
                var word = 0L
                var groupIndex: Int
                val lastGroup: Int
                val metadata: LongArray
                val elements: Array<*>
                val sequence: l_2
                var scanGroups: Boolean
                if (state != 0) {
                    if (state != 1) {
                        okio.a_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slot = slotIndex
                    slotCount = groupSize
                    word = pendingBits
                    groupIndex = byteIndex
                    lastGroup = maxIndex
                    metadata = ctrlBytes!!
                    elements = slotArray as Array<*>
                    sequence = scope as l_2
                    mc.a_2.e(result)
                    scanGroups = false
                    // Move on to the next full slot of the current group.
                    while (true) {
                        word = word shr 8
                        if (++slot >= slotCount) {
                            if (slotCount == 8 && groupIndex != lastGroup) {
                                groupIndex++
                                scanGroups = true
                                break
                            }
                            return z_2.a
                        }
                        if ((0xffL and word) < 128L)
                            break
                    }
                } else {
                    mc.a_2.e(result)
                    sequence = scope as l_2
                    // Same source as kind 1, but only the b array is yielded, one element per full
                    // slot.
                    val map: i0_2 = (captured as r.g_2).m
                    elements = map.b
                    metadata = map.a
                    lastGroup = metadata.size - 2
                    // An empty or one-word metadata array returns z_2.a before any yield.
                    if (lastGroup < 0)
                        return z_2.a
                    groupIndex = 0
                    scanGroups = true
                }
                if (scanGroups) {
                    groups@ while (true) {
                        word = metadata[groupIndex]
                        // Groups that hold no full slot are skipped.
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            slot = 0
                            slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                            while (slot < slotCount) {
                                if ((0xffL and word) < 128L)
                                    break@groups
                                word = word shr 8
                                slot++
                            }
                            if (slotCount != 8)
                                return z_2.a
                        }
                        if (groupIndex == lastGroup)
                            return z_2.a
                        groupIndex++
                    }
                }
                // Index math matches kind 0; word 0, slot 3 yields b[3].
                val element = elements[(groupIndex shl 3) + slot]
                scope = sequence
                slotArray = elements
                ctrlBytes = metadata
                maxIndex = lastGroup
                byteIndex = groupIndex
                pendingBits = word
                groupSize = slotCount
                slotIndex = slot
                resumeState = 1
                sequence.a(element, this)
                return rc.a_2.COROUTINE_SUSPENDED
            }
            else -> {
                val state = resumeState
                var slot = 0
                var slotCount = 0
                var word = 0L
                var groupIndex: Int
                val lastGroup: Int
                val metadata: LongArray
                val elements: Array<*>
                val sequence: l_2
                var scanGroups: Boolean
                if (state != 0) {
                    // Same guard as the other kinds: only states 0 and 1 continue.
                    if (state != 1) {
                        okio.a_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slot = slotIndex
                    slotCount = groupSize
                    word = pendingBits
                    groupIndex = byteIndex
                    lastGroup = maxIndex
                    metadata = ctrlBytes!!
                    elements = slotArray as Array<*>
                    sequence = scope as l_2
                    mc.a_2.e(result)
                    scanGroups = false
                    // Move on to the next full slot of the current group.
                    while (true) {
                        word = word shr 8
                        if (++slot >= slotCount) {
                            if (slotCount == 8 && groupIndex != lastGroup) {
                                groupIndex++
                                scanGroups = true
                                break
                            }
                            return z_2.a
                        }
                        if ((0xffL and word) < 128L)
                            break
                    }
                } else {
                    mc.a_2.e(result)
                    sequence = scope as l_2
                    // captured.m is cast to i0_2, so a value of another type there throws
                    // ClassCastException on the first step.
                    val map = (captured as o1_2).m as i0_2
                    // Kind 3 yields the c array, unlike kind 2, which yields b.
                    elements = map.c
                    metadata = map.a
                    lastGroup = metadata.size - 2
                    if (lastGroup < 0)
                        return z_2.a
                    groupIndex = 0
                    scanGroups = true
                }
                if (scanGroups) {
                    groups@ while (true) {
                        word = metadata[groupIndex]
                        // Groups that hold no full slot are skipped.
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            slot = 0
                            slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                            while (slot < slotCount) {
                                if ((0xffL and word) < 128L)
                                    break@groups
                                word = word shr 8
                                slot++
                            }
                            if (slotCount != 8)
                                return z_2.a
                        }
                        if (groupIndex == lastGroup)
                            return z_2.a
                        groupIndex++
                    }
                }
                // After the last full slot has been yielded, the next resume returns z_2.a instead
                // of suspending again.
                val element = elements[(groupIndex shl 3) + slot]
                scope = sequence
                slotArray = elements
                ctrlBytes = metadata
                maxIndex = lastGroup
                byteIndex = groupIndex
                pendingBits = word
                groupSize = slotCount
                slotIndex = slot
                // Setting state 1 last, just before the call to sequence.a, lets the next
                // invokeSuspend take the resume path with all fields already stored.
                resumeState = 1
                sequence.a(element, this)
                return rc.a_2.COROUTINE_SUSPENDED
            }
        }
    }
}
