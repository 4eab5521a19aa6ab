/*
 * Carries a loading status code and a tip text, which is empty by default.
 */
package com.jalvivan.libbasecoreui.viewmodel.data

/** Loading state: 1001 show, 1002 hide. */
class LoadingData(var status: Int) {
    var loadingTips: String = ""
}
