/*
 * Holds only mPageNum, a mutable page counter starting at 1.
 */
package com.jalvivan.module_home.viewmodel

import com.jalvivan.libbasecoreui.mvvm.BaseViewModel

class DanceTutorialViewModel : BaseViewModel(){
    var mPageNum : Int = 1
}
