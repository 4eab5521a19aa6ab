/*
 * Immutable record pairing an integer icon with a type and title.
 */
package com.jalvivan.module_home.bean

data class IconBean(
    val type: String,
    val icon:Int,
    val title: String,
)
