// Stand-in for the multiple-stack fragment navigator library (not served here). Each tab has its own
// back stack of fragments in one container; the fragments of other tabs are hidden, not removed.
// MainActivity starts or restores it (initialize), saves its state, selects tabs, goes back and asks
// for the fragment shown.
package com.calvator.medusalib.navigator

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.calvator.medusalib.navigator.controller.StagedFragmentHolder
import com.calvator.medusalib.navigator.data.StackItem
import java.util.UUID

class MultipleStackNavigator(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val rootFragmentProviders: List<() -> Fragment>,
    private val tabSelectionListener: TabSelectionListener?,
    private val navigationTransaction: NavigationTransaction
) {
    private val stacks = List(rootFragmentProviders.size) { ArrayList<StackItem>() }
    /** The tabs in the order last selected, the current one last; going back returns through it. */
    private val tabHistory = ArrayList<Int>()
    /** Fragments added by a transaction that may not have run yet, so the manager can't find them. */
    private val stagedFragments = StagedFragmentHolder(HashMap())

    private val currentStack: ArrayList<StackItem>?
        get() = tabHistory.lastOrNull()?.let { stacks[it] }

    /** Shows the first tab's root, or takes back the stacks that saveState saved (the manager restores the fragments). */
    fun initialize(savedInstanceState: Bundle?) {
        val savedTabs = savedInstanceState?.getIntegerArrayList(KEY_TABS)
        if (savedTabs == null) {
            switchTo(0)
            return
        }
        tabHistory.addAll(savedTabs)
        stacks.forEachIndexed { index, stack ->
            savedInstanceState.getParcelableArrayList<StackItem>(KEY_STACK + index)?.let { stack.addAll(it) }
        }
    }

    fun saveState(outState: Bundle) {
        outState.putIntegerArrayList(KEY_TABS, ArrayList(tabHistory))
        stacks.forEachIndexed { index, stack -> outState.putParcelableArrayList(KEY_STACK + index, ArrayList(stack)) }
    }

    /** Selects a tab: its top fragment is shown, its root created on its first selection. */
    fun selectTab(tabIndex: Int) {
        tabSelectionListener?.onTabSelected(tabIndex)
        if (tabHistory.lastOrNull() != tabIndex) switchTo(tabIndex)
    }

    /** Whether goBack has somewhere to go: a fragment under the top one, or a tab selected before. */
    fun canGoBack(): Boolean = (currentStack?.size ?: 0) > 1 || tabHistory.size > 1

    /** Pops the current tab's top fragment; at its root, returns to the tab selected before. */
    fun goBack() {
        val stack = currentStack ?: return
        if (stack.size > 1) {
            transaction { tx ->
                currentFragment()?.let { tx.remove(it) }
                stack.removeAt(stack.lastIndex)
                currentFragment()?.let { tx.show(it) }
            }
        } else if (tabHistory.size > 1) {
            transaction { tx ->
                currentFragment()?.let { tx.hide(it) }
                tabHistory.removeAt(tabHistory.lastIndex)
                currentFragment()?.let { tx.show(it) }
            }
        }
    }

    /** The fragment shown: the top of the current tab's stack. */
    fun currentFragment(): Fragment? = currentStack?.lastOrNull()?.let { fragmentByTag(it.fragmentTag) }

    private fun switchTo(tabIndex: Int) {
        transaction { tx ->
            currentFragment()?.let { tx.hide(it) }
            tabHistory.remove(tabIndex)
            tabHistory.add(tabIndex)
            val top = stacks[tabIndex].lastOrNull()?.let { fragmentByTag(it.fragmentTag) }
            if (top != null) tx.show(top) else add(tx, tabIndex, rootFragmentProviders[tabIndex]())
        }
    }

    private fun add(tx: FragmentTransaction, tabIndex: Int, fragment: Fragment) {
        val tag = "medusa_${tabIndex}_${UUID.randomUUID()}"
        stagedFragments.putFragment(tag, fragment)
        stacks[tabIndex].add(StackItem(tag, tabIndex.toString()))
        tx.add(containerId, fragment, tag)
    }

    private fun fragmentByTag(tag: String): Fragment? = stagedFragments.getFragment(tag) ?: fragmentManager.findFragmentByTag(tag)

    private fun transaction(build: (FragmentTransaction) -> Unit) {
        val tx = fragmentManager.beginTransaction()
        tx.setCustomAnimations(navigationTransaction.enter, navigationTransaction.exit)
        build(tx)
        tx.commit()
    }

    private companion object {
        const val KEY_TABS = "medusa_tab_history"
        const val KEY_STACK = "medusa_stack_"
    }
}
