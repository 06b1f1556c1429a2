// Stand-in for the fragment navigator library's transition type (not served here): the enter and
// exit animations MultipleStackNavigator plays when it changes the shown fragment.
package com.calvator.medusalib.navigator

import androidx.annotation.AnimRes

enum class NavigationTransaction(@AnimRes val enter: Int, @AnimRes val exit: Int) {
    FADE_IN_OUT(android.R.anim.fade_in, android.R.anim.fade_out)
}
