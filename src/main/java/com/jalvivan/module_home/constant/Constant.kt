/*
 * Shared string keys; DanceTutorialFragment reads its type argument under mType's key.
 */
package com.jalvivan.module_home.constant

object Constant {
    const val mType = "type"
    const val mId = "videoId"
    const val mIds = "id"
    const val mUrl = "WebUrl"
    const val mShowType = "WebShowType"
    const val mPosition = "Position"
    const val mTitle = "WebTitle"

}
