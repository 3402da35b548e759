/*
 * Room row marking one category hidden. The three-column key allows one row per portal, category
 * and kind.
 */
package com.prisator.x.client.data.db

import androidx.room.Entity
import androidx.room.Index

/**
 * Per-portal hidden category id set.
 */
@Entity(
    tableName = "hidden_categories",
    primaryKeys = ["portalId", "categoryId", "kind"],
    indices = [Index(value = ["portalId", "kind"], name = "idx_hidden_categories_portal")],
)
data class HiddenCategoryEntity(
    val portalId: Long,
    val categoryId: String,
    val kind: String,
)
