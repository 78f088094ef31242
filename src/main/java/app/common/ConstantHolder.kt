package app.common

/** A constant the Hilt graph hands to AiToolViewModel (built with 28 there). */
class ConstantHolder(val value: Int)
