/*
 * Bundles a portfolio's personal details, statement, images with captions, resume text and layout
 * choices into one value; title, phone, website, location, software and experience default to
 * empty when omitted.
 */
package app.resume

data class PortfolioData(
    val userName: String,
    val field: String,
    val statement: String,
    val imageUris: List<String>,
    val captions: List<String>,
    val resume: String,
    val templateStyle: String,
    val orientation: String,
    val professionalTitle: String = "",
    val email: String,
    val phone: String = "",
    val website: String = "",
    val location: String = "",
    val skills: ArrayList<String>,
    val software: List<String> = emptyList(),
    val experience: List<String> = emptyList(),
    val educationText: String,
    val languagesText: String
)
