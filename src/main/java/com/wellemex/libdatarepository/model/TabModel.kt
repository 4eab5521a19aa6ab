package com.wellemex.libdatarepository.model

import android.graphics.drawable.Drawable

/** One bottom tab: title and its icons. */
data class TabModel(val title: String, val normalIcon: Drawable?, val selectedIcon: Drawable?)
