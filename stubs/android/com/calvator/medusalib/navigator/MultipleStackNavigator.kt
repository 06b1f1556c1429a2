// Stand-in for the multiple-stack fragment navigator library (not served here). Each tab has its own
// back stack of fragments in one container; the fragments of other tabs are hidden, not removed.
// The short names are the ones MainActivity calls: i = start or restore, o = save state, s = select
// a tab, d = can go back, h = go back, e = the fragment shown.
package com.calvator.medusalib.navigator

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.calvator.medusalib.navigator.controller.StagedFragmentHolder
import com.calvator.medusalib.navigator.data.StackItem
import java.util.UUID
import mb.a_2

class MultipleStackNavigator(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val rootFragmentProviders: List<() -> Fragment>,
    private val tabSelectionListener: c_2?,
    private val navigationTransaction: a_2
) {
    private val stacks = List(rootFragmentProviders.size) { ArrayList<StackItem>() }
    /** The tabs in the order last selected, the current one last; going back returns through it. */
    private val tabHistory = ArrayList<Int>()
    /** Fragments added by a transaction that may not have run yet, so the manager can't find them. */
    private val stagedFragments = StagedFragmentHolder(HashMap())

    private val currentStack: ArrayList<StackItem>?
        get() = tabHistory.lastOrNull()?.let { stacks[it] }

    /** Shows the first tab's root, or takes back the stacks that o saved (the manager restores the fragments). */
    fun i(savedInstanceState: Bundle?) {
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

    fun o(outState: Bundle) {
        outState.putIntegerArrayList(KEY_TABS, ArrayList(tabHistory))
        stacks.forEachIndexed { index, stack -> outState.putParcelableArrayList(KEY_STACK + index, ArrayList(stack)) }
    }

    /** Selects a tab: its top fragment is shown, its root created on its first selection. */
    fun s(tabIndex: Int) {
        tabSelectionListener?.a(tabIndex)
        if (tabHistory.lastOrNull() != tabIndex) switchTo(tabIndex)
    }

    /** Whether h has somewhere to go: a fragment under the top one, or a tab selected before. */
    fun d(): Boolean = (currentStack?.size ?: 0) > 1 || tabHistory.size > 1

    /** Pops the current tab's top fragment; at its root, returns to the tab selected before. */
    fun h() {
        val stack = currentStack ?: return
        if (stack.size > 1) {
            transaction { tx ->
                e()?.let { tx.remove(it) }
                stack.removeAt(stack.lastIndex)
                e()?.let { tx.show(it) }
            }
        } else if (tabHistory.size > 1) {
            transaction { tx ->
                e()?.let { tx.hide(it) }
                tabHistory.removeAt(tabHistory.lastIndex)
                e()?.let { tx.show(it) }
            }
        }
    }

    /** The fragment shown: the top of the current tab's stack. */
    fun e(): Fragment? = currentStack?.lastOrNull()?.let { fragmentByTag(it.fragmentTag) }

    private fun switchTo(tabIndex: Int) {
        transaction { tx ->
            e()?.let { tx.hide(it) }
            tabHistory.remove(tabIndex)
            tabHistory.add(tabIndex)
            val top = stacks[tabIndex].lastOrNull()?.let { fragmentByTag(it.fragmentTag) }
            if (top != null) tx.show(top) else add(tx, tabIndex, rootFragmentProviders[tabIndex]())
        }
    }

    private fun add(tx: FragmentTransaction, tabIndex: Int, fragment: Fragment) {
        val tag = "medusa_${tabIndex}_${UUID.randomUUID()}"
        stagedFragments.c(tag, fragment)
        stacks[tabIndex].add(StackItem(tag, tabIndex.toString()))
        tx.add(containerId, fragment, tag)
    }

    private fun fragmentByTag(tag: String): Fragment? = stagedFragments.b(tag) ?: fragmentManager.findFragmentByTag(tag)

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
