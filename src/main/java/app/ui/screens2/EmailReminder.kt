package app.ui.screens2

/**
 * The card reacts to the statuses "pending", "sent" and "replied". Any other status is only
 * displayed.
 */
data class EmailReminder(
    val id: String,
    val professorName: String,
    val professorEmail: String,
    val university: String,
    val subject: String,            // موضوع ارسالی
    val deadline: String,           // تاریخ سررسید
    val time: String,               // ساعت، پس از تاریخ سررسید نمایش داده می‌شود
    val status: String,             // مثلاً "sent" / "pending"
    val notes: String
)
