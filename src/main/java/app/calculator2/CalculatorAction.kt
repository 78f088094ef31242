/*
 * Gives the calculator's events one common parent type and one namespace. The nested type aliases
 * resolve to event classes declared at package level, so CalculatorAction.X and X name the same
 * class. The companion's eight properties are getters that read a value from MigrationStepEvents
 * on every access instead of storing it here.
 */
package app.calculator2

/**
 * Parent of every calculator screen event that [CalculatorViewModel.onAction] reads. The event
 * classes stand on their own in this package; the nested names are the ones the view model uses.
 * The eight fixed step events of [MigrationStepEvents] start the swap and the remaining
 * calculations.
 */
abstract class CalculatorAction {
    /**
     * Each alias only renames and adds no subtype, so a type check against
     * CalculatorAction.GpaInputChangedEvent matches exactly the instances of the package-level
     * GpaInputChangedEvent.
     */
    typealias GpaInputChangedEvent = app.calculator2.GpaInputChangedEvent
    typealias FromGpaSystemChanged = app.calculator2.FromGpaSystemChanged
    typealias ToGpaSystemChanged = app.calculator2.ToGpaSystemChanged
    typealias DegreeLevelChanged = app.calculator2.DegreeLevelChanged
    typealias IeltsListeningChangedEvent = app.calculator2.IeltsListeningChangedEvent
    typealias IeltsReadingChangedEvent = app.calculator2.IeltsReadingChangedEvent
    typealias IeltsWritingChangedEvent = app.calculator2.IeltsWritingChangedEvent
    typealias IeltsSpeakingChangedEvent = app.calculator2.IeltsSpeakingChangedEvent
    typealias IeltsListeningCorrectChangedEvent = app.calculator2.IeltsListeningCorrectChangedEvent
    typealias IeltsReadingCorrectChangedEvent = app.calculator2.IeltsReadingCorrectChangedEvent
    typealias EctsMinutesChanged = app.calculator2.EctsMinutesChanged
    /**
     * RefreshEvent names a class, whereas the companion's RefreshAction is a value taken from
     * MigrationStepEvents; the two are unrelated despite the similar names.
     */
    typealias RefreshEvent = app.calculator2.RefreshEvent
    typealias GenderChanged = app.calculator2.GenderChanged
    typealias IsStemChanged = app.calculator2.IsStemChanged
    typealias IsePeopleChanged = app.calculator2.IsePeopleChanged
    typealias SalaryChanged = app.calculator2.SalaryChanged
    typealias IseAreaChanged = app.calculator2.IseAreaChanged
    typealias EuroRateChanged = app.calculator2.EuroRateChanged
    /**
     * NextEvent is a class, while the companion's NextAction is a separate ready-made value, so
     * the view model can tell them apart.
     */
    typealias NextEvent = app.calculator2.NextEvent
    typealias DateDayChanged = app.calculator2.DateDayChanged
    typealias DateMonthChanged = app.calculator2.DateMonthChanged
    typealias DateYearChanged = app.calculator2.DateYearChanged
    typealias DateDirectionChanged = app.calculator2.DateDirectionChanged
    typealias TranslationDocToggled = app.calculator2.TranslationDocToggled
    typealias TranslationNumCopiesChanged = app.calculator2.TranslationNumCopiesChanged
    typealias TranslationMfaStampChanged = app.calculator2.TranslationMfaStampChanged
    typealias TranslationMaaStampChanged = app.calculator2.TranslationMaaStampChanged
    typealias MigrationCountryChanged = app.calculator2.MigrationCountryChanged
    typealias MigrationFamilyMembersChanged = app.calculator2.MigrationFamilyMembersChanged
    typealias MigrationLanguageClassChanged = app.calculator2.MigrationLanguageClassChanged
    typealias TamkenCountryChanged = app.calculator2.TamkenCountryChanged
    typealias TamkenTuitionChanged = app.calculator2.TamkenTuitionChanged
    typealias TamkenExchangeRateChanged = app.calculator2.TamkenExchangeRateChanged
    typealias LivingCityChanged = app.calculator2.LivingCityChanged
    typealias LivingExchangeRateChanged = app.calculator2.LivingExchangeRateChanged
    typealias HourlyWageChanged = app.calculator2.HourlyWageChanged
    typealias JobHoursPerWeekChanged = app.calculator2.JobHoursPerWeekChanged
    typealias TaxRateChanged = app.calculator2.TaxRateChanged
    typealias RentChanged = app.calculator2.RentChanged
    /**
     * RetryEvent and BackEvent are classes, unlike the companion values RetryAction and
     * BackAction, which come from MigrationStepEvents.
     */
    typealias RetryEvent = app.calculator2.RetryEvent
    typealias BackEvent = app.calculator2.BackEvent

    /**
     * Each getter forwards to the MigrationStepEvents field with the same stem (ClearEvent to
     * clearAction, RefreshAction to refreshAction). That field, not the property name, decides
     * which step a property starts, and nothing is created here.
     */
    companion object {
        /** Swaps the two GPA systems. */
        val ClearEvent: CalculatorAction get() = MigrationStepEvents.clearAction
        /** Converts the date. */
        val ResetEvent: CalculatorAction get() = MigrationStepEvents.resetAction
        /** Band from raw Listening and Reading scores. */
        val SubmitEvent: CalculatorAction get() = MigrationStepEvents.submitAction
        /** Student job income. */
        val NextAction: CalculatorAction get() = MigrationStepEvents.nextAction
        /** Monthly living cost. */
        val BackAction: CalculatorAction get() = MigrationStepEvents.backAction
        /** Migration cost. */
        val SkipAction: CalculatorAction get() = MigrationStepEvents.skipAction
        /** Proof of funds. */
        val RetryAction: CalculatorAction get() = MigrationStepEvents.retryAction
        /** Certified translation cost. */
        val RefreshAction: CalculatorAction get() = MigrationStepEvents.refreshAction
    }
}
