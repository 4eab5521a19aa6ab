/*
 * Holds a single mutable message string for a toast.
 */
package com.jalvivan.libbasecoreui.viewmodel.data

class ToastData(var msg: String)
