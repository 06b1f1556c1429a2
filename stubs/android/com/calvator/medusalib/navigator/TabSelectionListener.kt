// Stand-in for the fragment navigator library's tab listener (not served here); see
// MultipleStackNavigator.
package com.calvator.medusalib.navigator

interface TabSelectionListener {
    /** A tab was selected (MultipleStackNavigator.selectTab). */
    fun onTabSelected(tabIndex: Int)
}
