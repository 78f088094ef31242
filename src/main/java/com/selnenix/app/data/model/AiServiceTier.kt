package com.selnenix.app.data.model

/** The service level of an AI writing tool; PROFESSIONAL needs the professional subscription. */
enum class AiServiceTier {
    /**
     * Declaration order sets ordinal and compareTo: BASIC sorts below PROFESSIONAL.
     */
    BASIC,
    PROFESSIONAL
}
