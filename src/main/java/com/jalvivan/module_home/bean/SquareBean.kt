/*
 * Immutable record pairing an integer icon with a type string.
 */
package com.jalvivan.module_home.bean

data class SquareBean(
    val icon: Int,
    val type: String
)
