package com.calvator.medusalib.navigator.controller

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class StagedFragmentHolder(
    private val fragmentsByTags: MutableMap<String, Fragment>
) {
    fun getFragment(tag: String): Fragment? {
        return fragmentsByTags[tag]
    }

    /**
     * Replaces any fragment already staged under this tag. The map is the caller's own, so
     * additions and removals here show up there.
     */
    fun putFragment(tag: String, fragment: Fragment) {
        fragmentsByTags[tag] = fragment
        // Drop the staged fragment once its lifecycle is destroyed
        fragment.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Only this fragment's entry: a newer one staged under the tag stays.
                    fragmentsByTags.remove(tag, fragment)
                    // Unregisters itself so the destroyed lifecycle stops holding this observer.
                    fragment.lifecycle.removeObserver(this)
                    super.onDestroy(owner)
                }
            })
    }
}
