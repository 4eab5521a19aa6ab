/*
 * Declares a class with no fields, constructor arguments or members.
 */
package com.jalvivan.libbasecoreui.viewmodel.data

class OtherCodeData
