package app.model

import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User

/** A partner request together with the user who posted it. */
data class PartnerRequestWithUser(
    val request: PartnerRequest,
    val user: User
)
