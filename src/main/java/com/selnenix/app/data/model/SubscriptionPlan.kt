package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A subscription plan offered to the user. */
@Entity(tableName = "subscription_plans")
data class SubscriptionPlan(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val planId: String,
    val name: String,
    val description: String,
    val priceText: String,
    val iconRes: Int,
    val isActive: Boolean = false,
    val sortOrder: Int,
    val currency: String,
    val amountMinor: Long
)
