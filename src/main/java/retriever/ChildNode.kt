/*
 * Collects the request managers kept for fragments nested at any depth below one fragment manager,
 * for Glide's request manager tree. getDescendants starts a fresh set, and collect walks each
 * fragment's child manager before checking the fragment itself.
 */
package retriever

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core4.LoginCompleteUseCase
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.RequestManagerTreeNode

/**
 * The request managers of the fragments below a fragment manager, at any depth: those that the
 * retriever made for their lifecycles.
 */
class ChildNode(private val retriever: LoginCompleteUseCase, private val childFragmentManager: FragmentManager?) :
    RequestManagerTreeNode {

    override fun getDescendants(): Set<RequestManager> {
        val result = HashSet<RequestManager>()
        // A null child manager gives an empty set rather than an error.
        if (childFragmentManager != null) {
            collect(childFragmentManager, result)
        }
        return result
    }

    private fun collect(fragmentManager: FragmentManager, result: MutableSet<RequestManager>) {
        // primary must be a HashMap keyed by fragment lifecycles; any other type throws
        // ClassCastException.
        val managers = retriever.primary as HashMap<*, *>
        for (fragment: Fragment? in fragmentManager.fragments) {
            if (fragment == null) continue
            collect(fragment.childFragmentManager, result)
            // A fragment with no manager under its lifecycle adds nothing, and the set keeps a
            // manager only once.
            val requestManager = managers[fragment.lifecycle] as RequestManager?
            if (requestManager != null) {
                result.add(requestManager)
            }
        }
    }
}
