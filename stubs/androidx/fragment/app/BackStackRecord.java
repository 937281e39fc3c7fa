// Stand-in for androidx.fragment.app.BackStackRecord (AndroidX ships it only from Google's repository).
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord extends FragmentTransaction implements FragmentManager.BackStackEntry {
    final FragmentManager mManager;
    boolean mCommitted;
    int mIndex = -1;

    public BackStackRecord(FragmentManager manager) {
        super(manager.getFragmentFactory(), manager.getHost() != null ? manager.getHost().getContext().getClassLoader() : null);
        mManager = manager;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("BackStackEntry{").append(Integer.toHexString(System.identityHashCode(this)));
        if (mIndex >= 0) {
            sb.append(" #").append(mIndex);
        }
        if (mName != null) {
            sb.append(" ").append(mName);
        }
        sb.append("}");
        return sb.toString();
    }

    @Override
    public int getId() {
        return mIndex;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public int commit() {
        return commitInternal(false);
    }

    @Override
    public int commitAllowingStateLoss() {
        return commitInternal(true);
    }

    @Override
    public void commitNow() {
        disallowAddToBackStack();
        mManager.execSingleAction(this, false);
    }

    @Override
    public void commitNowAllowingStateLoss() {
        disallowAddToBackStack();
        mManager.execSingleAction(this, true);
    }

    @Override
    public FragmentTransaction detach(Fragment fragment) {
        checkManager(fragment);
        return super.detach(fragment);
    }

    @Override
    public FragmentTransaction hide(Fragment fragment) {
        checkManager(fragment);
        return super.hide(fragment);
    }

    @Override
    public FragmentTransaction remove(Fragment fragment) {
        checkManager(fragment);
        return super.remove(fragment);
    }

    @Override
    public FragmentTransaction show(Fragment fragment) {
        checkManager(fragment);
        return super.show(fragment);
    }

    private void checkManager(Fragment fragment) {
        if (fragment.mFragmentManager != null && fragment.mFragmentManager != mManager) {
            throw new IllegalStateException("Cannot perform an operation on " + fragment + " as it is attached to a different FragmentManager.");
        }
    }

    @Override
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        super.doAddOp(containerViewId, fragment, tag, opcmd);
        fragment.mFragmentManager = mManager;
    }

    public int commitInternal(boolean allowStateLoss) {
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
        mIndex = mAddToBackStack ? mManager.allocBackStackIndex() : -1;
        mManager.enqueueAction(this, allowStateLoss);
        return mIndex;
    }

    void bumpBackStackNesting(int amt) {
        if (!mAddToBackStack) {
            return;
        }
        for (Op op : mOps) {
            if (op.fragment != null) {
                op.fragment.mBackStackNesting += amt;
            }
        }
    }

    void runOnCommitRunnables() {
        if (mCommitRunnables != null) {
            for (Runnable r : mCommitRunnables) {
                r.run();
            }
            mCommitRunnables = null;
        }
    }

    // Replace becomes removes of what the container holds plus an add, so that popping can undo it;
    // a primary navigation fragment that is set or taken away gets an unset of the one before, so
    // that popping gives that one back, as the library does.
    void expandOps(ArrayList<Fragment> added) {
        // Starts from the manager's current primary navigation fragment on each call. The
        // library's expandOps instead takes the running one as an argument and returns it, so
        // several records executed in one batch hand it on from one to the next.
        Fragment oldPrimaryNav = mManager.getPrimaryNavigationFragment();
        for (int opNum = 0; opNum < mOps.size(); opNum++) {
            Op op = mOps.get(opNum);
            if (op.cmd == OP_SET_PRIMARY_NAV) {
                mOps.add(opNum, new Op(OP_UNSET_PRIMARY_NAV, oldPrimaryNav, true));
                opNum++;
                oldPrimaryNav = op.fragment;
                continue;
            }
            if (op.cmd != OP_REPLACE) {
                if (op.cmd == OP_ADD || op.cmd == OP_ATTACH) {
                    added.add(op.fragment);
                } else if (op.cmd == OP_REMOVE || op.cmd == OP_DETACH) {
                    added.remove(op.fragment);
                    if (op.fragment == oldPrimaryNav) {
                        mOps.add(opNum, new Op(OP_UNSET_PRIMARY_NAV, op.fragment, true));
                        opNum++;
                        oldPrimaryNav = null;
                    }
                }
                continue;
            }
            Fragment f = op.fragment;
            int containerId = f.mContainerId;
            boolean alreadyAdded = false;
            for (int i = added.size() - 1; i >= 0; i--) {
                Fragment old = added.get(i);
                if (old.mContainerId != containerId) {
                    continue;
                }
                if (old == f) {
                    alreadyAdded = true;
                } else {
                    if (old == oldPrimaryNav) {
                        mOps.add(opNum, new Op(OP_UNSET_PRIMARY_NAV, old, true));
                        opNum++;
                        oldPrimaryNav = null;
                    }
                    // This remove op carries none of the replace op's animations, whereas the
                    // library copies the replace op's enter, exit and pop animations onto each
                    // remove it inserts.
                    mOps.add(opNum, new Op(OP_REMOVE, old, true));
                    opNum++;
                    added.remove(old);
                }
            }
            if (alreadyAdded) {
                mOps.remove(opNum);
                opNum--;
            } else {
                op.cmd = OP_ADD;
                op.fromExpandedOp = true;
                added.add(f);
            }
        }
    }

    void executeOps() {
        for (Op op : mOps) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_ADD:
                    // Unlike in the library, no animations, pop direction or transition are set on
                    // the fragment before each op.
                    mManager.addFragment(f);
                    break;
                case OP_REMOVE:
                    mManager.removeFragment(f);
                    break;
                case OP_HIDE:
                    mManager.hideFragment(f);
                    break;
                case OP_SHOW:
                    mManager.showFragment(f);
                    break;
                case OP_DETACH:
                    mManager.detachFragment(f);
                    break;
                case OP_ATTACH:
                    mManager.attachFragment(f);
                    break;
                case OP_SET_PRIMARY_NAV:
                    mManager.setPrimaryNavigationFragment(f);
                    break;
                case OP_UNSET_PRIMARY_NAV:
                    mManager.setPrimaryNavigationFragment(null);
                    break;
                case OP_SET_MAX_LIFECYCLE:
                    // Writes the cap straight onto the fragment. The library calls
                    // FragmentManager.setMaxLifecycle here, which throws IllegalArgumentException
                    // if the fragment is not active in that manager.
                    f.mMaxState = op.currentMaxState;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown cmd: " + op.cmd);
            }
        }
    }

    void executePopOps() {
        for (int opNum = mOps.size() - 1; opNum >= 0; opNum--) {
            Op op = mOps.get(opNum);
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_ADD:
                    mManager.removeFragment(f);
                    break;
                case OP_REMOVE:
                    mManager.addFragment(f);
                    break;
                case OP_HIDE:
                    mManager.showFragment(f);
                    break;
                case OP_SHOW:
                    mManager.hideFragment(f);
                    break;
                case OP_DETACH:
                    mManager.attachFragment(f);
                    break;
                case OP_ATTACH:
                    mManager.detachFragment(f);
                    break;
                case OP_SET_PRIMARY_NAV:
                    mManager.setPrimaryNavigationFragment(null);
                    break;
                case OP_UNSET_PRIMARY_NAV:
                    mManager.setPrimaryNavigationFragment(f);
                    break;
                case OP_SET_MAX_LIFECYCLE:
                    // Puts the previous cap back by direct assignment too, again without that
                    // check.
                    f.mMaxState = op.oldMaxState;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown cmd: " + op.cmd);
            }
        }
    }
}
