package app.widgets

/** The planner calls the study-planner widget refresher PlannerWidgets. */
typealias PlannerWidgets = WidgetRefresher
