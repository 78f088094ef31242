package app.consult.ui

/** The booking screen's events: ChangeMonth, ConfirmBooking, ShowError and ResetEvent. */
abstract class DialogBody
