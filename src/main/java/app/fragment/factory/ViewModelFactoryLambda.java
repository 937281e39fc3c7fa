/*
 * Resolves a ViewModelProvider.Factory on demand as a zero-argument Kotlin function. Each invoke
 * call reads the owner from the stored Lazy and checks whether it implements
 * HasDefaultViewModelProviderFactory; if not, it asks the stored Fragment instead. The int
 * selector fixed at construction picks a switch branch. Every branch, including default, runs the
 * same lookup, so the selector does not change the returned factory. Nothing is resolved when the
 * object is built; the Lazy's own first computation happens on the first invoke, and the result
 * reaches callers typed as Object.
 */
package app.fragment.factory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/*
 * Supplies the owner's default view-model factory when the owner has one,
 * otherwise the fragment's own default factory.
 */
public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    /**
     * Branch selector, read only by invoke. Any int is accepted: 0 through 28 match explicit
     * cases, and every other value, for example -1 or 29, falls to default, which performs the
     * same lookup.
     */
    public final int $r8$classId;
    /**
     * Fallback source of the factory, consulted only when the owner cannot supply one. It is
     * dereferenced without a null check, so a null here surfaces as a NullPointerException on the
     * first fallback, not at construction.
     */
    public final Fragment $this_activityViewModelFactory;
    /**
     * Deferred owner. getValue is called on every invoke, and under the Lazy contract the value
     * stays fixed once computed, so repeated calls test the same owner object.
     */
    public final Lazy $ownerLazy$delegate;

    /**
     * Stores the three arguments unchecked and resolves nothing, so constructing this object never
     * touches the owner, the Lazy or the fragment.
     */
    public ViewModelFactoryLambda(Fragment fragment, Lazy lazy, int i) {
        // Arity 0 passed to Lambda matches Function0, whose invoke takes no arguments.
        super(0);
        this.$r8$classId = i;
        this.$this_activityViewModelFactory = fragment;
        this.$ownerLazy$delegate = lazy;
    }

    /**
     * Returns the chosen factory as an Object. The lookup is repeated on each call and nothing is
     * cached here, so if the owner's default factory changes between calls, the newer one is
     * returned.
     */
    @Override
    public final Object invoke() {
        // Dispatch on the selector. The switch has 29 numbered cases plus default, and each of the
        // 30 branches holds the same sequence: read the owner, test it, then fall back to the
        // fragment.
        switch (this.$r8$classId) {
            case 0:
                // The cast throws ClassCastException if the Lazy yields something that is not a
                // ViewModelStoreOwner. A null value passes the cast and is handled by the
                // instanceof test below.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                // Starts as null so that an owner lacking the interface leaves nothing to query
                // and the fallback runs.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                // instanceof is false for null, so a null owner takes the same route as an owner
                // without a default factory.
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }
                ViewModelProvider.Factory factory = null;
                if (hasDefaultViewModelProviderFactory != null) {
                    // Reached only with a non-null narrowed reference, so the owner's method is
                    // never called on null.
                    factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
                }
                // Covers both misses: the owner did not implement the interface, or its
                // implementation returned null. Trace: owner null, then the narrowed reference is
                // null, then factory is null, so the fragment's factory is used.
                if (factory == null) {
                    Fragment this_activityViewModelFactory = this.$this_activityViewModelFactory;
                    // Uses the fragment supplied at construction, whether or not it is the same
                    // object the Lazy produced.
                    factory = this_activityViewModelFactory.getDefaultViewModelProviderFactory();
                }
                return factory;
            // A selector of 1 lands here. Trace with an owner that implements
            // HasDefaultViewModelProviderFactory and returns factory F: the cast succeeds,
            // instanceof holds, factory1 becomes F, the null check is skipped, and F is returned
            // without touching the fragment.
            case 1:
                ViewModelStoreOwner viewModelStoreOwner1 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory1 = null;
                if (viewModelStoreOwner1 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory1 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner1;
                }
                ViewModelProvider.Factory factory1 = null;
                if (hasDefaultViewModelProviderFactory1 != null) {
                    factory1 = hasDefaultViewModelProviderFactory1.getDefaultViewModelProviderFactory();
                }
                if (factory1 == null) {
                    Fragment this_activityViewModelFactory1 = this.$this_activityViewModelFactory;
                    factory1 = this_activityViewModelFactory1.getDefaultViewModelProviderFactory();
                }
                return factory1;
            // Selector 2. Trace with an owner that is a ViewModelStoreOwner but not
            // HasDefaultViewModelProviderFactory: hasDefaultViewModelProviderFactory2 stays null,
            // factory2 stays null, and the fragment's default factory is returned.
            case 2:
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = null;
                if (viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory2 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner2;
                }
                ViewModelProvider.Factory factory2 = null;
                if (hasDefaultViewModelProviderFactory2 != null) {
                    factory2 = hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory();
                }
                if (factory2 == null) {
                    Fragment this_activityViewModelFactory2 = this.$this_activityViewModelFactory;
                    factory2 = this_activityViewModelFactory2.getDefaultViewModelProviderFactory();
                }
                return factory2;
            // Selector 3. If the Lazy yields null, the cast passes, instanceof is false, both
            // locals stay null, and the fragment supplies the factory, so a missing owner never
            // leads to a method call on null here.
            case 3:
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = null;
                if (viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory3 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner3;
                }
                ViewModelProvider.Factory factory3 = null;
                if (hasDefaultViewModelProviderFactory3 != null) {
                    factory3 = hasDefaultViewModelProviderFactory3.getDefaultViewModelProviderFactory();
                }
                if (factory3 == null) {
                    Fragment this_activityViewModelFactory3 = this.$this_activityViewModelFactory;
                    factory3 = this_activityViewModelFactory3.getDefaultViewModelProviderFactory();
                }
                return factory3;
            // Selector 4. When the owner's getDefaultViewModelProviderFactory returns null instead
            // of a factory, the check on factory4 treats that exactly like a missing interface and
            // falls back to the fragment.
            case 4:
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = null;
                if (viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory4 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner4;
                }
                ViewModelProvider.Factory factory4 = null;
                if (hasDefaultViewModelProviderFactory4 != null) {
                    factory4 = hasDefaultViewModelProviderFactory4.getDefaultViewModelProviderFactory();
                }
                if (factory4 == null) {
                    Fragment this_activityViewModelFactory4 = this.$this_activityViewModelFactory;
                    factory4 = this_activityViewModelFactory4.getDefaultViewModelProviderFactory();
                }
                return factory4;
            // Selector 5. If the Lazy yields the same Fragment stored in
            // $this_activityViewModelFactory, the first path already asks that fragment for its
            // default factory. The fallback then runs only if that call returned null, and it asks
            // the same fragment a second time.
            case 5:
                ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = null;
                if (viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory5 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner5;
                }
                ViewModelProvider.Factory factory5 = null;
                if (hasDefaultViewModelProviderFactory5 != null) {
                    factory5 = hasDefaultViewModelProviderFactory5.getDefaultViewModelProviderFactory();
                }
                if (factory5 == null) {
                    Fragment this_activityViewModelFactory5 = this.$this_activityViewModelFactory;
                    factory5 = this_activityViewModelFactory5.getDefaultViewModelProviderFactory();
                }
                return factory5;
            // Selector 6. An exception thrown while the Lazy computes its value propagates
            // straight out of invoke before either factory source is consulted, and nothing is
            // returned.
            case 6:
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = null;
                if (viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory6 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner6;
                }
                ViewModelProvider.Factory factory6 = null;
                if (hasDefaultViewModelProviderFactory6 != null) {
                    factory6 = hasDefaultViewModelProviderFactory6.getDefaultViewModelProviderFactory();
                }
                if (factory6 == null) {
                    Fragment this_activityViewModelFactory6 = this.$this_activityViewModelFactory;
                    factory6 = this_activityViewModelFactory6.getDefaultViewModelProviderFactory();
                }
                return factory6;
            // Selector 7. The owner is preferred over the fragment, so swapping the order of the
            // two checks would change which factory wins whenever both could supply one.
            case 7:
                ViewModelStoreOwner viewModelStoreOwner7 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = null;
                if (viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory7 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner7;
                }
                ViewModelProvider.Factory factory7 = null;
                if (hasDefaultViewModelProviderFactory7 != null) {
                    factory7 = hasDefaultViewModelProviderFactory7.getDefaultViewModelProviderFactory();
                }
                if (factory7 == null) {
                    Fragment this_activityViewModelFactory7 = this.$this_activityViewModelFactory;
                    factory7 = this_activityViewModelFactory7.getDefaultViewModelProviderFactory();
                }
                return factory7;
            // Selector 8. Calling invoke twice reads the Lazy twice, but since its value stays
            // fixed once computed, both calls test and query the same owner object.
            case 8:
                ViewModelStoreOwner viewModelStoreOwner8 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory8 = null;
                if (viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory8 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner8;
                }
                ViewModelProvider.Factory factory8 = null;
                if (hasDefaultViewModelProviderFactory8 != null) {
                    factory8 = hasDefaultViewModelProviderFactory8.getDefaultViewModelProviderFactory();
                }
                if (factory8 == null) {
                    Fragment this_activityViewModelFactory8 = this.$this_activityViewModelFactory;
                    factory8 = this_activityViewModelFactory8.getDefaultViewModelProviderFactory();
                }
                return factory8;
            // Selector 9. Locals here end in 9, matching the case number. Java switch cases share
            // one scope, so each branch needs distinct variable names.
            case 9:
                ViewModelStoreOwner viewModelStoreOwner9 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory9 = null;
                if (viewModelStoreOwner9 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory9 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner9;
                }
                ViewModelProvider.Factory factory9 = null;
                if (hasDefaultViewModelProviderFactory9 != null) {
                    factory9 = hasDefaultViewModelProviderFactory9.getDefaultViewModelProviderFactory();
                }
                if (factory9 == null) {
                    Fragment this_activityViewModelFactory9 = this.$this_activityViewModelFactory;
                    factory9 = this_activityViewModelFactory9.getDefaultViewModelProviderFactory();
                }
                return factory9;
            // Selector 10. A null fragment still succeeds when the owner yields a factory, because
            // the fragment field is read only inside the fallback. On the fallback path, a null
            // fragment throws NullPointerException.
            case 10:
                ViewModelStoreOwner viewModelStoreOwner10 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory10 = null;
                if (viewModelStoreOwner10 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory10 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner10;
                }
                ViewModelProvider.Factory factory10 = null;
                if (hasDefaultViewModelProviderFactory10 != null) {
                    factory10 = hasDefaultViewModelProviderFactory10.getDefaultViewModelProviderFactory();
                }
                if (factory10 == null) {
                    Fragment this_activityViewModelFactory10 = this.$this_activityViewModelFactory;
                    factory10 = this_activityViewModelFactory10.getDefaultViewModelProviderFactory();
                }
                return factory10;
            // Selector 11. The owner's factory is fetched through the interface type, so any
            // ViewModelStoreOwner that also implements HasDefaultViewModelProviderFactory
            // qualifies, whatever its concrete class.
            case 11:
                ViewModelStoreOwner viewModelStoreOwner11 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory11 = null;
                if (viewModelStoreOwner11 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory11 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner11;
                }
                ViewModelProvider.Factory factory11 = null;
                if (hasDefaultViewModelProviderFactory11 != null) {
                    factory11 = hasDefaultViewModelProviderFactory11.getDefaultViewModelProviderFactory();
                }
                if (factory11 == null) {
                    Fragment this_activityViewModelFactory11 = this.$this_activityViewModelFactory;
                    factory11 = this_activityViewModelFactory11.getDefaultViewModelProviderFactory();
                }
                return factory11;
            // Selector 12. If the Lazy yields an object that is not a ViewModelStoreOwner, the
            // cast on the next line throws before the fallback can apply, so the fragment does not
            // rescue a wrong type.
            case 12:
                ViewModelStoreOwner viewModelStoreOwner12 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory12 = null;
                if (viewModelStoreOwner12 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory12 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner12;
                }
                ViewModelProvider.Factory factory12 = null;
                if (hasDefaultViewModelProviderFactory12 != null) {
                    factory12 = hasDefaultViewModelProviderFactory12.getDefaultViewModelProviderFactory();
                }
                if (factory12 == null) {
                    Fragment this_activityViewModelFactory12 = this.$this_activityViewModelFactory;
                    factory12 = this_activityViewModelFactory12.getDefaultViewModelProviderFactory();
                }
                return factory12;
            // Selector 13. The branch returns whichever factory object the chosen source hands
            // back, with no wrapping in between, so callers receive the very instance the owner or
            // fragment produced.
            case 13:
                ViewModelStoreOwner viewModelStoreOwner13 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory13 = null;
                if (viewModelStoreOwner13 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory13 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner13;
                }
                ViewModelProvider.Factory factory13 = null;
                if (hasDefaultViewModelProviderFactory13 != null) {
                    factory13 = hasDefaultViewModelProviderFactory13.getDefaultViewModelProviderFactory();
                }
                if (factory13 == null) {
                    Fragment this_activityViewModelFactory13 = this.$this_activityViewModelFactory;
                    factory13 = this_activityViewModelFactory13.getDefaultViewModelProviderFactory();
                }
                return factory13;
            // Selector 14. If the Lazy has not been initialized yet, the getValue call on the next
            // line is where its initializer runs, during the first invoke rather than at
            // construction.
            case 14:
                ViewModelStoreOwner viewModelStoreOwner14 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory14 = null;
                if (viewModelStoreOwner14 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory14 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner14;
                }
                ViewModelProvider.Factory factory14 = null;
                if (hasDefaultViewModelProviderFactory14 != null) {
                    factory14 = hasDefaultViewModelProviderFactory14.getDefaultViewModelProviderFactory();
                }
                if (factory14 == null) {
                    Fragment this_activityViewModelFactory14 = this.$this_activityViewModelFactory;
                    factory14 = this_activityViewModelFactory14.getDefaultViewModelProviderFactory();
                }
                return factory14;
            // Selector 15. The owner is first narrowed to the interface and only then asked for
            // its factory. Each invoke therefore makes at most one factory call on the owner and
            // at most one on the fragment.
            case 15:
                ViewModelStoreOwner viewModelStoreOwner15 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory15 = null;
                if (viewModelStoreOwner15 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory15 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner15;
                }
                ViewModelProvider.Factory factory15 = null;
                if (hasDefaultViewModelProviderFactory15 != null) {
                    factory15 = hasDefaultViewModelProviderFactory15.getDefaultViewModelProviderFactory();
                }
                if (factory15 == null) {
                    Fragment this_activityViewModelFactory15 = this.$this_activityViewModelFactory;
                    factory15 = this_activityViewModelFactory15.getDefaultViewModelProviderFactory();
                }
                return factory15;
            // Selector 16. If both sources return null, factory16 is still null after the fallback
            // and null is returned, since nothing after the fragment call checks the result.
            case 16:
                ViewModelStoreOwner viewModelStoreOwner16 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory16 = null;
                if (viewModelStoreOwner16 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory16 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner16;
                }
                ViewModelProvider.Factory factory16 = null;
                if (hasDefaultViewModelProviderFactory16 != null) {
                    factory16 = hasDefaultViewModelProviderFactory16.getDefaultViewModelProviderFactory();
                }
                if (factory16 == null) {
                    Fragment this_activityViewModelFactory16 = this.$this_activityViewModelFactory;
                    factory16 = this_activityViewModelFactory16.getDefaultViewModelProviderFactory();
                }
                return factory16;
            // Selector 17. The fragment call sits inside the null check, so the fragment is never
            // asked when the owner has already produced a factory.
            case 17:
                ViewModelStoreOwner viewModelStoreOwner17 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory17 = null;
                if (viewModelStoreOwner17 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory17 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner17;
                }
                ViewModelProvider.Factory factory17 = null;
                if (hasDefaultViewModelProviderFactory17 != null) {
                    factory17 = hasDefaultViewModelProviderFactory17.getDefaultViewModelProviderFactory();
                }
                if (factory17 == null) {
                    Fragment this_activityViewModelFactory17 = this.$this_activityViewModelFactory;
                    factory17 = this_activityViewModelFactory17.getDefaultViewModelProviderFactory();
                }
                return factory17;
            // Selector 18. The branch reads only final fields, so concurrent invoke calls see the
            // same fragment and Lazy. Whether the Lazy's initializer may run more than once under
            // contention depends on how that Lazy was created.
            case 18:
                ViewModelStoreOwner viewModelStoreOwner18 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory18 = null;
                if (viewModelStoreOwner18 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory18 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner18;
                }
                ViewModelProvider.Factory factory18 = null;
                if (hasDefaultViewModelProviderFactory18 != null) {
                    factory18 = hasDefaultViewModelProviderFactory18.getDefaultViewModelProviderFactory();
                }
                if (factory18 == null) {
                    Fragment this_activityViewModelFactory18 = this.$this_activityViewModelFactory;
                    factory18 = this_activityViewModelFactory18.getDefaultViewModelProviderFactory();
                }
                return factory18;
            // Selector 19. With an owner whose default factory is F and a fragment whose default
            // is G, the result is F. G is returned only when the owner path yields nothing, as
            // with an owner that is only a plain ViewModelStoreOwner.
            case 19:
                ViewModelStoreOwner viewModelStoreOwner19 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory19 = null;
                if (viewModelStoreOwner19 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory19 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner19;
                }
                ViewModelProvider.Factory factory19 = null;
                if (hasDefaultViewModelProviderFactory19 != null) {
                    factory19 = hasDefaultViewModelProviderFactory19.getDefaultViewModelProviderFactory();
                }
                if (factory19 == null) {
                    Fragment this_activityViewModelFactory19 = this.$this_activityViewModelFactory;
                    factory19 = this_activityViewModelFactory19.getDefaultViewModelProviderFactory();
                }
                return factory19;
            // Selector 20. Every case body and the default body holds its own copy of these steps.
            // To keep all selectors behaving alike, a change to the lookup rule must be repeated
            // in all 30 branches.
            case 20:
                ViewModelStoreOwner viewModelStoreOwner20 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory20 = null;
                if (viewModelStoreOwner20 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory20 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner20;
                }
                ViewModelProvider.Factory factory20 = null;
                if (hasDefaultViewModelProviderFactory20 != null) {
                    factory20 = hasDefaultViewModelProviderFactory20.getDefaultViewModelProviderFactory();
                }
                if (factory20 == null) {
                    Fragment this_activityViewModelFactory20 = this.$this_activityViewModelFactory;
                    factory20 = this_activityViewModelFactory20.getDefaultViewModelProviderFactory();
                }
                return factory20;
            // Selector 21. invoke is declared to return Object, so factory21's static type is lost
            // at the boundary, and the Function0 caller must cast the result back to
            // ViewModelProvider.Factory.
            case 21:
                ViewModelStoreOwner viewModelStoreOwner21 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory21 = null;
                if (viewModelStoreOwner21 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory21 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner21;
                }
                ViewModelProvider.Factory factory21 = null;
                if (hasDefaultViewModelProviderFactory21 != null) {
                    factory21 = hasDefaultViewModelProviderFactory21.getDefaultViewModelProviderFactory();
                }
                if (factory21 == null) {
                    Fragment this_activityViewModelFactory21 = this.$this_activityViewModelFactory;
                    factory21 = this_activityViewModelFactory21.getDefaultViewModelProviderFactory();
                }
                return factory21;
            // Selector 22. An owner that answers with a non-null factory ends the branch after two
            // calls, getValue and getDefaultViewModelProviderFactory, and the fragment is not
            // touched.
            case 22:
                ViewModelStoreOwner viewModelStoreOwner22 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory22 = null;
                if (viewModelStoreOwner22 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory22 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner22;
                }
                ViewModelProvider.Factory factory22 = null;
                if (hasDefaultViewModelProviderFactory22 != null) {
                    factory22 = hasDefaultViewModelProviderFactory22.getDefaultViewModelProviderFactory();
                }
                if (factory22 == null) {
                    Fragment this_activityViewModelFactory22 = this.$this_activityViewModelFactory;
                    factory22 = this_activityViewModelFactory22.getDefaultViewModelProviderFactory();
                }
                return factory22;
            // Selector 23. Trace for a plain ViewModelStoreOwner: instanceof is false, so
            // getDefaultViewModelProviderFactory is never called on the owner, and the only
            // factory call in this branch goes to the fragment.
            case 23:
                ViewModelStoreOwner viewModelStoreOwner23 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory23 = null;
                if (viewModelStoreOwner23 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory23 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner23;
                }
                ViewModelProvider.Factory factory23 = null;
                if (hasDefaultViewModelProviderFactory23 != null) {
                    factory23 = hasDefaultViewModelProviderFactory23.getDefaultViewModelProviderFactory();
                }
                if (factory23 == null) {
                    Fragment this_activityViewModelFactory23 = this.$this_activityViewModelFactory;
                    factory23 = this_activityViewModelFactory23.getDefaultViewModelProviderFactory();
                }
                return factory23;
            // Selector 24. The cast result and the narrowed interface reference point at the same
            // object. The second local makes the interface method callable without a repeated
            // cast.
            case 24:
                ViewModelStoreOwner viewModelStoreOwner24 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory24 = null;
                if (viewModelStoreOwner24 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory24 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner24;
                }
                ViewModelProvider.Factory factory24 = null;
                if (hasDefaultViewModelProviderFactory24 != null) {
                    factory24 = hasDefaultViewModelProviderFactory24.getDefaultViewModelProviderFactory();
                }
                if (factory24 == null) {
                    Fragment this_activityViewModelFactory24 = this.$this_activityViewModelFactory;
                    factory24 = this_activityViewModelFactory24.getDefaultViewModelProviderFactory();
                }
                return factory24;
            // Selector 25. If the fragment's getDefaultViewModelProviderFactory throws on the
            // fallback path, the exception leaves invoke. An owner that supplies a factory avoids
            // that call entirely.
            case 25:
                ViewModelStoreOwner viewModelStoreOwner25 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory25 = null;
                if (viewModelStoreOwner25 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory25 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner25;
                }
                ViewModelProvider.Factory factory25 = null;
                if (hasDefaultViewModelProviderFactory25 != null) {
                    factory25 = hasDefaultViewModelProviderFactory25.getDefaultViewModelProviderFactory();
                }
                if (factory25 == null) {
                    Fragment this_activityViewModelFactory25 = this.$this_activityViewModelFactory;
                    factory25 = this_activityViewModelFactory25.getDefaultViewModelProviderFactory();
                }
                return factory25;
            // Selector 26. The branch writes only locals and never changes this object's fields,
            // so the same instance can be invoked any number of times with the same inputs.
            case 26:
                ViewModelStoreOwner viewModelStoreOwner26 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory26 = null;
                if (viewModelStoreOwner26 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory26 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner26;
                }
                ViewModelProvider.Factory factory26 = null;
                if (hasDefaultViewModelProviderFactory26 != null) {
                    factory26 = hasDefaultViewModelProviderFactory26.getDefaultViewModelProviderFactory();
                }
                if (factory26 == null) {
                    Fragment this_activityViewModelFactory26 = this.$this_activityViewModelFactory;
                    factory26 = this_activityViewModelFactory26.getDefaultViewModelProviderFactory();
                }
                return factory26;
            // Selector 27. The owner is read before anything else, so even a branch that ends with
            // the fragment's factory still forces the Lazy, and any work done by its initializer
            // happens here.
            case 27:
                ViewModelStoreOwner viewModelStoreOwner27 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory27 = null;
                if (viewModelStoreOwner27 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory27 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner27;
                }
                ViewModelProvider.Factory factory27 = null;
                if (hasDefaultViewModelProviderFactory27 != null) {
                    factory27 = hasDefaultViewModelProviderFactory27.getDefaultViewModelProviderFactory();
                }
                if (factory27 == null) {
                    Fragment this_activityViewModelFactory27 = this.$this_activityViewModelFactory;
                    factory27 = this_activityViewModelFactory27.getDefaultViewModelProviderFactory();
                }
                return factory27;
            // Selector 28 is the highest numbered case. Values of 29 and above, and all negative
            // values, go to default.
            case 28:
                ViewModelStoreOwner viewModelStoreOwner28 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory28 = null;
                if (viewModelStoreOwner28 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory28 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner28;
                }
                ViewModelProvider.Factory factory28 = null;
                if (hasDefaultViewModelProviderFactory28 != null) {
                    factory28 = hasDefaultViewModelProviderFactory28.getDefaultViewModelProviderFactory();
                }
                if (factory28 == null) {
                    Fragment this_activityViewModelFactory28 = this.$this_activityViewModelFactory;
                    factory28 = this_activityViewModelFactory28.getDefaultViewModelProviderFactory();
                }
                return factory28;
            // Every selector outside 0 to 28 lands here, for example -5 or 100. The steps match
            // those of case 0, so an unexpected selector still yields a factory instead of
            // failing.
            default:
                ViewModelStoreOwner viewModelStoreOwner29 = (ViewModelStoreOwner) this.$ownerLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory29 = null;
                if (viewModelStoreOwner29 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory29 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner29;
                }
                ViewModelProvider.Factory factory29 = null;
                if (hasDefaultViewModelProviderFactory29 != null) {
                    factory29 = hasDefaultViewModelProviderFactory29.getDefaultViewModelProviderFactory();
                }
                if (factory29 == null) {
                    Fragment this_activityViewModelFactory29 = this.$this_activityViewModelFactory;
                    factory29 = this_activityViewModelFactory29.getDefaultViewModelProviderFactory();
                }
                return factory29;
        }
    }
}
