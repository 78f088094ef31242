package app.sync

import com.selnenix.app.data.model.PartnerRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * This class is a Kotlin implementation of the `FlowCollector` interface.
 * It receives lists of `PartnerRequest` objects and emits the first one whose `type`
 * equals the provided `requestType`, or null when none matches.
 *
 * @property partnerRequestCollector The FlowCollector to which the matching `PartnerRequest` object will be emitted.
 * @property requestType This string will be compared with the `type` of each `PartnerRequest` object in the list.
 */
class FlowCollectorWrapper(
    val partnerRequestCollector: FlowCollector<Any?>,
    val requestType: String,
    val executionNo: Int
) : FlowCollector<Any?> {
    /**
     * Both executionNo branches behave the same. The list cast is unchecked, so a wrong element
     * type only fails when the element is read.
     */
    override suspend fun emit(value: Any?) {
        when (executionNo) {
            0 -> {
                val partnerRequestList = value as List<PartnerRequest>
                // When nothing matches, including on an empty list, null is emitted rather than
                // skipped. If several requests share the type, the first one wins.
                partnerRequestCollector.emit(partnerRequestList.firstOrNull { it.type == requestType })
            }
            else -> {
                val partnerRequestList = value as List<PartnerRequest>

                // Emit the first request matching the provided request type
                partnerRequestCollector.emit(partnerRequestList.firstOrNull { it.type == requestType })
            }
        }
    }
}
