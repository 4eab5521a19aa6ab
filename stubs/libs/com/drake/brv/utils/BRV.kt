// Stand-in for BRV's BRV settings object (not served by any registry): written from this project's callers.
package com.drake.brv.utils

object BRV {
    /** BR id that item bindings receive their model under. */
    @JvmField
    var modelId: Int = 0

    fun setModelId(id: Int) {
        modelId = id
    }
}
