package com.selnenix.app.data.model

/** A language certificate of the profile: the same record as LanguageInfo (stored in User.languageCert). */
typealias LanguageCertificate = LanguageInfo
