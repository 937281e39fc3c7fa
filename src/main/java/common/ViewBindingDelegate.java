package common;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.di.providers.PurchaseFlowHolder;

import kotlin.reflect.KProperty;

/**
 * A fragment's view binding delegate under the name the premium upsell tour gives it: the screens'
 * binding holder, which binds the fragment's view once per view and drops it with the view.
 */
public final class ViewBindingDelegate {
    public final PurchaseFlowHolder holder;

    public ViewBindingDelegate(PurchaseFlowHolder holder) {
        this.holder = holder;
    }

    public final ViewBinding getValue(Fragment thisRef, KProperty property) {
        return this.holder.getValue(thisRef, property);
    }
}
