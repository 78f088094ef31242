package app.calculator2

/** The migration cost table rows of [CalculatorViewModel] are [MigrationData] values. */
typealias MigrationCosts = MigrationData
