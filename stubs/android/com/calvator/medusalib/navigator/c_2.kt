// Stand-in for the fragment navigator library's tab listener (not served here); see
// MultipleStackNavigator.
package com.calvator.medusalib.navigator

@Suppress("ClassName")
interface c_2 {
    /** A tab was selected (MultipleStackNavigator.s). */
    fun a(tabIndex: Int)
}
